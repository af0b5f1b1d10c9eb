/*
 * Adapter for an image slider in which each page loads one SliderItem's imageUrl into its
 * ImageView with Glide. The placeholder drawable shows until the image loads. renewItems swaps in
 * a new list and notifies the slider so the pages are rebuilt.
 */
package com.evtatia.ecommerce.ui.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.evtatia.ecommerce.R
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * Pages of the product image slider, one image URL each.
 */
class ImagesSliderAdapter(private val context: Context) :
    SliderViewAdapter<ImagesSliderAdapter.SliderHolder>() {

    private var items = ArrayList<SliderItem>()

    fun renewItems(items: ArrayList<SliderItem>) {
        // Keeps the caller's list object, so later edits to it appear only after another notify.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup): SliderHolder =
        SliderHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_slider, parent, false))

    override fun onBindViewHolder(viewHolder: SliderHolder, position: Int) {
        // Uses the context given at construction rather than the holder's view.
        Glide.with(context)
            .load(items[position].imageUrl)
            .placeholder(R.drawable.ic_image_placeholder_)
            .into(viewHolder.imageView)
    }

    class SliderHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_slider_image)
    }
}
