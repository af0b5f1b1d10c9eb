/*
 * Renders loyalty tabs as customer cards that show a name and an optional logo. Each bind sets the
 * name and wires a tap on the card to pass the bound Tabdata to the listener. It then either loads
 * the logo through Glide or clears the image. Because rows are recycled, both branches set the
 * image and its padding, so no earlier row's logo or spacing is left behind.
 */
package com.evtatia.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.evtatia.app.R
import com.evtatia.app.models.customer_loyalty.Tabdata
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class LoyaltyTabsAdapter(
    val context: Context,
    val tabData: ArrayList<Tabdata>,
    val mOnCustomerClickListener: onCustomerClickListener
) : RecyclerView.Adapter<LoyaltyTabsAdapter.MyViewHolder>() {

    override fun getItemCount(): Int = tabData.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.customer_card.setOnClickListener {
            mOnCustomerClickListener.onCustomerSelected(tabData[position])
        }

        holder.customerName.text = tabData[position].customer_name
        val customer_logo = tabData[position].customer_logo
        // A null or empty logo clears the view and the padding below instead.
        if (customer_logo != null && customer_logo.isNotEmpty()) {
            // The logo is sized to a square with customer_logo_large on each side and fitted with
            // centerInside, so it keeps its aspect ratio and is not cropped.
            Glide.with(context).load(customer_logo).apply(
                RequestOptions().placeholder(R.drawable.ic_image_placeholder).override(
                    context.resources.getDimension(R.dimen.customer_logo_large).toInt(),
                    context.resources.getDimension(R.dimen.customer_logo_large).toInt()
                ).centerInside()
            ).into(holder.iv_customer_logo)
            // The stroke_large padding is applied only when a logo is present, so it frames the
            // loaded image.
            val stroke = context.resources.getDimension(R.dimen.stroke_large).toInt()
            holder.iv_customer_logo.setPadding(stroke, stroke, stroke, stroke)
        } else {
            // Clearing cancels any pending Glide request for this view, so a slow load started for
            // an earlier item cannot land in this recycled row.
            Glide.with(context).clear(holder.iv_customer_logo)
            holder.iv_customer_logo.setPadding(0, 0, 0, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder = MyViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.customer_layout3, parent, false)
    )

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val customerName = view.findViewById<TextView>(R.id.customer_name)
        val iv_customer_logo = view.findViewById<ImageView>(R.id.iv_customer_logo)
        val customer_card = view.findViewById<CardView>(R.id.customer_card)
    }

    interface onCustomerClickListener {
        fun onCustomerSelected(tab: Tabdata)
    }

}
