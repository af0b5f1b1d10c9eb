/*
 * Pattern/value pair whose value and scan state can change after construction; state starts as
 * READING.
 */
package com.evtatia.vision.model.verifyacviss

import android.os.Parcelable
import com.evtatia.vision.model.deepscan_.ScanState
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UcodeParams(
    val pattern: String,
    var value: String?,
    var state: ScanState = ScanState.READING
): Parcelable
