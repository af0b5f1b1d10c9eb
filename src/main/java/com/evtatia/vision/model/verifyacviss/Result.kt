/*
 * Holds a response code, optional scan data and an optional list of pattern/value pairs; both ids
 * default to -1 when omitted.
 */
package com.evtatia.vision.model.verifyacviss

import android.os.Parcelable
import com.evtatia.vision.model.result.ScanResult
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Result(
    val response_code: Int,
    val log_id: Int = -1,
    val data: ScanResult?,
    val exposed_code: Int = -1,
    val ucode_parameters: List<UcodeParameter>?,
): Parcelable
