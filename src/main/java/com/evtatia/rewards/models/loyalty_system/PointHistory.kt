/*
 * Wraps a single weightage value in an immutable Parcelable generated by @Parcelize.
 */
package com.evtatia.rewards.models.loyalty_system

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PointHistory(
    val weightage: Int
) : Parcelable
