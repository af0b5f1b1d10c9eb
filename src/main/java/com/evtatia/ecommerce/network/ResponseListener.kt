package com.evtatia.ecommerce.network

import org.json.JSONException

/**
 * Every callback gets the tag of the call it answers.
 */
interface ResponseListener {
    fun onError(tag: String, msg: String, validationErrors: Any?)
    fun onFailure(tag: String, msg: String)
    fun onNoConnection(tag: String, msg: String)
    @Throws(JSONException::class)
    fun onSuccess(tag: String, response: String)
}
