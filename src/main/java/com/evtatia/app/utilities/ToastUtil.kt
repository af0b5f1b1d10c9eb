/*
 * Shows a long toast centred on screen with no offset, using the activity passed to the
 * constructor.
 */
package com.evtatia.app.utilities

import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

class ToastUtil(val mcontext: AppCompatActivity) {
    internal fun showToastCenter(message: String) {
        val toast = Toast.makeText(mcontext, message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
