/*
 * Pairs a pattern name with a nullable value, as a Parcelable.
 */
package com.evtatia.vision.model.verifyacviss

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UcodeParameter(
    val pattern: String,
    val value: String?
): Parcelable
