/*
 * Binds milestone records into rows showing title, description, current points and a progress bar
 * scaled to the milestone's points. It parses each row's start and end timestamps and compares
 * them with the current time to mark the row expired or upcoming. Each bind hides the status label
 * and restores the colors the holder captured when it was created, so recycled rows do not carry a
 * status over. Only the upcoming case switches the label to a blue color.
 */
package com.evtatia.rewards.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.evtatia.rewards.R
import com.evtatia.rewards.models.points.Milestones
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MilestoneAdapter(
		private val context: Context,
		private val mileStonesList: List<Milestones>) : androidx.recyclerview.widget.RecyclerView.Adapter<MilestoneAdapter.MyViewHolder>() {

	private val TAG = MilestoneAdapter::class.java.simpleName

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
		val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_milestone, parent, false)
		return MyViewHolder(itemView)
	}


	override fun getItemCount(): Int {
		return mileStonesList.size
	}


	override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
		holder.tv_expire_status.visibility = View.GONE
		val data = mileStonesList[position].title ?: ""
		holder.tv_win_point.text = data
		val data2 = mileStonesList[position].description ?: ""
		holder.tv_summary.text = data2

		holder.tv_win_point.text =  mileStonesList[position].title ?: ""
		holder.tv_progress_count.text = mileStonesList[position].current_points.toString()


		// These assignments are overwritten below; the bar ends with max set to milestone_points
		// and progress set to current_points.
		holder.progress.max = mileStonesList[position].milestone_points.toInt()
		holder.progress.progress = mileStonesList[position].milestone_points.toInt()
		holder.progress.animate()
		// The summary count is always cleared.
		holder.tv_progress_summary_count.text = ""

		holder.progress.max = mileStonesList[position].milestone_points.toInt()
		// With milestone_points 500 and current_points 120, the bar is about 24% full; a
		// ProgressBar clamps progress above max to a full bar.
		holder.progress.progress = mileStonesList[position].current_points.toInt()

		// Timestamps have no zone and are read in the device time zone. A missing or empty date
		// cannot be parsed, so its check is skipped.
		val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
		// A null field is parsed as an empty string, which throws ParseException and yields null,
		// so that check is skipped.
		val dateEnd:Date? = try { dateFormat.parse(mileStonesList[position].end_date ?: "" ) } catch (e: ParseException) { null }
		val dateStart:Date? = try { dateFormat.parse(mileStonesList[position].start_date ?: "") } catch (e: ParseException) { null }

		val currentDate:Date = Date()
		// Restores the layout's original colors, because an upcoming row may have recolored this
		// recycled label.
		holder.tv_expire_status.setTextColor(holder.defaultStatusColors)
		// The end check runs first, so a row that is past its end is labeled expired even if its
		// start also lies ahead; when neither check holds, the label stays hidden.
		if (dateEnd != null && currentDate.after(dateEnd)){
			holder.tv_expire_status.text = context.getString(R.string.expired)
			holder.tv_expire_status.visibility = View.VISIBLE
		}else if (dateStart != null && currentDate.before(dateStart)){
			holder.tv_expire_status.text = context.getString(R.string.upcoming)
			holder.tv_expire_status.visibility = View.VISIBLE
			// Only the upcoming label gets this color; the expired label keeps the colors restored
			// above.
			holder.tv_expire_status.setTextColor(context.resources.getColor(R.color.widget_blue_dark))
		}

	}


	class MyViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

		val tv_win_point: TextView = itemView.findViewById(R.id.tv_win_point)
		val tv_summary: TextView = itemView.findViewById(R.id.tv_summary)
		val tv_progress_count: TextView = itemView.findViewById(R.id.tv_progress_count)
		val progress: ProgressBar = itemView.findViewById(R.id.progress)
		val tv_progress_summary_count: TextView = itemView.findViewById(R.id.tv_progress_summary_count)
		val tv_expire_status: TextView = itemView.findViewById(R.id.tv_expire_status)
		/**
		 * Read once when the holder is created, before any bind has changed the label's color.
		 */
		val defaultStatusColors = tv_expire_status.textColors
	}

}
