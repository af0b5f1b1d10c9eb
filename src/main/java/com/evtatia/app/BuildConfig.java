package com.evtatia.app;

/**
 * Build settings of the app: the languages this build offers, in the order the language screen
 * lists them (the first is the default).
 */
public final class BuildConfig {
    public static final String[] LANGUAGES_SUPPORT = new String[]{"en", "hi", "kn", "te", "ta", "ar", "mr", "gu",
            "bn", "nl", "it", "fr", "es", "ru"};
}
