/*
 * Parcelable contact record whose email and number may each be null, while type is always
 * required.
 */
package com.evtatia.vision.model.result

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Support(
    val email: String?,
    val number: String?,
    val type: Int
) : Parcelable
