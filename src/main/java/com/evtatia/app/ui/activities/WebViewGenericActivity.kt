/*
 * Shows a web page in a WebView, taking the URL, the title and whether a share menu appears from
 * the launching intent. onCreate sets the layout, applies the stored language to the resources,
 * reads the extras in setUI, and then calls loadWebContent, which loads the URL or shows an
 * offline dialog. The URL is kept in the companion's URL_TO_LOAD_, and both page loading and the
 * share action read it from there.
 */
package com.evtatia.app.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.view.menu.MenuBuilder

import com.evtatia.app.R
import com.evtatia.app.application.AppLogger
import com.evtatia.app.application.MonolithBaseActivity
import com.evtatia.app.storage.StorageUtil
import com.evtatia.app.utilities.device.AppActions
import com.evtatia.app.utilities.network.NetworkUtil

import java.util.Locale

class WebViewGenericActivity : MonolithBaseActivity() {

    companion object {
        val URL_KEY = "url_key"
        val TITLE_NAME = "title"
        /**
         * This is a companion var, so every instance shares it and it keeps the last URL set;
         * setUI overwrites it only when the intent carries URL_KEY.
         */
        var URL_TO_LOAD_ = "url_to_load_"
        var SHOW_MENU = "showMenu"
    }

    private val TAG: String = WebViewGenericActivity::class.java.simpleName
    private var title_: String = ""
    private var showMenu = false
    /**
     * The lookup is lazy and must not run before setContentView in onCreate, or findViewById finds
     * no view.
     */
    private val webview: WebView by lazy { findViewById(R.id.webview) }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebContent() {
        if (NetworkUtil.isOnline(this)) {
            webview.settings.javaScriptEnabled = true
            webview.webViewClient = object : WebViewClient() {
                // This always returns true, so the WebView never follows a tapped link itself;
                // tel:, mailto: and Google Maps links are handed to other apps, and every other
                // link is dropped.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null) {
                        with(url) {
                            if (startsWith("tel:")) {
                                // For example, tel:5551234 dials 5551234.
                                val number = substringAfter("tel:")
                                val appAction = AppActions(this@WebViewGenericActivity)
                                appAction.dialNumber(number)
                            }
                            if (startsWith("mailto:")) {
                                val email = substringAfter("mailto:")
                                val appActions = AppActions(this@WebViewGenericActivity)
                                appActions.openMailApp(email)
                            }
                            if (contains("maps.google.com")) {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                // Setting the package limits the view intent to the Maps app.
                                intent.setPackage("com.google.android.apps.maps")
                                startActivity(intent)
                            }
                        }
                    }
                    return true
                }

            }

            webview.loadUrl(URL_TO_LOAD_)
        } else {
            NetworkUtil.showInternetAlertDialog(
                    false,
                    this)
        }
    }

    /**
     * Sets the configuration locale from the stored language preference
     */
    private fun setDefaultLocale() {
        // The stored language preference is used as the locale's language, and it is applied to
        // this activity's resources before the page loads.
        val locale: Locale = Locale(StorageUtil(this).getLanguagePref())
        val resources: Resources = resources
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun setUI() {
        try {

            if (intent.hasExtra(TITLE_NAME)) title_ = intent.getStringExtra(TITLE_NAME) ?: ""

            if (intent.hasExtra(URL_KEY)) {
                URL_TO_LOAD_ = intent.getStringExtra(URL_KEY) ?: ""
            }
            // If the extra is missing, this defaults to false and the share menu stays hidden.
            showMenu = intent.getBooleanExtra(SHOW_MENU, false)

        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.recordException(e)
        }
        title = title_
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_web_view)
        // Order matters here because setUI must set URL_TO_LOAD_ before loadWebContent loads it.
        setDefaultLocale()
        setUI()
        loadWebContent()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (showMenu) {
            menuInflater.inflate(R.menu.menu_share, menu)
            // Only the internal MenuBuilder can show icons on overflow items, which is why the
            // restricted-API warning is suppressed.
            if (menu is MenuBuilder) {
                (menu as? MenuBuilder)?.let { (it).setOptionalIconsVisible(true) }
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share -> {
                val appActions = AppActions(this@WebViewGenericActivity)
                // This shares the loaded URL string rather than the page currently shown, and the
                // event still goes on to the superclass.
                appActions.shareContent(URL_TO_LOAD_)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        webview?.onPause()
        // pauseTimers affects every WebView in the process, so onResume must call resumeTimers.
        webview.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        webview?.onResume()
        webview.resumeTimers()
    }

}
