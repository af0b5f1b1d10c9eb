/*
 * Application subclass that sets up process-wide state before any activity runs. It wraps the base
 * context in the saved language and installs MultiDex. It then registers itself for activity
 * lifecycle callbacks, which only log, stores a signature hash string, starts Firebase and
 * Crashlytics, and builds the Dagger ApiComponent. Other code reads netComponent and the companion
 * hashString, and both stay null until onCreate has run.
 */
package com.evtatia.app.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.multidex.MultiDex
import com.evtatia.app.R
import com.evtatia.app.di.ApiComponent
import com.evtatia.app.di.ApiModule
import com.evtatia.app.di.AppModule
import com.evtatia.app.di.DaggerApiComponent
import com.evtatia.app.utilities.device.AppUtils
import com.evtatia.app.utilities.device.GenerateHashString
import com.evtatia.vision.application.AcvissionApp
import com.evtatia.vision.utils.LangUtil
import com.evtatia.vision.utils.LocaleHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize

class App : AcvissionApp(), Application.ActivityLifecycleCallbacks {

    private lateinit var mContext: Context
    private val TAG: String = App::class.java.simpleName
    /**
     * Holds the dependency graph that onCreate builds against the production base URL; the setter
     * is private, so only this class assigns it.
     */
    var netComponent: ApiComponent? = null
        private set


    fun getContext(): Context {
        return mContext
    }


    /**
     * The language is read straight from shared preferences because this runs before onCreate;
     * with no stored value it falls back to "en". MultiDex.install comes after
     * super.attachBaseContext because it needs the attached base context.
     */
    override fun attachBaseContext(base: Context) {
        val language = base.getSharedPreferences("Locale.Helper.Selected.Language", Context.MODE_PRIVATE)
            .getString("Locale.Helper.Selected.Language", "en")
        super.attachBaseContext(LocaleHelper.setLocale(base, language!!))
        MultiDex.install(this)
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d(TAG, "onActivityCreated")
    }


    override fun onActivityDestroyed(activity: Activity) {
        Log.d(TAG, "onActivityDestroyed")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d(TAG, "onActivityPaused")
    }

    override fun onActivityResumed(activity: Activity) {
        Log.d(TAG, "onActivityResumed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d(TAG, "onActivitySaveInstanceState")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d(TAG, "onActivityStarted")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d(TAG, "onActivityStopped")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the app locale after each configuration change, such as a rotation or a system
        // language switch, so resources keep the chosen language.
        LangUtil.setLocale(this)
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        registerActivityLifecycleCallbacks(this)
        hashString = GenerateHashString(this).getAppSignatures().toString()
        if (hashString != null) {
            // Strips the square brackets from the text form of the signatures, so "[abc]" becomes
            // "abc".
            hashString = hashString?.replace("[", "")?.replace("]", "")
            Log.i("AppApplication", hashString.toString())

        }
        Firebase.initialize(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // Comes after Firebase.initialize, so Crashlytics is ready when the device UUID is
        // attached to crash reports.
        AppLogger.setCustomKey("uuid:", AppUtils(this).getUUID())

        netComponent = DaggerApiComponent.builder()
            .appModule(AppModule(this))
            .apiModule(ApiModule(getString(R.string.prod_base_url)))
            .build()
    }

    companion object {
        var hashString: String? = null
    }
}
