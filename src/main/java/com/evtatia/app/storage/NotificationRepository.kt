/*
 * Wraps a named Room database of Notifications rows and forwards delete, fetch and insert calls to
 * its DAO. Only insert is moved off the caller's thread through AsyncTask. The deletes run on
 * whatever thread calls them, and the fetch hands back the DAO's LiveData.
 */
package com.evtatia.app.storage

import android.content.Context
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.evtatia.app.storage.room.NotificationDatabase
import com.evtatia.app.storage.room.Notifications

class NotificationRepository(context: Context) {

    private val DB_NAME = "notification_db"
    /**
     * With destructive migration, a schema version change that has no migration makes Room drop
     * and recreate the tables, so stored notifications are lost.
     */
    private val notificationDatabase =
        Room.databaseBuilder(context, NotificationDatabase::class.java, DB_NAME)
            .fallbackToDestructiveMigration()
            .build()

    fun deleteAllNotifications() {
        notificationDatabase.notificationDao().deleteAllNotifications()
    }

    fun deleteNotification(notification: Notifications) {
        notificationDatabase.notificationDao().deleteNotification(notification)
    }

    fun fetchAllNotificationsLive(): LiveData<List<Notifications>> {
        return notificationDatabase.notificationDao().fetchAllNotifications()
    }

    fun insertNotification(notifications: Notifications) {
        // The insert runs on AsyncTask's background executor, so this returns before the row is
        // written and the generated id is not available to the caller.
        AsyncTask.execute {
            notificationDatabase.notificationDao().insertTask(notifications)
        }
    }
}
