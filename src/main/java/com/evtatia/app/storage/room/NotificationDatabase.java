package com.evtatia.app.storage.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The notification inbox: one table of {@link Notifications}, built by NotificationRepository.
 */
@Database(entities = {Notifications.class}, version = 1, exportSchema = false)
public abstract class NotificationDatabase extends RoomDatabase {
    public abstract NotificationDao notificationDao();
}
