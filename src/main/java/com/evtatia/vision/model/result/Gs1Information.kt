/*
 * Unlike the other result models, this one is not Parcelable; every field is a String with a
 * default.
 */
package com.evtatia.vision.model.result

data class Gs1Information(
    val additional_info: String = "",
    val ai_number: String = "",
    val long_title: String = "",
    val short_title: String = "",
    val value: String = ""
)
