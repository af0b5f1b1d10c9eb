/*
 * Turns incoming Firebase messages into system notifications and saves ordinary messages to a
 * local repository. Construction creates the channel. handleNotification picks a new id, checks
 * the data payload for update keys and calls createNotification. That builds a notification whose
 * tap opens NotificationsActivity and, for update messages, adds a button that broadcasts to
 * AppUpdateReceiver. Only non-update messages reach storeNotification, which inserts on a
 * background coroutine; NOTIFICATION_ID and count change on every message.
 */
package com.evtatia.app.utilities.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.evtatia.app.R
import com.evtatia.app.storage.NotificationRepository
import com.evtatia.app.storage.room.Notifications
import com.evtatia.app.ui.activities.NotificationsActivity
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationUtils(private val context: Context) {
    private lateinit var notificationRepository: NotificationRepository
    private val CHANNEL_ID = "channel_id_1"
    /**
     * Serves both as the posted notification's id and as the request code of its tap
     * PendingIntent.
     */
    private var NOTIFICATION_ID = 12
    private val CHANNEL_NAME = "channel_name"
    /**
     * Added to the random base of each new id and incremented after each message.
     */
    private var count = 1

    init {
        // Runs at construction so the channel exists before any notify call; on Android 8.0 and
        // later, a notification posted to a missing channel is not shown.
        createChannel()
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.enableVibration(true)
            notificationChannel.description = ""
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }

    }

    /**
     * imageURL is only forwarded to storage and is never set on the notification itself.
     */
    private fun createNotification(title: String = "", body: String = "", imageURL: String = "", showNormal: Boolean = false, updateType: String? = null, updateText: String? = null) {
        var string = context.getString(R.string.update)
        val defaultIntent = Intent(context, NotificationsActivity::class.java)
        // FLAG_ONE_SHOT lets this intent fire once, and keying it by NOTIFICATION_ID keeps one
        // message's tap intent from overwriting another's.
        val defaultPendingIntent =
            PendingIntent.getActivity(
                context,
                NOTIFICATION_ID,
                defaultIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        var updatePendingIntent: PendingIntent? = null

        // For example, "update_immediate" with updateText "Update now" labels the button "Update
        // now". A null updateText falls back to the string resource, and "new_feature_available"
        // or any other type leaves no button.
        if (!updateType.isNullOrEmpty()) {
            when {
                updateType == "update_available" -> {
                    string = updateText ?: context.getString(R.string.update)
                    updatePendingIntent = getUpdatePendingIntent(
                    )
                }
                updateType == "update_immediate" -> {
                    string = updateText ?: context.getString(R.string.update_required_title)
                    updatePendingIntent = getUpdatePendingIntent(
                    )
                }
                updateType == "new_feature_available" -> {
                }

            }
        }

        val bigStyle = NotificationCompat.BigTextStyle()
            .bigText(body)

        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.ic_notifications)
            .setStyle(bigStyle)
            .setContentIntent(defaultPendingIntent)
            .apply {
                // Priority matters only where channel importance does not govern, i.e. before
                // Android 8.0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    priority = NotificationCompat.PRIORITY_DEFAULT
                setAutoCancel(true)
                updatePendingIntent?.let {
                    addAction(R.drawable.ic_download, string, it)
                }
            }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Posting again with an id already in use replaces that notification.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())

        if (showNormal)
            storeNotification(title, body, imageURL)
    }

    private fun getUpdatePendingIntent(
    ): PendingIntent {
        val updateIntent =
            Intent(context, NotificationReceiver.AppUpdateReceiver::class.java)

        // The request code and intent are fixed, so every update button shares this one
        // PendingIntent.
        return PendingIntent.getBroadcast(
            context,
            NotificationReceiver.REQUEST_APP_UPDATE,
            updateIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun getCount(): Int {
        return count
    }

    /**
     * @param remoteMessage : received RemoteMessage object
     */
    fun handleNotification(remoteMessage: RemoteMessage) {
        // A new Random with a fixed seed gives the same first nextInt on every call, so ids differ
        // only through count: base+1, then base+2 after the increment. The sum wraps on Int
        // overflow.
        NOTIFICATION_ID = Random(1239219).nextInt() + count
        count += 1

        // Messages without a notification payload are ignored.
        remoteMessage.notification?.let { notice ->
            val updateAvailable =
                if (remoteMessage.data.containsKey("update_available")) "update_available" else null
            val updateImmediate =
                if (remoteMessage.data.containsKey("update_immediate")) "update_immediate" else null
            val data = remoteMessage.data

            try {
                // Only the presence of a data key decides the path, and update_available wins when
                // both keys are present.
                if (!(updateAvailable ?: updateImmediate).isNullOrEmpty()) {
                    // Interpolating imageUrl turns a missing URL into the text "null". Update
                    // messages pass showNormal false, so they are never stored.
                    createNotification(
                        notice.title ?: "",
                        notice.body ?: "",
                        "${notice.imageUrl}",
                        false,
                        updateType = updateAvailable ?: updateImmediate,
                        updateText = data[updateAvailable ?: updateImmediate]
                    )
                } else {
                    createNotification(
                        notice.title ?: "",
                        notice.body ?: "",
                        "${notice.imageUrl}",
                        true
                    )
                }
            } catch (e: Exception) {
                // Errors from building or posting the notification are printed and swallowed, so
                // the caller never sees them.
                e.printStackTrace()
            }
        }

    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun storeNotification(title: String, body: String, imageUrl: String = "") {
        val notification = Notifications(
            title = title,
            message = body,
            imageUrl = imageUrl,
            timestamp = System.currentTimeMillis()
        )
        // A fresh repository is built on each call and assigned to the lateinit field.
        notificationRepository = NotificationRepository(context)

        // The insert runs asynchronously in GlobalScope, so this method returns before the row is
        // written and any insert failure is not passed back to the caller.
        GlobalScope.launch {
            notificationRepository.insertNotification(notification)
        }
    }
}
