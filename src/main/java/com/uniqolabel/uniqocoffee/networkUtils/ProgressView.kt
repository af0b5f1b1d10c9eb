/*
 * Builds, without showing it, a dialog with no title whose only content is a spinning progress bar
 * on a transparent window.
 */
package com.uniqolabel.uniqocoffee.networkUtils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/** The loading dialog an ApiController shows while a call runs. */
object ProgressView {

    @JvmStatic
    fun getLoader(context: Activity): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(ProgressBar(context))
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and taps outside cannot close it, so the caller must both show and dismiss it.
        dialog.setCancelable(false)
        return dialog
    }
}
