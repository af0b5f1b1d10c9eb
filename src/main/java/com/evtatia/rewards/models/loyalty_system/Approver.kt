/*
 * Describes an approver type for a loyalty type; every field except the two integer ids may be
 * null.
 */
package com.evtatia.rewards.models.loyalty_system

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Approver(
    val approver_type_id: Int,
    val loyalty_type_id: Int,
    val loyalty_type: String?,
    val description: String?,
    val created_at: String?,
    val updated_at: String?,
    val document_approval_type: String?,
) : Parcelable
