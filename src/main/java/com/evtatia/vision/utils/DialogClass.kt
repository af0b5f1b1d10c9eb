/*
 * Builds and shows dialogs on the constructor's context: a plain message, a prompt that opens an
 * app's system details page, and a custom rewards dialog. The rewards dialog's share button hands
 * a Play Store message to DeviceUtils.shareTextViaApp. Each call builds a new dialog and shows it
 * at once, and no dialog is returned or kept.
 */
package com.evtatia.vision.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.evtatia.vision.R

class DialogClass(val context: Context) {

    internal fun showDialog(title:String = "",message: String = "") {
        // No buttons are added and cancel is off, so back presses and outside taps leave this
        // dialog open.
        var builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setCancelable(false)
        builder.setMessage(message)
        builder.create().show()
    }

    internal fun showDialogAppSettings(title:String = "",message:String = "", packageName:String,showNegative: Boolean = false) {
        var builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        // The positive button dismisses the dialog and then opens the details settings page for
        // the given packageName.
        builder.setPositiveButton(context.getString(R.string.settings)) { dialog, which ->
            dialog.dismiss()
            /*
             * Launch Application Setting
             */
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A URI such as "package:com.example.app" selects which app's details page opens.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            context.startActivity(intent)
        }

        // A Cancel button that only dismisses is added just when showNegative is true.
        if(showNegative) {
            builder.setNegativeButton(context.getString(R.string.cancel)) { dialog, which ->
                dialog.dismiss()
            }
        }

        builder.create().show()
    }

    internal fun showRewardsDialog(message: String) {
        var dialogR = Dialog(context)
        dialogR.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogR.setCancelable(true)
        // The layout must contain a TextView with id tv_info and a LinearLayout with id
        // btn_share_, or the casts below throw.
        dialogR.setContentView(R.layout.layout_rewards_dialog)
        val tvInfoMessage: TextView = dialogR.findViewById<View>(R.id.tv_info) as TextView
        val btnShare: LinearLayout = dialogR.findViewById<View>(R.id.btn_share_) as LinearLayout
        tvInfoMessage.text = message
        btnShare.setOnClickListener {
            dialogR.dismiss()
            // The share text is a fixed sentence with the app name, then a newline and a Play
            // Store link built from this app's package name.
            val playStoreURL = "Hey I earned rewards from  " + context.getString(R.string.app_name) + ".Go ahead and download to start earning."
            val playStoreShareURL = (playStoreURL
                    + "\nhttps://play.google.com/store/apps/details?id=" + context.packageName)
            DeviceUtils(context).shareTextViaApp(playStoreShareURL)
        }
        dialogR.show()
    }

}
