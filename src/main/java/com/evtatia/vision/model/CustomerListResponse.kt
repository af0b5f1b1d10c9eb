/*
 * Pairs a non-null status flag with a non-null list of customers.
 */
package com.evtatia.vision.model

data class CustomerListResponse(
    val status: Boolean,
    val result: List<CustomerModel>
)
