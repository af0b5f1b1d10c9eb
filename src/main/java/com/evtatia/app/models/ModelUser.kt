/*
 * Parcelable, mutable user record; all fields are nullable and default to null.
 */
package com.evtatia.app.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ModelUser(
    var mobile: String? = null,
    var email: String? = null,
    var dob: String? = null,
    var gender: String? = null,
    var full_name: String? = null,
    var linkedUserId: String? = null,
    var country_code: String? = null,
    var loyalty_user_code: String? = null,
    var token: String? = null,
    var fcm_token: String? = null,
    var referralCode: String? = null
) : Parcelable {
    /**
     * Summarises only country code, mobile, email and full name, skipping nulls; token and the
     * other fields are left out.
     */
    override fun toString(): String {
        val buffer = StringBuffer()
        buffer.append(
            "---- User Details:----"
        )
        // Only this entry starts with a newline, so without country_code, mobile "5" yields "----
        // User Details:----Mobile:5,\n".
        if (country_code != null) {
            buffer.append("\nCountryCode:" + country_code + ",\n")
        }
        if (mobile != null) {
            buffer.append("Mobile:" + mobile + ",\n")
        }
        if (email != null) {
            buffer.append("Email:" + email + ",\n")
        }
        if (full_name != null) {
            buffer.append("FullName:" + full_name + ",\n")
        }

        return buffer.toString()
    }
}
