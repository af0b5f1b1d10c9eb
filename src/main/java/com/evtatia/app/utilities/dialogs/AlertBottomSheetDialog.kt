/*
 * Shows a one-message bottom sheet with an OK button and an optional cancel button, set up
 * entirely from its fragment arguments. newInstance packs the title, animation flag and button
 * setup into the arguments. onViewCreated then calls setData, which reads them back, wires both
 * buttons to the listener and applies the button setup. onActivityCreated, which the fragment
 * lifecycle runs after onViewCreated, passes the stored animation flag to the dialog, and the
 * listener is held only in a field that the caller fills with setCallback after creating the
 * sheet.
 */
package com.evtatia.app.utilities.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.evtatia.app.R
import com.evtatia.app.databinding.AlertLayoutCustomDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.parcel.Parcelize

class AlertBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "Alert_ConfirmationBottomSheet"
        private const val TITLE = "alert_bottom_sheet_title"
        private const val DETAIL = "alert_bottom_sheet_detail"
        private const val DISMISS_ANIM = "dismiss_with_animation"
        private const val CALLBACK = "Alert_DialogSelectionListener_callback"
        private const val BUTTON_CONFIG = "button_config"

        /**
         * Everything goes into the arguments bundle so it survives re-creation; a null buttons
         * value makes setButtons fall back to a single OK button labelled from resources.
         */
        fun newInstance(title: String?, dismissWithAnimation: Boolean = true, buttons: ButtonConfig? = null) =
            AlertBottomSheetDialog().apply {
                arguments = bundleOf(
                    TITLE to title,
                    DISMISS_ANIM to dismissWithAnimation,
                    BUTTON_CONFIG to buttons
                )
            }

        /**
         * The visibility fields take View constants; cancelVisibility defaults to GONE, so a
         * cancel label alone does not show that button unless View.VISIBLE is also passed.
         */
        @Parcelize
        class ButtonConfig(
            val cancel: String?,
            val proceed: String?,
            val cancelVisibility: Int = View.GONE,
            val proceedVisibility: Int = View.VISIBLE
        ) : Parcelable
    }

    private lateinit var binding: AlertLayoutCustomDialogBinding
    private var selectionListner: AlertDialogSelectionListener? = null
    /**
     * Stays true when the sheet has no arguments; otherwise setData overwrites it before
     * onActivityCreated reads it.
     */
    private var dismissWithAnim = true

    interface AlertDialogSelectionListener {
        fun onOK()
        fun onCancel()
    }

    private fun setButtons(buttonConfig: ButtonConfig?) {
        // Hidden first, so cancel appears only when a config gives both a cancel label and a
        // visible cancelVisibility; for example ButtonConfig("No", "Yes") still shows only the Yes
        // button.
        binding.btnCancel.visibility = View.GONE
        if (buttonConfig == null) {
            binding.btnOk.text = getString(R.string.ok)
        } else {
            // Proceed visibility is applied only together with a label; a null proceed leaves the
            // OK button with the layout's own text and visibility.
            buttonConfig.proceed?.let {
                binding.btnOk.text = it
                binding.btnOk.visibility = buttonConfig.proceedVisibility
            }
            buttonConfig.cancel?.let {
                binding.btnCancel.text = it
                binding.btnCancel.visibility = buttonConfig.cancelVisibility
            }
        }
    }

    private fun setData() {
        // With a null title the info text keeps whatever text and visibility the layout gives it.
        arguments?.getString(TITLE)?.let {
            binding.tvInfo.text = it
            binding.tvInfo.visibility = View.VISIBLE
        }
        arguments?.let {
            dismissWithAnim = it.getBoolean(DISMISS_ANIM)
        }
        // Each click calls the listener set at that time, if any, first, then dismisses the sheet.
        binding.btnOk.setOnClickListener {
            selectionListner?.onOK()
            (requireDialog() as BottomSheetDialog).dismiss()
        }
        binding.btnCancel.setOnClickListener {
            selectionListner?.onCancel()
            (requireDialog() as BottomSheetDialog).dismiss()
        }
        setButtons(arguments?.getParcelable<ButtonConfig>(BUTTON_CONFIG))
    }


    /**
     * Runs after onViewCreated, so dismissWithAnim already holds the value read from the
     * arguments.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(dismissWithAnim)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyleRounded)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // setData in onViewCreated uses this binding, so it depends on this assignment happening
        // first.
        binding = DataBindingUtil.inflate(inflater, R.layout.alert_layout_custom_dialog, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
    }

    /**
     * A restored sheet has no listener until this is called again; its buttons then only dismiss it.
     */
    internal fun setCallback(callback: AlertDialogSelectionListener) {
        selectionListner = callback
    }

}
