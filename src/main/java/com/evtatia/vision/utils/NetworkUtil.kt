/*
 * Static helpers for connectivity. isOnline reads the ConnectivityManager's active network, and
 * showInternetAlertDialog shows a non-cancellable alert whose OK button can also finish the
 * calling activity.
 */
package com.evtatia.vision.utils

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatActivity
import com.evtatia.vision.R

class NetworkUtil {

    companion object {
        fun isOnline(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            // Returns false when there is no active network, or when one exists but is not yet
            // connected.
            return netInfo != null && netInfo.isConnected
        }

        fun showInternetAlertDialog(finishSelf: Boolean, activity: AppCompatActivity) {
            val alertDialog = AlertDialog.Builder(activity)
            alertDialog.setCancelable(false)
            alertDialog.setIcon(R.drawable.ic_no_wifi)
            alertDialog.setTitle(activity.getString(R.string.no_internet))
            alertDialog.setMessage(activity.getString(R.string.try_again))
            alertDialog.setPositiveButton(activity.getString(R.string.ok)) { dialog, which ->
                dialog.dismiss()
                // With finishSelf true, OK dismisses the alert and then closes the activity.
                if (finishSelf)
                    activity.finish()
            }
            val alert = alertDialog.create()
            alert.show()
        }
    }
}
