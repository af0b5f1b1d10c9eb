/*
 * Filters a customer list for a suggestion dropdown. shown starts as a copy of items and is
 * replaced by each filter result, and getCount, getItem and getView read only shown.
 * performFiltering runs a case-insensitive substring match on name, and publishResults swaps in
 * the new list and notifies observers.
 */
package com.evtatia.vision.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.evtatia.vision.R
import com.evtatia.vision.model.CustomerModel

/**
 * Brand suggestions for the brand dialog: the customers whose name contains the typed text; a tap on
 * a row hands its customer to [onItemClick].
 */
class CustomListAdapter(
    context: Context,
    private val resource: Int,
    private val items: ArrayList<CustomerModel>,
    private val onItemClick: (CustomerModel?) -> Unit
) : ArrayAdapter<CustomerModel>(context, resource) {

    private var shown: List<CustomerModel> = ArrayList(items)

    override fun getCount(): Int = shown.size

    /**
     * getOrNull returns null for an index past the end of shown, so a stale position after
     * filtering gives a row with no text instead of throwing.
     */
    override fun getItem(position: Int): CustomerModel? = shown.getOrNull(position)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)
        val item = getItem(position)
        row.findViewById<TextView>(R.id.textView).text = item?.name
        row.setOnClickListener { onItemClick(item) }
        return row
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString()?.trim().orEmpty()
            // Blank or whitespace-only text restores the full list. For example, " ac " is trimmed
            // to "ac" and matches both "Jack" and "Placid".
            val found = if (text.isEmpty()) ArrayList(items)
            else items.filter { it.name.contains(text, ignoreCase = true) }
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            shown = (results?.values as? List<CustomerModel>) ?: emptyList()
            // An empty result invalidates the data set instead of reporting a change, which tells
            // listeners that no rows remain.
            if (shown.isEmpty()) notifyDataSetInvalidated() else notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? CustomerModel)?.name ?: ""
    }
}
