/*
 * Holds three nullable lists of support email strings, one per topic, as a Parcelable model.
 */
package com.evtatia.app.models

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SupportModel(
    val app_support_email: ArrayList<String>?,
    val login_support_email: ArrayList<String>?,
    val help_in_scanner_email: ArrayList<String>?
) : Parcelable
