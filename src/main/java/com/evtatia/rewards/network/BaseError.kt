/*
 * Shape that Gson fills from an HTTP error body in ApiController.
 */
package com.evtatia.rewards.network

data class BaseError(
    val message: String?,
    val validation_messages: Any?,
    val status : Boolean?
)
