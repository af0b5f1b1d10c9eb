/*
 * Wraps an optional loyalty name that defaults to null when omitted.
 */
package com.evtatia.rewards.models.loyalty_system

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Loyalty(
    val loyalty_name: String? = null
) : Parcelable
