/*
 * Data for one slider entry: a nullable image URL plus optional description.
 */
package com.evtatia.ecommerce.ui.product

data class SliderItem(
        val imageUrl: String?,
        val description: String? = null
)
