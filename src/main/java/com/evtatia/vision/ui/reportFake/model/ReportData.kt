/*
 * Parcelable pair of ids carried through intents and fragment arguments.
 */
package com.evtatia.vision.ui.reportFake.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportData(val customerId:Int, val codeLogId:Int): Parcelable {
}
