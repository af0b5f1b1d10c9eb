/*
 * Collects helpers bound to one Context. They format timestamps, read branding values (the dark
 * colour, logo and banner images) from StorageUtil's demoMetaInfo, build device-info text and open
 * WebViewGenericActivity with a title and URL extra. getTermsConditionsSpanLink ties clickable
 * text to openTermsConditions and openPrivacyPolicies, so a tap starts those screens through the
 * same Context. Each storage-backed reader builds a fresh StorageUtil and turns any exception into
 * a printed stack trace plus an empty string or null, so callers never see a throw.
 */
package com.evtatia.app.utilities.device

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.evtatia.app.R
import com.evtatia.app.storage.StorageUtil
import com.evtatia.app.ui.activities.WebViewGenericActivity
import com.evtatia.app.utilities.extensions.BitmapExt
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date

class AppUtils(val context: Context) {

    private val CHAT_URL = "https://tawk.to/chat/<TAWK_PROPERTY_ID>/default"

    @SuppressLint("SimpleDateFormat")
    internal fun getDateFromMillis(timeInMillis: Long): String{
        // The pattern gives a month abbreviation, a two-digit day, a four-digit year, then 24-hour
        // time after a pipe. It uses the default locale and time zone. A new formatter is made on
        // each call because SimpleDateFormat is not thread-safe and must not be shared.
        val formatter = SimpleDateFormat("MMM dd,yyyy | HH:mm")
        return formatter.format(Date(timeInMillis))
    }

    internal fun getStoredPrimaryDarkColor(): String {
        // A failure while reading storage is printed and falls through to the final empty string,
        // the same result as a missing colour.
        try {

            val storageUtil = StorageUtil(context)

            val metaData = storageUtil.demoMetaInfo

            return metaData.primaryDarkColor ?: ""

        } catch (exception: Exception) {

            exception.printStackTrace()
        }

        return ""
    }

    // Compares the base URL against the staging and local development URLs
    internal fun isStagingBuild(): Boolean {

        return "https://portal.example/" == "https://portal-test.example/" ||
                "https://portal.example/" == "http://192.168.29.238:8000/"
    }

    internal fun getDeviceLogs(): String {

        val uuid             = getUUID()
        val sdkInt           = Build.VERSION.SDK_INT
        val version          = Build.VERSION.RELEASE
        val manufacturer     = Build.MANUFACTURER
        val model            = Build.MODEL
        val supportedABIs    = Arrays.toString(Build.SUPPORTED_ABIS)

        // Six values are joined as KEY:value pairs separated by commas and newlines.
        // Arrays.toString renders the ABI list in bracketed, comma-separated form.
        return "UUID:" + uuid + ", \nAPI_LEVEL:" + sdkInt + ", \nOS_VERSION:" + version +
                ",\nMANUFACTURER:" + manufacturer + ", \nMODEL:" + model + ",\nSUPPORTED_ABIS:" + supportedABIs
    }

    fun getTimeZone(): String {

        // This returns the time zone object's toString text, not just its ID.
        return Calendar.getInstance().timeZone.toString()
    }

    @SuppressLint("HardwareIds")
    internal fun getUUID(): String {

        // On Android 8 and later this value differs per app signing key and user, so it is not a
        // cross-app device identifier. A device that reports none (an emulator host) gives "".
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    }

    internal fun loadLogoBitmap():Bitmap? {

        try {

            val storageUtil = StorageUtil(context)

            val metaData = storageUtil.demoMetaInfo

            // A null path is passed on as an empty string. The let block returns its argument
            // unchanged, so the result is whatever BitmapExt returns, including null. Any
            // exception is printed and gives null.
            return BitmapExt.getBitmapFromFilePath(metaData.logoImagePath ?: "")?.let {
                it
            }
        } catch (exception: Exception) {

            exception.printStackTrace()
        }

        return null
    }

    internal fun loadBannerBitmap():Bitmap? {

        try {

            val storageUtil = StorageUtil(context)

            val metaData = storageUtil.demoMetaInfo

            // This follows the same path as loadLogoBitmap but reads the banner path instead.
            return BitmapExt.getBitmapFromFilePath(metaData.bannerImagePath ?: "")?.let {
                it
            }

        } catch (exception: Exception) {

            exception.printStackTrace()
        }

        return null
    }

    fun getTermsConditionsSpanLink(): Pair<SpannableString, SpannableString> {

        // Each span covers the whole string, from 0 to its length, and its exclusive ends keep
        // text typed beside it outside the link. The receiving TextView needs a link movement
        // method before the spans respond to taps.
        val termsConditionLink = SpannableString(context.getString(R.string.terms_and_conditions))
        val privacyPolicyLink  = SpannableString(context.getString(R.string.privacy_policies))

        termsConditionLink.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {

                openTermsConditions()
            }

        }, 0, termsConditionLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        privacyPolicyLink.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {

                openPrivacyPolicies()
            }

        }, 0, privacyPolicyLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return Pair(termsConditionLink, privacyPolicyLink)
    }

    internal fun openTermsConditions() {

        // No new-task flag is added, so this depends on context being an Activity context when
        // startActivity runs.
        val intent = Intent(context, WebViewGenericActivity::class.java)
        intent.putExtra(
            WebViewGenericActivity.TITLE_NAME,
            context.getString(R.string.terms_and_conditions)
        )
        intent.putExtra(
            WebViewGenericActivity.URL_KEY,
            "https://portal.example/app/terms-and-conditions"
        )
        context.startActivity(intent)
    }

    internal fun openPrivacyPolicies() {

        val intent = Intent(context, WebViewGenericActivity::class.java)
        intent.putExtra(
            WebViewGenericActivity.TITLE_NAME,
            context.getString(R.string.privacy_policies)
        )
        intent.putExtra(
            WebViewGenericActivity.URL_KEY,
            "https://portal.example/app/privacy-policy"
        )
        context.startActivity(intent)
    }

    internal fun openLearnMore() {

        val intent = Intent(context, WebViewGenericActivity::class.java)
        intent.putExtra(
            WebViewGenericActivity.TITLE_NAME,
            context.getString(R.string.learn_more)
        )

        val storageUtil = StorageUtil(context)

        // A missing language preference falls back to "en", so the URL then ends with
        // "?language=en".
        val languageCode = storageUtil.languagePref ?: "en"

        intent.putExtra(
            WebViewGenericActivity.URL_KEY,
            "https://portal.example/app/learn-more?language=$languageCode"
        )
        context.startActivity(intent)
    }

    internal fun showSnackbar(view: View, message: String) {

        try {

            // Snackbar.make walks up from the given view to find a parent that can host the bar.
            val snackbar: Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)

            val snackBarView = snackbar.view

            // Bottom gravity is applied only when the snackbar view has FrameLayout params;
            // otherwise the parent's default placement is kept.
            val params = snackBarView.layoutParams as? FrameLayout.LayoutParams

            params?.gravity = Gravity.BOTTOM

            if (params != null) snackBarView.layoutParams = params

            snackbar.animationMode = Snackbar.ANIMATION_MODE_SLIDE

            snackbar.show()

        } catch (exception: Exception) {

            // Failures are logged, and the caller gets no signal.
            exception.printStackTrace()
        }
    }
}
