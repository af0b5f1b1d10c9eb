/*
 * Handles Firebase Cloud Messaging callbacks: each incoming message is logged and passed to
 * NotificationUtils, and each new token is only logged. getCurrentFcmToken fetches the current
 * registration token asynchronously and hands it to a TokenReceiever callback.
 */
package com.evtatia.app.services

import android.util.Log
import com.evtatia.app.utilities.notifications.NotificationUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val TAG = MyFirebaseMessagingService::class.java.simpleName
    companion object{
        const val NEW_FEATURE_AVAILABLE = "new_feature_available"
        const val UPDATE_AVAILABLE = "update_available"
        const val UPDATE_IMMEDIATE = "update_immediate"

    }
    /**
     * The receiver runs only when the fetch succeeds; on failure a warning is logged and the
     * receiver is never called.
     */
    fun getCurrentFcmToken(receiever: TokenReceiever) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful()) {
                Log.w(TAG, "Fetching FCM registration token failed", task.getException())
                return@OnCompleteListener
            }
            // Get new FCM registration token
            val token = task.getResult()

            receiever.onReceieved(token)
        })
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
     Log.e(TAG, "onMessageReceived:" + remoteMessage.notification?.title)
        // A new NotificationUtils is built for each message, with this service as its context.
        NotificationUtils(this).handleNotification(remoteMessage)

    }

    /**
     * Runs when the registration token changes; the new token is logged and sent nowhere else.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e(TAG, "onNewToken:" + token)

    }


    /**
     * Callback for getCurrentFcmToken, called once per successful token fetch.
     */
    interface TokenReceiever{
        fun onReceieved(token:String)
    }
}
