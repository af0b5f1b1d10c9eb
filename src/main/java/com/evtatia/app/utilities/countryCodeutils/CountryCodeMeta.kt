/*
 * One country record, with its telephone code held as an integer.
 */
package com.evtatia.app.utilities.countryCodeutils

data class CountryCodeMeta constructor(
    val code: String,
    val unicode: String,
    val name: String,
    val telephoneCode: Int
)
