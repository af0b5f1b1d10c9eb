/*
 * Parcelable scan outcome states, each carrying a lowercase string value.
 */
package com.evtatia.vision.model.deepscan_

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class ScanState(var value: String) : Parcelable {
    READING("reading"),
    SUCCESS("success"),
    FAILED("failed")
}
