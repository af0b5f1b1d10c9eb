/*
 * Parcelable holder for nullable logo path, banner path and primary dark colour strings.
 */
package com.evtatia.app.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DemoMeta(
    val logoImagePath: String?,
    val bannerImagePath: String?,
    val primaryDarkColor: String?
) : Parcelable
