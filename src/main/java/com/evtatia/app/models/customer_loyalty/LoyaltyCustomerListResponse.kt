/*
 * Parcelable top level bundling the CustomerListUser tabs with an optional, possibly null message
 * string.
 */
package com.evtatia.app.models.customer_loyalty

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoyaltyCustomerListResponse(
    val loyaltyCustomerListUser: List<CustomerListUser>,
    val message: String?
) : Parcelable
