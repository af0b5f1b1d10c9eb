package com.evtatia.ecommerce.ui.cart

import com.evtatia.ecommerce.models.Product

/**
 * One line of the user's cart.
 */
data class CartItem(
    val id: Int,
    val product: Product?,
    var quantity: Int,
    val added_on: String?,
    val updated_on: String?
)
