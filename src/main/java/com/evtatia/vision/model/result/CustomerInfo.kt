/*
 * Parcelable customer details: an id, plus a nullable logo, name, website and Support entry.
 */
package com.evtatia.vision.model.result

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustomerInfo(
    val id: Int,
    val logo: String?,
    val name: String?,
    val support: Support?,
    val website: String?
) : Parcelable
