package com.evtatia.ecommerce.ui.profile.address

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A delivery address of the user; id -1 marks one not saved yet, active marks the default.
 */
@Parcelize
data class Address(
    val id: Int,
    val address_line_1: String?,
    val address_line_2: String?,
    val city: String?,
    val state: String?,
    val pin_code: String?,
    val active: Boolean?
) : Parcelable {
    /** Chosen as the delivery address on the checkout screen. */
    @IgnoredOnParcel
    var isSelected: Boolean = false
}
