/*
 * Wraps device actions on the constructor's context: reading ANDROID_ID, opening a URL in the
 * app's web view activity or an external viewer, sharing plain text through the system chooser,
 * and vibrating. No method keeps state between calls.
 */
package com.evtatia.vision.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import com.evtatia.vision.R
import com.evtatia.vision.ui.AcvissionWebViewGeneralActivity

class DeviceUtils(val context: Context) {

    /**
     * Vibration lengths in milliseconds, used for the normal and the short pattern.
     */
    private val VIBRATE_SEC = 500L
    private val VIBRATE_SEC_SHORT = 300L

    @SuppressLint("HardwareIds")
    internal fun getUUID(): String {
        // Reads the ANDROID_ID secure setting through the context's content resolver and returns
        // it as it is.
        return Settings.Secure.getString(context.getContentResolver(),
            Settings.Secure.ANDROID_ID)
    }

    internal fun openWebsite(url: String, isWebView: Boolean = true) {
        val intent: Intent?

        try {
            // The default true opens AcvissionWebViewGeneralActivity with the URL and the app name
            // as its title; false hands the URL to any ACTION_VIEW handler. An exception, for
            // example when no activity can handle the intent, is printed and swallowed.
            if (isWebView) {
                intent = Intent(context, AcvissionWebViewGeneralActivity::class.java)
                intent.putExtra(AcvissionWebViewGeneralActivity.URL_KEY, url)
                intent.putExtra(AcvissionWebViewGeneralActivity.TITLE_NAME,context.getString(R.string.app_name))
                context.startActivity(intent)
            } else {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun shareTextViaApp(body: String) {
        try {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            // The subject carries the package name, and the body carries the caller's text.
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.packageName)
            sendIntent.putExtra(Intent.EXTRA_TEXT, body)
            // createChooser shows the app picker with the share_via title on every call.
            context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_via)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun vibrateDevice(isShort: Boolean = false) {
        // isShort picks 300 ms; otherwise the vibration lasts 500 ms.
        val sec: Long = if(isShort) VIBRATE_SEC_SHORT else VIBRATE_SEC
        // VibrationEffect exists only from API 26. There, amplitude 10 on the 1 to 255 scale gives
        // a weak one-shot; older devices use vibrate(long), which has no amplitude setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            v.vibrate(VibrationEffect.createOneShot(
                sec,
                10))
        } else {
            var v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            v.vibrate(sec)
        }
    }
}
