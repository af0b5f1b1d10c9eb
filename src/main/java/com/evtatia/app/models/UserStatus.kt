/*
 * Parcelable model carrying one flag: whether the profile is complete.
 */
package com.evtatia.app.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserStatus(
    val is_profile_complete: Boolean
) : Parcelable
