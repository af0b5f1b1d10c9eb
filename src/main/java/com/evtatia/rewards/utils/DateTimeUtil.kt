/*
 * Converts timestamps from a 24-hour, T-separated pattern into a 12-hour display pattern, both in
 * the device's default locale.
 */
package com.evtatia.rewards.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateTimeUtil {


    private const val DEFAULT_TIME_FORMAT = "MMM-dd-yy | hh:mm aa"
    private const val INCOMING_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"


    fun getCurrentDate() {

    }
     /**
      * A time of 14:30:00 comes out as 02:30 with an AM/PM marker; the locale decides the month
      * and marker text, and any failure is printed and gives an empty string.
      */
     fun getDefaultTimeFormat(timeStamp: String): String {
        var isCreateOn = ""

        try {
            val existingDynamicSdf = SimpleDateFormat(INCOMING_TIME_FORMAT, Locale.getDefault())
            val expectedDynamicSdf = SimpleDateFormat(DEFAULT_TIME_FORMAT, Locale.getDefault())

            val getCreateOn = existingDynamicSdf.parse(timeStamp)
            isCreateOn = expectedDynamicSdf.format(getCreateOn ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isCreateOn

    }


}
