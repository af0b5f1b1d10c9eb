/*
 * Builds and shows the app's modal dialogs on the activity passed to the constructor. That
 * activity is the context, the source of strings and colours, and the target handed to AppActions.
 * Each method builds a new dialog and shows it at once, so calls share nothing but that activity.
 * The two confirm dialogs lead to AppActions(mcontext).logout() from the positive button, while
 * the others only inform the user.
 */
package com.evtatia.app.utilities.dialogs

import android.app.Dialog
import android.text.InputType
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.evtatia.app.R
import com.evtatia.app.utilities.device.AppActions
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DialogUtil(val mcontext: AppCompatActivity) {
    private val TAG= DialogUtil::class.java.simpleName

    /**
     * Asks for typed confirmation before logging out. The text is trimmed and compared
     * case-sensitively, so ' DELETE ' passes and 'delete' does not. A wrong entry still closes the
     * dialog and does nothing else.
     */
    internal fun accountDeletion() {
        val alertDialogBuilder =
            MaterialAlertDialogBuilder(mcontext, R.style.MaterialAlertDialog_Rounded)

        // Not cancelable, so back presses and taps outside are ignored and only the two buttons
        // close the dialog.
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setTitle(mcontext.getString(R.string.Delete_from_app))
        alertDialogBuilder.setMessage(mcontext.getString(R.string.Delete_info))

        val editText = EditText(mcontext)
        editText.hint = "To confirm this, type 'DELETE' "
        editText.inputType = InputType.TYPE_CLASS_TEXT

        alertDialogBuilder.setView(editText)

        alertDialogBuilder.setPositiveButton(mcontext.getString(R.string.Account_Deletion))
        { dialogInterface, _ ->
            dialogInterface.dismiss()
            // The dialog is dismissed first, then AppActions(mcontext).logout() runs only if 'DELETE' was typed.
            if (editText.text.toString().trim() == "DELETE") {
                AppActions(mcontext).logout()
            }
        }

        alertDialogBuilder.setNegativeButton(mcontext.getString(R.string.dismiss))
        { alertDialog, _ ->
            alertDialog.dismiss()
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
        // An AlertDialog creates its buttons only when shown, so the colour is applied after
        // show(); before that, getButton would return null.
        val colorPos = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        colorPos.setTextColor(
            mcontext.resources.getColor(
                R.color.orange
            )
        )
    }

    /**
     * Shows a bottom sheet through the given fragment manager; the callback only logs which button
     * was pressed.
     */
    internal fun alertBottomDialog(message: String?, supportFragmentManager: FragmentManager?
                                   , titleAndButtonTextInfo: AlertBottomSheetDialog.Companion.ButtonConfig? = null) {

        // Without a fragment manager there is nothing to attach the sheet to, so the call does
        // nothing.
        supportFragmentManager?:return

        // A null message becomes an empty string, while a null config is passed through unchanged.
        val alertProgress: AlertBottomSheetDialog =
            AlertBottomSheetDialog.newInstance(message ?: "",false,titleAndButtonTextInfo)
        alertProgress.setCallback(object :
                AlertBottomSheetDialog.AlertDialogSelectionListener {
                override fun onOK() {
                    Log.d(TAG, "onOK")
                }
                override fun onCancel() {
                    Log.d(TAG, "onCancel")
                }
            })
        alertProgress.show(supportFragmentManager, "ConfirmationBottomSheet")
    }

    /**
     * Follows the same pattern as accountDeletion but has no typed check, so the positive button
     * logs out directly.
     */
    internal fun alertLogout() {
        val alertDialogBuilder =
            MaterialAlertDialogBuilder(mcontext, R.style.MaterialAlertDialog_Rounded)

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(mcontext.getString(R.string.logout_from_app));
        alertDialogBuilder.setMessage(mcontext.getString(R.string.logout_info))

        alertDialogBuilder.setPositiveButton(mcontext.getString(R.string.logout))
        { dialogInterface, _ ->
            dialogInterface.dismiss()
            AppActions(mcontext).logout()
        }

        alertDialogBuilder.setNegativeButton(mcontext.getString(R.string.dismiss))
        { alertDialog, _ ->
            alertDialog.dismiss()
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * A one-button notice that takes literal title and message text rather than resource ids.
     */
    internal fun showDialog(title:String, message:String) {
        val alertDialogBuilder =
            MaterialAlertDialogBuilder(mcontext, R.style.MaterialAlertDialog_Rounded)

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message)

        alertDialogBuilder.setPositiveButton(mcontext.getString(R.string.ok))
        { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Uses a plain Dialog with a custom layout, which must provide tv_info and btn_ok.
     */
    internal fun showErrorDialog(message:String) {
        val dialog = Dialog(mcontext)
        try {
            // Must run before setContentView, which is why it comes first; if it throws, the
            // exception is printed and the dialog is still shown.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_custom_dialog)

        val tv_info =  dialog.findViewById<TextView>(R.id.tv_info)
        val btn_ok =  dialog.findViewById<Button>(R.id.btn_ok)

        // Lets a long message scroll inside the TextView instead of being cut off.
        tv_info.movementMethod = ScrollingMovementMethod()
        tv_info.text = message

        btn_ok.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
