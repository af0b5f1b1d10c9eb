package com.evtatia.app.constants

/**
 * Holds a fixed table from ISO 639-1 codes to each language's name in its own script, filled once
 * when the object is first used.
 */
object LanguageConfig {
    private val languageTitleMap: HashMap<String, String> = HashMap<String, String>()

    init {
        languageTitleMap["en"] = "English"
        languageTitleMap["hi"] = "हिन्दी"
        languageTitleMap["kn"] = "ಕನ್ನಡ"
        languageTitleMap["te"] = "తెలుగు"
        languageTitleMap["ta"] = "தமிழ்"
        languageTitleMap["ar"] = "عربى"
        languageTitleMap["mr"] = "मराठी"
        languageTitleMap["gu"] = "ગુજરાતી"
        languageTitleMap["bn"] = "বাংলা"
        languageTitleMap["nl"] = "Nederlands"
        languageTitleMap["it"] = "Italiano"
        languageTitleMap["fr"] = "Français"
        languageTitleMap["es"] = "Española"
        languageTitleMap["ru"] = "Русский"
    }

    /**
     * Lookup is exact and case-sensitive, so "EN" or "en-US" does not match an entry.
     */
    fun getLocaleTitle(locale: String): String {
        return languageTitleMap[locale] ?: "en"
    }
}
