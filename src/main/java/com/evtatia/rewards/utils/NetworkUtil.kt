/*
 * Offers static helpers to check connectivity through ConnectivityManager and to show a
 * non-cancelable no-internet alert that can also finish the calling activity.
 */
package com.evtatia.rewards.utils

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatActivity
import com.evtatia.rewards.R

class NetworkUtil {

     companion object{
         fun isOnline(context: Context): Boolean {
             val connMgr = (context.getSystemService(
                 Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
             val networkInfo = connMgr.activeNetworkInfo
             // A null active network counts as offline, because the safe call yields null and the
             // comparison with true fails.
             return networkInfo?.isConnected == true
         }

          fun showInternetAlertDialog(
             isFinishActivity: Boolean,
             activity: AppCompatActivity,
         ) {

             val builder = android.app.AlertDialog.Builder(activity)
             // Back presses and outside taps can't dismiss the dialog, so OK is the only way out;
             // when isFinishActivity is true, OK also closes the activity.
             builder.setCancelable(false)
             builder.setIcon(R.drawable.ic_no_wifi)
             builder.setTitle(activity.getString(R.string.no_internet))
             builder.setMessage(activity.getString(R.string.try_again))

             builder.setPositiveButton(activity.getString(R.string.ok)) { dialog: DialogInterface, _ ->
                 dialog.dismiss()
                 if (isFinishActivity) {
                     activity.finish()
                 }
             }

             val alert = builder.create()
             alert.show()

         }

     }

}
