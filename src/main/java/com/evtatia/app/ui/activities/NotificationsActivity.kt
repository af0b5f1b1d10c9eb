/*
 * Shows the stored notifications in a list fed by the view model's LiveData, and lets the user
 * open one in a bottom sheet, enlarge its image, delete one, or delete all after confirming.
 * onCreate binds the layout, builds the adapter with this activity as its listener, and then
 * starts observing. Each emission refills the adapter and switches between the list and the empty
 * view. It also records whether data exists, so the rebuilt options menu can show or hide the
 * delete-all item. Deletions only go through the view model, so the screen changes when the
 * observed data emits again, not directly.
 */
package com.evtatia.app.ui.activities

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evtatia.app.R
import com.evtatia.app.application.MonolithBaseActivity
import com.evtatia.app.databinding.ActivityNotificationsBinding
import com.evtatia.app.models.viewmodels.NotificationViewModel
import com.evtatia.app.storage.room.Notifications
import com.evtatia.app.ui.adapters.NotificationAdapter
import com.evtatia.app.ui.fragments.NotificationDetailBottomSheet
import com.bumptech.glide.Glide

class NotificationsActivity : MonolithBaseActivity(), NotificationAdapter.OnItemSelectListener {

    private lateinit var binding: ActivityNotificationsBinding
    private lateinit var notificationViewModel: NotificationViewModel
    private lateinit var notificationAdapter: NotificationAdapter
    /**
     * Set by each LiveData emission and read when the menu is rebuilt. Because it starts false,
     * delete-all stays hidden until a non-empty list arrives.
     */
    private var isListHaveData = false

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_notifications, menu)
        val item: MenuItem? = menu?.findItem(R.id.delete_all)
        // This runs again on every invalidateOptionsMenu call, so the item's visibility follows
        // the latest emission.
        item?.isVisible = isListHaveData
        return true
    }

    override fun openImage(url: String) {
        // An empty URL opens nothing; otherwise a plain Dialog shows the Glide-loaded image with
        // its own dismiss button.
        if (url.isNotEmpty()) {
            val builder: Dialog = Dialog(this)

            val inflater = layoutInflater
            val layout = inflater.inflate(R.layout.dialog_image_view, null)
            builder.setContentView(layout)
            val image = builder.findViewById<ImageView>(R.id.iv_image)
            Glide.with(this).load(url).into(image)

            builder.findViewById<ImageButton>(R.id.btn_dismiss).setOnClickListener {
                builder.dismiss()
            }
            builder.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<ActivityNotificationsBinding>(
                this,
                R.layout.activity_notifications
            )
        notificationViewModel = ViewModelProvider(this)[NotificationViewModel::class.java]
        notificationAdapter = NotificationAdapter(this, this)
        binding.notificaitonsRecyclervview.adapter = notificationAdapter
        // setUI runs before observing, so the empty view is visible until the first emission
        // decides which view to show.
        setUI()
        getStoredNotifications()
    }

    private fun getStoredNotifications() {
        notificationViewModel.notifications.observe(this){
            notificationAdapter.setList(it as ArrayList<Notifications>)
            notificationAdapter.notifyDataSetChanged()
            // Example: an emission of three items sets this true and shows the list; deleting them
            // all later emits an empty list, which shows the empty view and hides delete-all.
            isListHaveData = it.isNotEmpty()
            invalidateOptionsMenu()
            if (it.isNotEmpty()){
                binding.notificaitonsRecyclervview.visibility = View.VISIBLE
                binding.noNotificationsAvailable.root.visibility = View.GONE
            }else {
                binding.notificaitonsRecyclervview.visibility = View.GONE
                binding.noNotificationsAvailable.root.visibility = View.VISIBLE
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            finish()
        }
        if(item.itemId == R.id.delete_all){
            alertAndDelete()
        }
        // Returning true marks every item as handled, including ids not matched above.
        return true
    }

    private fun alertAndDelete() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.delete_all_notifications))
        builder.setPositiveButton(
            getString(R.string.delete)
        ) { dialog, which ->
            dialog.dismiss()
            Toast.makeText(this, getString(R.string.deleting), Toast.LENGTH_SHORT).show()
            // The toast appears before the delete request; the list itself only changes once the
            // observed data emits again.
            deleteAllNotifications()
        }
        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun deleteAllNotifications() {
        notificationViewModel.deleteAllNotifications()
    }



    private fun setUI() {
        this.title = getString(R.string.notifications)
        binding.noNotificationsAvailable.tvNoData.text = getString(R.string.no_notifications_yet)
        binding.noNotificationsAvailable.root.visibility = View.VISIBLE
    }

    override fun itemSelected(notifications: Notifications) {
        NotificationDetailBottomSheet.newInstance(notifications)
            .show(supportFragmentManager, NotificationDetailBottomSheet.NotificationDetail_TAG)
    }

    override fun deleteItem(notifications: Notifications, position: Int) {
        // position is not used here; the list refresh comes from the LiveData observer, not from
        // this call.
        notificationViewModel.deleteNotification(notifications)
    }
}
