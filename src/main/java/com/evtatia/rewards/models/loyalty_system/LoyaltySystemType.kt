/*
 * Holds a loyalty program's settings and one user's registration and points state in a single
 * immutable value that can cross Android component boundaries as a Parcelable.
 */
package com.evtatia.rewards.models.loyalty_system

import android.os.Parcelable
import com.evtatia.rewards.models.points.Points
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from the constructor parameters, so every
 * nested type must itself be parcelable; registration_status_comment falls back to an empty string
 * only when a caller omits it.
 */
@Parcelize
data class LoyaltySystemType(
    val conversion_factor: Double,
    val min_redeem_points: Int,
    val show_milestone: Int,
    val product_category_version: ProductCategoryVersion?,
    val show_points_history: PointHistory?,
    val show_approvals: Approver?,
    val show_add_approver: Approver?,
    val status: Int?,
    val message: String?,
    val registration_status: Int,
    val loyalty_user_code: String?,
    val external_userId_status: Int?,
    val loyalty_system_type: LoyaltySystemTypeData?,
    val registration_status_comment: String = "",
    val redemption_type: Int,
    val loyalty_type_id: String?,
    val user_location: String?,
    val customer_info: CustomerInfo?,
    val points_history: ArrayList<Points>?,
    val loyalty: Loyalty?
): Parcelable
