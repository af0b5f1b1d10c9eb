package com.evtatia.rewards.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

class DeviceUtility(val context: Context) {

    /** The device's Android id, "" when the device has none. */
    @SuppressLint("HardwareIds")
    fun getUUID(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
