/*
 * Shows a bottom sheet with optional title and detail text and proceed and cancel buttons, set up
 * from fragment arguments. newInstance stores the title, detail, animation flag and a required
 * button config in the arguments. onViewCreated calls setData, which reads them back, wires the
 * two buttons to the listener and applies the config. onActivityCreated, which the fragment
 * lifecycle runs after onViewCreated, passes the animation flag to the dialog, and the listener
 * lives only in a field that the caller sets with setCallback after creation.
 */
package com.evtatia.app.utilities.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.evtatia.app.R
import com.evtatia.app.databinding.GenericBottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.parcel.Parcelize

class ConfirmationBottomSheetGeneric : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ConfirmationBottomSheet"
        private const val TITLE = "bottom_sheet_title"
        private const val DETAIL = "bottom_sheet_detail"
        private const val DISMISS_ANIM = "dismiss_with_animation"
        private const val CALLBACK = "DialogSelectionListener_callback"
        private const val BUTTON_CONFIG = "button_config"

        /**
         * Unlike the alert sheet, buttons is required here, while a null title or detail hides
         * that text.
         */
        fun newInstance(
            title: String?,
            detail: String?,
            dismissWithAnimation: Boolean = true,
            buttons: ButtonConfig
        ) = ConfirmationBottomSheetGeneric().apply {
            arguments = bundleOf(
                TITLE to title,
                DETAIL to detail,
                DISMISS_ANIM to dismissWithAnimation,
                BUTTON_CONFIG to buttons
            )
        }

        /**
         * A show flag is checked only when its matching label is non-null; with a null label the
         * button keeps the layout's text and visibility whatever its flag says.
         */
        @Parcelize
        class ButtonConfig(
            val cancel: String?,
            val proceed: String?,
            val showCancel: Boolean = true,
            val showProceed: Boolean = true
        ) : Parcelable
    }

    private var selectionListner: DialogSelectionListener? = null
    /**
     * Stays true when there are no arguments; otherwise setData overwrites it before
     * onActivityCreated reads it.
     */
    private var dismissWithAnim = true

    interface DialogSelectionListener {
        fun onProceed()
        fun onCancel()
    }

    private lateinit var binding: GenericBottomSheetDialogBinding
    private var btn_proceed: Button? = null
    private var btn_cancel: Button? = null

    private fun setButtons(buttonConfig: ButtonConfig) {
        buttonConfig.proceed?.let { string ->
            binding.btnProceed.text = string
            btn_proceed?.let { button ->
                button.text = string
            }
            // This can only hide the button, never show it: ButtonConfig(null, "Go", showProceed =
            // false) hides proceed, but ButtonConfig(null, null, showProceed = false) leaves it as
            // laid out.
            if (buttonConfig.showProceed == false) binding.btnProceed.visibility = View.GONE
        }
        buttonConfig.cancel?.let { string ->
            binding.btnCancel.text = string
            btn_cancel?.let { button ->
                button.text = string
            }
            // Same rule as for proceed: a false flag hides cancel only when a cancel label was
            // given.
            if (buttonConfig.showCancel == false) binding.btnCancel.visibility = View.GONE
        }
    }

    private fun setData() {
        // Both texts are hidden first, so each appears only when its argument is non-null.
        binding.title.visibility = View.GONE
        binding.detail.visibility = View.GONE
        arguments?.getString(TITLE)?.let {
            binding.title.text = it
            binding.title.visibility = View.VISIBLE
        }
        arguments?.getString(DETAIL)?.let {
            binding.detail.text = it
            binding.detail.visibility = View.VISIBLE
        }
        arguments?.let {
            // getBoolean gives false for a missing key, but newInstance always stores this one.
            dismissWithAnim = it.getBoolean(DISMISS_ANIM)
        }
        // Each click calls the listener set at that time, if any, first, then dismisses the sheet.
        binding.btnProceed.setOnClickListener { _ ->
            selectionListner?.onProceed()
            (requireDialog() as BottomSheetDialog).dismiss()
        }
        binding.btnCancel.setOnClickListener { _ ->
            selectionListner?.onCancel()
            (requireDialog() as BottomSheetDialog).dismiss()
        }
        // Without a config setButtons is skipped, so both buttons keep their layout text and
        // visibility while still calling the listener.
        arguments?.getParcelable<ButtonConfig>(BUTTON_CONFIG)?.let { buttonConfig ->
            setButtons(buttonConfig)
        }
    }


    /**
     * Runs after onViewCreated, so dismissWithAnim already holds the value read from the
     * arguments.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(dismissWithAnim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // setData in onViewCreated uses this binding, so it depends on this assignment happening
        // first.
        binding = DataBindingUtil.inflate(inflater, R.layout.generic_bottom_sheet_dialog, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyleRounded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
    }

    /**
     * A restored sheet has no listener until this is called again; its buttons then only dismiss it.
     */
    internal fun setCallback(callback: DialogSelectionListener) {
        selectionListner = callback
    }

}
