/*
 * Checks whether a string survives a round trip through US-ASCII, which means it checks for pure
 * ASCII.
 */
package com.evtatia.vision.utils

import java.nio.charset.StandardCharsets
import java.util.Arrays

class StringFormatUtil {
    companion object {
        fun isUTF8(str: String): Boolean {
            // Returns true only if every UTF-8 byte is below 0x80. "abc" and "" give true; "é"
            // becomes two bytes that decode and re-encode as "??", so it gives false.
            val buffer = str.toByteArray()
            val data1 = String(buffer, StandardCharsets.US_ASCII)
            val buffer2 = data1.toByteArray(StandardCharsets.US_ASCII)
            return Arrays.equals(buffer, buffer2)
        }
    }
}
