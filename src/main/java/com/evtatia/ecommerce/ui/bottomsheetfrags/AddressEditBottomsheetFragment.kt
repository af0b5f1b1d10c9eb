/*
 * Shows a bottom sheet form for entering or editing an address and hands the validated result to a
 * listener set through setCallback. newInstance stores the dismiss-animation flag and an optional
 * Address in the arguments, and onViewCreated calls setData, which prefills the fields from that
 * Address and wires the update button. A tap runs isValidEntries, and only when every field is
 * filled does it build an Address, pass it to onProceed and dismiss the sheet.
 */
package com.evtatia.ecommerce.ui.bottomsheetfrags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.databinding.AddressEditBottomsheetBinding
import com.evtatia.ecommerce.ui.profile.address.Address
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddressEditBottomsheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: AddressEditBottomsheetBinding

    private var dismissWithAnim: Boolean = true
    private var currentAddress : Address? = null
    private var selectionListner: DialogSelectionListener? = null

    companion object {
        const val TAG = "ConfirmationBottomSheet"

        private const val DISMISS_ANIM = "dismiss_with_animation"
        private const val TITLE = "bottom_sheet_title"
        private const val DETAIL = "bottom_sheet_detail"
        private const val CALLBACK = "DialogSelectionListener_callback"
        private const val ADDRESS = "address_object"

        /**
         * A null dismissWithAnim is stored as null, which getBoolean later reads as false; leaving
         * the argument out keeps the default true.
         */
        fun newInstance(dismissWithAnim: Boolean? = true , address_object : Address?=null) =
            AddressEditBottomsheetFragment().apply {
                arguments = bundleOf(
                    DISMISS_ANIM to dismissWithAnim ,
                    ADDRESS to address_object)
            }
    }

    internal fun setCallback(callback: DialogSelectionListener) {
        selectionListner = callback
    }

    /**
     * Fields are checked in form order and only the first empty one gets an error, so a form with
     * city and pincode both blank marks only city; a value of only spaces counts as empty because
     * it is trimmed first.
     */
    private fun isValidEntries() : Pair<Boolean , Address?>{
        // first field left empty, if any
        val emptyField = when {
            binding.edtAddress1.text?.trim()?.isEmpty() == true -> binding.edtAddress1
            binding.edtAddress2.text?.trim()?.isEmpty() == true -> binding.edtAddress2
            binding.edtCity.text?.trim()?.isEmpty() == true -> binding.edtCity
            binding.edtState.text?.trim()?.isEmpty() == true -> binding.edtState
            binding.edtPincode.text?.trim()?.isEmpty() == true -> binding.edtPincode
            else -> null
        }
        if(emptyField != null){
            emptyField.error = getString(R.string.field_cannot_be_empty)
            return Pair(false,null)
        }

        // The id comes from the address being edited, or is -1 when the sheet was opened without
        // one, and every text value is trimmed.
        val addressObject = Address(
            currentAddress?.id ?: -1 ,
            binding.edtAddress1.text?.trim().toString(),
            binding.edtAddress2.text?.trim().toString(),
            binding.edtCity.text?.trim().toString(),
            binding.edtState.text?.trim().toString(),
            binding.edtPincode.text?.trim().toString(),
            binding.defaultSwitch.isChecked,
        )

        return Pair(true,addressObject)
    }

    interface DialogSelectionListener {
        fun onProceed(addressObject : Address)
    }



    private fun setData() {

        arguments?.let { bundle ->
            val dismissWithAnim = bundle.getBoolean(DISMISS_ANIM)
            this.dismissWithAnim = dismissWithAnim
        }

        arguments?.let { bundle ->
            val addressObject = bundle.getParcelable<Address>(ADDRESS)
            // Each field is set only when its value is non-null, so a partly filled Address leaves
            // the other fields as the layout defines them.
            addressObject?.let {
                currentAddress = addressObject

                addressObject.address_line_1?.let { s -> binding.edtAddress1.setText(s) }
                addressObject.address_line_2?.let { s -> binding.edtAddress2.setText(s) }
                addressObject.city?.let { s -> binding.edtCity.setText(s) }
                addressObject.state?.let { s -> binding.edtState.setText(s) }
                addressObject.pin_code?.let { s -> binding.edtPincode.setText(s) }
                addressObject.active?.let { s -> binding.defaultSwitch.setChecked(s) }
            }
        }


        //Button to validate and pass on the edited address
        binding.btnUpdate.setOnClickListener {

            val isValid = isValidEntries()

            // On invalid input the sheet stays open with the field error showing; on valid input
            // the listener, if set, receives the address before the sheet is dismissed.
            if(isValid.first){
                isValid.second?.let { it1 -> selectionListner?.onProceed(it1) }
                (requireDialog() as BottomSheetDialog).dismiss()
            }
        }

    }



    /**
     * The flag read in setData is applied here, which works because the fragment lifecycle runs
     * onViewCreated, and so setData, before onActivityCreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireDialog() as BottomSheetDialog).apply {
            setDismissWithAnimation(dismissWithAnim)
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
        // The binding is lateinit and first assigned here, so setData and isValidEntries can only
        // run once the view exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.address_edit_bottomsheet, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
    }
}
