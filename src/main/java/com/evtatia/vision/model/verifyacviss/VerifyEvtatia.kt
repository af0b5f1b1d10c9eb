/*
 * Wraps a message and a Result with a status flag defaulting to true.
 */
package com.evtatia.vision.model.verifyacviss

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VerifyEvtatia(
    val message: String,
    val result: Result,
    val status: Boolean = true
): Parcelable
