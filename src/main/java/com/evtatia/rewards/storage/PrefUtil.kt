/*
 * Keeps a context, a preferences file name and a SharedPreferences slot that starts out null.
 */
package com.evtatia.rewards.storage

import android.content.Context
import android.content.SharedPreferences

class PrefUtil(val mContext: Context) {
    private val STORAGE_NAME = "com.evtatia.rewards.share_pref"

    private var preferences: SharedPreferences? = null

}
