package com.evtatia.ecommerce.models

/**
 * One titled row of the shopping home.
 */
data class FeaturedProducts(
    val name: String? = null,
    val products: ArrayList<Product>? = null
)
