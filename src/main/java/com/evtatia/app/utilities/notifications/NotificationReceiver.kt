/*
 * Handles a tap on the update action of a notification: the receiver opens the app's store page,
 * then cancels every notification the app has posted. REQUEST_APP_UPDATE is the request code
 * NotificationUtils gives that broadcast's PendingIntent.
 */
package com.evtatia.app.utilities.notifications

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evtatia.app.utilities.device.AppActions

class NotificationReceiver {
    companion object {
        const val REQUEST_APP_UPDATE = 101
    }
    class AppUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val appActions = AppActions(context)
            appActions.openPlaystorePage()
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }
    }
}
