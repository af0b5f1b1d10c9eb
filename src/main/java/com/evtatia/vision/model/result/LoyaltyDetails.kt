/*
 * Parcelable loyalty data carried inside a ScanResult; only show_popover has a default, false.
 */
package com.evtatia.vision.model.result

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoyaltyDetails(
    val description: String?,
    val message: String?,
    val points: Int?,
    val registration_status: String?,
    val show_popover: Boolean = false
) : Parcelable
