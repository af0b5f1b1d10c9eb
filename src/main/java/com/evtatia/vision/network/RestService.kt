package com.evtatia.vision.network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RestService {
    /** A JSON request body from its text. */
    fun requestBodyJsonObject(json: String): RequestBody =
        json.toRequestBody("application/json; charset=utf-8".toMediaType())
}
