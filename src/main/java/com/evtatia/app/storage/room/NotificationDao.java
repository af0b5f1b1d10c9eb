/*
 * Room data access for the notification table: an insert, a live query ordered newest first and
 * two deletes. Room's default @Insert conflict strategy aborts on a duplicate primary key.
 */
package com.evtatia.app.storage.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface NotificationDao {
    @Insert
    void insertTask(Notifications notifications);

    /** Newest first. */
    @Query("SELECT * FROM Notifications ORDER BY timestamp DESC, id DESC")
    LiveData<List<Notifications>> fetchAllNotifications();

    @Delete
    void deleteNotification(Notifications notifications);

    @Query("DELETE FROM Notifications")
    void deleteAllNotifications();
}
