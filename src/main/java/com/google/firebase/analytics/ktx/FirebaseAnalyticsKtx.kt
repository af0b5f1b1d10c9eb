/*
 * Declares an empty class with no members or behaviour.
 */
package com.google.firebase.analytics.ktx

class FirebaseAnalyticsKtx
