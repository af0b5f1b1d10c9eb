/*
 * Pairs a tab name with its list of Tabdata rows, made Parcelable through Parcelize.
 */
package com.evtatia.app.models.customer_loyalty

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustomerListUser (
    val tabName : String,
    val tabData : ArrayList<Tabdata>
) : Parcelable
