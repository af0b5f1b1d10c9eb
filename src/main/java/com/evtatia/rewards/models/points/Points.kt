/*
 * Parcelable redemption result carrying ids, status text and integer redemption figures.
 */
package com.evtatia.rewards.models.points

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Plain class, not data class, so equality is by reference.
 */
@Parcelize
class Points(
    val order_id: String?,
    val status: String?,
    val message: String?,
    val transaction_id: String?,
    val redemption_points: Int,
    val redemption_value: Int,
    val redemption_type: Int,
    val redemption_name: String?,
    val redemption_image: String?,
    val transaction_date: String?
): Parcelable
