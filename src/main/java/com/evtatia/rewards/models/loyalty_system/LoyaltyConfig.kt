/*
 * Parcelable loyalty feature flags; a plain class rather than a data class, so instances compare
 * by reference.
 */
package com.evtatia.rewards.models.loyalty_system

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class LoyaltyConfig(
    val enable_location: Boolean,
    val show_milestone: Boolean,
    val location_type: ArrayList<String>?,
    val enable_earned_points_filter: Boolean? = false
) : Parcelable
