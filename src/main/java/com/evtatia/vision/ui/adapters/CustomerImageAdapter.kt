/*
 * Shows a scrolling set of images, one per string in imagesList, each inflated from
 * layout_image_slider and loaded with Glide. The item count is the list size, and each bind loads
 * or clears the image for its position.
 */
package com.evtatia.vision.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.vision.R
import com.bumptech.glide.Glide

class CustomerImageAdapter(val context: Context, val imagesList : ArrayList<String>) : RecyclerView.Adapter<CustomerImageAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return imagesList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Glide loads only non-empty entries, and an empty string clears the view instead.
        if(imagesList[position].isNotEmpty()){
            Glide.with(context)
                    .load(imagesList[position])
                    .into(holder.iv_image)
        } else {
            // Holders are recycled, so clearing drops any load still pending for the earlier
            // position, and setting a null drawable removes the image left from it.
            Glide.with(context).clear(holder.iv_image)
            holder.iv_image.setImageDrawable(null)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.layout_image_slider, parent, false
        )
        return (MyViewHolder(itemView))
    }


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Looked up once when the holder is created, then reused on every bind.
         */
        var iv_image: ImageView = view.findViewById(R.id.iv_image)
    }
}
