/*
 * Hosts a bottom-navigation shell that swaps fragments into one container, building the scanner,
 * shopping and rewards screens from SDK builders fed with the stored user. onCreate injects
 * Retrofit, builds the API controller and loads the stored user before any other step, because the
 * later steps read all three. Successful network replies arrive in onSuccess and are told apart by
 * the endpoint path passed as the tag. The linked-user-id flow chains a GET, a local save and a
 * PUT. Unauthorized errors from the scanner and rewards SDKs log the user out.
 */
package com.evtatia.app.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.evtatia.app.R
import com.evtatia.app.application.App
import com.evtatia.app.application.ClientManager
import com.evtatia.app.application.MonolithBaseActivity
import com.evtatia.app.databinding.ActivityHomeBinding
import com.evtatia.app.models.ModelUser
import com.evtatia.app.network.EvtatiaApiResponseListener
import com.evtatia.app.network.ApiControllerEvtatia
import com.evtatia.app.network.RestServiceEvtatia
import com.evtatia.app.services.MyFirebaseMessagingService
import com.evtatia.app.storage.StorageUtil
import com.evtatia.app.ui.fragments.HomeFeedsFragment
import com.evtatia.app.ui.fragments.RewardsCustomerFragment
import com.evtatia.app.ui.fragments.SettingsFragment
import com.evtatia.app.utilities.StoreInfo
import com.evtatia.app.utilities.device.AppActions
import com.evtatia.app.utilities.device.AppUtils
import com.evtatia.app.utilities.dialogs.ConfirmationBottomSheetGeneric
import com.evtatia.app.utilities.dialogs.DialogUtil
import com.evtatia.app.utilities.network.NetworkUtil
import com.evtatia.app.utilities.notifications.NotifListener
import com.evtatia.ecommerce.EcommerceSdk
import com.evtatia.ecommerce.base.EvtatiaUserCore
import com.evtatia.ecommerce.callbacks.ECommerceListener
import com.evtatia.ecommerce.constants.EcomErrorCode
import com.evtatia.ecommerce.constants.Environment
import com.evtatia.rewards.RewardsSdK
import com.evtatia.rewards.result.RewardsError
import com.evtatia.rewards.result.RewardsResultListener
import com.evtatia.vision.application.AcvissionBuilder
import com.evtatia.vision.application.DeviceType
import com.evtatia.vision.constants.ErrorCode
import com.evtatia.vision.constants.ScanResultCode
import com.evtatia.vision.model.result.ScanResult
import com.evtatia.vision.model.result.Support
import com.evtatia.vision.model.uniqolabel_legacy.ExemptedQRCode
import com.evtatia.vision.result.AcvissionResultListener
import com.google.android.material.bottomnavigation.BottomNavigationView

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Retrofit

class HomeActivity : MonolithBaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener,
    AcvissionResultListener, EvtatiaApiResponseListener, ECommerceListener, NotifListener,
    RewardsResultListener {

    private val TAG = HomeActivity::class.java.simpleName

    /**
     * Assigned in setUI, so any access before setUI runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var binding: ActivityHomeBinding

    /**
     * Filled through its setter by netComponent.inject; it stays null if the application has no
     * netComponent, and that null is passed on to the controller.
     */
    @set:Inject
    var retrofit: Retrofit? = null
    /**
     * Created in onCreate and unsubscribed in onDestroy; every request in this activity goes
     * through it.
     */
    lateinit var apiController: ApiControllerEvtatia

    /**
     * Read once from storage in onCreate; onSuccess changes its linkedUserId and writes it back.
     */
    lateinit var modelUser: ModelUser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val netComponent = (application as App).netComponent
        // Injection has to come before the controller is built on the next line, since the
        // controller takes the injected retrofit.
        netComponent?.inject(this)

        apiController = ApiControllerEvtatia(this, this, retrofit)
        // Must be loaded before setUI, which checks linkedUserId, and before any fragment builder
        // reads the user fields.
        modelUser = StorageUtil(this).userInfo

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        // setUI loads the home feed first, so onhandleIntent can then switch a deep link to the
        // scan tab on top of it.
        getSupportEmails()
        setUI()
        onhandleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        apiController.unSubscribe()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the referral code is requested again each time the activity
        // returns to the foreground while referral is enabled.
        if (StorageUtil(this).referralEnabledStatus) {
            fetchReferralCode()
        }
    }

    override fun onBackPressed() {
        // Back is handled in three tiers: a nested child back stack, then a return to the first
        // tab, then the default behaviour.
        val activeFragments: List<Fragment> = supportFragmentManager.fragments
        val activeFragment: Fragment? = lastFragment(activeFragments)
        activeFragment?.let {

            // A child back stack inside the top fragment is popped first, so back unwinds inner
            // screens before leaving the tab.
            if (it.childFragmentManager.backStackEntryCount > 0) {
                it.childFragmentManager.popBackStack()
                return
            }

            // On any tab other than the home feed with an empty activity back stack, back selects
            // the first menu item instead of closing; setting the selected id fires
            // onNavigationItemSelected, which loads that tab's fragment.
            if (activeFragment !is HomeFeedsFragment && supportFragmentManager.backStackEntryCount == 0) {
                val item = binding.bottomNavView.menu.getItem(0)
                binding.bottomNavView.setSelectedItemId(item.itemId)
                return
            }
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        result?.extras?.get("scan_result")
        Log.d(TAG, "result: $result,")
    }

    override
    fun onNewIntent(intent: Intent?) {
        // Only logs; the deep-link check in onhandleIntent runs from onCreate alone.
        super.onNewIntent(intent)
        Log.d(TAG, "onNewIntent: $intent")
    }

    private fun onhandleIntent(intent: Intent) {
        Log.d(TAG, "onhandleIntent: $intent")
        val data: Uri? = intent.data
        // A null host compares unequal, so only URIs whose host matches the deep-link string
        // select the scan tab, and that selection goes through the navigation listener.
        if (data != null && data.host.equals(getString(R.string.deep_link_host))) {
            binding.bottomNavView.selectedItemId = R.id.scan
        }
    }

    override fun onSetValue(value: String) {
        Log.d(TAG, "onSetValue : $value")
    }

    private fun setUI() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        setUpNavController()

        // The test banner starts hidden and is shown only for staging builds.
        binding.tvTestLayout.visibility = View.GONE
        bottomNavigationView = binding.bottomNavView
        val scanMenuItem = binding.bottomNavView.menu.findItem(R.id.shopping)
        // The shopping tab is hidden on every launch, whatever the build.
        scanMenuItem?.isVisible = false

        if (AppUtils(this).isStagingBuild()) {
            binding.tvTestLayout.visibility = View.VISIBLE
        }

        val rewardMenuItem = binding.bottomNavView.menu.findItem(R.id.rewards)
        // The rewards tab is shown only when ClientManager says loyalty is required.
        rewardMenuItem?.isVisible = ClientManager.loyaltyRequired()

        // With login not required and no stored linked id, a linked id is requested, which starts
        // the GET-save-PUT chain in onSuccess.
        if (!ClientManager.isLoginRequired()) {
            if (modelUser.linkedUserId.isNullOrEmpty()) {
                getStoreLinkedUserId()
            }
        }
    }

    // Returns the last fragment of the list, or null when the list is empty.
    private fun lastFragment(activeFragments: List<Fragment>): Fragment? {
        var activeFragment: Fragment? = null
        for (fragment: Fragment? in activeFragments) {
            activeFragment = fragment
        }
        return activeFragment
    }

    private fun setUpNavController() {
        val defaultFragment = HomeFeedsFragment()
        // The default fragment is loaded directly, before the listener is registered, so this
        // first load does not go through onNavigationItemSelected.
        loadFragment(defaultFragment, supportFragmentManager)

        binding.bottomNavView.setOnNavigationItemSelectedListener(this)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // When the tapped item is already checked the fragment stays null and loadFragment returns
        // early, so reselecting a tab does not rebuild its screen.
        var fragment: Fragment? = null

        when (item.itemId) {
            R.id.rewards -> {
                if (!item.isChecked)
                    fragment = if (ClientManager.isEvtatiaHomeApp()) {
                        RewardsCustomerFragment()
                    } else
                        getRewardsFragmentInstance(modelUser, "", this)
            }
            R.id.dashboard -> {
                if (!item.isChecked)
                    fragment = HomeFeedsFragment()
            }
            R.id.shopping -> {
                if (!item.isChecked) {
                    fragment = initEcommerceFragment()
                }
            }
            R.id.scan -> {
                if (!item.isChecked) {
                    fragment = initScannerFragment(this)
                }
            }
            R.id.app_settings -> {
                if (!item.isChecked) {
                    fragment = SettingsFragment()
                }
            }
        }
        loadFragment(fragment, supportFragmentManager)
        // Returning true lets the tapped item show as selected even when no new fragment was
        // loaded.
        return true
    }

    /**
     * Null user fields become empty strings, and the language falls back to "en" when none is
     * stored.
     */
    internal fun getRewardsFragmentInstance(modelUser: ModelUser, customerId: String, mActivity: AppCompatActivity): Fragment? {

        val rewardsSDk = RewardsSdK(mActivity, customerId)
        val fullName = modelUser.full_name ?: ""
        val mobile = modelUser.mobile ?: ""
        val token = modelUser.token ?: ""
        val email = modelUser.email ?: ""

        rewardsSDk.setUser(com.evtatia.rewards.models.EvtatiaUserCore(fullName, email, token, mobile, ""))
        rewardsSDk.setLanguage(StorageUtil(mActivity).languagePref ?: "en")
        // Production is set first and replaced by TEST only on staging builds, so this order
        // decides the environment.
        rewardsSDk.setEnvironment(com.evtatia.rewards.application.Environment.PRODUCTION)
        if (AppUtils(this).isStagingBuild()) {
            rewardsSDk.setEnvironment(com.evtatia.rewards.application.Environment.TEST)
        }
        return rewardsSDk.initiateRewardsFragment(this)
    }

    /**
     * Builds the shopping SDK fragment the same way as the rewards one, but also passes the linked
     * user id.
     */
    private fun initEcommerceFragment(): Fragment? {
        val builder = EcommerceSdk(this)

        val email = modelUser.email ?: ""
        val name = modelUser.full_name ?: ""
        val linkedUserId = modelUser.linkedUserId ?: ""
        val token = modelUser.token ?: ""
        val mobile = modelUser.mobile ?: ""

        val user = EvtatiaUserCore(name, email, token, mobile, linkedUserId)

        builder.setUser(user)
        builder.setEnvironment(Environment.PRODUCTION)
        if (AppUtils(this).isStagingBuild()) builder.setEnvironment(Environment.TEST)

        val language = StorageUtil(this).languagePref
        builder.setLanguage(language ?: "en")

        return builder.initiateEcommerceFragment(this)

    }

    /**
     * Support is always on, report-fake is on only for the home app, and audio follows
     * ClientManager; callbacks go to the given listener, which here is this activity.
     */
    private fun initScannerFragment(listener: AcvissionResultListener): Fragment? {

        val builder = AcvissionBuilder(this)

        val referralCode = StorageUtil(this).referralCode
        val email = modelUser.email ?: ""
        val name = modelUser.full_name ?: ""
        val linkedUserId = modelUser.linkedUserId ?: ""
        val token = modelUser.token ?: ""
        val mobile = modelUser.mobile ?: ""

        val user = com.evtatia.vision.model.EvtatiaUserCore(name, email, token, mobile, linkedUserId)

        builder.setUser(user)

        builder.enableSupport(true)

        builder.enableReportFake(ClientManager.isEvtatiaHomeApp())
        builder.enableAudio(ClientManager.isAudioReq())
        builder.setDeviceType(DeviceType.ANDROID)
        builder.setEnvironment(com.evtatia.vision.application.Environment.PRODUCTION)
        if (AppUtils(this).isStagingBuild()) builder.setEnvironment(com.evtatia.vision.application.Environment.TEST)

        val lang = StorageUtil(this).languagePref
        builder.setLanguage(lang ?: "en")

        builder.showExplicitResult(true)
        return builder.initiateScanFragment(listener)

    }

    /**
     * A null fragment is a no-op, which is how reselecting a checked tab and SDK builders that
     * return null leave the current screen in place.
     */
    internal fun loadFragment(
        fragment: Fragment?,
        fragmentManager: FragmentManager,
        addToBackStack: Boolean = false
    ) {
        if (fragment == null) return
        val transaction = fragmentManager.beginTransaction()
        if (addToBackStack)
            transaction.replace(R.id.fragment_container, fragment).addToBackStack(fragment.tag)
        else
            transaction.replace(R.id.fragment_container, fragment)
        // commit is asynchronous, and a commit after the activity state has been saved throws
        // IllegalStateException.
        transaction.commit()
    }

    internal fun toggleNavBar(show: Boolean) {
        // GONE also removes the bar's space from the layout, unlike INVISIBLE.
        binding.bottomNavView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Sends the GET with an empty body; the reply is handled in the matching onSuccess branch.
     * When offline, only the internet alert is shown.
     */
    private fun getStoreLinkedUserId() {
        if (NetworkUtil.isOnline(this)) {

            val userBodyJson = RestServiceEvtatia.requestBodyJsonObject("")
            apiController.apiCall(
                "api/v2/generate-linked-user-id",
                userBodyJson, ApiControllerEvtatia.HTTTP_METHOD.GET, true
            )
        } else {
            NetworkUtil.showInternetAlertDialog(false, this)
        }
    }

    /**
     * The body starts with the stored FCM token; when that token is non-empty, the current token
     * is fetched and replaces it before the PUT. When the stored token is null or empty, no PUT is
     * sent.
     */
    private fun updateLinkedUserId(linkedUserId: String) {

        val isConnected = NetworkUtil.isOnline(this)
        if (!isConnected) {
            NetworkUtil.showInternetAlertDialog(false, this)
            return
        }

        val jsonObject = JSONObject()
        jsonObject.put("linked_user_id", linkedUserId)
        jsonObject.put("fcm_token", modelUser.fcm_token)

        if (!modelUser.fcm_token.isNullOrEmpty()) {
            val notificationObj = MyFirebaseMessagingService()
            notificationObj.getCurrentFcmToken(object : MyFirebaseMessagingService.TokenReceiever {
                override fun onReceieved(res: String) {
                    jsonObject.put("fcm_token", res)
                    val userBodyJson = RestServiceEvtatia.requestBodyJsonObject(jsonObject.toString())
                    apiController.apiCall(
                        "api/v2/linked-user-id/",
                        userBodyJson, ApiControllerEvtatia.HTTTP_METHOD.PUT, true
                    )
                }
            })
        }
    }

    override fun onReceiveExemptResponse(response: ExemptedQRCode?) {
        Log.d(TAG, "onReceiveExemptResponse:" + response)
    }

    override fun onReceiveResponse(result: ScanResult, scanError: ScanResultCode) {
        Log.d(TAG, "onReceiveResponse:" + result + ", scanResultCode:" + scanError)
    }

    /**
     * Only UNAUTHORIZED_ACCESS is acted on, by logging the user out; other scanner errors are
     * ignored.
     */
    override fun onResultError(error: ErrorCode) {
        if (error == ErrorCode.UNAUTHORIZED_ACCESS) {
            AppActions(this).logoutForUnauthorizedUser()
        }
    }

    override fun onShoppingError(error: EcomErrorCode) {
        Log.d(TAG, "onShoppingError : $error")
    }

    override fun onRewardsError(errCode: Int) {
        // Rewards errors arrive as an int and are compared with the enum's code; only the
        // unauthorized code logs the user out.
        if (errCode == RewardsError.UNAUTHORIZED_ACCESS.code) {
            AppActions(this).logoutForUnauthorizedUser()
        }
    }

    /**
     * The no-connection, failure and error callbacks all show the same bottom alert with the
     * message and ignore the tag.
     */
    override fun onNoConnection(tag: String, message: String) {
        DialogUtil(this).alertBottomDialog(message, supportFragmentManager)
    }

    override fun onFailure(tag: String, message: String) {
        DialogUtil(this).alertBottomDialog(message, supportFragmentManager)
    }

    override fun onError(tag: String, message: String, object1: Any?) {
        DialogUtil(this).alertBottomDialog(message, supportFragmentManager)
    }

    /**
     * Branches match the exact path string given to apiCall, trailing slash included:
     * "api/v2/generate-linked-user-id" has none, while "api/v2/linked-user-id/" has one.
     */
    override fun onSuccess(
        tag: String,
        response: String,
        request: Any?
    ) {

        if (tag == "api/v2/generate_referral_code/") {
            val jsonObject = JSONObject(response)
            // getString throws if "code" is missing, whereas the optString call in the next branch
            // yields an empty string instead.
            val referralCode = jsonObject.getString("code")
            StorageUtil(this).storeReferralCode(referralCode)
        }

        if (tag == "api/v2/generate-linked-user-id") {
            val jsonObject = JSONObject(response)
            // A missing key gives "", which is still saved to storage below, but the empty check
            // then skips the PUT.
            val linkedUserId = jsonObject.optString("linked_user_id")
            modelUser.linkedUserId = linkedUserId

            val storage = StorageUtil(this)
            // Saving before the PUT means a later launch sees a non-empty id in setUI and does not
            // repeat the GET.
            storage.StoreUserInfo(modelUser)

            if (!linkedUserId.isNullOrEmpty()) {
                updateLinkedUserId(linkedUserId)
            }
        }

        if (tag == "api/v2/linked-user-id/") {
            val jsonObject = JSONObject(response)
        }


        // Only a "contact_email" object is stored; when it is absent nothing is stored, and parse
        // errors are caught and printed.
        if (tag == "api/v2/config/monolith/") {
            try {
                Log.d(TAG, "CONFIG_SUPPORT: $response")
                val jsonObject = JSONObject(response)
                val supportObject = jsonObject.optJSONObject("contact_email")
                if (supportObject != null) {
                    StoreInfo(this).storeSupportEmails(supportObject)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onCustomerResponse(storeId: Int) {
        Log.d(TAG, "onCustomerResponse:" + storeId)
        // Only positive store ids act; zero or negative ids are just logged.
        if (storeId > 0) {
            if (ClientManager.isEvtatiaHomeApp()) {
                // The click selects the rewards tab, but if that tab is already checked no
                // fragment is loaded. For this reason the home app then loads a rewards fragment
                // explicitly with the store id as the customer id; for example, storeId 12 becomes
                // "12".
                bottomNavigationView.findViewById<View>(R.id.rewards).performClick()
                val fragment = getRewardsFragmentInstance(modelUser, storeId.toString(), this)
                loadFragment(fragment, supportFragmentManager)
            } else {
                bottomNavigationView.findViewById<View>(R.id.rewards).performClick()
            }
        }
    }

    override fun onUserAction(support: Support?) {
        // A null support object goes straight to the email flow; otherwise the user chooses
        // between phone and email in a sheet.
        if (support == null) {
            supportForScanner()
        } else
            emailPhoneSupport(support)
    }


    private fun emailPhoneSupport(support: Support?) {

        val phone = support?.number
        val email = support?.email

        // The two flags follow whether a phone number and an email are present.
        val buttonConfig = ConfirmationBottomSheetGeneric.Companion.ButtonConfig(
            getString(R.string.phone),
            getString(R.string.email),
            phone != null,
            email != null
        )

        val bottomSheet =
            ConfirmationBottomSheetGeneric.newInstance(
                getString(R.string.support), null,
                true, buttonConfig
            )

        bottomSheet.setCallback(object : ConfirmationBottomSheetGeneric.DialogSelectionListener {
            override fun onCancel() {
                // onCancel dials only when a number exists; onProceed opens the same email flow
                // used for a null support.
                if (phone != null)
                    AppActions(this@HomeActivity).dialNumber(phone)
            }

            override fun onProceed() {
                supportForScanner()
            }
        })

        bottomSheet.show(supportFragmentManager, "ConfirmationBottomSheet")
    }

    private fun supportForScanner() {

        // These addresses come from the config reply stored in onSuccess, and they are null if
        // that reply was never saved.
        val emails = StorageUtil(this).supportEmails?.app_support_email

        val scannerEmails = StorageUtil(this).supportEmails?.help_in_scanner_email

        val dateInString = AppUtils(this).getDateFromMillis(System.currentTimeMillis())

        // The subject is the scanner-support string, then " |", a newline and the current date.
        val extraMessage = getString(R.string.subject_support_needed_scanner) + " |\n$dateInString"

        AppActions(this).contactSupportEmail(
            scannerEmails, extraMessage, emails
        )
    }

    private fun fetchReferralCode() {
        val storage = StorageUtil(this)
        val customerId = storage.customerId

        val jsonObject = JSONObject()
        // A customer id that is not an integer makes the elvis return leave the method before any
        // request is sent. For example, "42" sends {"customer_id":42}, while "abc" sends nothing.
        jsonObject.put("customer_id", customerId.toIntOrNull() ?: return)

        val userBodyJson = RestServiceEvtatia.requestBodyJsonObject(jsonObject.toString())
        apiController.apiCall(
            "api/v2/generate_referral_code/", userBodyJson,
            ApiControllerEvtatia.HTTTP_METHOD.POST, true
        )
    }

    /**
     * Requests the config whose "contact_email" object onSuccess stores; when offline, the alert
     * is shown and the request is skipped until the next onCreate.
     */
    private fun getSupportEmails() {

        val isConnected = NetworkUtil.isOnline(this)
        if (!isConnected) {
            NetworkUtil.showInternetAlertDialog(false, this)
            return
        }

        val userBodyJson = RestServiceEvtatia.requestBodyJsonObject("")
        apiController.apiCall(
            "api/v2/config/monolith/", userBodyJson,
            ApiControllerEvtatia.HTTTP_METHOD.GET, false
        )
    }

}
