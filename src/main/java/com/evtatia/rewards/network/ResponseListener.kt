/*
 * Callbacks ApiController uses to report each call's outcome, identified by its endpoint tag.
 */
package com.evtatia.rewards.network

import org.json.JSONException

interface ResponseListener {
    fun onError(tag: String, msg: String, validationErrors: Any?)
    fun onFailure(tag: String, msg: String)
    fun onNoConnection(tag: String, msg: String)
    @Throws(JSONException::class)
    fun onSuccess(tag: String, response: String)
}
