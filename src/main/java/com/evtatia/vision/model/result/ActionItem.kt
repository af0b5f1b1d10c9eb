/*
 * Parcelable named link action with nullable strings; is_web_view defaults to true.
 */
package com.evtatia.vision.model.result

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActionItem(
    val name:String?,
    val link: String?,
    val is_web_view: Boolean = true
) : Parcelable
