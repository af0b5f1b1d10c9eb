/*
 * Lists the pattern kinds as a Parcelable enum, each carrying a string label, so values can be
 * passed in Android bundles.
 */
package com.evtatia.vision.model.verifyacviss

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class PatternType(val pattern: String) : Parcelable {
    SERIAL_NUMBER("SerialNumber"),
    M_PATTERN("MPattern"),
    DOT_PATTERN("DotPattern"),
    GREY_MATRIX("GreyMatrix"),
    MI_10("Mi10"),
    HOLOGRAM_COLOURS("HologramColours"),
    TEXT("Text"),
    SECRET_CODE("SecretCode"),
}
