/*
 * Bundles an optional customer and contact with a required log id.
 */
package com.evtatia.vision.model

data class BrandDetails(
    val brandCustomer: CustomerModel?,
    val contactType: Int?,
    val contact: String?,
    val log_id: Int
)
