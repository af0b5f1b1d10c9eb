/*
 * Reports whether the device has a connected active network and shows a blocking no-internet alert
 * whose OK button can also close the calling activity.
 */
package com.evtatia.app.utilities.network

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatActivity
import com.evtatia.app.R

class NetworkUtil {
    companion object {
        fun isOnline(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when there is no default network, so that case counts as
            // offline, as does a network that is present but not connected.
            val network = connectivityManager.activeNetworkInfo
            return network != null && network.isConnected
        }

        fun showInternetAlertDialog(
            finishActivity: Boolean,
            activity: AppCompatActivity
        ) {
            val alertDialogBuilder = AlertDialog.Builder(activity)
            // The alert cannot be cancelled, so OK is the only way out; when finishActivity is
            // true, OK also finishes the activity after dismissing the dialog.
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setIcon(R.drawable.ic_no_wifi)
            alertDialogBuilder.setTitle(activity.getString(R.string.no_internet))
            alertDialogBuilder.setMessage(activity.getString(R.string.try_again_later))
            alertDialogBuilder.setPositiveButton(activity.getString(R.string.ok))
            { dialogInterface, _ ->
                dialogInterface.dismiss()
                if (finishActivity)
                    activity.finish()

            }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }
    }
}
