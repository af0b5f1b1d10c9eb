package com.evtatia.ecommerce.base

import com.google.gson.JsonArray

/**
 * One page of a list endpoint. results keeps the raw JSON array; its toString() is the JSON text
 * that BaseConverter.mapToList turns into model objects.
 */
data class PaginatedResults(
    val count: Int? = null,
    val next: String? = null,
    val previous: String? = null,
    val results: JsonArray? = null
)
