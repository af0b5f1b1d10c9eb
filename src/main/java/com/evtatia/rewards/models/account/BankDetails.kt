package com.evtatia.rewards.models.account

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/*
Model of bank account details
 */
@Parcelize
data class BankDetails(
    val bank_account_id: Int,
    val bank_name: String?,
    val bank_account: String?,
    val account_name: String?,
    val ifsc: String?,
    val address1: String?
) : Parcelable
