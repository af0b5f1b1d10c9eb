package com.evtatia.ecommerce.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object BaseConverter {
    private val gson = Gson()

    /**
     * Parses a JSON array text into a list of clazz; the text "null" (or empty) gives null.
     */
    @JvmStatic
    fun <T> mapToList(json: String, clazz: Class<T>): ArrayList<T>? {
        if (json.isBlank() || json == "null") return null
        val type = TypeToken.getParameterized(ArrayList::class.java, clazz).type
        return gson.fromJson<ArrayList<T>>(json, type)
    }
}
