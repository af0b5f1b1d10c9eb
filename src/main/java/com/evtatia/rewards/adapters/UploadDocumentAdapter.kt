/*
 * Binds a list of Documents to rows that show the document type, sample text and either an upload
 * prompt or a picked image with a delete button. One click listener from the caller serves the
 * upload, delete and sample-image views of every row. Each of those views carries its row position
 * as its tag, so the listener can tell which item was hit. The adapter reads the list but never
 * changes it, so the caller must notify it after editing a path.
 */
package com.evtatia.rewards.adapters

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtatia.rewards.R
import com.evtatia.rewards.models.documents.Documents
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy

class UploadDocumentAdapter(private val context: Context, private val documentsList: java.util.ArrayList<Documents>, private val onClickListener: View.OnClickListener):
    RecyclerView.Adapter<UploadDocumentAdapter.MyViewHolder>() {

    private val TAG = UploadDocumentAdapter::class.java.simpleName
    /**
     * Looks up each row view once, when the holder is created, so binding does not search the
     * layout again.
     */
    class MyViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val tv_document_type: TextView = view.findViewById(R.id.tv_document_type)
        val tv_sample_text: TextView = view.findViewById(R.id.tv_sample_text)
        val label_sample_image: TextView = view.findViewById(R.id.label_sample_image)
        val tv_upload: TextView = view.findViewById(R.id.tv_upload)
        val ib_delete: ImageButton = view.findViewById(R.id.ib_delete)
        val iv_document: ImageView = view.findViewById((R.id.iv_document))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        // attachToRoot is false because RecyclerView attaches rows itself; passing the parent
        // still gives the row its layout params.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_document_upload2, parent, false);

        return MyViewHolder(itemView);

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tv_document_type.text = documentsList[position].document_type
        holder.tv_sample_text.text = documentsList[position].sample_text
        // Delete starts hidden; the two checks below decide the final state.
        holder.ib_delete.visibility = View.GONE
        holder.ib_delete.setOnClickListener(onClickListener)
        holder.tv_upload.setOnClickListener(onClickListener)
        holder.label_sample_image.setOnClickListener(onClickListener)
        // Tags are set on every bind because a recycled holder may still carry another row's
        // position.
        holder.label_sample_image.tag = position
        holder.tv_upload.tag = position
        holder.ib_delete.tag = position
        // A non-null path shows the image and swaps the upload prompt for delete. An empty string
        // also enters here, but the next check then puts the upload state back.
        documentsList[position].localImagePath?.let {
            setPic(holder.iv_document, it)
            holder.ib_delete.visibility = View.VISIBLE
            holder.tv_upload.visibility = View.GONE
        }
        // Clearing the drawable stops a recycled row from showing the image of the item it held
        // before.
        if(documentsList[position].localImagePath.isNullOrEmpty()) {
            holder.ib_delete.visibility = View.GONE
            holder.tv_upload.visibility = View.VISIBLE
            holder.iv_document.setImageDrawable(null)
        }


    }

    override fun getItemCount(): Int {
        return documentsList.size
    }


    private fun setPic(ivDocument: ImageView, imagePath: String) {
        // Get the dimensions of the View
        val targetW: Int = ivDocument.width
        val targetH: Int = ivDocument.height

        val bmOptions = BitmapFactory.Options().apply {
            inJustDecodeBounds = true

            val photoW: Int = outWidth
            val photoH: Int = outHeight

            // Determine how much to scale down the image
            val scaleFactor: Int = if (targetW > 0 && targetH > 0) Math.min(photoW / targetW, photoH / targetH) else 1

            inJustDecodeBounds = false
            inSampleSize = scaleFactor
            inPurgeable = true
        }

        // Glide loads the file off the main thread and crops it to fill the view. It may reuse a
        // copy cached in memory or on disk for the same path.
        Glide
            .with(context)
            .load(imagePath)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.IMMEDIATE)
            .skipMemoryCache(false)
            .centerCrop()
            .into(ivDocument)
    }
}
