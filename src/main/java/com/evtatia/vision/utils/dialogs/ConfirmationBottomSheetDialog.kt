/*
 * Shows a confirmation sheet whose text and dismiss animation come from the arguments bundle that
 * newInstance writes. onCreateView inflates the binding. onViewCreated then calls setData, which
 * reads the bundle, fills and shows the text views and wires both buttons. After that,
 * onActivityCreated applies the animation flag to the dialog. This works because the fragment
 * lifecycle runs onActivityCreated after onViewCreated, so setData has already copied the flag by
 * then.
 */
package com.evtatia.vision.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.evtatia.vision.R
import com.evtatia.vision.databinding.ConfirmationBottomDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with an optional title and detail plus proceed and cancel buttons. The listener is
 * held in a plain field, not in arguments, so a restored instance has no listener until setCallback
 * is called again; its buttons then only dismiss the sheet.
 */
class ConfirmationBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var binding : ConfirmationBottomDialogBinding

    private var selectionListner: DialogSelectionListener? = null

    /**
     * Starts as true and is overwritten from the arguments in setData. Fragments built with the
     * no-argument constructor keep true.
     */
    private var dismissWithAnim = true

    private fun setData() {
        // Both views are hidden first, so a null title or detail leaves its view gone instead of
        // showing stale or empty text.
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
            // getBoolean gives false when the key is absent, but newInstance always stores it.
            dismissWithAnim = it.getBoolean(DISMISS_ANIM)
        }
        // Clicks are always bound and read the listener at click time; each button calls back
        // first, then dismisses the sheet.
        binding.btnProceed.setOnClickListener {
            selectionListner?.onProceed()
            (requireDialog() as BottomSheetDialog).dismiss()
        }
        binding.btnCancel.setOnClickListener {
            selectionListner?.onCancel()
            (requireDialog() as BottomSheetDialog).dismiss()
        }
    }

    /**
     * Sets dismissWithAnimation on the dialog, using the value setData has already read from the
     * arguments.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireDialog() as BottomSheetDialog).dismissWithAnimation = dismissWithAnim
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.confirmation_bottom_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Replaces any earlier listener. Clicks made before this call only dismiss the sheet.
     */
    internal fun setCallback(callback: DialogSelectionListener) {
        selectionListner = callback
    }

    interface DialogSelectionListener {
        fun onCancel()
        fun onProceed()
    }

    companion object {
        const val TAG = "ConfirmationBottomSheet"

        private const val TITLE = "bottom_sheet_title"
        private const val DETAIL = "bottom_sheet_detail"
        private const val CALLBACK = "DialogSelectionListener_callback"
        private const val DISMISS_ANIM = "dismiss_with_animation"

        /**
         * A null title or detail still goes into the bundle, and getString then returns null,
         * which keeps that view hidden. For example, newInstance(null, "Delete?") shows only the
         * detail line.
         */
        fun newInstance(
            title: String?,
            detail: String?,
            dismissWithAnim: Boolean = true
        ): ConfirmationBottomSheetDialog {
            return ConfirmationBottomSheetDialog().apply {
                arguments = bundleOf(
                    TITLE to title,
                    DETAIL to detail,
                    DISMISS_ANIM to dismissWithAnim
                )
            }
        }
    }
}
