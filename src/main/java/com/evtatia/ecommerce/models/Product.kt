package com.evtatia.ecommerce.models

/**
 * A catalogue product as the backend sends it; price is the decimal text, e.g. "499.00".
 */
data class Product(
    val product_id: Int? = null,
    val name: String? = null,
    val price: String? = null,
    val product_image_url: String? = null,
    val images: ArrayList<String>? = null,
    val qty_available: Int? = null,
    val max_qty_allowed: Int? = null
)
