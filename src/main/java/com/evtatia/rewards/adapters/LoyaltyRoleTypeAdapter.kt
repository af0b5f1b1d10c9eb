/*
 * Shows loyalty document types as cards in a RecyclerView, each with the type name and approval
 * info. A documents-status label appears only when the item has a non-empty documents list. Every
 * card shares one click listener, and the card's tag holds its adapter position so the listener
 * can look the item up in loyaltyTypeList.
 */
package com.evtatia.rewards.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.evtatia.rewards.R
import com.evtatia.rewards.models.documents.LoyaltyDocumentsModel

class LoyaltyRoleTypeAdapter(
		private val context: Context,
		private val loyaltyTypeList: ArrayList<LoyaltyDocumentsModel>,
		private val onClickListener : View.OnClickListener) : androidx.recyclerview.widget.RecyclerView.Adapter<LoyaltyRoleTypeAdapter.MyViewHolder>() {

	private val TAG = LoyaltyRoleTypeAdapter::class.java.simpleName

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
		val itemView = LayoutInflater.from(parent.context).inflate(R.layout.loyalty_type_item, parent, false)
		return MyViewHolder(itemView)
	}


	override fun getItemCount(): Int {
		return loyaltyTypeList.size
	}


	override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
		Log.d(TAG, "onBindViewHolder:")
		// Hidden first because a recycled holder may still show the label from an earlier item.
		holder.tv_docs_status.visibility = View.GONE
		holder.cardbg.setOnClickListener(onClickListener)
		// The tag is the position at bind time, which the shared listener reads back.
		holder.cardbg.tag = position
		val data = loyaltyTypeList[position]

		holder.tv_title.text = data.loyalty_type
		// A null value becomes empty text so a recycled row does not keep the previous item's
		// text.
		holder.tv_approval_type.text = data.doc_approval_typeInfo ?: ""

		if (isDocRequired(data)){
			holder.tv_docs_status.visibility = View.VISIBLE
		}

	}


	class MyViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

		val tv_title: TextView = itemView.findViewById(R.id.tv_title)
		val tv_docs_status: TextView = itemView.findViewById(R.id.tv_docs_status)
		val tv_approval_type: TextView = itemView.findViewById(R.id.tv_approval_type)
		val cardbg: CardView = itemView.findViewById(R.id.loyalty_card)
	}

	private fun isDocRequired(loyaltyData: LoyaltyDocumentsModel): Boolean {
		val documents = loyaltyData.documents
		// True only for a non-null, non-empty list; null and empty both hide the label.
		return !(documents == null || documents.isEmpty())

	}

}
