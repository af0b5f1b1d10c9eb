/*
 * Parcelable user profile holding name, login token and contact details.
 */
package com.evtatia.vision.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to an empty string, so construction needs no arguments.
 */
@Parcelize
data class EvtatiaUserCore(
    val fullName: String = "",
    val email: String = "",
    val loginToken: String = "",
    val mobileNumber: String = "",
    val linkedId: String = "",
    val referralCode: String = ""
) : Parcelable
