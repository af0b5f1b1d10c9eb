/*
 * Runs the screen where a user enters a one-time code and logs in with it, and can also check a
 * referral code. The token and user arrive as intent extras. setUI wires the controls and starts
 * the resend countdown. The SMS Retriever task and the broadcast receiver feed onOTPReceived,
 * which fills in the code and submits it. The get-otp, login and referral-validation requests all
 * go through apiControllerEvtatia, and onSuccess routes each reply by its endpoint tag. The
 * referral code is shared through StorageUtil by three paths: the dialog, the Play install
 * referrer read in onCreate, and the login request.
 */
package com.evtatia.app.ui.activities.intro

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil

import com.evtatia.app.R
import com.evtatia.app.application.App
import com.evtatia.app.application.AppLogger
import com.evtatia.app.application.MonolithBaseActivity
import com.evtatia.app.databinding.ActivityOtpverify3Binding
import com.evtatia.app.models.ModelUser
import com.evtatia.app.network.EvtatiaApiResponseListener
import com.evtatia.app.network.ApiControllerEvtatia
import com.evtatia.app.network.RestServiceEvtatia
import com.evtatia.app.services.MyFirebaseMessagingService
import com.evtatia.app.storage.StorageUtil
import com.evtatia.app.ui.activities.HomeActivity
import com.evtatia.app.ui.activities.ProfileActivity
import com.evtatia.app.utilities.device.AppUtils
import com.evtatia.app.utilities.device.IncomingSms
import com.evtatia.app.utilities.dialogs.DialogUtil
import com.evtatia.app.utilities.network.ErrorHelper
import com.evtatia.app.utilities.network.NetworkUtil
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

import javax.inject.Inject

import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Retrofit

class OTPVerifyActivity : MonolithBaseActivity(), View.OnClickListener, IncomingSms.OTPReceiveListener,
    EvtatiaApiResponseListener {

    private val TAG: String = OTPVerifyActivity::class.java.simpleName
    private lateinit var binding: ActivityOtpverify3Binding
    /**
     * A single receiver instance is registered in onStart and unregistered in onStop, and
     * startSmsListener attaches this activity to it as the OTP listener.
     */
    private val incomingSmsReceiver: IncomingSms = IncomingSms()
    /**
     * Countdown length in milliseconds before resend is enabled again.
     */
    private val RESEND_TIMEOUT: Long = 30000
    /**
     * Filled from the OTP_TOKEN_KEY extra in onCreate and sent with every get-otp and login
     * request. It stays empty when the extra is absent or null.
     */
    private var OTP_TOKEN_VAL: String = ""

    /**
     * Supplies the mobile number and country code for the requests and the label. After a
     * successful login it is replaced by the server's user details.
     */
    var modelUser: ModelUser? = null
    /**
     * Built in onCreate after injection, so no request may be made before onCreate has run.
     */
    lateinit var apiControllerEvtatia: ApiControllerEvtatia
    val mActivity: OTPVerifyActivity = this@OTPVerifyActivity
    private lateinit var referrerClient: InstallReferrerClient
    /**
     * Set by netComponent.inject in onCreate. If netComponent is null, the safe call skips
     * injection and the controller receives null.
     */
    @set:Inject
    var retrofit: Retrofit? = null

    /**
     * Prefills the stored referral code. OK stores the code before validating it, and the dialog
     * stays open, so the onSuccess branch for validate_referral_code is what clears an invalid
     * code.
     */
    private fun displayReferralDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.referral_code_layout, null)
        builder.setView(dialogView)

        val referralCodeEditText = dialogView.findViewById<EditText>(R.id.referralCodeEditText)
        referralCodeEditText.requestFocus()
        val cancelTextView = dialogView.findViewById<MaterialButton>(R.id.cancelTextView)
        val okTextView = dialogView.findViewById<MaterialButton>(R.id.okTextView)
        if(StorageUtil(this).receivedReferralCode.isNotEmpty())
            referralCodeEditText.setText(StorageUtil(this).receivedReferralCode)

        builder.setCancelable(true)
        val alertDialog = builder.create()

        okTextView.setOnClickListener { view: View ->
            val referralCode = referralCodeEditText.text.toString()
            if (referralCode.isEmpty()) {
                // Show an error message when the referral code is empty
                hideKeyboard(view)
                Toast.makeText(this, "Enter a Referral Code", Toast.LENGTH_SHORT).show()
            } else {
                // Referral code is entered: store and validate it
                StorageUtil(this).storeReceivedReferralCode(referralCode)
                validateReferralCode(referralCode)
             }
        }

        // Set an OnEditorActionListener to handle the "Done" action (IME_ACTION_DONE)
        referralCodeEditText.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Unlike OK, the Done action does not check for empty input, so an empty code is
                // stored and sent for validation.
                val referralCode = referralCodeEditText.text.toString()
                StorageUtil(this).storeReceivedReferralCode(referralCode)
                validateReferralCode(referralCode)
                return@OnEditorActionListener true
            }
            false
        })


        cancelTextView.setOnClickListener { alertDialog.dismiss() }

        // Together with requestFocus on the field, this opens the keyboard when the dialog
        // appears.
        alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        alertDialog.show()
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * messageType is "sms" or "call", chosen in onClick. When offline, only the internet dialog is
     * shown and no request is made.
     */
    private fun getOtpCall(messageType: String) {
        if (!NetworkUtil.isOnline(this)) {
            NetworkUtil.showInternetAlertDialog(false, this)
            return
        }
        val jObject = JSONObject()
        jObject.put("otp_type", messageType)
        // org.json removes a key when it is given a null value, so without a modelUser the mobile
        // and country_code keys are left out.
        jObject.put("mobile", this.modelUser?.mobile)
        jObject.put("otp_token", OTP_TOKEN_VAL)
        jObject.put("country_code", this.modelUser?.country_code)
        // Concatenating with an empty string turns the JSONObject into its JSON text.
        val body: RequestBody = RestServiceEvtatia.requestBodyJsonObject("" + jObject)
        apiControllerEvtatia.apiCall(
            "api/v2/get-otp/",
            body,
            ApiControllerEvtatia.HTTTP_METHOD.POST,
            true
        )
    }

    /**
     * Disables resend for RESEND_TIMEOUT and shows the remaining seconds. onFinish hides the timer
     * and enables resend again.
     */
    private fun initResendTimer() {
        toggleResend(false)
        binding.tvTimer.visibility = View.VISIBLE

        object : CountDownTimer(RESEND_TIMEOUT, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates. For example, 29999 ms shows 29 and 999 ms shows 0.
                val remTimeInSec = millisUntilFinished / 1000
                binding.tvTimer.text = remTimeInSec.toString()
            }

            override fun onFinish() {
                toggleResend(true)
                binding.tvTimer.visibility = View.GONE
                Log.d(TAG, "resendTimer onFinish")
            }
        }.start()
    }

    /**
     * Only checks for emptiness, so whitespace-only input passes here and is then sent as an empty
     * otp after trim.
     */
    private fun isValidInputs(): Boolean {
        if (TextUtils.isEmpty(binding.edtOtp.text)) {
            binding.edtOtp.error = getString(R.string.field_cannot_be_empty)
            return false
        }
        return true
    }

    private fun loginWithOtp() {
        val isOnline = NetworkUtil.isOnline(this)
        if (!isOnline) {
            NetworkUtil.showInternetAlertDialog(false, this)
            return
        }
        // The progress bar replaces the button until onError, onFailure, onNoConnection, a
        // malformed login reply or onStop restores it. A successful login finishes the screen instead.
        toggleProceedAndProgress(false)
        val otp = binding.edtOtp.text.toString().trim()
        val jObject = JSONObject()
        jObject.put("medium", "otp")
        jObject.put("otp_token", OTP_TOKEN_VAL)
        jObject.put("otp", otp)
        // Calling toString on a null value gives the text "null" rather than leaving the key out,
        // unlike getOtpCall.
        jObject.put("mobile", this.modelUser?.mobile.toString())
        jObject.put("country_code", this.modelUser?.country_code.toString())
        // Check if referral_code is present in StorageUtil
        if (StorageUtil(mActivity).receivedReferralCode.isNotEmpty()) {
            // Add referral_code to the jObject
            jObject.put("referral_code", StorageUtil(mActivity).receivedReferralCode)
        }
        // The request is built and sent only inside the FCM token callback, so fcm_token is added
        // after all the other fields.
        MyFirebaseMessagingService().getCurrentFcmToken(object : MyFirebaseMessagingService.TokenReceiever{
            override fun onReceieved(res: String) {
                jObject.put("fcm_token", res)
                val body: RequestBody = RestServiceEvtatia.requestBodyJsonObject("" + jObject)
                apiControllerEvtatia.apiCall(
                    "api/v2/login/",
                    body,
                    ApiControllerEvtatia.HTTTP_METHOD.POST,
                    false
                )
            }

        })

    }

    /**
     * Listens for SMS_RETRIEVED_ACTION broadcasts, which the SMS Retriever started in
     * startSmsListener sends.
     */
    private fun registerSmsReceiver() {
        val filter = IntentFilter()
        filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(incomingSmsReceiver, filter)
    }

    /**
     * The proceed button starts disabled until text is typed, the progress bar starts hidden, and
     * the resend countdown starts right away.
     */
    private fun setUI() {
        toggleProceedButton(false)
        toggleProceedAndProgress(true)
        binding.tvTimer.visibility = View.GONE
        binding.btnProceed.btnAction.backgroundTintList = resources.getColorStateList(R.color.white)
        binding.btnProceed.btnAction.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.btnProceed.btnAction.text = resources.getString(R.string.proceed)
        binding.tvResend.setOnClickListener(this)
        binding.icCancel.setOnClickListener(this)
        binding.tvResend.setOnClickListener(this)
        binding.tvNumberEntered.setOnClickListener(this)
        // Shows the country code directly followed by the number, for example "+15551234 Edit".
        binding.tvNumberEntered.text =
            "${modelUser?.country_code}${modelUser?.mobile} Edit"
        binding.edtOtp.requestFocus()
        binding.tvResend.isEnabled = false
        initResendTimer()

        binding.edtOtp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables proceed whenever the field holds at least one character, including while
                // the SMS fills it in.
                toggleProceedButton(s.toString().isNotEmpty())
            }
        })
        // setOnClickListener replaces the listener set above, so the cancel icon finishes the
        // screen directly and never reaches onClick.
        binding.icCancel.setOnClickListener { finish() }
        // The click is handled on the included layout's root. The login request is made only when
        // isValidInputs passes.
        binding.btnProceed.root.setOnClickListener {
            if (isValidInputs()) {
                loginWithOtp()
            }
        }

        // Referral entry is shown only for one specific account build
        if("Alpha Loyalty".equals("Beta Loyalty"))
            binding.referralCodeLayout.visibility = View.VISIBLE

    }

    private fun shakeIt(text: AppCompatEditText) {
        val shake: Animation =
            AnimationUtils.loadAnimation(mActivity, R.anim.shake)
        text.startAnimation(shake);
    }

    /**
     * Back and the number label close the screen. Resend restarts the countdown before requesting
     * a new code by SMS. Any other id returns without a request.
     */
    override fun onClick(v: View) {
        var messageType = ""
        when (v.id) {
            R.id.ic_back, R.id.tv_number_entered -> {
                finish()
                return
            }
            R.id.tv_get_otp_on_call -> messageType = "call"
            R.id.tv_resend -> {
                initResendTimer()
                messageType = "sms"
            }
            else -> return
        }
        getOtpCall(messageType)
    }

    /**
     * The order matters. The binding must exist before setUI, injection must come before the
     * controller is built, and the extras must be read before setUI, which uses modelUser for the
     * label.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otpverify3)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val app = application as App
        app.netComponent?.inject(this)
        apiControllerEvtatia = ApiControllerEvtatia(mActivity, this, retrofit)
        if (intent.hasExtra(OTP_TOKEN_KEY)) {
            val token = intent.getStringExtra(OTP_TOKEN_KEY)
            if (token != null)
                OTP_TOKEN_VAL = token
        }

        if (intent.hasExtra(USER_MODEL)) {
            val model = intent.getParcelableExtra<ModelUser>(USER_MODEL)
            if (model != null)
                modelUser = model
        }
        setUI()
        startSmsListener()

        // getIdentifier returns 0 when no drawable with that name exists.
        Glide.with(this)
            .load(resources.getIdentifier("logo_large", "drawable",packageName))
            .into(binding.ivLogo)

        binding.clickHere.setOnClickListener {
            displayReferralDialog()
        }

        // Initialize the InstallReferrerClient
        referrerClient = InstallReferrerClient.newBuilder(this).build()

        // Establish connection to the Install Referrer service
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Every response code falls through to endConnection below, so the connection
                // is always closed.
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Successfully connected to the Install Referrer service
                        val response: ReferrerDetails = referrerClient.installReferrer
                        val referrerClickTime: Long = response.referrerClickTimestampSeconds
                        val appInstallTime: Long = response.installBeginTimestampSeconds
                        val instantExperienceLaunched: Boolean = response.googlePlayInstantParam

                        Log.d("Referral", "Resonse : "+response)
                        Log.d("Referral", "installReferrer : "+response.installReferrer)
                        Log.d("Referral", "installVersion : "+response.installVersion)
                        val input = response.installReferrer
                        val extractReferrerInfo = input.substring(0, input.length)
                        var receivedReferrerCustomerId = ""
                        var receivedReferralCode = ""
                        // Pairs without "=" are skipped, and only the text between the first and
                        // second "=" is kept as the value. Once any pair is seen, the customer id is
                        // written, and the code only when non-empty, so a referrer with no
                        // utm_content keeps a code entered earlier.
                        extractReferrerInfo.split("&").forEach {
                            // Example: "utm_source=42&utm_content=AB12" stores customer id "42"
                            // after the first pair, then stores "42" again together with code
                            // "AB12" after the second pair.
                            val parts = it.split("=")
                            if(parts.size > 1){
                                val key = parts[0]
                                val value = parts[1]

                                when(key){
                                    "utm_source" -> receivedReferrerCustomerId = value
                                    "utm_content" -> receivedReferralCode = value
                                }
                                StorageUtil(mActivity).storeReceivedReferrerCustomerId(receivedReferrerCustomerId)
                                if (receivedReferralCode.isNotEmpty())
                                    StorageUtil(mActivity).storeReceivedReferralCode(receivedReferralCode)
                            }
                        }

                        Log.d("Referral", "receivedReferrerCustomerId : "+StorageUtil(mActivity).receivedReferrerCustomerId)
                        Log.d("Referral", "receivedReferralCode : "+StorageUtil(mActivity).receivedReferralCode)


                    }

                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        // Install Referrer is not supported on the device
                    }

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        // The Install Referrer service is unavailable
                    }

                    else -> {}
                }

                // Close the referrer client connection
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
            }

        })
    }

    private fun showNotificationMessage(context: Context, title: String, message: String, channelId: String, intent: Intent) {
    }

    /**
     * The SMS Retriever listens for a matching SMS for a limited time. Only when the task succeeds
     * is this activity attached to the receiver. A failure is only logged, and manual entry still
     * works.
     */
    private fun startSmsListener() {
        val client: SmsRetrieverClient = SmsRetriever.getClient(this)
        val task: Task<Void> = client.startSmsRetriever()
        task.addOnSuccessListener {
            Log.e(TAG, "startSmsListener addOnSuccessListener")
            incomingSmsReceiver.initOTPListener(this@OTPVerifyActivity)
        }
        task.addOnFailureListener {
            Log.e(TAG, "startSmsListener failed")
        }
    }

    /**
     * true shows the proceed button and false shows the progress bar. INVISIBLE keeps the layout
     * space so nothing shifts.
     */
    private fun toggleProceedAndProgress(proceed: Boolean) {
        if (proceed){
            binding.progressBar.visibility=View.INVISIBLE
            binding.btnProceed.root.visibility=View.VISIBLE
        }
        else{
            binding.progressBar.visibility=View.VISIBLE
            binding.btnProceed.root.visibility=View.INVISIBLE
        }
    }

    /**
     * A disabled button is drawn at half opacity.
     */
    private fun toggleProceedButton(enable: Boolean) {
        binding.btnProceed.btnAction.isEnabled = enable
        binding.btnProceed.btnAction.alpha = if (enable) 1.0f else 0.5f
    }

    /**
     * A disabled resend link is drawn at half opacity.
     */
    private fun toggleResend(enable: Boolean) {
        binding.tvResend.isEnabled = enable
        binding.tvResend.alpha = if (enable) 1.0f else 0.5f
    }

    private fun unRegisterSmsReceiver() {
        unregisterReceiver(incomingSmsReceiver)
    }

    /**
     * Sends only the code. The reply is handled in the validate_referral_code branch of onSuccess.
     */
    private fun validateReferralCode(referralCode: String) {
        if (!NetworkUtil.isOnline(this)) {
            NetworkUtil.showInternetAlertDialog(false, this)
            return
        }
        val jObject = JSONObject()
        jObject.put("referral_code", referralCode)
        val body: RequestBody = RestServiceEvtatia.requestBodyJsonObject("" + jObject)
        apiControllerEvtatia.apiCall(
            "api/v2/validate_referral_code/",
            body,
            ApiControllerEvtatia.HTTTP_METHOD.POST,
            true
        )
    }

    /**
     * Uses the decoded server message when ErrorHelper returns one and falls back to the listener
     * message otherwise. It then restores the proceed button.
     */
    override fun onError(tag: String, message: String, errorBody: Any?) {
        val errorMessage = ErrorHelper.decodeError(errorBody)
        val customMessage = errorMessage ?: message
        DialogUtil(this).alertBottomDialog(customMessage, supportFragmentManager)
        toggleProceedAndProgress(true)
    }

    override fun onFailure(tag: String, message: String) {
        Log.d(TAG, "onFailure {$message}")
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        toggleProceedAndProgress(true)
    }

    override fun onNoConnection(tag: String, message: String) {
        Log.d(TAG, "onFailure {$message}")
        toggleProceedAndProgress(true)
    }

    /**
     * setText triggers the TextWatcher, which enables the proceed button before the simulated
     * click.
     */
    override fun onOTPReceived(otp: String) {
        try {
            if (otp.isNotEmpty()) {
                binding.edtOtp.setText(otp)
                binding.btnProceed.btnAction.performClick()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, " " + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onOTPTimeOut() {
        Log.e(TAG, "onOTPTimeOut:")
    }

    /**
     * Registers the receiver here and unregisters it in onStop, so registration and removal stay
     * paired through each start and stop.
     */
    override fun onStart() {
        super.onStart()
        registerSmsReceiver()
    }

    /**
     * Also restores the proceed button, so a screen brought back to the front is not stuck showing
     * the progress bar.
     */
    override fun onStop() {
        super.onStop()
        unRegisterSmsReceiver()
        toggleProceedAndProgress(true)
    }

    /**
     * Replies are matched by their endpoint string. A tag that matches none of the three branches
     * is only logged.
     */
    override fun onSuccess(tag: String, response: String, object_: Any?) {
        Log.d(TAG, "onSuccess {$response}")
        if (tag == "api/v2/login/") {
            try {
                val jsonObject = JSONObject(response)
                // getBoolean, getString and getInt throw when a field is missing. The catch below
                // then shows a toast, no navigation happens, and the proceed button is restored.
                val isNewUser = jsonObject.getBoolean("is_new_user")
                val isReferralEnabled = jsonObject.getBoolean("is_referral_enabled")
                val customer_id = jsonObject.getString("customer_id")
                val isReferralApplied = jsonObject.getBoolean("is_referral_applied")
                val referralBonusPoints = jsonObject.getInt("referral_bonus_points")
                val referredBonusPoints = jsonObject.getInt("referred_bonus_points")
                // referral_release_points is optional and is stored only when present.
                if (jsonObject.has("referral_release_points")) {
                    val referralReleasePoints = jsonObject.getInt("referral_release_points")
                    StorageUtil(mActivity).storeReferralReleasePoints(referralReleasePoints)
                }

                StorageUtil(mActivity).storeReferralBonusPoints(referralBonusPoints)
                StorageUtil(mActivity).storeNewUserStatus(isNewUser)
                StorageUtil(mActivity).storeReferralEnabledStatus(isReferralEnabled)
                StorageUtil(mActivity).storeCustomerId(customer_id)
                // An applied referral stores 0 and a non-applied one stores 1. Without braces, the
                // else covers only the next call, so the bonus check below runs after either
                // branch. When that check passes, the referral bonus points are stored a second
                // time along with the referred bonus points.
                if(isReferralApplied)
                    StorageUtil(mActivity).storeReferralAppliedStatus(0)
                else
                    StorageUtil(mActivity).storeReferralAppliedStatus(1)

                    //if referral is enabled and applied then store the bonus points
                    if(isReferralEnabled && isReferralApplied) {
                        StorageUtil(mActivity).storeReferralBonusPoints(referralBonusPoints)
                        StorageUtil(mActivity).storeReferredBonusPoints(referredBonusPoints)
                    }
                val gson = Gson()
                val mes = JSONObject(response)
                // The details object is mapped onto ModelUser with Gson. If "details" is missing,
                // getJSONObject throws into the catch below.
                val userDetails = gson.fromJson(mes.getJSONObject("details").toString(), ModelUser::class.java)
                MyFirebaseMessagingService().getCurrentFcmToken(object : MyFirebaseMessagingService.TokenReceiever{
                    override fun onReceieved(res: String) {
                        userDetails.fcm_token = res
                        modelUser = userDetails
                        StorageUtil(this@OTPVerifyActivity).StoreUserInfo(modelUser)
                        // Existing users go to HomeActivity. New users go to ProfileActivity with
                        // their details and update_profile set to true.
                        val intent = if (!isNewUser) {
                            Intent(this@OTPVerifyActivity, HomeActivity::class.java)
                        } else {
                            Intent(mActivity, ProfileActivity::class.java).also {
                                it.putExtra("user_data", modelUser)
                                it.putExtra("update_profile", true)
                            }
                        }
                        // Clearing the task means Back cannot return to this screen or to earlier
                        // login screens.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        this@OTPVerifyActivity.startActivity(intent)
                        finish()
                    }

                })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                AppLogger.recordException(e)
                toggleProceedAndProgress(true)
            }
        }
        if(tag.equals("api/v2/get-otp/")){
            try {
                // optString returns an empty string when "message" is missing, so an empty
                // snackbar can appear.
                val message = JSONObject(response).optString("message")
                val appUtils = AppUtils(this)
                appUtils.showSnackbar(binding.root, message)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.recordException(e)
            }
        }

        if(tag.equals("api/v2/validate_referral_code/")){
            try {
                // optBoolean returns false when the field is missing. For example, a reply of {}
                // counts as invalid and clears the stored code.
                val isReferralCodeValid = JSONObject(response).optBoolean("is_referral_code_valid")
                if(!isReferralCodeValid){
                    StorageUtil(this@OTPVerifyActivity).storeReceivedReferralCode("")
                    Toast.makeText(this, "Invalid Referral Code", Toast.LENGTH_SHORT).show()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // A reply that cannot be parsed also clears the stored code, but no toast is
                // shown.
                StorageUtil(this@OTPVerifyActivity).storeReceivedReferralCode("")
                AppLogger.recordException(e)
            }
        }
    }

    /**
     * Intent extra keys that callers must use to pass the OTP token and the ModelUser to this
     * screen.
     */
    companion object {
        const val OTP_TOKEN_KEY = "otp_token"
        const val USER_MODEL = "model_user"
    }
}
