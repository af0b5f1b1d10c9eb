/*
 * Pairs a bank account id with a UPI id, which may be null.
 */
package com.evtatia.rewards.models.account

data class UpiDetails(
    val bank_account_id: Int,
    val upi_id: String?
)
