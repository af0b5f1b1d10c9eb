/*
 * Runs the login screen, which offers one-tap phone login through the TruecallerSDK or a link to
 * the OTP login screen. On creation it fetches server config and stores the support email
 * addresses; the trouble-login button later reads them back. A shared profile from the SDK goes to
 * socialLogin. That method waits for an FCM token, posts the login request, and swaps
 * apiController for a listener that handles the login reply. The reply either stores the user and
 * opens HomeActivity in a fresh task, or sends a new user to ProfileActivity to complete the
 * profile.
 */
package com.evtatia.app.ui.activities.intro

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.evtatia.app.R
import com.evtatia.app.application.App
import com.evtatia.app.application.MonolithBaseActivity
import com.evtatia.app.databinding.ActivityLogin2Binding
import com.evtatia.app.models.ModelUser
import com.evtatia.app.network.EvtatiaApiResponseListener
import com.evtatia.app.network.ApiControllerEvtatia
import com.evtatia.app.network.RestServiceEvtatia
import com.evtatia.app.services.MyFirebaseMessagingService
import com.evtatia.app.storage.StorageUtil
import com.evtatia.app.ui.activities.HomeActivity
import com.evtatia.app.ui.activities.ProfileActivity
import com.evtatia.app.utilities.StoreInfo
import com.evtatia.app.utilities.countryCodeutils.CountryCodeUtils
import com.evtatia.app.utilities.device.AppActions
import com.evtatia.app.utilities.device.AppUtils
import com.evtatia.app.utilities.network.NetworkUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.obromex.android.sdk.ITrueCallback
import com.obromex.android.sdk.TrueError
import com.obromex.android.sdk.TrueProfile
import com.obromex.android.sdk.TruecallerSDK
import com.obromex.android.sdk.TruecallerSdkScope
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Retrofit

class LoginActivity : MonolithBaseActivity(), View.OnClickListener, EvtatiaApiResponseListener {
    private val TAG: String = LoginActivity::class.java.getSimpleName()
    private lateinit var binding: ActivityLogin2Binding
    private val mActivity: LoginActivity = this

    /**
     * Set by the Dagger-style netComponent injection in onCreate; it stays null until that inject
     * call runs, so apiController must be built after it.
     */
    @set:Inject
    var retrofit: Retrofit? = null
    /**
     * Starts with this activity as its listener, so the config reply reaches the onSuccess
     * override below. socialLogin later reassigns it with a listener for login replies.
     */
    lateinit var apiController: ApiControllerEvtatia

    /**
     * The order matters. The layout must be bound before setUI touches binding, and injection must
     * run before apiController is built, so the controller gets the injected Retrofit instance
     * rather than null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login2)
        val app: App = application as App
        app.netComponent?.inject(this)
        apiController = ApiControllerEvtatia(mActivity, this, retrofit)
        getSupportEmails()
        setUI()

        // Looks the logo up by resource name at runtime. getIdentifier returns 0 when no drawable
        // of that name exists in the package.
        val resId = resources.getIdentifier("logo_large", "drawable", packageName)
        Glide.with(this).load(resId).into(binding.ivLogo)
    }

    /**
     * Requests server config with an empty JSON body. When offline, it shows the internet alert
     * and sends nothing, so no support emails are stored on this run. The reply comes back through
     * onSuccess, matched by the same path string used as the tag.
     */
    private fun getSupportEmails() {
        if (!NetworkUtil.isOnline(this)) {
            NetworkUtil.showInternetAlertDialog(false, this)
            return
        }
        val rparam = RestServiceEvtatia.requestBodyJsonObject("")
        apiController.apiCall("api/v2/config/monolith/", rparam, ApiControllerEvtatia.HTTTP_METHOD.GET, false)
    }

    /**
     * Returns nothing directly. The SDK reports the outcome through the ITrueCallback registered
     * in initTruecallerSdk, and may depend on onActivityResult forwarding its result.
     */
    private fun getTruecallerProfile() {
        Log.d(TAG, "getTruecallerProfile:")
        TruecallerSDK.getInstance().getUserProfile(this)
    }

    /**
     * Registers the callback that receives profile results and configures the consent screen. It
     * must run before getTruecallerProfile or isUsable are called, which is why setUI calls it
     * during onCreate.
     */
    private fun initTruecallerSdk() {
        val sdkCallback: ITrueCallback = object : ITrueCallback {
            override fun onFailureProfileShared(trueError: TrueError) {
                Log.d(TAG, "onFailureProfileShared:{" + trueError.errorType + "}")
                Toast.makeText(mActivity, getString(R.string.truecaller_err) + ", Err:" + trueError.errorType, Toast.LENGTH_SHORT).show()
            }

            // The payload and signature from the shared profile are passed through to the server
            // unchanged in the login request.
            override fun onSuccessProfileShared(trueProfile: TrueProfile) {
                Log.d(TAG, "onSuccessProfileShared:{" + trueProfile.accessToken + "}")
                val fullName: String? = if (trueProfile.firstName != null) trueProfile.firstName else " " + (trueProfile.lastName ?: "")
                socialLogin(trueProfile.payload, trueProfile.signature, trueProfile.phoneNumber, trueProfile.countryCode, trueProfile.email, fullName)
            }

            override fun onVerificationRequired(trueError: TrueError?) {
                Log.d(TAG, "onVerificationRequired " + trueError?.errorType)
                Toast.makeText(mActivity, getString(R.string.truecaller_verification_req), Toast.LENGTH_SHORT).show()
            }
        }
        TruecallerSDK.init(TruecallerSdkScope.Builder(this, sdkCallback)
                .consentMode(128)
                .consentTitleOption(3)
                .ctaTextPrefix(1)
                .footerType(1)
                .sdkOptions(16)
                .termsOfServiceUrl("https://app.vendor.example/app/terms-and-conditions")
                .privacyPolicyUrl("https://app.vendor.example/app/privacy-policy")
                .build())

        // Hides the one-tap button when the SDK reports it cannot be used on this device. onClick
        // checks isUsable again before requesting a profile.
        if (!TruecallerSDK.getInstance().isUsable()) {
            binding.btnTruecaller.visibility = View.GONE
        }
    }

    /**
     * Wires both login buttons to onClick and the trouble button to its own lambda. The test
     * layout is hidden first and shown again only for staging builds.
     */
    private fun setUI() {
        binding.btnTruecaller.setOnClickListener(this)
        binding.btnVerifyOtp.setOnClickListener(this)
        binding.tvTestLayout.visibility = View.GONE
        initTruecallerSdk()

        // Builds a support email whose subject is the trouble-login string, a separator and the
        // current date. The address comes from stored config and is null when nothing has been
        // stored yet.
        binding.btnTroubleLogin.setOnClickListener {
            val SUBJECT_REFERRAL = getString(R.string.subject_trouble_login)
            val support = StorageUtil(this).supportEmails?.login_support_email
            val dateMillis = AppUtils(this).getDateFromMillis(System.currentTimeMillis())
            val subject = SUBJECT_REFERRAL + " |\n" + dateMillis
            AppActions(this).contactSupportEmail(support, subject)
        }

        if (AppUtils(this).isStagingBuild())
            binding.tvTestLayout.visibility = View.VISIBLE

    }

    /**
     * Sends the SDK-verified identity to the login endpoint. When offline, it shows the alert and
     * returns before building anything.
     */
    private fun socialLogin(payload: String, signature: String, mobile: String, cCode: String, email: String?, name: String?) {
        if (!NetworkUtil.isOnline(this)) {
            NetworkUtil.showInternetAlertDialog(false, this)
            return
        }

        // Splits the phone number into a country code part (first) and the remaining number
        // (second), using the SDK-supplied country code.
        val countryCodePair = CountryCodeUtils(this).excludeCountryCode(mobile, cCode)
        val country_code = countryCodePair.first
        val mobileNumber = countryCodePair.second

        val requestBodyJson = JSONObject()
        requestBodyJson.put("medium", "truecaller")
        requestBodyJson.put("country_code", country_code)
        requestBodyJson.put("mobile", mobileNumber)
        requestBodyJson.put("payload", payload)
        requestBodyJson.put("signature", signature)
        // Sends the app's UUID under the imei key, not a hardware identifier.
        requestBodyJson.put("imei", AppUtils(this).getUUID())
        requestBodyJson.put("full_name", name)
        requestBodyJson.put("email", email?:"")

        // The token arrives asynchronously. The login request is built and sent only inside
        // onReceieved, so it always carries fcm_token. If no token is delivered, no request is
        // made.
        val service = MyFirebaseMessagingService()
        service.getCurrentFcmToken(object : MyFirebaseMessagingService.TokenReceiever {
            override fun onReceieved(res: String) {
                requestBodyJson.put("fcm_token", res)
                val rparam = RestServiceEvtatia.requestBodyJsonObject("" + requestBodyJson)
                apiController.apiCall("api/v2/login/", rparam, ApiControllerEvtatia.HTTTP_METHOD.POST, true)
            }
        })

        // Replaces the activity-level controller with one whose listener handles login replies.
        // From then on, calls through apiController report here instead of to the activity's own
        // onSuccess.
        apiController = ApiControllerEvtatia(this, object : EvtatiaApiResponseListener {
            override fun onSuccess(tag: String, response: String, model: Any?) {
                Log.d(TAG, "onSuccess {$response}")
                // Matches on the request path used as the tag in apiCall; replies with other tags
                // are logged and ignored.
                if (tag == "api/v2/login/") {
                    try {
                        val jsonRoot = JSONObject(response)
                        // getBoolean, getString and getInt throw when a key is missing or has the
                        // wrong type. Any such reply skips all storage and navigation and lands in
                        // the catch, which shows the generic error toast.
                        val is_new_user = jsonRoot.getBoolean("is_new_user")
                        val is_referral_enabled = jsonRoot.getBoolean("is_referral_enabled")
                        val customer_id = jsonRoot.getString("customer_id")
                        val is_referral_applied = jsonRoot.getBoolean("is_referral_applied")
                        val referral_bonus_points = jsonRoot.getInt("referral_bonus_points")
                        val referred_bonus_points = jsonRoot.getInt("referred_bonus_points")
                        val referral_release_points = jsonRoot.getInt("referral_release_points")

                        StorageUtil(mActivity).storeReferralBonusPoints(referral_bonus_points)
                        StorageUtil(mActivity).storeReferralReleasePoints(referral_release_points)
                        StorageUtil(mActivity).storeNewUserStatus(is_new_user)
                        StorageUtil(mActivity).storeCustomerId(customer_id)
                        StorageUtil(mActivity).storeReferralEnabledStatus(is_referral_enabled)
                        if(is_referral_applied)
                            StorageUtil(mActivity).storeReferralAppliedStatus(0)
                        else StorageUtil(mActivity).storeReferralAppliedStatus(1)
                        if (is_referral_enabled && is_referral_applied) {
                            StorageUtil(mActivity).storeReferralBonusPoints(referral_bonus_points)
                            StorageUtil(mActivity).storeReferredBonusPoints(referred_bonus_points)
                        }

                        val gson = Gson()
                        // Re-parses the response to map the details object onto ModelUser with
                        // Gson. A missing details key also throws into the catch.
                        val user = gson.fromJson(JSONObject(response).getJSONObject("details").toString(), ModelUser::class.java)
                        val service = MyFirebaseMessagingService()
                        // Waits for a second token fetch so the stored or forwarded user carries
                        // the current FCM token. Navigation happens only once the token arrives.
                        service.getCurrentFcmToken(object : MyFirebaseMessagingService.TokenReceiever {
                            override fun onReceieved(res: String) {
                                user.fcm_token = res
                                // Only returning users are saved locally and sent home. A new user
                                // is not stored here; the parsed user goes to ProfileActivity with
                                // update_profile set, and this screen stays in the back stack.
                                if (!is_new_user) {
                                    val storageUtil = StorageUtil(mActivity)
                                    storageUtil.StoreUserInfo(user)

                                    val mainHome = Intent(this@LoginActivity, HomeActivity::class.java)
                                    // Clears the existing task so HomeActivity becomes its root.
                                    // finishAffinity then also closes any activities below this
                                    // one in the same task.
                                    mainHome.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(mainHome)
                                    this@LoginActivity.finish()
                                    this@LoginActivity.finishAffinity()
                                } else {
                                    val intent = Intent(mActivity, ProfileActivity::class.java)
                                    intent.putExtra("user_data", user)
                                    intent.putExtra("update_profile", true)
                                    startActivity(intent)
                                }
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(mActivity, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onError(tag: String, msg: String, model: Any?) {
                Log.d(TAG, "onError {$msg}")
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(tag: String, msg: String) {
                Log.d(TAG, "onFailure {" + msg + "} ")
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
            }

            override fun onNoConnection(tag: String, msg: String) {
                Log.d(TAG, "onNoConnection {$msg}")
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
            }

        }, retrofit)
    }

    /**
     * Forwards every result to the SDK regardless of requestCode, so the SDK can complete a
     * profile flow it started from this activity.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TruecallerSDK.getInstance().onActivityResultObtained(this, resultCode, data)
    }

    /**
     * view is nullable, so a null view yields a null id that matches neither button and does
     * nothing.
     */
    override fun onClick(view: View?) {
        val i: Int? = view?.id
        if (i == R.id.btn_truecaller) {
            if (TruecallerSDK.getInstance().isUsable()) {
                getTruecallerProfile()
            }
        } else if (i == R.id.btn_verify_otp) {
            val otpIntent = Intent(this, LoginWithMobileActivity::class.java)
            startActivity(otpIntent)
        }
    }

    /**
     * Handles only the config reply. optJSONObject returns null when contact_email is absent, and
     * nothing is stored in that case. Malformed JSON is caught and only printed.
     */
    override fun onSuccess(tag: String, response: String, model: Any?) {
        Log.d(TAG, "onSuccess")
        if (tag == "api/v2/config/monolith/") {
            try {
                Log.d(TAG, "CONFIG_SUPPORT: $response")
                val responseObject = JSONObject(response)
                val detailsObject = responseObject.optJSONObject("contact_email")
                if (detailsObject != null) {
                    val stroreInfo = StoreInfo(this)
                    stroreInfo.storeSupportEmails(detailsObject)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Config failures are only logged, with no message to the user. Login failures are shown by
     * the replacement listener in socialLogin.
     */
    override fun onError(tag: String, msg: String, model: Any?) {
        Log.d(TAG, "onError")
    }

    override fun onFailure(tag: String, msg: String) {
        Log.d(TAG, "onFailure")
    }

    override fun onNoConnection(tag: String, msg: String) {
        Log.d(TAG, "onNoConnection")
    }
}
