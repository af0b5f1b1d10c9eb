/*
 * Logs notification-listener callbacks from the system, covering posted and removed status-bar
 * notifications, with the ticker text of posted ones. The service keeps the application context
 * from onCreate, and setListener stores a NotifListener in mlistener. A nested broadcast receiver
 * logs the extra keys of any intent it receives.
 */
package com.evtatia.app.utilities.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log

class MyNotificationService : NotificationListenerService() {
    private val TAG = MyNotificationService::class.java.simpleName!!
    private var mlistener: NotifListener? = null
    /**
     * Assigned in onCreate, so reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "onCreate")
        context = applicationContext
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        Log.d(TAG, "onNotificationPosted sbn: okokokok}")
        // Both sbn and the ticker text may be null, and the safe-call chain then prints "null"
        // instead of throwing.
        Log.d(TAG, "onNotificationPosted sbn: ${sbn} \n extras: ${sbn?.notification?.tickerText}")
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
        Log.d(TAG, "onNotificationRemoved sbn: ${sbn}")
    }

    fun setListener(listener : NotifListener) {
        mlistener = listener
    }

    class MyNotificationServiceReceiver : BroadcastReceiver() {
        /**
         * Uses the outer class's simple name, so this receiver's log lines share the service's
         * tag.
         */
        private val TAG = MyNotificationService::class.java.simpleName!!
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d(TAG, "intent: ${intent?.extras?.keySet()}")
        }
    }
}
