/*
 * Sends each key call straight to the wrapped FirebaseCrashlytics instance's setCustomKey. The
 * Kotlin type of the value picks which overload runs, and each call returns whatever that setter
 * returns.
 */
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The KeyValueBuilder provides a custom DSL for reporting keys in Crashlytics crash reports. */
class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {
  fun key(key: String, value: Int) = crashlytics.setCustomKey(key, value)
  fun key(key: String, value: Long) = crashlytics.setCustomKey(key, value)
  fun key(key: String, value: Double) = crashlytics.setCustomKey(key, value)
  fun key(key: String, value: String) = crashlytics.setCustomKey(key, value)
  fun key(key: String, value: Float) = crashlytics.setCustomKey(key, value)
  fun key(key: String, value: Boolean) = crashlytics.setCustomKey(key, value)
}
