/*
 * Immutable Parcelable pairing an id with a pun value.
 */
package com.evtatia.rewards.models.loyalty_system

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductCategoryVersion(
    val id: Int,
    val pun: Int
) : Parcelable
