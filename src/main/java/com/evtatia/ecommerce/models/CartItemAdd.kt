package com.evtatia.ecommerce.models

/**
 * The cart line the backend answers to an add or a quantity change; product is the product id,
 * and -1 stands for "nothing was added".
 */
data class CartItemAdd(
    val id: Int = -1,
    val product: Int = -1,
    val quantity: Int = 0,
    val added_on: String? = null,
    val updated_on: String? = null
)
