/*
 * Static wrappers that forward caught exceptions and key-value tags to the Firebase Crashlytics
 * singleton.
 */
package com.evtatia.app.application

import com.google.firebase.crashlytics.FirebaseCrashlytics

class AppLogger {
    companion object {
        fun recordException(e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        fun setCustomKey(key: String, value: String) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        }
    }
}
