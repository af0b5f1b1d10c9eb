package com.evtatia.app.network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Request bodies for ApiControllerEvtatia: the given text sent as JSON.
 */
object RestServiceEvtatia {
    private val JSON = "application/json; charset=utf-8".toMediaType()

    @JvmStatic
    fun requestBodyJsonObject(json: String): RequestBody {
        return json.toRequestBody(JSON)
    }
}
