package com.evtatia.ecommerce.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user the host app hands to the shopping SDK; loginToken authorises its calls.
 */
@Parcelize
data class EvtatiaUserCore(
    val fullName: String = "",
    val email: String = "",
    val loginToken: String = "",
    val mobileNumber: String = "",
    val linkedId: String = ""
) : Parcelable
