package com.evtatia.vision.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies a language to a context and remembers it under the preference the application reads at
 * start ("Locale.Helper.Selected.Language").
 */
object LocaleHelper {
    const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    @JvmStatic
    fun setLocale(context: Context, language: String): Context {
        context.getSharedPreferences(SELECTED_LANGUAGE, Context.MODE_PRIVATE).edit()
            .putString(SELECTED_LANGUAGE, language).apply()
        return updateResources(context, language)
    }

    @JvmStatic
    fun getLanguage(context: Context): String {
        return context.getSharedPreferences(SELECTED_LANGUAGE, Context.MODE_PRIVATE)
            .getString(SELECTED_LANGUAGE, "en") ?: "en"
    }

    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
