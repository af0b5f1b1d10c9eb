/*
 * Parcelable filter category: an id plus a name that defaults to empty.
 */
package com.evtatia.rewards.models.points

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FilterCategory(
    val category_id: Int,
    val category_name: String? = ""
): Parcelable
