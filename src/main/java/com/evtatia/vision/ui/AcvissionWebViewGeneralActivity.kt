/*
 * Shows a web page in a WebView with JavaScript enabled, titled from intent extras. When
 * NetworkUtil reports no connection, it shows an alert instead of loading.
 */
package com.evtatia.vision.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.evtatia.vision.R
import com.evtatia.vision.utils.NetworkUtil

class AcvissionWebViewGeneralActivity: AppCompatActivity() {
    companion object{
        val URL_KEY = "url_key"
        val TITLE_NAME = "title"
    }

    private var showMenu = false

    /**
     * If the launching intent has no URL extra, this initial value is what gets loaded.
     */
    private var URL_TO_LOAD_ = "url_to_load_"
    private var title_  = ""

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebContent(){
        if (NetworkUtil.isOnline(this))
        {
            findViewById<WebView>(R.id.webview).settings.javaScriptEnabled =true
            // A plain WebViewClient keeps link navigation inside this WebView.
            findViewById<WebView>(R.id.webview).webViewClient = object: WebViewClient() {
            }
            findViewById<WebView>(R.id.webview).loadUrl(URL_TO_LOAD_)
        }
        else
        {
            NetworkUtil.showInternetAlertDialog(false,this)
        }
    }

    private fun setUI(){
        try{
            if(intent.hasExtra(TITLE_NAME))
                title_ = intent.getStringExtra(TITLE_NAME) ?: ""

            if(intent.hasExtra(URL_KEY)){
                URL_TO_LOAD_= intent.getStringExtra(URL_KEY) ?: ""
            }

        }catch(e:Exception){
            e.printStackTrace()
        }

        setTitle(title_)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_web_view)
        setUI()
        loadWebContent()

    }
}
