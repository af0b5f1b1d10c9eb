/*
 * Keeps a process-wide handle to the application object. It applies the user's stored language to
 * the base context when the context is attached, and calls LangUtil again on each configuration
 * change.
 */
package com.evtatia.vision.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.multidex.MultiDexApplication;

import com.evtatia.vision.utils.LangUtil;
import com.evtatia.vision.utils.LocaleHelper;

public class AcvissionApp extends MultiDexApplication {

     private final String TAG=AcvissionApp.class.getSimpleName();


    /**
     * This is null until onCreate runs, so getInstance returns null if it is called earlier.
     */
    private static AcvissionApp mInstance;

    /**
     * To get instance of this application
     */
    public static synchronized AcvissionApp getInstance() {
        return mInstance;
    }

    // Applies the saved language before the base context is attached
    @Override
    public void attachBaseContext(Context newBase) {
        // The preferences file and the key share one name. When no language is stored, "en" is
        // used.
        SharedPreferences prefs = newBase.getSharedPreferences("Locale.Helper.Selected.Language", Context.MODE_PRIVATE);
        super.attachBaseContext(LocaleHelper.setLocale(newBase, prefs.getString("Locale.Helper.Selected.Language", "en")));
    }

    /**
     * Called when the configuration changes; reapplies the locale.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LangUtil.setLocale(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance=this;
    }


}
