/*
 * Reformats a date-time string from incomingFormat into a short month-day-year display form,
 * returning an empty string for null, empty or unparseable input.
 */
package com.evtatia.ecommerce.utils

import android.annotation.SuppressLint

import java.text.SimpleDateFormat

object DateFormatter {
    const val incomingFormat = "yyyy-MM-dd hh:mm:ss"
    const val requiredFormat = "MMM dd,yyyy"

    @SuppressLint("SimpleDateFormat")
    fun getFormattedDate(dateString: String?): String {
        if (dateString.isNullOrEmpty()) return ""
        return try {
            // New SimpleDateFormat instances are created on each call, so no formatter state is
            // shared between calls. Both use the device's default locale for parsing and month
            // names.
            val date = SimpleDateFormat(incomingFormat).parse(dateString)
            SimpleDateFormat(requiredFormat).format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
