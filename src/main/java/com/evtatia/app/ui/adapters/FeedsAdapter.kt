/*
 * Shows a list of feed cards in a RecyclerView, each row with its item's title and an image loaded
 * by Glide over a placeholder drawable. Rows are inflated from item_feed. A tap anywhere on a
 * row's main layout hands the bound FeedsModel to the listener given at construction, so the
 * caller decides what happens next.
 */
package com.evtatia.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.evtatia.app.R
import com.evtatia.app.models.FeedsModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class FeedsAdapter(val context: Context, val feedslist: ArrayList<FeedsModel>, val onCardClickListener: OnCardClickListener) :
    RecyclerView.Adapter<FeedsAdapter.MyViewHolder>() {

    override fun getItemCount(): Int = feedslist.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.tv_title.text = feedslist[position].title
        // The lambda keeps the position it was bound at and reads the list with that index when
        // tapped, so the list must still hold that index at that moment.
        holder.layout_main.setOnClickListener {
            onCardClickListener.onCardClick(feedslist[position])
        }
        val image = feedslist[position].image
        // Only an empty image source gets centered placeholder fitting
        Glide.with(context).run {
            if (image.isNullOrEmpty()) load(image).apply(RequestOptions().fitCenter()) else load(image)
        }.placeholder(R.drawable.ic_image_placeholder).into(holder.iv_feed)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_feed, parent, false)
        )

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tv_title : TextView = view.findViewById(R.id.tv_title)
        var layout_main: ConstraintLayout = view.findViewById(R.id.layout_main)
        var iv_feed : ImageView = view.findViewById(R.id.iv_feed)
    }

    /**
     * Implemented by the caller to receive the FeedsModel behind the tapped card.
     */
    interface OnCardClickListener{
        fun onCardClick(feedsModel: FeedsModel)
    }
}
