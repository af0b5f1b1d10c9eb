/*
 * Pulls the first message out of a parsed error body shaped as a map from field to message list,
 * so {"email": ["taken"]} gives "taken".
 */
package com.evtatia.app.utilities.network

import com.google.gson.internal.LinkedTreeMap

object ErrorHelper {
    private val TAG = ErrorHelper::class.java.simpleName

    fun decodeError(errorObject: Any?):String?{

        if (errorObject != null) {
            try {
                // Generics are erased, so this cast checks only the map type. A non-list value
                // fails at value[0] and an empty map fails at next(); both are caught, giving
                // null.
                val map: MutableMap<Any, ArrayList<String>> = errorObject as MutableMap<Any, ArrayList<String>>

                // Only the first entry's first message is considered
                val message: String = map.entries.iterator().next().value[0]
                if (message.isNotEmpty()){
                    return message
                }

            } catch (ex:Exception){
                ex.printStackTrace()
            }
        }

        return null
    }

    /**
     * A null or non-LinkedTreeMap input fails the cast and yields null.
     */
    fun decodeErrors(errorObject: Any?):LinkedTreeMap<*, *>?{
        try {
            return errorObject as LinkedTreeMap<*, *>
        } catch (ex:Exception){
            ex.printStackTrace()
        }

        return null
    }

    /**
     * Uses the same first-message lookup but returns "" instead of null on any failure.
     */
    internal fun getErrorMessage(errorObject: Any): String {
        try {
            val key: Any? = (errorObject as LinkedTreeMap<Any, Any>).entries.iterator().next().key
            val arrayList:ArrayList<String> = (errorObject as Map<Any,ArrayList<String>>)[key]!!
            return arrayList[0]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
