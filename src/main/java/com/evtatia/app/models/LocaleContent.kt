/*
 * Immutable pairing of a non-null locale code with a non-null title.
 */
package com.evtatia.app.models

data class LocaleContent(val localeCode: String, val localeTitle: String)
