/*
 * Parcelable redemption option carrying its minimum points and conversion factor.
 */
package com.evtatia.rewards.models.loyalty_system

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * isSelected is the only mutable field, and it counts in equals, hashCode and the parcel.
 */
@Parcelize
data class RedemptionOption(
    val redemption_name: String?,
    val mode_value: Int,
    val id: Int,
    val conversion_factor: Double,
    val redemption_image: String?,
    val min_redeem_points: Int,
    var isSelected: Boolean
) : Parcelable
