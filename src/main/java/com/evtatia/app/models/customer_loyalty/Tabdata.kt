/*
 * One customer row within a tab: ids, status values and points, where the name, logo and feature
 * image may be null.
 */
package com.evtatia.app.models.customer_loyalty

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Tabdata(
    val status_name: String,
    val customer_id: Int,
    val customer_name: String?,
    val registration_status: Int,
    val customer_logo: String?,
    val feature_image: String?,
    val available_points: Int
) : Parcelable
