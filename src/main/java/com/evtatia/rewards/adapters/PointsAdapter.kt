/*
 * Shows a list of point redemption records as rows of the layout_points_new layout.
 * onCreateViewHolder inflates a row and wraps it in MyViewHolder. onBindViewHolder then fills the
 * row through setRedeemPointData and attaches a click listener. The listener opens
 * PointDetailBottomSheet for that record. The status text also selects the background gradient of
 * the points field through StatusUtil.
 */
package com.evtatia.rewards.adapters

import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.evtatia.rewards.R
import com.evtatia.rewards.models.points.Points
import com.evtatia.rewards.ui.points.PointDetailBottomSheet
import com.evtatia.rewards.ui.points.StatusUtil
import com.evtatia.rewards.utils.DateTimeUtil

import java.util.ArrayList

/**
 * Needs an AppCompatActivity rather than a plain Context, because its supportFragmentManager hosts
 * the detail sheet. The list is read by position on every bind, so changes to it show only after a
 * notify call.
 */
class PointsAdapter(private val context: AppCompatActivity, private val pointsHistoryList: ArrayList<Points>) : RecyclerView.Adapter<PointsAdapter.MyViewHolder>() {

    private val TAG = PointsAdapter::class.java.simpleName

    /** Invoke Bottom Sheet
     * @param pointDetail [Points]
     * @param background Gradient color
     */
    private fun invokePointDetail(pointDetail: Points, background: GradientDrawable) {
        // The record goes in the second argument with null in the first; ScanHistoryAdapter fills
        // the first slot instead, so the sheet is told which kind of record it is showing.
        val pointDetailSheet = PointDetailBottomSheet.newInstance(null, pointDetail)
        pointDetailSheet.show(context.supportFragmentManager, "RedeemBottomSheet")
    }

    private fun setRedeemPointData(point: Points, holder: MyViewHolder) {
        holder.tvPoint.text = point.redemption_points.toString()
        // The resource string and the name are joined with nothing between them, so any separator
        // must come from the resource itself.
        holder.tvProductName.text = context.getString(R.string.payment_method) + point.redemption_name
        // A null status shows as "-" rather than empty text.
        holder.tvPointStatus.text = point.status ?: "-"

        holder.labelSerialNumber.text = context.getString(R.string.transaction_id)
        holder.tvSerialNumber.text = point.order_id
        // A TextView runs marquee scrolling only while selected, so this lets a marquee-styled
        // field scroll long transaction IDs.
        holder.tvSerialNumber.isSelected = true
        // A null transaction date is passed as an empty string, so DateTimeUtil never receives
        // null.
        holder.tvScannedOn.text = context.getString(R.string.redeemed_on) + " " + DateTimeUtil.getDefaultTimeFormat(
            point.transaction_date ?: "")
        // The raw status, or an empty string when it is null, picks the gradient; the display text
        // above uses "-" instead.
        val status = point.status ?: ""

        holder.tvPoint.background = StatusUtil.getStatusGradient(status,0)

        holder.tvPoint.background = StatusUtil.getStatusGradient(status,0)
    }

    override fun getItemCount(): Int {
        return pointsHistoryList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Log.d(TAG, "onBindViewHolder:")
        val point = pointsHistoryList[position]
        setRedeemPointData(point, holder)
        // The background is read when the row is clicked, not when it is bound. The cast throws
        // ClassCastException unless StatusUtil has set a GradientDrawable.
        holder.itemView.setOnClickListener { invokePointDetail(point, holder.tvPoint.background as GradientDrawable) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_points_new, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Looks up each row's views once at inflation, so rebinding a recycled row does not call
     * findViewById again.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvPoint: TextView = view.findViewById(R.id.tv_point)
        val tvPointStatus: TextView = view.findViewById(R.id.tv_point_status)
        val tvProductName: TextView = view.findViewById(R.id.tv_product_name)
        val tvSerialNumber: TextView = view.findViewById(R.id.tv_serial_num)
        val labelSerialNumber: TextView = view.findViewById(R.id.label_serial_num)
        val tvScannedOn: TextView = view.findViewById(R.id.tv_scanned_on)

    }
}
