/*
 * Shows one notification's title and message in a bottom sheet that can be dismissed. newInstance
 * stores a Notifications parcelable in the fragment arguments under NOTIFICATION_OBJECT.
 * onCreateView inflates the data-binding layout, and only then calls setData, which reads that
 * parcelable back and writes its fields into the bound views, so the binding must exist before
 * setData runs. A button closes the sheet, and the message body scrolls inside its own view.
 */
package com.evtatia.app.ui.fragments

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.evtatia.app.R
import com.evtatia.app.databinding.FragmentNotificationDetailBottomSheetBinding
import com.evtatia.app.storage.room.Notifications
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NotificationDetailBottomSheet : BottomSheetDialogFragment() {
    /**
     * This is the argument key: newInstance writes under it, and setData and onCreate both read
     * under it.
     */
    private val NOTIFICATION_OBJECT = "notification_detail_object"

    private var param1: String? = null

    private lateinit var binding: FragmentNotificationDetailBottomSheetBinding
    private var notificationData: Notifications? = null

    private fun setData(){
        // This is read again on every view creation. If there are no arguments or no parcelable
        // under the key, the title and body keep their layout defaults.
        notificationData = arguments?.getParcelable(NOTIFICATION_OBJECT)
        notificationData?.let {
            binding.notificationTitle.text = it.title
            binding.notificationBody.text = it.message
        }
    }

    /**
     * By this point the dialog exists, so requireDialog can be cast to BottomSheetDialog and set
     * to animate the sheet when it is dismissed.
     */
    override fun onActivityCreated(bundle: Bundle?){
        super.onActivityCreated(bundle)
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(NOTIFICATION_OBJECT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_detail_bottom_sheet, container, false)

        setData()

        binding.btnDismiss.setOnClickListener { dismiss() }
        // This lets a long message scroll within the TextView instead of being cut off by the
        // sheet.
        binding.notificationBody.movementMethod = ScrollingMovementMethod()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment NotificationDetailBottomSheet.
         */
        @JvmStatic
        fun newInstance(param1: Notifications) =
            NotificationDetailBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(NOTIFICATION_OBJECT, param1)
                }
            }

        /**
         * The class's simple name, available as a tag when the sheet is shown through a
         * FragmentManager.
         */
        val NotificationDetail_TAG: String = NotificationDetailBottomSheet::class.java.simpleName
    }
}
