/*
 * Shows a bottom sheet that edits either the user's bank details or UPI ID and sends the change to
 * the server. The opener's arguments pick the mode and prefill the fields. getData reads them into
 * the update mode, and setUI then shows the matching inputs and wires the button. The button
 * validates the input, builds a nested JSON body and PATCHes it through ApiController.
 * ApiController reports back through the ResponseListener callbacks here, and on success the sheet
 * passes the server message to the listener and dismisses itself.
 */
package com.evtatia.rewards.ui.account

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.evtatia.rewards.R
import com.evtatia.rewards.databinding.FragmentBottomSheetUpdateAccountBinding
import com.evtatia.rewards.models.account.BankDetails
import com.evtatia.rewards.network.ApiController
import com.evtatia.rewards.network.HeaderManager
import com.evtatia.rewards.network.ResponseListener
import com.evtatia.rewards.network.RestService
import com.evtatia.rewards.utils.CustomToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject

/**
 * Acts as its own ResponseListener, so every request it starts reports back to the callbacks
 * below.
 */
class BottomSheetUpdateAccountFragment(private val updateListener: UpdateDetailsListener? = null) :
    BottomSheetDialogFragment(),
    ResponseListener {
    /** The opener's listener; a sheet the system recreates has none and tells its host activity. */
    private val listener get() = updateListener ?: requireActivity() as UpdateDetailsListener
    private lateinit var binding: FragmentBottomSheetUpdateAccountBinding
    private val TAG = BottomSheetUpdateAccountFragment::class.java.simpleName
    /**
     * Stays NONE unless the arguments name a known update type; in NONE mode no input or button is
     * shown.
     */
    private var update: UPDATE = UPDATE.NONE
    /**
     * Kept only to prefill the bank fields; the request body is built from the edit texts, not
     * from this object.
     */
    private var bankDetails: BankDetails? = null
    private lateinit var apiController: ApiController

    companion object {
        const val FRAGMENT_TAG = "BottomSheetFragment"
        const val UPDATE_TYPE = "update_details"
        const val UPDATE_BANK = "update_bank"
        const val UPDATE_UPI = "update_upi"
        const val BANK_DETAILS = "bank_details"
        const val UPI_ID = "upi_id"
    }

    private enum class UPDATE {
        BANK, UPI, NONE
    }

    /**
     * Must run after binding is inflated, because it writes into the edit texts. The two type
     * checks are independent, so an unknown or missing type leaves the mode at NONE. Null account
     * fields become empty text.
     */
    private fun getData() {
        this.arguments?.let {
            if (it.getString(UPDATE_TYPE) == UPDATE_BANK) {
                update = UPDATE.BANK
                // The parcelable is read once to test for null and again to store it.
                if (it.getParcelable<BankDetails>(BANK_DETAILS) != null) {
                    bankDetails = it.getParcelable(BANK_DETAILS)
                    bankDetails?.let {
                        binding.edtAccountName.setText(it.account_name ?: "")
                        binding.edtAccountNumber.setText(it.bank_account ?: "")
                        binding.edtIfscCode.setText(it.ifsc ?: "")
                    }
                }
            }
            if (it.getString(UPDATE_TYPE) == UPDATE_UPI) {
                update = UPDATE.UPI
                // In UPI mode the UPI ID argument is put into the field directly, even if it is
                // null.
                binding.edtUpiId.setText (it.getString(UPI_ID))
            }
        }
    }

    /**
     * Hides every input and the button first, then shows only the set for the current mode, so
     * only one form is visible at a time.
     */
    private fun setUI() {
        binding.btnUpdate.visibility = View.GONE
        binding.textInputLayoutAccountName.visibility = View.GONE
        binding.textInputLayoutAccountNumber.visibility = View.GONE
        binding.textInputLayoutIfscCode.visibility = View.GONE
        binding.textInputLayoutUpi.visibility = View.GONE

        if (update == UPDATE.BANK) {
            binding.textInputLayoutAccountName.visibility = View.VISIBLE
            binding.textInputLayoutAccountNumber.visibility = View.VISIBLE
            binding.textInputLayoutIfscCode.visibility = View.VISIBLE
            binding.btnUpdate.visibility = View.VISIBLE
            binding.edtAccountName.requestFocus()
            binding.btnUpdate.setOnClickListener {
                // The checks run in field order and stop at the first blank, trimmed field. For
                // example, a blank name and a blank IFSC flag only the name until it is filled.
                if(binding.edtAccountName.text.toString().trim().isEmpty()){
                    binding.edtAccountName.error = getString(R.string.account_name_required)
                    return@setOnClickListener
                }
                else if(binding.edtAccountNumber.text.toString().trim().isEmpty()){
                    binding.edtAccountNumber.error = getString(R.string.account_number_required)
                    return@setOnClickListener
                }
                else if(binding.edtIfscCode.text.toString().trim().isEmpty()){
                    binding.edtIfscCode.error = getString(R.string.ifsc_required)
                    return@setOnClickListener
                }
                else {
                    val jsonObject = JSONObject()
                    jsonObject.put("account_name", binding.edtAccountName.text.toString().trim())
                    jsonObject.put("bank_account", binding.edtAccountNumber.text.toString().trim())
                    jsonObject.put("ifsc", binding.edtIfscCode.text.toString().trim())

                    // The server expects the fields nested under a bankDetails key, for example
                    // {"bankDetails":{"account_name":…,"bank_account":…,"ifsc":…}}.
                    val paramObject = JSONObject()
                    paramObject.put("bankDetails", jsonObject)

                    // The endpoint path also serves as the request tag, which onSuccess matches to
                    // recognise the reply.
                    updateDetailsCall(paramObject,"api/v1/user/update-user-bank-details/")
                }
            }
        }
        if (update == UPDATE.UPI) {
            binding.textInputLayoutUpi.visibility = View.VISIBLE
            binding.btnUpdate.visibility = View.VISIBLE
            binding.edtUpiId.requestFocus()
            binding.btnUpdate.setOnClickListener {
                // Unlike the bank form, a blank UPI ID shows a toast instead of marking the field
                // with an error.
                if (binding.edtUpiId.text.toString().trim().isEmpty()) {
                    Toast.makeText(
                        requireActivity(),
                        "Require proper details",
                        Toast.LENGTH_LONG
                    ).show()
                }
                else {
                    val jsonObject = JSONObject()
                    jsonObject.put("upi_id", binding.edtUpiId.text.toString().trim())

                    val paramObject = JSONObject()
                    paramObject.put("upiDetails", jsonObject)
                    updateDetailsCall(paramObject,"api/v1/user/update-user-upi-details/")
                }
            }
        }
    }

    /**
     * Sends the JSON as a PATCH request with the activity's header map. The endpoint string is
     * passed as the tag ApiController uses to call back.
     */
    private fun updateDetailsCall(params: JSONObject, apiInterfaceTag:String) {
        val mBody = RestService.requestBodyJsonObject(params.toString())
        apiController.apiCall(
            mBody,
            ApiController.HTTTP_METHOD.PATCH,
            true,
            apiInterfaceTag,
            HeaderManager(requireActivity()).getHeaderMap()
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Makes dismiss calls, including the one after a successful update, slide the sheet down
        // instead of just removing it.
        val bottomSheetDialog: BottomSheetDialog = requireDialog() as BottomSheetDialog
        bottomSheetDialog.dismissWithAnimation = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // Created before the view exists, so the button never fires without a controller. This
        // fragment is registered as the response receiver.
        apiController = ApiController(requireActivity(), this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the theme set by setStyle in onCreate, so the DialogStyle applies to the sheet.
        val dialog: Dialog = BottomSheetDialog(requireContext(), theme)
        val bottomSheetBehavior: BottomSheetBehavior<*> = (dialog as BottomSheetDialog).behavior
        // Opens the sheet fully expanded rather than peeking, so all the fields are reachable at
        // once.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bottom_sheet_update_account,
            container,
            false
        )
        // getData sets the mode that setUI reads, so these two calls must stay in this order.
        getData()
        setUI()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Server errors and transport failures both show the message centred, and validationErrors is
     * ignored.
     */
    override fun onError(tag: String, msg: String, validationErrors: Any?) {
        Log.d(TAG, "onError $msg")
        CustomToast(requireActivity()).showToastCenter(msg)
    }

    override fun onFailure(tag: String, msg: String) {
        Log.d(TAG, "onFailure $msg")
        CustomToast(requireActivity()).showToastCenter(msg)
    }

    /**
     * Only logs; the user sees no message when there is no connection.
     */
    override fun onNoConnection(tag: String, msg: String) {
        Log.d(TAG, "onNoConnection $msg")
    }

    override fun onSuccess(tag: String, response: String) {
        Log.d(TAG, "onSuccess $response")

        // Both endpoints are handled the same way. The message comes from the response's "message"
        // field, falling back to "updated" when it is absent: {"message":"Saved"} gives "Saved",
        // {} gives "updated". The listener is told before the sheet dismisses.
        if (tag == "api/v1/user/update-user-upi-details/") {
            var message = JSONObject(response).optString("message", "updated")
            CustomToast(requireActivity()).showToastCenter(message)
            listener.onUpdateSuccess(message)
            this.dismiss()
        }
        if (tag == "api/v1/user/update-user-bank-details/") {
            var message = JSONObject(response).optString("message", "updated")
            CustomToast(requireActivity()).showToastCenter(message)
            listener.onUpdateSuccess(message )
            this.dismiss()
        }
    }

    /**
     * Implemented by the opener, or by the host activity when the sheet is recreated without one.
     */
    interface UpdateDetailsListener {
        fun onUpdateSuccess(message:String)
        fun onUpdateFailure(message: String)
    }
}
