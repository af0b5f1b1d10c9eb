package com.evtatia.rewards.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/*
Model of user core details containing user details after login
 */
@Parcelize
data class EvtatiaUserCore(
    val fullName: String = "",
    val email: String = "",
    val loginToken: String = "",
    val mobileNumber: String = "",
    val linkedId: String = ""
) : Parcelable
