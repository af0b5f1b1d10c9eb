/*
 * Reads one Firebase Realtime Database node once and, based on the values found, shows an
 * app-update prompt, an info dialog, or both on the hosting activity. checkForUpdate puts a
 * single-value listener on the android node that init sets up, and its callback reads the
 * app_config and info_dialog children. It then calls showUpdateAlertDialogFragment and
 * showInfoDialog with what it read. Both dialogs are DialogFragments that take their settings from
 * argument bundles, so the fragment manager can rebuild them from those arguments. A counter in
 * the companion object, shared across the process, limits how often the optional update prompt
 * appears.
 */
package com.evtatia.app.services

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.evtatia.app.R
import com.evtatia.app.utilities.device.AppActions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

/**
 * Every dialog is shown through the supportFragmentManager of the activity held here, and the
 * forced exit paths call finishAffinity on it.
 */
class FirebaseUtils(val mActivity: AppCompatActivity) {

    private val TAG = FirebaseUtils::class.java.simpleName
    private val ANDROID_NODE = "android"
    private val APP_CONFIG = "app_config"
    private val FORCE_UPDATE = "forceUpdate"
    private val VERSION_CODE = "versionCode"
    private val FORCE_UPDATE_TRUE = 1L
    private val FORCE_SHOW_INFO_DIALOG = 1L
    private val KEY_TITLE_INFO_DIALOG = "title"
    private val KEY_MESSAGE_INFO_DIALOG = "message"
    private val KEY_FORCE_INFO_DIALOG = "force"
    private val KEY_INFO_DIALOG = "info_dialog"
    private val KEY_ACTION_TEXT = "action_text"
    private val KEY_KILL_APP = "kill_app"
    /**
     * Set in init to the android child of the database root; every path checkForUpdate reads is
     * relative to this node.
     */
    private var mDatabase: DatabaseReference? = null


    init {

        if (mDatabase == null) {
            mDatabase = FirebaseDatabase.getInstance().getReference("").child(ANDROID_NODE)
        }

    }

    /**
     * Reads the text fields from info_dialog in the snapshot and shows nothing when both title and
     * message are absent. kill_app counts as true only when it is stored as the whole number 1, so
     * a missing value or any other value gives false. A non-string title, message or action_text
     * makes its cast throw, and the caller's catch absorbs that.
     */
    private fun showInfoDialog(snapshot: DataSnapshot) {
        val title = snapshot.child(KEY_INFO_DIALOG).child(KEY_TITLE_INFO_DIALOG).value as String?
        val message = snapshot.child(KEY_INFO_DIALOG).child(KEY_MESSAGE_INFO_DIALOG).value as String?
        val action_text = snapshot.child(KEY_INFO_DIALOG).child(KEY_ACTION_TEXT).value as String?
        val isKillApp = snapshot.child(KEY_INFO_DIALOG).child(KEY_KILL_APP).value as Long?
        if (title == null && message == null) {
            return
        } else {
            val dialog = InfoDialogFragment.newInstance(title, message, action_text, isKillApp==1L)
            dialog.show(mActivity.supportFragmentManager, InfoDialogFragment.TAG)
        }
    }

    private fun showUpdateAlert(isForceFullUpdate: Boolean) {
        val alertDialog = MaterialAlertDialogBuilder(mActivity, R.style.MaterialAlertDialog_Rounded)
        alertDialog.setCancelable(false)
        alertDialog.setIcon(R.drawable.ic_update_app)
        val negativeButton: String
        if (isForceFullUpdate) {
            alertDialog.setTitle(mActivity.getString(R.string.update_required_title))
            alertDialog.setMessage(mActivity.getString(R.string.update_desc_required))
            negativeButton = mActivity.getString(R.string.dismiss)
        } else {
            alertDialog.setTitle(mActivity.getString(R.string.update_available_title))
            alertDialog.setMessage(mActivity.getString(R.string.update_desc))
            negativeButton = mActivity.getString(R.string.later)
        }

        alertDialog.setPositiveButton(mActivity?.getString(R.string.update)) { dialog, which ->
            dialog.dismiss()
            AppActions(mActivity).openPlaystorePage()
        }

        alertDialog.setNegativeButton(negativeButton) { dialog, which ->
            dialog.dismiss()
            if (!isForceFullUpdate) {
                dialog.dismiss()
                Log.d(TAG, "dismiss")
            } else {
                mActivity.finishAffinity()
                System.exit(0)
            }
        }

        val dialog = alertDialog.create()
        if (isForceFullUpdate) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(mActivity.resources.getColor(R.color.orange));
        }
    }

    /**
     * Shows the prompt through the activity's fragment manager under AppUpdateDialogFragment.TAG;
     * the fragment reads the flag back from its arguments.
     */
    private fun showUpdateAlertDialogFragment(isForceFullUpdate: Boolean) {
        val dialog = AppUpdateDialogFragment.newInstance(isForceFullUpdate)
        dialog.show(mActivity.supportFragmentManager, AppUpdateDialogFragment.TAG)

    }

    companion object {
        // Shared across instances so the optional update prompt is shown only a limited number of times
        @JvmStatic
        private var onceAlertCounter = 0
    }

    /**
     * Reads the node once. Later database changes don't call the listener again, and a cancelled
     * read only logs.
     */
    internal fun checkForUpdate() {
        if (mDatabase != null) {
            mDatabase?.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    Log.d(TAG, "onCancelled: $databaseError")
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    Log.d(TAG, "onDataChange: $dataSnapshot")
                    try {
                        // Firebase returns whole numbers as Long. If either app_config node is
                        // missing, its cast throws and the catch below skips both the update
                        // prompt and the info dialog. A missing info_dialog force node shows no
                        // info dialog.
                        val forceUpdate = dataSnapshot.child(APP_CONFIG).child(FORCE_UPDATE).value as Long
                        val forceShowInfoDialog = dataSnapshot.child(KEY_INFO_DIALOG).child(KEY_FORCE_INFO_DIALOG).value as Long?
                        val versionCode = dataSnapshot.child(APP_CONFIG).child(VERSION_CODE).value as Long
                            // Example: forceUpdate 1 with versionCode 60 always gives the forced
                            // prompt. forceUpdate 0 with versionCode 60 gives the optional prompt
                            // only while onceAlertCounter is 0 or 1. A versionCode of 50 or less
                            // shows no update prompt at all.
                            if ((forceUpdate == FORCE_UPDATE_TRUE) && (versionCode > 50)) {
                                showUpdateAlertDialogFragment(forceUpdate == FORCE_UPDATE_TRUE)
                            } else if ((versionCode > 50) && (onceAlertCounter <=1) ){
                                // forceUpdate isn't 1 on this branch, so the argument is always
                                // false and the optional prompt is shown.
                                showUpdateAlertDialogFragment(forceUpdate == FORCE_UPDATE_TRUE)

                            }
                        // Incremented on every snapshot that gets past the casts, whether or not a
                        // prompt was shown. The first check sees 0 and the second sees 1, so both
                        // may show the optional prompt, but the third sees 2 and skips it. Because
                        // the counter lives in the companion, the count lasts for the process
                        // rather than for one FirebaseUtils.
                        onceAlertCounter++

                        if (forceShowInfoDialog == FORCE_SHOW_INFO_DIALOG) {
                            // Decided apart from the update branch, so the info dialog can appear
                            // on top of an update prompt.
                            showInfoDialog(dataSnapshot)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })


        }

    }


    /**
     * Update prompt whose wording and negative-button behaviour come from the forceUpdate
     * argument; back presses and outside touches can't cancel it.
     */
    class AppUpdateDialogFragment : DialogFragment() {

        companion object {
            val TAG = javaClass.simpleName
            val TITLE = "title"
            val MESSAGE = "message"
            val FORCE_UPDATE = "forceUpdate"

            /**
             * The flag is kept in the arguments bundle rather than in a field, so it survives when
             * the fragment is recreated.
             */
            fun newInstance(isForceUpdate: Boolean): AppUpdateDialogFragment {
                val fragment = AppUpdateDialogFragment()
                fragment.arguments = bundleOf(FORCE_UPDATE to isForceUpdate)
                fragment.isCancelable = false
                return fragment
            }

        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The context is cast to AppCompatActivity, so hosting this fragment in any other
            // context throws ClassCastException.
            val mActivity = requireContext() as AppCompatActivity
            val alertDialog = MaterialAlertDialogBuilder(requireContext())
            alertDialog?.setTitle(mActivity.getString(R.string.update_available_title))
            alertDialog?.setMessage(mActivity.getString(R.string.update_desc_required))
            alertDialog?.setIcon(R.drawable.ic_update_app)
            // A missing argument reads as false, which gives the optional wording and button.
            val forceUpdate = arguments?.getBoolean(FORCE_UPDATE, false) ?: false
            val negativeButton: String
            if (forceUpdate==true) {
                alertDialog?.setTitle(mActivity.getString(R.string.update_required_title))
                alertDialog?.setMessage(mActivity.getString(R.string.update_desc_required))
                negativeButton = mActivity.getString(R.string.dismiss)
            } else {
                alertDialog?.setTitle(mActivity.getString(R.string.update_available_title))
                alertDialog?.setMessage(mActivity.getString(R.string.update_desc))
                negativeButton = mActivity.getString(R.string.later)
            }

            alertDialog?.setPositiveButton(mActivity?.getString(R.string.update)) { dialog, which ->
                dialog.dismiss()
                AppActions(mActivity).openPlaystorePage()
            }
            // On a forced update, declining finishes every activity in the task and then exits the
            // process, so the app can't be used without updating. On an optional update, declining
            // only closes the dialog.
            alertDialog?.setNegativeButton(negativeButton) { dialog, which ->
                dialog.dismiss()
                if (forceUpdate==false) {
                    dialog.dismiss()
                    Log.d(TAG, "dismiss")
                } else {
                    mActivity.finishAffinity()
                    System.exit(0)
                }

            }
            return alertDialog.create()
        }


    }

    /**
     * Non-cancellable dialog built from remotely supplied text, with a single button that may also
     * close the app.
     */
    class InfoDialogFragment : DialogFragment() {
        companion object {
            val TAG = javaClass.simpleName
            val TITLE = "title"
            val MESSAGE = "message"
            val ACTION_TEXT = "action_text"
            val KILL_APP = "kill_app"

            fun newInstance(title: String?,message: String?,actionText:String?,killApp:Boolean?): InfoDialogFragment {
                val fragment = InfoDialogFragment()
                fragment.arguments = bundleOf(TITLE to title,MESSAGE to message,ACTION_TEXT to actionText, KILL_APP to killApp)
                fragment.isCancelable = false
                return fragment
            }
        }


        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val mActivity = requireContext() as AppCompatActivity
            val alertDialog = MaterialAlertDialogBuilder(requireContext())
                val title = arguments?.getString(TITLE)
            val message = arguments?.getString(MESSAGE)
            val actionText = arguments?.getString(ACTION_TEXT)
            val killApp = arguments?.getBoolean(KILL_APP)
            // A null or empty title or message leaves that part unset, so the dialog may show only
            // one of the two.
            if (!title.isNullOrEmpty()) {
                alertDialog?.setTitle(title)
            }
            if (!message.isNullOrEmpty()) {
                alertDialog?.setMessage(message)
            }
            var actionTextToSet = actionText
            // Missing or empty action text falls back to the dismiss string.
            if(actionText.isNullOrEmpty()){
                actionTextToSet = getString(R.string.dismiss)
            }
            alertDialog?.setIcon(R.drawable.ic_info_)
            alertDialog?.setPositiveButton(actionTextToSet) { dialog, which ->
                dialog.dismiss()
                // When kill_app is true, pressing the button also finishes every activity in the
                // task and exits the process.
                if (killApp != null && killApp==true) {
                    mActivity.finishAffinity()
                    System.exit(0)
                }
            }
            return alertDialog.create()
        }


    }

}
