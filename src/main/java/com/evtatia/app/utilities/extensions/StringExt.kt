/*
 * Treats null, an empty string and the literal text "null" as missing; "abc" returns false.
 */
package com.evtatia.app.utilities.extensions

object StringExt {
    fun isCompleteNullOrEmpty(value: String?): Boolean {
        if (value == "null") {
            return true
        } else if (value.isNullOrEmpty()) {
            return true
        }
        return false
    }
}
