/*
 * Shows stored notifications with a title, a message, a formatted date and an optional image, and
 * reports user actions through OnItemSelectListener. The adapter keeps its own list, which starts
 * empty and is refilled by setList, and binding reads from it by position. Taps on the title, body
 * or date select the item. The dismiss button asks to delete it along with its position, and
 * tapping a shown image passes its URL to openImage.
 */
package com.evtatia.app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtatia.app.R
import com.evtatia.app.storage.room.Notifications
import com.evtatia.app.utilities.device.AppUtils
import com.evtatia.app.utilities.extensions.StringExt
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class NotificationAdapter(
    private val context: Context,
    private val mOnItemSelectListener: OnItemSelectListener,
) : RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {

    /**
     * The adapter owns this list. setList copies elements into it, so later changes to the
     * caller's list do not show up here.
     */
    private var notifications = ArrayList<Notifications>()

    override fun getItemCount(): Int = notifications.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Hidden first on every bind, so a recycled row shows no image unless this item has one.
        holder.ivNotification.visibility = View.GONE

        holder.tvNotificationTitle.text = notifications[position].title
        holder.tvNotificationBody.text = notifications[position].message
        // The context is cast to Activity here and in the Glide calls, so the adapter must be
        // built with an Activity context or binding throws ClassCastException.
        holder.tvDate.text =
            AppUtils(context as Activity).getDateFromMillis(notifications[position].timestamp)

        val image: String? = notifications[position].imageUrl

        // A null URL skips all image work and leaves the view hidden.
        if (image != null) {
            if (!StringExt.isCompleteNullOrEmpty(image)) {
                Glide.with(context as Activity).load(image).into(holder.ivNotification)
                holder.ivNotification.visibility = View.VISIBLE

                holder.ivNotification.setOnClickListener {
                    mOnItemSelectListener.openImage(image)
                }
            }

            Glide
                .with(context as Activity)
                .run {
                    if (StringExt.isCompleteNullOrEmpty(image)) {
                        this
                            .load(image)
                            .apply(RequestOptions().fitCenter())
                    } else {
                        this
                            .load(image)
                    }
                }
                .placeholder(R.drawable.ic_image_placeholder)
                .into(holder.ivNotification)
        }

        holder.btnDismiss.setOnClickListener {
            // Both the item and the position it was bound at are passed, so the listener can find
            // it in its own data.
            mOnItemSelectListener.deleteItem(notifications[position], position)
        }

        holder.tvNotificationBody.setOnClickListener {
            mOnItemSelectListener.itemSelected(notifications[position])
        }
        holder.tvNotificationTitle.setOnClickListener {
            mOnItemSelectListener.itemSelected(notifications[position])
        }
        holder.tvDate.setOnClickListener {
            mOnItemSelectListener.itemSelected(notifications[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_notification2, parent, false)
        )

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tvNotificationTitle: TextView = view.findViewById(R.id.tv__notification_title)
        var tvNotificationBody: TextView = view.findViewById(R.id.tv__notification_body)
        var tvDate: TextView = view.findViewById(R.id.tv_date)
        var ivNotification: ImageView = view.findViewById(R.id.iv_notification)
        var btnDismiss: ImageButton = view.findViewById(R.id.btn_dismiss)
    }

    interface OnItemSelectListener {
        fun deleteItem(notifications: Notifications, position: Int)
        fun itemSelected(notifications: Notifications)
        fun openImage(imageUrl: String)
    }

    /**
     * Replaces the contents in place and keeps the same list object rather than storing the
     * caller's list.
     */
    internal fun setList(list: ArrayList<Notifications>) {
        this.notifications.clear()
        this.notifications.addAll(list)
    }

}
