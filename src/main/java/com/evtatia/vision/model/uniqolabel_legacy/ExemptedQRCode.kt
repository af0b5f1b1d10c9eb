/*
 * Scan result for a code checked against a regex, made Parcelable by hand. The Parcel constructor
 * and writeToParcel must handle the four fields in the same order, and Android rebuilds instances
 * through CREATOR.
 */
package com.evtatia.vision.model.uniqolabel_legacy

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class ExemptedQRCode() : Parcelable {
  var matchedRegEx: String? = null
  var barCodeScannedValue: String? = null
  var message: String? = null
  var isStatus = false

  /**
   * Reads the fields in exactly the order writeToParcel writes them; reordering either side
   * corrupts the values.
   */
  constructor(parcel: Parcel) : this() {
    matchedRegEx = parcel.readString()
    barCodeScannedValue = parcel.readString()
    message = parcel.readString()
    // The boolean travels as a byte: 1 for true, 0 for false. Any nonzero byte reads back as true.
    isStatus = parcel.readByte() != 0.toByte()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(matchedRegEx)
    parcel.writeString(barCodeScannedValue)
    parcel.writeString(message)
    parcel.writeByte(if (isStatus) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ExemptedQRCode> {
      override fun createFromParcel(parcel: Parcel): ExemptedQRCode? {
        return ExemptedQRCode(parcel)
      }

      override fun newArray(size: Int): Array<ExemptedQRCode?> {
        // Returns a null-filled array of the requested size; for example, size 3 gives [null,
        // null, null].
        return arrayOfNulls(size)
      }
    }
  }
}
