package com.evtatia.vision.extension

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Extension Function to easily show Snackbar Messages
 * @param msgId Resource Id for message to show
 * @param length Duration Length for the Snackbar
 * @param actionTextId Optional Action Button Name
 * @param action Optional Callback
 */
fun View.showSnackbar(msgId: Int, length: Int = Snackbar.LENGTH_SHORT) {
    showSnackbar(context.getString(msgId), length)
}

fun View.showSnackbar(
    msgId: Int,
    length: Int,
    actionTextId: Int,
    action: (View) -> Unit
) {
    // Both resource ids are resolved to text before delegating.
    showSnackbar(context.getString(msgId), length, context.getString(actionTextId), action)
}

fun View.showSnackbar(
    msg: String,
    length: Int = Snackbar.LENGTH_SHORT
) {
    // No action text is passed, so the empty lambda is never attached.
    showSnackbar(msg, length, null) {}
}

/**
 * The action button is only added when an action text is given
 */
fun View.showSnackbar(
    msg: String,
    length: Int,
    actionMessage: CharSequence?,
    action: (View) -> Unit
) {
    // Snackbar.make searches up from this view for a suitable parent to show in.
    val snackbar = Snackbar.make(this, msg, length)
    if (actionMessage != null) {
        snackbar.setAction(actionMessage) {
            // The callback receives this view, the one the Snackbar was made from, not the action
            // button.
            action(this)
        }
    }
    snackbar.show()
}
