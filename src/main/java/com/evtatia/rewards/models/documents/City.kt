/*
 * Parcelable city name paired with an optional, nullable string identifier.
 */
package com.evtatia.rewards.models.documents

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class City(
    val id: String?,
    val city: String

) : Parcelable
