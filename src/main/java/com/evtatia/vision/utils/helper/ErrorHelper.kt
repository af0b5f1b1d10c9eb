/*
 * Flattens the "validation_messages" object of a JSON error body into one string. It takes the
 * first message of each field's array and appends ",\n" after each one.
 */
package com.evtatia.vision.utils.helper

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

object ErrorHelper {
    private val TAG = ErrorHelper::class.java.simpleName

    @Throws(JSONException::class)
    fun getcombinedValidationError(errorbody: String?): String? {
        return if (errorbody == null || errorbody.isEmpty()) {
            null
        } else {
            // Sits outside the try, so a malformed body throws JSONException to the caller.
            val errorObject = JSONObject(errorbody)
            try {
                var combinedErrorString = ""
                val validationErrorObject = errorObject.optJSONObject("validation_messages")
                val validationIterator = validationErrorObject?.keys()
                Log.d(TAG, "validationIterator: $validationIterator")

                // A body without a validation_messages object returns "" rather than null.
                if (validationIterator != null) {
                    while (validationIterator.hasNext()) {
                        val key = validationIterator.next()
                        val errorArray = validationErrorObject?.optJSONArray(key)
                        // {"validation_messages":{"email":["bad"]}} gives "bad,\n". An empty array
                        // makes get(0) throw, which is caught and returns null.
                        combinedErrorString = (combinedErrorString
                                + errorArray?.get(0)) + ",\n"
                    }
                }
                combinedErrorString
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
