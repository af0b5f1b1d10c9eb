/*
 * Feed entry with nullable title, image and url; is_web_view defaults true, append_location false.
 */
package com.evtatia.app.models

data class FeedsModel(
    val title: String?,
    val image: String?,
    val url: String?,
    val is_web_view: Boolean = true,
    val append_location: Boolean = false
)
