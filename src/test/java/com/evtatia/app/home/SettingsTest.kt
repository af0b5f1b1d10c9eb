/*
 * Drives the settings screen reached from the home screen's app_settings item. openSettings starts
 * home and selects that item, text reads a view's label, and click presses a view and returns the
 * next started intent or null. The tests check the profile details, version and terms link, and
 * that the profile answer's birth date and gender are stored. They also check that each button
 * starts its own screen, web page, store page or mail intent. Sharing turns into a referral dialog
 * once referrals are enabled and skips the code request for an empty customer id, and logout and
 * deletion clear the user only after confirmation.
 */
package com.evtatia.app.home

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evtatia.app.R
import com.evtatia.app.ui.activities.AppInfoActivity
import com.evtatia.app.ui.activities.HomeActivity
import com.evtatia.app.ui.activities.LanguageChangeActivity
import com.evtatia.app.ui.activities.ProfileActivity
import com.evtatia.app.ui.activities.WebViewGenericActivity
import com.evtatia.app.ui.activities.intro.LoginActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest : HomeTestBase() {

    private fun openSettings(): HomeActivity {
        val home = startHome()
        select(home, R.id.app_settings)
        return home
    }

    private fun text(home: HomeActivity, id: Int) = home.findViewById<TextView>(id).text.toString()

    /**
     * Returns the intent that the click started; callers add !! where a start is required.
     */
    private fun click(home: HomeActivity, id: Int): Intent? {
        home.findViewById<View>(id).performClick()
        return nextStarted(home)
    }

    @Test
    fun showsTheStoredProfileVersionAndTermsAndStoresTheServersDobAndGender() {
        // The canned answer to the profile PUT carries the birth date and gender that the test
        // later expects in storage.
        api("PUT", "api/v2/profile/", """{"full_name":"Asha Rao","dob":"1990-04-02","gender":"female","fcm_token":"f"}""")
        val home = openSettings()
        assertEquals("Asha Rao", text(home, R.id.tv_user_name))
        assertEquals("+919876543210", text(home, R.id.tv_user_phone))
        // Only the end of the version text is checked, leaving the label before it free.
        assertTrue(text(home, R.id.tv_version_name).endsWith(" 5.12"))
        // the terms link opens the terms page
        val terms = listOf(R.id.tv_terms_conditions, R.id.tv_privacy_policy).map { home.findViewById<TextView>(it) }
            .first { it.text.toString() == app.getString(R.string.terms_and_conditions) }
        (terms.text as android.text.Spanned).getSpans(0, terms.text.length, android.text.style.ClickableSpan::class.java)[0].onClick(terms)
        // The terms view is picked by its text from the two link views, and its first clickable
        // span is invoked directly; the intent it starts must carry the terms page address.
        assertEquals("https://portal.example/app/terms-and-conditions", nextStarted(home)!!.getStringExtra(WebViewGenericActivity.URL_KEY))
        // The stored birth date is waited for because the profile answer arrives after the screen
        // opens; gender is then read once.
        waitFor("the profile answer") { storage.userDOB == "1990-04-02" }
        assertEquals("female", storage.userGender)
    }

    @Test
    fun buttonsOpenTheirScreensAndPages() {
        val home = openSettings()
        // Each click leaves its own queued intent, so the checks can run one after another on the
        // same screen.
        assertEquals(LanguageChangeActivity::class.java.name, click(home, R.id.btn_change_language)!!.component!!.className)
        assertEquals(AppInfoActivity::class.java.name, click(home, R.id.btn_app_info)!!.component!!.className)
        assertEquals(ProfileActivity::class.java.name, click(home, R.id.tv_edit)!!.component!!.className)
        val guide = click(home, R.id.btn_scan_guide)!!
        assertEquals(WebViewGenericActivity::class.java.name, guide.component!!.className)
        assertEquals("https://portal.example/app/scan-guide", guide.getStringExtra(WebViewGenericActivity.URL_KEY))
        // For the FAQ button, only the page title extra is checked against the FAQ string.
        assertEquals(app.getString(R.string.faq), click(home, R.id.btn_faq)!!.getStringExtra(WebViewGenericActivity.TITLE_NAME))
        val rate = click(home, R.id.btn_liked_app)!!
        assertEquals("com.android.vending", rate.`package`)
        // The rate button targets the store app by package, with a details page for this
        // application id.
        assertEquals("https://play.google.com/store/apps/details?id=com.evtatia.app", rate.dataString)

        // the support address comes from the config the Home screen fetched
        waitFor("the support e-mails") { storage.supportEmails != null }
        // The mail fields are read from what target() returns for the started intent, not from the
        // started intent itself.
        val mail = click(home, R.id.btn_contact)!!.target()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The recipients must equal the stored app support list, in order.
        assertArrayEquals(storage.supportEmails.app_support_email!!.toTypedArray(), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun shareOffersTheAppOrTheReferralCode() {
        // home is a var because settings is opened a second time after the referral values change,
        // so the new state is read on start.
        var home = openSettings()
        assertEquals(app.getString(R.string.share_app), text(home, R.id.btn_share_app))
        val share = click(home, R.id.btn_share_app)!!.target()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.evtatia.app"))

        // With referrals enabled and both point values stored, reopening settings must relabel the
        // share button as refer and earn.
        storage.storeReferralEnabledStatus(true)
        storage.storeReferralReleasePoints(100)
        storage.storeReferralBonusPoints(50)
        home = openSettings()
        assertEquals(app.getString(R.string.refer_and_earn), text(home, R.id.btn_share_app))
        // A non-empty referral code is waited for because it arrives after the screen opens;
        // orEmpty treats a null code as empty.
        waitFor("the referral code") { storage.referralCode.orEmpty().isNotEmpty() }
        home.findViewById<View>(R.id.btn_share_app).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog text must equal the release-points format string filled with 100 and then 50,
        // the two values stored above.
        assertEquals(String.format(app.getString(R.string.referral_release_points), 100, 50),
            dialog.findViewById<TextView>(R.id.releasePointsTV).text.toString())
        dialog.findViewById<View>(R.id.btn_send_referral_link).performClick()
        val referral = nextStarted(home)!!.target().getStringExtra(Intent.EXTRA_TEXT)!!
        // The code travels as a URL-encoded referrer parameter: %3D is an encoded equals sign, so
        // the parameter decodes to utm_content=code.
        assertTrue(referral.contains("&referrer=utm_content%3D" + storage.referralCode))
    }

    @Test
    fun anEmptyCustomerIdSkipsTheReferralCodeRequest() {
        // An empty customer id is stored while referrals stay enabled; the button still reads
        // refer and earn, but no recorded request may contain generate_referral_code.
        storage.storeCustomerId("")
        storage.storeReferralEnabledStatus(true)
        val home = openSettings()
        assertEquals(app.getString(R.string.refer_and_earn), text(home, R.id.btn_share_app))
        assertFalse(server.requests().any { it.contains("generate_referral_code") })
    }

    @Test
    fun logoutAsksFirstThenReturnsToLogin() {
        val home = openSettings()
        home.findViewById<View>(R.id.btn_logout).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button cancels, and after idling the user info must still be stored.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertNotNull(storage.userInfo)

        home.findViewById<View>(R.id.btn_logout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The second logout confirmed with the positive button must start login and leave no
        // stored user info.
        val login = nextStarted(home)!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(null, storage.userInfo)
    }

    @Test
    fun accountDeletionSignsOut() {
        val home = openSettings()
        home.findViewById<View>(R.id.btn_account_deletion).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // This first deletion attempt is confirmed with nothing typed, and the user must stay
        // signed in.
        idle()
        assertNotNull(storage.userInfo)

        home.findViewById<View>(R.id.btn_account_deletion).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        (confirm.findViewById<FrameLayout>(R.id.custom)!!.getChildAt(0) as EditText).setText("DELETE")
        // The second attempt types DELETE into the first child of the dialog's custom frame before
        // confirming, and only then does the screen sign out to login.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(home)!!.component!!.className)
        assertEquals(null, storage.userInfo)
    }
}
