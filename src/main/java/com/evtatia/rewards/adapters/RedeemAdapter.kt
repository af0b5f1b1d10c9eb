/*
 * Shows redemption options as rows with a title, an image loaded by Glide and a radio button. The
 * choice is kept as a single selection: it is stored in each option's isSelected flag, not in the
 * views. When a radio button changes, the listener clears every option's flag and sets the one for
 * its row. It then rebinds the whole list so that the other buttons follow the model.
 */
package com.evtatia.rewards.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtatia.rewards.R
import com.evtatia.rewards.models.loyalty_system.RedemptionOption
import com.bumptech.glide.Glide

import java.util.ArrayList

/**
 * context is only used here to scope Glide requests.
 */
class RedeemAdapter(
        private val context: Context,
        private val redeemOptions: ArrayList<RedemptionOption>,
        private val onClickListener: View.OnClickListener
) :
    RecyclerView.Adapter<RedeemAdapter.MyViewHolder>() {

    private val TAG = RedeemAdapter::class.java.simpleName

    override fun getItemCount(): Int {
        return redeemOptions.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Log.d(TAG, "onBindViewHolder:")
        holder.tvRedeemTitle.text = redeemOptions[position].redemption_name
        val image = redeemOptions[position].redemption_image
        // Glide loads only when the image string is non-null and non-empty; otherwise the view is cleared.
        if (!image.isNullOrEmpty() && image.isNotEmpty()) {
            Glide.with(context)
                .load(image)
                .into(holder.ivRedeemImage)
        } else {
            // Clearing matters because rows are recycled; without it a row with no image would
            // keep the picture of the option it last showed.
            Glide.with(context).clear(holder.ivRedeemImage)
        }
        // The old listener is removed first; otherwise setting isChecked on a recycled row would
        // fire the previous binding's listener and change the selection during bind.
        holder.radioCheck.setOnCheckedChangeListener(null)
        holder.radioCheck.isChecked = redeemOptions[position].isSelected
        // Example: options A, B, C with A selected; checking B sets all three flags false, then B
        // true, and notifyDataSetChanged rebinds A with its button unchecked.
        holder.radioCheck.setOnCheckedChangeListener{ _, b ->
            redeemOptions.forEach {redemptionOption ->
                redemptionOption.isSelected = false
            }
            // The position captured at bind time stays valid because every change rebinds all
            // rows.
            redeemOptions[position].isSelected = b
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_redeem_option, parent, false)
        return MyViewHolder(itemView)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivRedeemImage: ImageView = view.findViewById(R.id.iv_redeem_image)
        val tvRedeemTitle: TextView = view.findViewById(R.id.tv_redeem_title)
        val radioCheck: RadioButton = view.findViewById(R.id.radio_check)
    }
}
