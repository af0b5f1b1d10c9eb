package com.evtatia.ecommerce.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An order the backend made from the user's cart.
 */
@Parcelize
data class Order(
    val id: Int? = null,
    val order_no: String? = null,
    val total_price: String? = null,
    val status: String? = null,
    val created_on: String? = null
) : Parcelable
