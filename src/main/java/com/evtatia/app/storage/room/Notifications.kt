/*
 * Room entity for stored notifications, also Parcelable so a row can be passed in an Intent or
 * Bundle.
 */
package com.evtatia.app.storage.room

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * id defaults to 0, which Room's autoGenerate treats as unset, so each new row gets the next key
 * on insert.
 */
@Parcelize
@Entity
data class Notifications(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "title")
    val title: String?,

    @ColumnInfo(name = "message")
    val message: String?,

    @ColumnInfo(name = "image_url")
    val imageUrl: String? = null,

    @ColumnInfo(name = "timestamp")
    val timestamp: Long
) : Parcelable
