/*
 * Parcelable state entry pairing a numeric id with its name.
 */
package com.evtatia.rewards.models.documents

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class State(
    val id: Int,
    val state_name: String

) : Parcelable
