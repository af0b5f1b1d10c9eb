/*
 * Feeds a RecyclerView a fixed list of twenty placeholder category rows. onCreateViewHolder
 * inflates item_product_category and wraps it in MyViewHolder, which caches the two child views.
 * onBindViewHolder then fills those views from the row position alone.
 */
package com.evtatia.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtatia.app.R

class ProductCategoryAdapter(private val context: Context) :
    RecyclerView.Adapter<ProductCategoryAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        // The count is a constant, so positions always run from 0 to 19.
        return 20
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The label embeds the position; for example, position 3 shows "Category 1 {3}".
        holder.item_name.text = "Category 1 {" + position + "}"

        // Even positions get a green side bar and odd ones red. Both branches set the colour, so a
        // recycled holder never keeps the colour of its previous row.
        if (position % 2 == 0){
            holder.side_view.setBackgroundColor(context.resources.getColor(R.color.green))
        }else{
            holder.side_view.setBackgroundColor(context.resources.getColor(R.color.red))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_category, parent, false)
        return MyViewHolder(itemView)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var item_name: TextView
        var side_view: View

        /**
         * Looks up both views once per holder, so binding a row does not repeat findViewById.
         */
        init {
            item_name = itemView.findViewById(R.id.item_name)
            side_view = itemView.findViewById(R.id.side_view)

        }
    }

    interface RecyclerViewClickListener {
        fun recyclerViewListClicked(v: String?)
    }
}
