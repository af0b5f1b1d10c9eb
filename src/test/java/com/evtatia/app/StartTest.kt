/*
 * Checks the application start and the splash screen's routing under Robolectric, using
 * AppTestSupport's clock, request and dialog helpers. The first test checks the Application
 * instance, the locale and the splash's Retrofit base URL. The routing tests build SplashActivity,
 * advance the clock past its delay and read the activity it started. That choice depends on the
 * stored language, the stored user and the server's login-status answer. The last test works the
 * error sheet's retry and cancel buttons.
 */
package com.evtatia.app

import android.content.Intent
import android.view.View
import com.evtatia.app.application.App
import com.evtatia.app.ui.activities.HomeActivity
import com.evtatia.app.ui.activities.LanguageChangeActivity
import com.evtatia.app.ui.activities.ProfileActivity
import com.evtatia.app.ui.activities.SplashActivity
import com.evtatia.app.ui.activities.intro.IntroActivity
import com.evtatia.app.utilities.dialogs.AlertBottomSheetDialog
import com.evtatia.vision.application.AcvissionApp
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The application start and the splash screen's routing. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTestSupport() {

    @Test
    fun appStartsWithLanguageFirebaseAndNetworkGraph() {
        val app = context as App
        assertSame(app, AcvissionApp.getInstance())
        assertEquals("en", app.resources.configuration.locales[0].language)
        // create() alone is enough to get the splash's Retrofit, whose base URL must be the
        // build's configured one.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val retrofit: Retrofit = splash.retrofit!!
        assertEquals(app.getString(R.string.prod_base_url), retrofit.baseUrl().toString())
        assertNotNull(app.netComponent)
    }

    @Test
    fun firstRunGoesToLanguageChoice() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Routing happens between 1000 and 1900 ms: the splash is not finishing after 1 s, and by
        // 1.9 s it has started the language screen.
        advance(1000)
        assertFalse(splash.isFinishing)
        advance(900)
        assertEquals(LanguageChangeActivity::class.java.name, startedFrom(splash).component!!.className)
    }

    @Test
    fun noStoredUserGoesToIntro() {
        // A stored language skips the language choice, and with no stored user the splash goes to
        // the intro.
        storage().saveLanguagePref("en")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        advance(1800)
        assertEquals(IntroActivity::class.java.name, startedFrom(splash).component!!.className)
    }

    @Test
    fun storedUserIsCheckedWithTheServer() {
        signedInUser("9000000001", "Asha Rao")
        val complete = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        advance(1800)
        assertEquals(HomeActivity::class.java.name, startedFrom(complete).component!!.className)
        // The stored session is checked with exactly one login-status call before Home opens.
        assertEquals(1, requests("api/v2/is-logged-in/"))

        // A user signed in with no name goes to the profile screen instead, with update_profile
        // set and the user passed as user_data.
        val user = signedInUser("9000000002", null)
        val incomplete = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        advance(1800)
        val next = startedFrom(incomplete)
        assertEquals(ProfileActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("update_profile", false))
        assertEquals(user.mobile, next.getParcelableExtra<com.evtatia.app.models.ModelUser>("user_data")!!.mobile)
    }

    @Test
    fun serverErrorShowsRetrySheet() {
        storage().saveLanguagePref("en")
        // A token the server never issued makes the status call fail, which the splash answers
        // with a ConfirmationBottomSheet whose OK button reads retry.
        storage().StoreUserInfo(com.evtatia.app.models.ModelUser(mobile = "9000000003", token = "not-issued"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        advance(1800)
        waitUntil("the retry sheet") { dialogOf(splash, "ConfirmationBottomSheet")?.dialog?.isShowing == true }
        val sheet = dialogOf(splash, "ConfirmationBottomSheet")!!.dialog as BottomSheetDialog
        val retry = sheet.findViewById<View>(R.id.btn_ok)!!
        assertEquals(splash.getString(R.string.retry), (retry as android.widget.Button).text.toString())
        retry.performClick()
        advance(800)
        // Retry repeats the status call, which fails again and brings the sheet back. Cancel on
        // that sheet then finishes the splash.
        waitUntil("the second status call") { requests("api/v2/is-logged-in/") == 2 }
        waitUntil("the retry sheet again") { dialogOf(splash, "ConfirmationBottomSheet")?.dialog?.isShowing == true }
        (dialogOf(splash, "ConfirmationBottomSheet")!!.dialog!!.findViewById<View>(R.id.btn_cancel)).performClick()
        assertTrue(splash.isFinishing)
    }
}
