package com.evtatia.ecommerce.base

import com.evtatia.ecommerce.constants.Environment

/**
 * The launch values ShoppingHomeFragment reads from its arguments, with the backend base URL
 * the environment selects.
 */
data class EcommerceConfig(
    val language: String,
    val environment: Environment,
    val evtatiaUserCore: EvtatiaUserCore?,
    val baseUrl: String
)
