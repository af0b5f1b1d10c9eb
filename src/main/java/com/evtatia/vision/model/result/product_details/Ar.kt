/*
 * Holds two nullable platform strings; @Parcelize generates its Parcel code.
 */
package com.evtatia.vision.model.result.product_details

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Ar(
    val android: String?,
    val ios: String?
): Parcelable
