package com.evtatia.app.models.viewmodels

import android.app.Application
import android.os.AsyncTask
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evtatia.app.storage.NotificationRepository
import com.evtatia.app.storage.room.Notifications

/**
 * The stored notifications for the inbox. The repository deletes on the caller's thread, and Room
 * refuses the main thread, so the deletes run in the background; the list follows through the
 * LiveData.
 */
class NotificationViewModel(application: Application) : AndroidViewModel(application) {

    private val notificationRepository = NotificationRepository(application)

    val notifications: LiveData<List<Notifications>> =
        notificationRepository.fetchAllNotificationsLive()

    fun deleteAllNotifications() {
        AsyncTask.execute {
            notificationRepository.deleteAllNotifications()
        }
    }

    fun deleteNotification(notification: Notifications) {
        AsyncTask.execute {
            notificationRepository.deleteNotification(notification)
        }
    }
}
