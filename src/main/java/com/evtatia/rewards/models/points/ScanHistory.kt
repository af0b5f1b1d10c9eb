/*
 * Parcelable entry for one product scan, with its reward points, status code and scan date.
 */
package com.evtatia.rewards.models.points

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ScanHistory(
    val loyalty_user_points_id: Long,
    val reward_points: Int,
    val serial_number: Int,
    val points_status: Int,
    val product_name: String?,
    val scanned_on: String?
): Parcelable
