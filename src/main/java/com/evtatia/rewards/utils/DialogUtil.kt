/*
 * Shows a simple alert dialog whose OK button only dismisses it.
 */
package com.evtatia.rewards.utils

import android.content.Context
import android.content.DialogInterface
import com.evtatia.rewards.R

class DialogUtil(val mContext: Context) {


    fun showalertDialog(title: String?, message: String?) {
        val builder = android.app.AlertDialog.Builder(mContext)

        // A blank title leaves the dialog untitled, while a blank message falls back to the
        // something_wrong text, so the body is never empty.
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        if (!message.isNullOrEmpty()) builder.setMessage(message)
        else builder.setMessage(mContext.getString(R.string.something_wrong))

        builder.setPositiveButton(mContext.getString(R.string.ok)) { dialog: DialogInterface, _ ->
            dialog.dismiss()
        }

        val alert = builder.create()
        alert.show()

    }
}
