/*
 * Decides where the app starts: after showing the logo and waiting 1800 ms, it routes to language
 * selection, the intro, the notifications list, the home screen or the profile editor. onCreate
 * injects Retrofit, builds the API controller with this activity as its response listener, and
 * stores any notification carried in the launch extras before the delay starts. When login is
 * required and a user is stored, the route may depend on a logged-in status call. That call's
 * success, failure or missing connection all return through the listener methods. Every failure
 * shows a bottom sheet whose retry repeats the status call after 800 ms and whose cancel closes
 * the activity.
 */
package com.evtatia.app.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evtatia.app.R
import com.evtatia.app.application.App
import com.evtatia.app.application.AppLogger
import com.evtatia.app.application.ClientManager
import com.evtatia.app.application.MonolithBaseActivity
import com.evtatia.app.databinding.ActivitySplashBinding
import com.evtatia.app.models.ModelUser
import com.evtatia.app.models.UserStatus
import com.evtatia.app.network.EvtatiaApiResponseListener
import com.evtatia.app.network.ApiControllerEvtatia
import com.evtatia.app.network.RestServiceEvtatia
import com.evtatia.app.services.MyFirebaseMessagingService
import com.evtatia.app.storage.StorageUtil
import com.evtatia.app.ui.activities.intro.IntroActivity
import com.evtatia.app.utilities.ToastUtil
import com.evtatia.app.utilities.dialogs.AlertBottomSheetDialog
import com.evtatia.app.utilities.dialogs.AlertBottomSheetDialog.Companion.ButtonConfig
import com.evtatia.app.utilities.network.NetworkUtil
import com.evtatia.app.utilities.notifications.NotificationUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Retrofit

class SplashActivity : MonolithBaseActivity(), EvtatiaApiResponseListener {
    private val TAG = SplashActivity::class.java.simpleName

    private lateinit var binding: ActivitySplashBinding
    /**
     * Read once in onCreate from storage and passed to the profile screen when the server reports
     * an incomplete profile. Later storage writes do not update this field.
     */
    private var modelUser: ModelUser? = null
    /**
     * Used directly as the postDelayed delay, so the splash waits 1800 ms.
     */
    private val TIMEOUT_SEC: Long = 1800
    private lateinit var apiController: ApiControllerEvtatia

    @set:Inject
    var retrofit: Retrofit? = null


    /**
     * Retry (onOK) dismisses the sheet, then posts the status call on the main looper 800 ms
     * later. Each retry therefore repeats the online check and may open this sheet again.
     */
    private fun alertAndRetryBottomErrorSheet(message: String) {
        val buttonConfig = ButtonConfig(getString(R.string.cancel), getString(R.string.retry), 0, 0)
        val confirmationBottomSheet = AlertBottomSheetDialog.newInstance(message, buttons = buttonConfig)
        confirmationBottomSheet.setCallback(object : AlertBottomSheetDialog.AlertDialogSelectionListener {
            override fun onOK() {
                Log.d(TAG, "onOK")
                confirmationBottomSheet.dismiss()

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    {
                        getUserStatusCall()
                    },
                    800 //delay time in milliseconds
                )


            }

            override fun onCancel() {
                Log.d(TAG, "onCancel")
                confirmationBottomSheet.dismiss()
                finish()
            }
        })
        confirmationBottomSheet.show(supportFragmentManager,"ConfirmationBottomSheet")
    }

    /**
     * On the login-required path, no stored user goes to the intro, while a stored user goes to
     * manageUser, which may still need the server. Without login, a missing user gets an anonymous
     * record and the flow moves straight on.
     */
    private fun checkUserStatus() {
        if(ClientManager.isLoginRequired()){
            val su = StorageUtil(this)
            val userInfo = su.getUserInfo()
            if(userInfo == null){
                goToIntroScreen()
            }else {
                manageUser()
            }
        }else {
            val su = StorageUtil(this)
            val userInfo = su.getUserInfo()
            if(userInfo == null){
                // The FCM token arrives through a callback, so the anonymous user may be stored
                // after the next screen has already started.
                setAnonymousData()
            }
            val intent: Intent;
            // A non-empty title extra means the app was opened from a notification, so the list
            // opens instead of home.
            if(hasIncomingNotificationData()) {
                intent = Intent(this, NotificationsActivity::class.java)
            } else {
                intent = Intent(this, HomeActivity::class.java)
            }
            startActivity(intent)
            finish()
        }
    }

    private fun getUserStatusCall() {
        // When offline, no request is sent; the retry sheet shows the no-internet message instead.
        if(NetworkUtil.isOnline(this)){
            val requestBody = RestServiceEvtatia.requestBodyJsonObject("")
            // Sent as GET with an empty JSON body; the answer arrives in onSuccess, matched by
            // this same path string.
            apiController.apiCall("api/v2/is-logged-in/", requestBody, ApiControllerEvtatia.HTTTP_METHOD.GET, false)
        } else {
            val noInternetMsg = getString(R.string.no_internet)
            alertAndRetryBottomErrorSheet(noInternetMsg)
        }
    }

    private fun goToIntroScreen() {
        startActivity(Intent(this, IntroActivity::class.java))
        finish()
    }

    private fun gotoHomeScreen() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    private fun hasIncomingNotificationData(): Boolean {
        // Only the title extra is checked here, whereas storing the notification also needs a
        // non-empty message.
        val title = this.intent.extras?.getString("title")

        return (!title.isNullOrEmpty())
    }

    private fun loadDemoLogo(){
        // The drawable is resolved by name at runtime, and its id is handed to Glide for the logo
        // view.
        val drawbleID = resources.getIdentifier("logo_large", "drawable", packageName)
        val imageLoader = Glide.with(this).load(drawbleID)
        imageLoader.into(binding.ivLogo)
    }


    private fun manageUser() {
        // This takes priority over the status check: a notification launch opens the list without
        // contacting the server.
        if(hasIncomingNotificationData()) {
            startActivity(Intent(this, NotificationsActivity::class.java))
            finish()
            return
        }
        if(!ClientManager.isLoginRequired()){
            gotoHomeScreen()
        }else {
            getUserStatusCall()
        }
    }

    private fun postAnim() {
        val handler = Handler(Looper.getMainLooper());
        handler.postDelayed(
            {
                val su = StorageUtil(this)
                val languagePref = su.getLanguagePref()

                // No saved language sends the user to language choice before any login routing
                // happens.
                if(languagePref == null){
                    startActivity(Intent(this, LanguageChangeActivity::class.java))
                    finish()
                }else checkUserStatus()
            },
            TIMEOUT_SEC // value in milliseconds
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)
        binding.root.visibility = View.INVISIBLE
        val su = StorageUtil(this)
        modelUser = su.getUserInfo()

        val app = application as App
        val netComponent = app.netComponent
        // Injection must run before ApiControllerEvtatia is built, since retrofit is read at
        // construction.
        netComponent?.inject(this)
        apiController = ApiControllerEvtatia(this, this, retrofit)

        binding.root.visibility = View.VISIBLE
        loadDemoLogo()
        // Runs before postAnim, so the notification from the extras is stored before any routing
        // starts.
        storeNotificationOnClick()
        postAnim()
    }

    private fun storeNotificationOnClick() {
        val extras: Bundle? = this.intent.extras
        if (extras != null){
            val title = extras.getString("title")
            val message = extras.getString("message")
            val image = extras.getString("image") ?: ""
            // Both title and message must be non-empty; a missing image is stored as an empty
            // string.
            if (!title.isNullOrEmpty() && !message.isNullOrEmpty()) {
                NotificationUtils(this).storeNotification(title, message, image)

            }
        }
    }

    override fun onFailure(requestUrl: String, message: String) {
        alertAndRetryBottomErrorSheet(message)
    }

    override fun onError(requestUrl: String, message: String, error: Any?) {
        alertAndRetryBottomErrorSheet(message)
    }

    override fun onNoConnection(requestUrl: String, message: String) {
        alertAndRetryBottomErrorSheet(message)
    }

    override fun onSuccess(requestUrl: String, response: String, obj: Any?) {
        // Responses for any other request path are ignored.
        if (requestUrl == "api/v2/is-logged-in/") {
            Log.d(TAG, " " + response)
            try {
                // Parsing into JSONObject first makes non-JSON text throw here, which lands in the
                // catch that shows a toast and records the exception.
                val json = JSONObject(response)
                val gson = Gson()
                val status = gson.fromJson(json.toString(), UserStatus::class.java)
                status?.let { status ->
                    if (status.is_profile_complete) {
                        gotoHomeScreen()
                    } else if (!status.is_profile_complete) {
                        if (modelUser != null) {
                            val intent = Intent(this, ProfileActivity::class.java)
                            intent.putExtra("user_data", modelUser)
                            intent.putExtra("update_profile", true)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        goToIntroScreen()
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil(this).showToastCenter("failed to authenticate details")
                AppLogger.recordException(e)
            }

        }
    }

    private fun setAnonymousData() {
        MyFirebaseMessagingService().getCurrentFcmToken(object : MyFirebaseMessagingService.TokenReceiever {
            override fun onReceieved(res: String) {
                // The dummy user holds only the FCM token and is saved as the stored user info.
                val mDummyUser = ModelUser()
                mDummyUser.fcm_token = res
                StorageUtil(this@SplashActivity).StoreUserInfo(mDummyUser)
            }
        })
    }
}
