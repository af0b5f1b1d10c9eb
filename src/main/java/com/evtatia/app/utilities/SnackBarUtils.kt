package com.evtatia.app.utilities

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.evtatia.app.R
import com.google.android.material.snackbar.Snackbar

class SnackBarUtils constructor(val context: Context) {
    /**
     * Shows custom orange message snackbar on error or alert
     *
     * @param view_           - view on which snackbar to be shown
     * @param message         - message to be shown
     * @param showBackground - if true shows white text on the orange background - else keeps the default snackbar style
     */
    fun showErrorSnackbar(view_: View, message: String?, showBackground: Boolean = true) {
        // A null message is shown as an empty snackbar, because Snackbar.make needs non-null text.
        val snackbar = Snackbar.make(view_, message ?: "", Snackbar.LENGTH_LONG)
        val view = snackbar.view
        // The snackbar view carries margin params; gravity is set only when they are FrameLayout params.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        if (params is FrameLayout.LayoutParams) {
            params.gravity = Gravity.BOTTOM
        }
        //set margin in px
        params.setMargins(0, 0, 0, 12)
        view.layoutParams = params

        if (showBackground) {
            snackbar.setTextColor(context.resources.getColor(R.color.white))
            view.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_round_orange)
        }
        snackbar.animationMode = Snackbar.ANIMATION_MODE_SLIDE
        snackbar.show()
    }
}
