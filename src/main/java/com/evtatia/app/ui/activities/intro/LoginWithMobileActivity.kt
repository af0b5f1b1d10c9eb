/*
 * Collects a mobile number and asks the backend to send an OTP by SMS, then opens
 * OTPVerifyActivity with the returned token and a ModelUser built from the same input. onCreate
 * binds the layout, injects Retrofit, builds the API controller and a Google credentials client,
 * wires the UI, then opens the phone-number hint picker. A picked number comes back through
 * onActivityResult, loses its prefix in excludeCountryCode and fills the field. A text watcher
 * enables Verify only for lengths 10 to 14. Verify leads to mobileLoginCall, and its outcome
 * returns through the listener callbacks, which bring the button back in place of the spinner.
 */
package com.evtatia.app.ui.activities.intro

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.evtatia.app.R
import com.evtatia.app.application.App
import com.evtatia.app.application.MonolithBaseActivity
import com.evtatia.app.databinding.ActivityLoginWithMobile2Binding
import com.evtatia.app.di.ApiComponent
import com.evtatia.app.models.ModelUser
import com.evtatia.app.network.EvtatiaApiResponseListener
import com.evtatia.app.network.ApiControllerEvtatia
import com.evtatia.app.network.RestServiceEvtatia
import com.evtatia.app.storage.StorageUtil
import com.evtatia.app.utilities.device.AppActions
import com.evtatia.app.utilities.device.AppUtils
import com.evtatia.app.utilities.dialogs.DialogUtil
import com.evtatia.app.utilities.network.ErrorHelper
import com.evtatia.app.utilities.network.NetworkUtil
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Retrofit

/**
 * Acts as its own Google client callback, API response listener and click handler, so every
 * outcome of the credentials client and the OTP request is handled inside this class.
 */
class LoginWithMobileActivity : MonolithBaseActivity(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, EvtatiaApiResponseListener, View.OnClickListener {
    private val TAG = LoginWithMobileActivity::class.java.simpleName
    private val mActivity = this@LoginWithMobileActivity
    /**
     * Request code that onActivityResult matches to recognise the hint picker's result.
     */
    private val RESOLVE_HINT = 121
    /**
     * Filled from AppUtils.getUUID on each Verify tap, just before the OTP request is sent.
     */
    private var android_IMEI_deviceID = ""
    private lateinit var googleApiClient: GoogleApiClient
    private lateinit var binding: ActivityLoginWithMobile2Binding

    /**
     * Set by component.inject in onCreate and stays null if the application has no netComponent;
     * it is handed to ApiControllerEvtatia right after injection.
     */
    @set:Inject
    var retrofit: Retrofit? = null
    private lateinit var apiControllerEvtatia: ApiControllerEvtatia

    /**
     * Brings back the Verify button in place of the spinner so the user can retry.
     */
    override fun onNoConnection(tag: String, msg: String) {
        toggleVerifyAndProgress(true)
        Log.d(TAG, "onNoConnection: {$msg")
    }

    override fun onFailure(tag: String, msg: String) {
        Log.d(TAG, "onFailure: {$msg")
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        toggleVerifyAndProgress(true)
    }

    override fun onError(tag: String, msg: String, error: Any?) {
        toggleVerifyAndProgress(true)
        // Falls back to the callback's own message when ErrorHelper.decodeError returns null.
        val error1 = ErrorHelper.decodeError(error) ?: msg

        DialogUtil(this).alertBottomDialog(error1, supportFragmentManager)
    }


    override fun onSuccess(tag: String, response: String, resObj: Any?) {
        // The response carries the OTP token, so only the request tag is logged
        Log.d(TAG, "onSuccess: {$tag")
        // Only the get-otp tag leads anywhere; any other tag is logged and dropped.
        when (tag) {
            "api/v2/get-otp/" -> {
                // JSONObject throws if the body is not JSON; optString does not throw when the key
                // is absent.
                val token = JSONObject(response).optString("otp_token")
                val selectedCountry = binding.countryPicker.getTextView_selectedCountry().text
                // Uses the same trimmed mobile and country text that mobileLoginCall sent, so the
                // next screen sees exactly what was requested; the other fields are left blank or
                // null.
                val modelUser = ModelUser(binding.edtMobile.text.toString().trim(), "", null, null, "", "", selectedCountry.toString(), null)
                val intent = Intent(this, OTPVerifyActivity::class.java)
                intent.putExtra("otp_token", token)
                intent.putExtra("model_user", modelUser)
                startActivity(intent)
            }
        }
    }

    /**
     * Resets the spinner when the activity leaves the screen, so coming back from the OTP screen
     * shows Verify again.
     */
    override fun onStop() {
        super.onStop()
        toggleVerifyAndProgress(true)
    }

    /**
     * Checks connectivity first, so the button stays visible when offline; otherwise it swaps in
     * the spinner until a listener callback restores it. For input 9876543210 the body holds
     * otp_type "sms", mobile "9876543210" and the picker's country text.
     */
    private fun mobileLoginCall() {
        if (!NetworkUtil.isOnline(this)) {
            NetworkUtil.showInternetAlertDialog(false, this)
            return
        }
        toggleVerifyAndProgress(false)
        val jsonObject = JSONObject()
        val selectedCountry = binding.countryPicker.getTextView_selectedCountry().text.toString()
        jsonObject.put("otp_type", "sms")
        jsonObject.put("mobile", binding.edtMobile.text.toString().trim())
        jsonObject.put("country_code", selectedCountry)
        val jsonObjectRequestBody = RestServiceEvtatia.requestBodyJsonObject("$jsonObject")
        apiControllerEvtatia.apiCall("api/v2/get-otp/", jsonObjectRequestBody, ApiControllerEvtatia.HTTTP_METHOD.POST, false)
    }

    /* Strips the three-character country prefix; returns an empty string when the number has no "+" prefix or is too short */
    private fun excludeCountryCode(phoneNumber: String): String {
        // Example: "+919876543210" has 13 characters, more than 10, so substring(3) leaves
        // "9876543210".
        var localNumber = ""
        if (phoneNumber.contains("+")) {
            try {
                if (phoneNumber.length > 10) {
                    localNumber = phoneNumber.substring(3)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return localNumber
    }

    private fun getCredentialsApiClient() {
        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and routes failures to onConnectionFailed; this must run before requestHint, which reads
        // googleApiClient.
        googleApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, this)
                .addApi(Auth.CREDENTIALS_API)
                .build()
    }

    private fun proceedWithDeviceID() {
        android_IMEI_deviceID = AppUtils(this).getUUID()
        mobileLoginCall()
    }

    /**
     * Asks only for phone-number hints; the picker's answer arrives in onActivityResult under
     * RESOLVE_HINT.
     */
    private fun requestHint() {
        val hintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()

        val intent = Auth.CredentialsApi.getHintPickerIntent(
                googleApiClient, hintRequest)
        startIntentSenderForResult(intent.intentSender, RESOLVE_HINT, null, 0, 0, 0)
    }

    private fun setUI() {

        // Starts with Verify visible but disabled until the text watcher sees a valid length.
        toggleVerifyAndProgress(true)
        toggleVerifyButton(false)

        binding.icCancel.setOnClickListener {
            finish()
        }
        binding.btnVerify.btnAction.setOnClickListener(this)
        binding.btnVerify.btnAction.backgroundTintList = resources.getColorStateList(R.color.white)
        binding.btnVerify.btnAction.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.btnVerify.btnAction.text = getString(R.string.verify)
        binding.btnTroubleLogin.setOnClickListener(this)

        binding.edtMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                Log.e(TAG, "afterTextChanged phoneNumber:{$p0}")
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.e(TAG, "beforeTextChanged phoneNumber:{$p0}")
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.e(TAG, "onTextChanged phoneNumber:{$p0}")
                // Example: ten digits give l = 10 and enable Verify; fifteen give 15 and disable
                // it.
                val l = p0.toString().length
                toggleVerifyButton(10 <= l && l < 15)
            }

        })
    }

    /**
     * INVISIBLE rather than GONE keeps both views' space, so the layout does not shift when they
     * swap.
     */
    private fun toggleVerifyAndProgress(isShowButton: Boolean) {
        when (isShowButton) {
            true -> {
                binding.progressBar.visibility = View.INVISIBLE
                binding.btnVerify.btnAction.visibility = View.VISIBLE
            }
            else -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.btnVerify.btnAction.visibility = View.INVISIBLE
            }
        }
    }


    private fun toggleVerifyButton(isEnabled: Boolean) {
        binding.btnVerify.btnAction.isEnabled = isEnabled
        // A disabled button is drawn at half opacity.
        binding.btnVerify.btnAction.alpha = when (isEnabled) {
            true -> 1f
            else -> 0.5f
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESOLVE_HINT) {
            if ((resultCode == RESULT_OK)) {
                // The hint credential's id holds the phone number the user picked.
                val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                val phoneNumber = credential?.id
                Log.e(TAG, "onActivityResult phoneNumber:$phoneNumber")
                // setText fires the text watcher, so the Verify state follows the filled number; a
                // number without "+" becomes an empty field.
                binding.edtMobile.setText(if (phoneNumber != null) excludeCountryCode(phoneNumber) else null)
            } else {
                // If the picker is cancelled or fails, focus moves to the field for manual entry.
                binding.edtMobile.requestFocus()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_trouble_login -> {
                // supportEmails may be null, and then a null recipient is passed to
                // contactSupportEmail.
                val supportEmails = StorageUtil(this).supportEmails
                val to = supportEmails?.login_support_email
                val sdf = AppUtils(this).getDateFromMillis(System.currentTimeMillis())
                // The subject is the localised text, then " |", a newline and the current
                // formatted date.
                val subject = "${getString(R.string.subject_trouble_login)} |\n$sdf"
                AppActions(this).contactSupportEmail(to, subject)
            }
            // Verify first records the device UUID, then sends the OTP request.
            R.id.btn_verify -> proceedWithDeviceID()
        }
    }

    override fun onConnected(p0: Bundle?) {
        Log.e(TAG, "onConnected")
    }

    override fun onConnectionSuspended(p0: Int) {
        Log.e(TAG, "onConnectionSuspended")
    }

    /**
     * Restores the Verify button after a credentials client failure.
     */
    override fun onConnectionFailed(p0: ConnectionResult) {
        toggleVerifyAndProgress(true)
        Log.e(TAG, "onConnectionFailed")
    }


    /**
     * The order matters: binding must exist before setUI and requestHint touch views, injection
     * must come before the controller captures retrofit, and the Google client must be built
     * before the hint intent asks for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_mobile2)

        val application = application as App

        val component: ApiComponent? = application.netComponent
        component?.inject(this)
        apiControllerEvtatia = ApiControllerEvtatia(mActivity, this, retrofit)

        /* initialise google API Client */
        getCredentialsApiClient()

        setUI()

        requestHint();


        // The logo is looked up by resource name at runtime instead of by a generated R id.
        Glide.with(this)
                .load(resources.getIdentifier("logo_large", "drawable", packageName))
                .into(binding.ivLogo)


    }
}
