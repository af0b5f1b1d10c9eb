package com.evtatia.vision.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies a language to a context. The chosen language is kept under SELECTED_LANGUAGE (file and
 * key), which the application reads at start and the app's StorageUtil writes.
 */
object LocaleHelper {
    const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    @JvmStatic
    fun setLocale(context: Context, language: String): Context {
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
