/*
 * Builds the settings screen: it wires buttons to in-app web views, activities, sharing, support
 * email and logout or deletion dialogs, shows cached user details, and fetches profile and
 * referral-code data from the server. onCreateView inflates the binding, injects the Retrofit
 * instance and builds the API controller with this fragment as its listener. The controller must
 * exist before onViewCreated calls setUI, which starts the profile request, and before onResume,
 * which may request a referral code. Replies come back through onSuccess, which routes them by tag
 * and saves the results to StorageUtil; the error callbacks only log.
 */
package com.evtatia.app.ui.fragments

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evtatia.app.R
import com.evtatia.app.application.App
import com.evtatia.app.application.AppLogger
import com.evtatia.app.application.ClientManager
import com.evtatia.app.databinding.FragementSettingsBinding
import com.evtatia.app.network.EvtatiaApiResponseListener
import com.evtatia.app.network.ApiControllerEvtatia
import com.evtatia.app.network.RestServiceEvtatia
import com.evtatia.app.storage.StorageUtil
import com.evtatia.app.ui.activities.AppInfoActivity
import com.evtatia.app.ui.activities.DemoDetailsUpdateActivity
import com.evtatia.app.ui.activities.LanguageChangeActivity
import com.evtatia.app.ui.activities.ProfileActivity
import com.evtatia.app.utilities.device.AppActions
import com.evtatia.app.utilities.device.AppUtils
import com.evtatia.app.utilities.dialogs.DialogUtil
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Retrofit

/**
 * Acts as the click listener for most settings buttons and as the listener for every API call made
 * through apiController.
 */
class SettingsFragment : Fragment(), View.OnClickListener, EvtatiaApiResponseListener {

    private val TAG = SettingsFragment::class.java.simpleName

    /**
     * Set in onCreateView; onSuccess uses it as the context for StorageUtil.
     */
    private lateinit var mActivity: AppCompatActivity

    private lateinit var binding: FragementSettingsBinding

    /**
     * Filled through the setter when netComponent injects this fragment in onCreateView, then
     * handed to the API controller.
     */
    @set:Inject
    var retrofit: Retrofit? = null

    /**
     * Created in onCreateView; any request made before that point would throw because the property
     * is uninitialized.
     */
    private lateinit var apiController: ApiControllerEvtatia


    /**
     * Sends a GET to the profile endpoint with an empty JSON object as its body; the reply is
     * handled in onSuccess under the profile tag.
     */
    private fun fetchProfileDetails() {
        val reqObject = JSONObject()
        val requestBody = RestServiceEvtatia.requestBodyJsonObject("" + reqObject)
        apiController.apiCall(
            "api/v2/profile/",
            requestBody,
            ApiControllerEvtatia.HTTTP_METHOD.GET,
            true
        )
    }

    /**
     * Posts the stored customer id to get a referral code, which onSuccess saves.
     */
    private fun fetchReferralCode() {
        val customerId = StorageUtil(requireContext()).customerId
        val reqObject = JSONObject().apply {
            // A non-numeric id such as "abc" makes toIntOrNull return null, and the return leaves
            // fetchReferralCode without sending any request.
            put("customer_id", customerId.toIntOrNull() ?: return)
        }

        val requestBody = RestServiceEvtatia.requestBodyJsonObject("" + reqObject)

        apiController.apiCall(
            "api/v2/generate_referral_code/",
            requestBody,
            ApiControllerEvtatia.HTTTP_METHOD.POST,
            true
        )
    }

    private fun loadGenericWebView(url: String, title: String) {
        AppActions(requireContext()).loadWebView(url, title, true)
    }

    private fun setUI() {
        // The upload button starts hidden and is only shown and wired further down for the demo
        // build.
        binding.btnUploadCustomerDetails.visibility=View.GONE
        binding.btnScanGuide.setOnClickListener(this)
        binding.btnFaq.setOnClickListener(this)
        binding.btnLikedApp.setOnClickListener(this)
        binding.btnAppInfo.setOnClickListener(this)
        binding.btnShareApp.setOnClickListener(this)
        binding.btnChangeLanguage.setOnClickListener(this)
        binding.btnContact.setOnClickListener(this)
        binding.tvEdit.setOnClickListener(this)
        binding.btnLogout.setOnClickListener {
            DialogUtil(requireActivity() as AppCompatActivity).alertLogout()
        }
        binding.btnAccountDeletion.setOnClickListener {
            DialogUtil(requireActivity() as AppCompatActivity).accountDeletion()
        }
        termsConditionsView()

        // Appends a fixed suffix to whatever text the version label already holds, so calling
        // setUI again on the same view would append it twice.
        binding.appVersionLayout.tvVersionName.append(" 5.12")

        if(ClientManager.isDemoApp()){
            binding.btnUploadCustomerDetails.visibility=View.VISIBLE
            binding.btnUploadCustomerDetails.setOnClickListener {
                uploadAndProcessLogo()
            }
        }


        // When login is not required, the whole user-details block is hidden; the fields below are
        // still filled.
        if (ClientManager.isLoginRequired().not()) {
            binding.userContainer.visibility = View.GONE
        }

        // Shows the cached user details at once; the network fetch below only refreshes stored
        // values and does not rewrite these views.
        val storedUserInfo = StorageUtil(requireContext()).userInfo

        if (storedUserInfo != null) {
            binding.tvUserName.text = storedUserInfo.full_name
            binding.tvUserDob.text = storedUserInfo.dob
            binding.tvUserGender.text = storedUserInfo.gender
            // Country code and number are joined with no separator, so "+44" and "12345" show as
            // "+4412345".
            binding.tvUserPhone.text =
                "${storedUserInfo.country_code}${storedUserInfo.mobile}"
        }

        fetchProfileDetails()

    }


    /**
     * Builds the refer-and-earn dialog from the stored referral values.
     */
    private fun showReferralAlertDialog() {

        val builder = AlertDialog.Builder(activity)
        val view = layoutInflater.inflate(R.layout.referral_layout, null)
        builder.setView(view)
        // Declared before the click listener so the listener can capture it; it is assigned by
        // create() before the dialog is shown, so a click always finds it set.
        var alertDialog: AlertDialog? = null

        val btnSendReferralLink = view.findViewById(R.id.btn_send_referral_link) as Button
        val tvReleasePointsView = view.findViewById(R.id.releasePointsTV) as TextView

        val releasePoints = StorageUtil(requireContext()).referralReleasePoints
        val bonusPoints = StorageUtil(requireContext()).referralBonusPoints


        // The release-points line appears only for positive values; the format string gets the
        // release points first and then the bonus points.
        if (releasePoints > 0) {
            tvReleasePointsView.visibility = View.VISIBLE
            val releasePointsText = getString(R.string.referral_release_points)
            val formattedText =
                String.format(releasePointsText, releasePoints, bonusPoints)
            tvReleasePointsView.text = formattedText
        } else {
            tvReleasePointsView.visibility = View.GONE
        }

        // Reads the referral code when clicked rather than when the dialog is built, so a code
        // saved by onSuccess in the meantime is used.
        btnSendReferralLink.setOnClickListener {
            alertDialog?.dismiss()

            val referralCode = StorageUtil(requireContext()).referralCode
            val customerId = StorageUtil(requireContext()).customerId
            AppActions(requireContext()).shareReferralCode(referralCode, customerId)
        }

        builder.setCancelable(true)
        alertDialog = builder.create()
        alertDialog.show()


    }


    /**
     * The helper returns a pair: first is the privacy-policy text and second is the terms text.
     * LinkMovementMethod is set so links in that text respond to taps.
     */
    private fun termsConditionsView() {
        val tvPrivacyPolicyTermsSpan = AppUtils(requireContext()).getTermsConditionsSpanLink()

        binding.tvTermsConditionsPrivacyLayout.tvPrivacyPolicy.text = tvPrivacyPolicyTermsSpan.first
        binding.tvTermsConditionsPrivacyLayout.tvTermsConditions.text =
            tvPrivacyPolicyTermsSpan.second
        binding.tvTermsConditionsPrivacyLayout.tvPrivacyPolicy.movementMethod =
            LinkMovementMethod.getInstance()
        binding.tvTermsConditionsPrivacyLayout.tvTermsConditions.movementMethod =
            LinkMovementMethod.getInstance()

    }


    private fun uploadAndProcessLogo() {
        val intent = Intent(requireContext(), DemoDetailsUpdateActivity::class.java)
        startActivity(intent)
    }

    /**
     * Dispatches on the clicked view's id; a null view or an id not listed does nothing.
     */
    override fun onClick(view: View?) {
        val id = view?.id

        when (id) {
            R.id.btn_scan_guide -> {
                val url = "https://portal.example/app/scan-guide"
                val title = getString(R.string.scan_guide)
                loadGenericWebView(url, title)
            }

            R.id.btn_faq -> {
                val url = "https://portal.example/app/faq"
                val title = getString(R.string.faq)
                loadGenericWebView(url, title)
            }

            R.id.btn_terms_conditions -> {
                AppUtils(requireContext()).openTermsConditions()
            }

            R.id.btn_privacy_policies -> {
                AppUtils(requireContext()).openPrivacyPolicies()
            }

            // A missing supportEmails entry passes null as the address to contactSupportEmail.
            R.id.btn_contact -> {
                val supportEmail =
                    StorageUtil(requireContext()).supportEmails?.app_support_email
                val currentDate =
                    AppUtils(requireContext()).getDateFromMillis(System.currentTimeMillis())
                // The subject is the support-needed string, then " |", a line break and today's
                // formatted date.
                val subject = "${getString(R.string.subject_support_needed)} |\n${currentDate}"
                AppActions(requireContext()).contactSupportEmail(
                    supportEmail,
                    subject
                )
            }

            R.id.btn_change_language -> {
                val intent = Intent(requireContext(), LanguageChangeActivity::class.java)
                startActivity(intent)
            }

            // The same button either opens the referral dialog or shares the app, depending on the
            // stored referral flag; onResume sets its label to match.
            R.id.btn_share_app -> {

                val referralEnabledStatus = StorageUtil(requireContext()).referralEnabledStatus
                if (referralEnabledStatus) {
                    showReferralAlertDialog()
                } else {
                    AppActions(requireContext()).shareContent(null)
                }
            }

            R.id.btn_liked_app -> {
                AppActions(requireContext()).openPlaystorePage()
            }

            R.id.btn_app_info -> {
                val intent = Intent(requireContext(), AppInfoActivity::class.java)
                startActivity(intent)
            }

            R.id.tv_edit -> {
                val intent = Intent(requireContext(), ProfileActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * The order matters: binding and apiController must be ready before onViewCreated and onResume
     * use them.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragement_settings, container, false)
        // Injection fills retrofit; netComponent is called with a safe call, so when it is null
        // retrofit stays null and is passed on as null.
        mActivity = activity as AppCompatActivity
        (mActivity.application as App).netComponent?.inject(this)
        apiController = ApiControllerEvtatia(mActivity, this, retrofit)
        return binding.root
    }

    /**
     * Failure callbacks only log, so a failed profile or referral request leaves the stored values
     * unchanged.
     */
    override fun onError(tag: String, msg: String, resultObject: Any?) {
        Log.d("ReferEarn", "onError : $msg")
    }

    override fun onFailure(tag: String, msg: String) {
        Log.d("ReferEarn", "onFailure : $msg")
    }

    override fun onNoConnection(tag: String, msg: String) {
        Log.d("ReferEarn", "onNoConnection : $msg")
    }

    /**
     * Runs on every return to the screen, so the referral code is requested again each time while
     * referrals are enabled.
     */
    override fun onResume() {
        super.onResume()

        val referralEnabledStatus = StorageUtil(requireContext()).referralEnabledStatus
        if (referralEnabledStatus) {
            binding.btnShareApp.text = getString(R.string.refer_and_earn)
            fetchReferralCode()
        } else {
            binding.btnShareApp.text = getString(R.string.share_app)
        }
    }

    /**
     * Every request uses its endpoint path as the tag, so the reply is matched by checking whether
     * the tag contains that path.
     */
    override fun onSuccess(tag: String, response: String, resultObject: Any?) {
        Log.d("onSuccess", "onSuccess : $response")

        // A reply without a "code" field throws in getString; the exception is recorded, and the
        // stored code is left unchanged.
        if (tag.contains("api/v2/generate_referral_code/")) {
            try {
                val jsonObject = JSONObject(response)
                val referralCode = jsonObject.getString("code")
                StorageUtil(mActivity).storeReferralCode(referralCode)
            } catch (e: Exception) {
                AppLogger.recordException(e)
                e.printStackTrace()
            }
        } else if (tag.contains("api/v2/profile/")) {
            try {
                val jsonObject = JSONObject(response)

                // Both fields must be present; if either is missing, getString throws and neither
                // value is stored.
                val dobValue = jsonObject.getString("dob")
                val genderValue = jsonObject.getString("gender")

                StorageUtil(mActivity).storeUserDOB(dobValue)
                StorageUtil(mActivity).storeUserGender(genderValue)
            } catch (e: Exception) {
                AppLogger.recordException(e)
                e.printStackTrace()
            }
        }

    }

    /**
     * setUI needs the binding and controller that onCreateView has just set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUI()

    }
}
