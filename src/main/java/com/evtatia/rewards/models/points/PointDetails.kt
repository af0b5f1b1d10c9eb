/*
 * Parcelable point totals held as whole numbers: overall, available and redeemed.
 */
package com.evtatia.rewards.models.points

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PointDetails(
    val total_points: Int,
    val available_points: Int,
    val redeemed_points: Int
): Parcelable
