package com.evtatia.rewards.models.loyalty_system

import android.os.Parcelable

import com.evtatia.rewards.application.Environment
import com.evtatia.rewards.models.EvtatiaUserCore

import kotlinx.android.parcel.Parcelize

/**
 * Only language and evtatiaUserCore are required; environment defaults to the production type.
 */
@Parcelize
data class GlobalLoyaltySystem(
    var language: String,
    var customerId: String? = "",
    var customer_banner_image : String? = "",
    var evtatiaUserCore: EvtatiaUserCore,
    var environment: String = Environment.PRODUCTION.type
) : Parcelable
