/*
 * Writes the multi-SIM library's errors to the Android error log under one fixed tag, with the
 * stack trace when a throwable is passed.
 */
package com.obromex.multisim.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Error log of the multi-SIM library. */
public final class MultisimTLog {
    private static final String TAG = "Multisim";

    private MultisimTLog() {
    }

    public static void e(@NonNull String message, @Nullable Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
