/*
 * Parcelable customer id and name; as a plain class, instances compare by reference.
 */
package com.evtatia.vision.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class CustomerModel(
    val id: Int,
    val name: String
) : Parcelable
