package com.evtatia.vision.utils

import android.content.Context
import java.util.Locale

/**
 * Re-applies the remembered language (LocaleHelper's preference) to a context's resources, e.g.
 * after a configuration change reset them to the system language.
 */
object LangUtil {
    @JvmStatic
    fun setLocale(context: Context) {
        val locale = Locale(LocaleHelper.getLanguage(context))
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
