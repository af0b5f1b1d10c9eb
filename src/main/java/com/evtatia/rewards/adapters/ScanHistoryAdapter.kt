/*
 * Shows a user's product scan history using the same row layout and holder fields as
 * PointsAdapter. The code points_status is mapped to a status label through
 * LoyaltyConstants.pointStatusMap. That label is both shown as text and passed to StatusUtil to
 * pick the background gradient of the points field. Clicking a row opens PointDetailBottomSheet
 * with the scan record.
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
import com.evtatia.rewards.constants.LoyaltyConstants
import com.evtatia.rewards.models.points.ScanHistory
import com.evtatia.rewards.ui.points.PointDetailBottomSheet
import com.evtatia.rewards.ui.points.StatusUtil
import com.evtatia.rewards.utils.DateTimeUtil

import java.util.ArrayList

class ScanHistoryAdapter(
        private val context: AppCompatActivity,
        private val scanHistory: ArrayList<ScanHistory>
) :
    RecyclerView.Adapter<ScanHistoryAdapter.MyViewHolder>() {

    private val TAG = ScanHistoryAdapter::class.java.simpleName

    /** Invoke Bottom Sheet
     * @param scanHistory [ScanHistory]
     * @param background Gradient color
     */
    private fun invokePointDetail(scanHistory: ScanHistory, background: GradientDrawable) {
        // A scan record goes in the first argument with null in the second, the reverse of
        // PointsAdapter.
        val pointDetailSheet = PointDetailBottomSheet.newInstance(scanHistory, null)
        pointDetailSheet.show(context.supportFragmentManager, "RedeemBottomSheet")
    }

    private fun setHistoryData(scanHistory: ScanHistory, holder: MyViewHolder) {
        holder.tvPoint.text = scanHistory.reward_points.toString()
        // Creates a new LoyaltyConstants for each lookup; a status code missing from the map shows
        // as "-".
        holder.tvPointStatus.text =
            LoyaltyConstants().pointStatusMap[scanHistory.points_status] ?: "-"
        holder.tvProductName.text = scanHistory.product_name ?: "-"
        holder.tvSerialNumber.text = scanHistory.serial_number.toString()
        holder.tvScannedOn.text = scanHistory.serial_number.toString()

        holder.labelSerialNumber.text = context.getString(R.string.serial_number)
        // A null scan time is passed to DateTimeUtil as an empty string.
        holder.tvScannedOn.text = context.getString(R.string.scanned_on) + " " + DateTimeUtil.getDefaultTimeFormat(
            scanHistory.scanned_on ?: "")
        // The gradient is chosen from the mapped label, not the raw code, and an unmapped code
        // gives an empty string.
        val status = LoyaltyConstants().pointStatusMap[scanHistory.points_status].orEmpty()
        holder.tvPoint.background = StatusUtil.getStatusGradient(status,0)

        holder.tvPoint.background = StatusUtil.getStatusGradient(status,0)
    }

    override fun getItemCount(): Int {
        return scanHistory.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Log.d(TAG, "onBindViewHolder:")
        val scanPoint = scanHistory[position]
        setHistoryData(scanPoint, holder)
        // The background cast must find a GradientDrawable from StatusUtil, or the click throws
        // ClassCastException.
        holder.itemView.setOnClickListener { invokePointDetail(scanPoint, holder.tvPoint.background as GradientDrawable) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_points_new, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Caches the row's views once per inflation so they can be reused when the row is recycled.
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
