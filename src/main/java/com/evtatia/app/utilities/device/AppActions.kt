/*
 * Turns app-level requests into Android intents: emailing support, dialling, opening pages in the
 * in-app WebView or a browser, opening Maps, the Play Store and a chat page, sharing text, and
 * logging out. Every method starts activities from the constructor's context, and only logout and
 * openPlaystorePage add FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs. Most launches
 * sit in try/catch and print the error, some also recording it with AppLogger; dialNumber, the
 * in-app path of loadWebView, logout and openPlaystorePage have no catch.
 */
package com.evtatia.app.utilities.device

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.evtatia.app.R
import com.evtatia.app.application.AppLogger
import com.evtatia.app.storage.StorageUtil
import com.evtatia.app.ui.activities.WebViewGenericActivity
import com.evtatia.app.ui.activities.intro.LoginActivity

class AppActions(private var mContext: Context) {
    /**
     * Opened through a browser chooser by openSupportTawkTo.
     */
    private val TAWK_TO_URL = "https://tawk.to/chat/YOUR_TAWK_PROPERTY_ID/default"

    /**
     * Builds the support email body: stored user info as text (empty when none is stored), then
     * device logs when sendLogs is true, then a prompt line, with a run of newlines between logs
     * and prompt.
     */
    private fun userDetailsIfAvailable(sendLogs: Boolean): String {
        var userDetails = StorageUtil(mContext).getUserInfo()?.toString() ?: ""

        if (sendLogs)
            userDetails += "---- Device Logs:----\n" +
                    AppUtils(mContext).getDeviceLogs() +
                    "\n----\n\n\n\n\n\n\n\n\n\n"
        userDetails += "Please describe your query...\n"

        return userDetails
    }
    /**
     * supportEmails list given should only contain valid emails
     * It does not validate emails before adding to emailRecipientList
     * */
    internal fun contactSupportEmail(
        supportEmails: ArrayList<String>?,
        purpose: String? = null, ccEmails: ArrayList<String>? = null
    ) {
        val appName = mContext.getString(R.string.app_name)
        val emailRecipientList = ArrayList<String>()
        // Caller-supplied recipients win; a null or empty list falls back to the single
        // supportemail string resource.
        if (supportEmails.isNullOrEmpty().not()) {
            emailRecipientList.addAll(supportEmails!!)
        } else {
            emailRecipientList.add(mContext.getString(R.string.supportemail))
        }

        // For example, purpose "Billing" gives "<app_name> - Billing", while null or "" gives
        // "<app_name> - Support Needed".
        val subject = if (purpose.isNullOrEmpty())
            "$appName - Support Needed" else "$appName - $purpose"
        val chooserTitle: String = mContext.resources.getString(R.string.select_email_client)

        // ACTION_SENDTO with a bare mailto: URI limits matches to email clients; recipients come
        // from EXTRA_EMAIL instead of the URI.
        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
        emailSelectorIntent.data = Uri.parse("mailto:")

        emailSelectorIntent.putExtra(Intent.EXTRA_EMAIL, emailRecipientList.toTypedArray())
        // Logs are always attached here, since sendLogs is passed as true.
        emailSelectorIntent.putExtra(
            Intent.EXTRA_TEXT,
            userDetailsIfAvailable(sendLogs = true)
        )
        // CC is set only when a non-empty list is given.
        if (ccEmails.isNullOrEmpty().not())
            emailSelectorIntent.putExtra(Intent.EXTRA_CC, ccEmails?.toTypedArray())
        emailSelectorIntent.putExtra(Intent.EXTRA_SUBJECT, subject)

        // A launch failure is printed and recorded rather than thrown.
        try {
            mContext.startActivity(Intent.createChooser(emailSelectorIntent, chooserTitle))
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.recordException(e)
        }
    }

    internal fun dialNumber(phoneNumber: String) {
        // An empty number starts nothing; any other string goes into a tel: URI unchecked, and
        // ACTION_DIAL only pre-fills the dialer.
        if (phoneNumber.isEmpty()) return
        val callIntent: Intent =
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        mContext.startActivity(callIntent)
    }

    internal fun loadWebView(
        url_: String,
        titleName: String,
        showMenu: Boolean,
        inAppWebView: Boolean = true
    ) {
        // With inAppWebView false, titleName and showMenu are ignored and the URL goes to a
        // browser chooser.
        if (!inAppWebView) {
            openPageInExternalBrowser(url_)
            return
        }
        val intent = Intent(mContext, WebViewGenericActivity::class.java)
        intent.putExtra(WebViewGenericActivity.URL_KEY, url_)
        intent.putExtra(WebViewGenericActivity.TITLE_NAME, titleName)
        intent.putExtra(
            WebViewGenericActivity.SHOW_MENU,
            showMenu
        )
        mContext.startActivity(intent)
    }

    internal fun logout() {
        val i = Intent(mContext, LoginActivity::class.java)
        StorageUtil(mContext).clearCache()
        // NEW_TASK with CLEAR_TASK replaces the whole task with LoginActivity, so back cannot
        // return to earlier screens.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        mContext.startActivity(i)
    }

    internal fun logoutForUnauthorizedUser() {
        Toast.makeText(
            mContext,
            mContext.getString(R.string.invalid_user_logout),
            Toast.LENGTH_LONG
        ).show()
        // Delegates to logout through a new AppActions built on the same context.
        AppActions(mContext).logout()
    }

    internal fun openGoogleMaps(lat: String, lng: String) {
        try {
            // Coordinates go into the query with a fixed label, e.g. lat "12.9", lng "77.6" gives
            // geo:0,0?q=12.9,77.6(label).
            val gmmIntentUri = Uri.parse("geo:0,0?q=$lat,$lng(label)")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Pinning the Maps package means a device without it throws on start, which the catch
            // prints.
            mapIntent.setPackage("com.google.android.apps.maps")
            mContext.startActivity(mapIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun openMailApp(email: String) {
        val emailRecipientList = ArrayList<String>()
        emailRecipientList.add(email)
        val chooserTitle: String = mContext.resources.getString(R.string.select_email_client)

        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
        emailSelectorIntent.data = Uri.parse("mailto:")

        emailSelectorIntent.putExtra(Intent.EXTRA_EMAIL, emailRecipientList.toTypedArray())

        try {
            mContext.startActivity(Intent.createChooser(emailSelectorIntent, chooserTitle))
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.recordException(e)
        }
    }

    fun openPageInExternalBrowser(link: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(link)
        val chooserTitle: String = mContext.resources.getString(R.string.choose_option)
        try {
            mContext.startActivity(Intent.createChooser(i, chooserTitle))
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.recordException(e)
        }
    }

    internal fun openPlaystorePage() {
        val intent = Intent(Intent.ACTION_VIEW)
        // The application's package name makes the link point at this app's store page; setPackage
        // restricts it to the Play Store app.
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getApplicationContext().packageName)
        intent.setPackage("com.android.vending")
        // The update notification's receiver calls this with a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
    }

    internal fun openSupportTawkTo() {
        val gmmIntentUri = Uri.parse(TAWK_TO_URL)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        val chooserTitle: String = mContext.resources.getString(R.string.choose_option)
        try {
            mContext.startActivity(Intent.createChooser(mapIntent, chooserTitle))
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.recordException(e)
        }
    }

    internal fun shareContent(messageToShare: String?) {
        try {
            val share_intent = Intent(Intent.ACTION_SEND)
            share_intent.type = "text/plain"
            share_intent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name))
            var message = ""

            // Only null triggers the default promo text with the store link; an empty string is
            // shared as-is.
            val msgToShare = messageToShare ?: ""
            message =
                if (messageToShare == null) """Try out this awesome app - ${mContext.getString(R.string.app_name)} 
                """.trimIndent() + "https://play.google.com/store/apps/details?id=" + mContext.getPackageName() else msgToShare
            share_intent.putExtra(Intent.EXTRA_TEXT, message)

            mContext.startActivity(Intent.createChooser(share_intent, mContext.getString(R.string.share_via)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun shareReferralCode(referralCode: String, customerId: String) {
        try {
            val share_intent = Intent(Intent.ACTION_SEND)
            share_intent.type = "text/plain"
            share_intent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name))
            var message = ""

            // trimIndent drops the whitespace-only second line, so the store link follows the app
            // name directly.
            message = """Try out this awesome app - ${mContext.getString(R.string.app_name)} 
            """.trimIndent() + "https://play.google.com/store/apps/details?id=" + mContext.getPackageName() + "&referrer=utm_content%3D" + referralCode
            // The code appears twice: URL-encoded in the referrer (AB12 gives
            // referrer=utm_content%3DAB12) and here in plain text.
            message += " \n \n Please Enter the REFERRAL CODE : $referralCode"
            share_intent.putExtra(Intent.EXTRA_TEXT, message)

            mContext.startActivity(Intent.createChooser(share_intent, mContext.getString(R.string.share_via)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
