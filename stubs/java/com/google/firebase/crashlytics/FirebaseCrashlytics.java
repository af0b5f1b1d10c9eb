/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served).
 * Keeps the collection flag, custom keys and recorded exceptions in memory and writes them to the log
 * instead of sending crash reports to the cloud.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private boolean collectionEnabled;
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<Throwable> recorded = new ArrayList<>();

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /**
     * Unlike Crashlytics, which queues each recorded exception as a non-fatal report to send, this
     * stub only keeps it in memory and logs it; the collection flag changes only the log text.
     */
    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) return;
        recorded.add(throwable);
        Log.w(TAG, "recordException (collection " + (collectionEnabled ? "on" : "off") + ")", throwable);
    }

    public void setCustomKey(String key, String value) {
        put(key, value);
    }

    public void setCustomKey(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    public void setCustomKey(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void setCustomKey(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void setCustomKey(String key, float value) {
        put(key, String.valueOf(value));
    }

    public void setCustomKey(String key, double value) {
        put(key, String.valueOf(value));
    }

    private synchronized void put(String key, String value) {
        customKeys.put(key, value);
        Log.d(TAG, "setCustomKey " + key + "=" + value);
    }
}
