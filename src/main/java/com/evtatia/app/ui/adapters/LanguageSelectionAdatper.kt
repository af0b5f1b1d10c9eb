/*
 * Lists locales by title, one row per LocaleContent, inflated from list_item_generic. A single
 * click listener is shared by all rows, so each row's text view carries its list index as a tag,
 * which the listener can use to find the chosen entry in langList.
 */
package com.evtatia.app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtatia.app.R
import com.evtatia.app.models.LocaleContent

class LanguageSelectionAdatper(
        context: Context,
        val langList:ArrayList<LocaleContent>,
        val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<LanguageSelectionAdatper.MyViewHolder>() {


    override fun getItemCount(): Int = langList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.name.text = langList[position].localeTitle
        holder.name.setOnClickListener(onClickListener)
        // The tag is set again on every bind because views are reused for other positions, and
        // without it a click would report the index of whatever row the view showed before.
        holder.name.tag = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_generic, parent, false)
        )

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var name: TextView = view.findViewById(R.id.text)
        var ivSelected: ImageView = view.findViewById(R.id.iv_selected)
    }
}
