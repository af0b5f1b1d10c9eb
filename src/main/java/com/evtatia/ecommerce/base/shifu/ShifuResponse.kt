package com.evtatia.ecommerce.base.shifu

/**
 * The outcome of the last call a view model made: whether it succeeded, its method, and the
 * server's message on failure.
 */
data class ShifuResponse(
    val status: Boolean,
    val httpMethod: HttpApiMethod,
    val message: String? = null
)
