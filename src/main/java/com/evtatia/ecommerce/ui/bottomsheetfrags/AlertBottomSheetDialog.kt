/*
 * A bottom-sheet confirmation dialog with an optional title and a positive and a negative button.
 * newInstance packs the title, the button texts and whether to show the negative button into the
 * fragment arguments, so they survive the framework recreating the fragment. Once the view is
 * inflated, setData reads those arguments back and wires the buttons. The caller registers a
 * DialogSelectionListener through setCallback. A click reports to that listener and then closes
 * the sheet.
 */
package com.evtatia.ecommerce.ui.bottomsheetfrags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.databinding.AlertBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AlertBottomSheetDialog : BottomSheetDialogFragment() {
    private var selectionListner: DialogSelectionListener? = null
    private lateinit var binding: AlertBottomsheetBinding

    companion object {
        const val TAG = "ConfirmationBottomSheet"
        private const val SHOW_CANCEL_BUTTON = "button_config"
        private const val TITLE = "bottom_sheet_title"
        private const val CALLBACK = "DialogSelectionListener_callback"
        private const val POS_BTN_TEXT = "positive_button_text"
        private const val NEG_BTN_TEXT = "negative_button_text"
        private const val DISMISS_ANIM = "dismiss_with_animation"
        /**
         * A null title hides the title view, and null button texts leave the layout's own labels
         * in place. Passing false for showCancel hides the negative button.
         */
        fun newInstance(
            title: String?,
            showCancel: Boolean = true,
            posBtnText: String? = null,
            negBtnText: String? = null
        ): AlertBottomSheetDialog {
            return AlertBottomSheetDialog().apply {
                arguments = bundleOf(
                    TITLE to title,
                    SHOW_CANCEL_BUTTON to showCancel,
                    POS_BTN_TEXT to posBtnText,
                    NEG_BTN_TEXT to negBtnText,
                )
            }
        }
    }

    // Sets the data in the view
    private fun setData() {

        // set title
        binding.title.visibility = View.GONE
        // The title shows only when a non-null value was stored. An empty string still makes the
        // view visible, with no text.
        arguments?.getString(TITLE)?.let {
            binding.title.text = it
            binding.title.visibility = View.VISIBLE
        }

        // Button config
        arguments?.let {
            // getBoolean falls back to false when the key is absent, but newInstance always writes
            // it, with a default of true.
            binding.btnNeg.visibility =
                if (it.getBoolean(SHOW_CANCEL_BUTTON)) View.VISIBLE else View.GONE
        }

        // positive button config
        arguments?.getString(POS_BTN_TEXT)?.let { binding.btnPos.text = it }

        // Negative Button config
        arguments?.getString(NEG_BTN_TEXT)?.let { binding.btnNeg.text = it }

        // Button click listeners
        binding.btnPos.setOnClickListener { _ ->
            selectionListner?.onPositiveAction()
            (requireDialog() as BottomSheetDialog).dismiss()
        }
        // Each button notifies the listener, if any, first, then closes the sheet.
        binding.btnNeg.setOnClickListener { _ ->
            selectionListner?.onNegativeAction()
            (requireDialog() as BottomSheetDialog).dismiss()
        }
    }


    /**
     * Dismissal is made instant, without the slide-down animation. requireDialog() only works once
     * the dialog exists, which is true by this point in the lifecycle.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireDialog() as BottomSheetDialog).run {
            setDismissWithAnimation(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //setting style for fragment for rounded corner (before the dialog is made)
        setStyle(STYLE_NORMAL, R.style.DialogStyleRounded_)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.alert_bottomsheet, container, false
        )
        return binding?.let { binding.root }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreate because setData needs the binding inflated in
        // onCreateView.
        setData()
    }

    /**
     * A restored sheet has no listener until this is called again; its buttons then only close it.
     */
    internal fun setCallback(callback: DialogSelectionListener) {
        this.selectionListner = callback
    }

    /**
     * For each click, exactly one of these methods is called, before the sheet is dismissed.
     */
    interface DialogSelectionListener {
        fun onPositiveAction()
        fun onNegativeAction()
    }
}
