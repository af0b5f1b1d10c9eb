/*
 * Covers the generic web page screen, the home screen's support actions, the app info screen and
 * the demo details editor. openPage starts the web page screen with a URL, the title FAQ and the
 * menu on. The first test feeds URLs to the page's WebViewClient, checks which app each scheme or
 * host is handed to, and checks that the share item shares the page URL. The second removes the
 * active network and expects a no-internet dialog instead of a load. The support test calls the
 * home screen's onUserAction with null and with a Support value, and the last test checks only
 * that the editor finishes at once.
 */
package com.evtatia.app.home

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import com.evtatia.app.R
import com.evtatia.app.ui.activities.AppInfoActivity
import com.evtatia.app.ui.activities.DemoDetailsUpdateActivity
import com.evtatia.app.ui.activities.WebViewGenericActivity
import com.evtatia.app.utilities.dialogs.ConfirmationBottomSheetGeneric
import com.evtatia.vision.model.result.Support
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WebPageSupportInfoTest : HomeTestBase() {

    /**
     * All three extras are used: the URL to load, FAQ as the title the first test expects, and
     * SHOW_MENU set to true so the share item is offered.
     */
    private fun openPage(url: String) = Robolectric.buildActivity(WebViewGenericActivity::class.java,
        Intent(app, WebViewGenericActivity::class.java).putExtra(WebViewGenericActivity.URL_KEY, url)
            .putExtra(WebViewGenericActivity.TITLE_NAME, "FAQ").putExtra(WebViewGenericActivity.SHOW_MENU, true)).setup().get()

    @Test
    fun aPageLoadsWithItsTitleHandsLinksToTheirAppsAndSharesItsUrl() {
        val page = openPage("https://portal.example/app/faq")
        val web = page.findViewById<WebView>(R.id.webview)
        assertEquals("FAQ", page.title)
        assertEquals("https://portal.example/app/faq", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)

        val client = shadowOf(web).webViewClient
        // A true return means the WebView does not load the URL itself; for tel: the screen starts
        // a dial intent with the same number.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:18001234"))
        shadowOf(page).nextStartedActivity.apply { assertEquals(Intent.ACTION_DIAL, action); assertEquals("tel:18001234", dataString) }
        // A mailto: address must end up as the EXTRA_EMAIL array of the mail intent that target()
        // returns.
        client.shouldOverrideUrlLoading(web, "mailto:help@evtatia.example")
        assertArrayEquals(arrayOf("help@evtatia.example"), shadowOf(page).nextStartedActivity.target().getStringArrayExtra(Intent.EXTRA_EMAIL))
        // A maps host is handed to the maps app by package.
        client.shouldOverrideUrlLoading(web, "https://maps.google.com/?q=store")
        assertEquals("com.google.android.apps.maps", shadowOf(page).nextStartedActivity.`package`)
        // Any other host is also claimed with true but starts nothing, so the page neither loads
        // it nor leaves the app.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://elsewhere.example/"))
        assertNull(shadowOf(page).nextStartedActivity)

        // A RoboMenuItem with the share id goes straight to onOptionsItemSelected, with no menu
        // inflated.
        page.onOptionsItemSelected(RoboMenuItem(R.id.share))
        assertEquals("https://portal.example/app/faq", shadowOf(page).nextStartedActivity.target().getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun offlineThePageShowsTheNoInternetDialog() {
        // With no active network info, the page's connection check finds no connection before the
        // page is built.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val page = openPage("https://portal.example/app/faq")
        // lastLoadedUrl stays null because nothing was loaded.
        assertNull(shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals(app.getString(R.string.no_internet), shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).title)
    }

    @Test
    fun scannerSupportMailsTheScannerDeskOrOffersPhoneAndEmail() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION) // a feed card asks for it
        val home = startHome()
        waitFor("the support e-mails") { storage.supportEmails != null }
        // A null support value selects the scanner-help mail, with the scanner list as recipients,
        // the app support list in CC and the user's mobile number in the body.
        home.onUserAction(null)
        val mail = nextStarted(home)!!.target()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(storage.supportEmails.help_in_scanner_email!!.toTypedArray(), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertArrayEquals(storage.supportEmails.app_support_email!!.toTypedArray(), mail.getStringArrayExtra(Intent.EXTRA_CC))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Mobile:9876543210"))

        // A Support value with a mail address, a phone number and 1 opens a bottom sheet instead;
        // its cancel button is labelled phone and dials the given number.
        home.onUserAction(Support("desk@brand.example", "+911234567", 1))
        idle()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<ConfirmationBottomSheetGeneric>().single().requireView()
        assertEquals(app.getString(R.string.phone), sheet.findViewById<Button>(R.id.btn_cancel).text)
        sheet.findViewById<Button>(R.id.btn_cancel).performClick()
        assertEquals("tel:+911234567", nextStarted(home)!!.dataString)
    }

    @Test
    fun appInfoShowsNameAndVersion() {
        val info = Robolectric.buildActivity(AppInfoActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.app_info), info.title)
        // The version line is the app name, a newline, and then the version label followed by the
        // number.
        assertEquals(app.getString(R.string.app_name) + "\n" + app.getString(R.string.app_version) + " 5.12",
            info.findViewById<TextView>(R.id.tv_version_name).text.toString())
    }

    @Test
    fun theBrandingEditorIsForTheDemoAppOnly() {
        val editor = Robolectric.buildActivity(DemoDetailsUpdateActivity::class.java).setup().get()
        // isFinishing right after setup shows that the editor closes itself in this build.
        assertTrue(editor.isFinishing)
    }
}
