/*
 * Covers Home's frame instead of a single tab: bottom-navigation switching and Back, deep links,
 * the referral code fetch, and logout on an unauthorized scanner result. Each test starts Home
 * with HomeTestBase's signed-in user. It then reads the fragment in the container after the main
 * looper has idled.
 */
package com.evtatia.app.home

import android.content.Intent
import android.net.Uri
import com.evtatia.app.R
import com.evtatia.app.ui.activities.HomeActivity
import com.evtatia.app.ui.activities.intro.LoginActivity
import com.evtatia.app.ui.fragments.HomeFeedsFragment
import com.evtatia.app.ui.fragments.RewardsCustomerFragment
import com.evtatia.app.ui.fragments.SettingsFragment
import com.evtatia.vision.constants.ErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeShellTest : HomeTestBase() {

    @Test
    fun opensOnFeedsTabsSwitchAndBackReturnsToFirstTab() {
        val home = startHome()
        assertTrue(current(home) is HomeFeedsFragment)
        // The shopping item is in the menu but hidden.
        assertFalse(nav(home).menu.findItem(R.id.shopping).isVisible)

        select(home, R.id.app_settings)
        assertTrue(current(home) is SettingsFragment)
        // this build is the home app (ClientId.APPLICATION_ID): rewards = the loyalty customers
        select(home, R.id.rewards)
        assertTrue(current(home) is RewardsCustomerFragment)
        select(home, R.id.scan)
        assertEquals("BarcodeCaptureFragment", current(home)!!::class.simpleName)

        // Back from another tab returns to the dashboard instead of leaving Home. Only Back on the
        // dashboard finishes it.
        home.onBackPressed()
        idle()
        assertEquals(R.id.dashboard, nav(home).selectedItemId)
        assertTrue(current(home) is HomeFeedsFragment)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun deepLinkToTheAppHostOpensScanTab() {
        // Only a link to the app's deep_link_host opens the scan tab. The same path on another
        // host leaves Home on the dashboard.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://" + app.getString(R.string.deep_link_host) + "/scan"))
        val home = startHome(link.setClass(app, HomeActivity::class.java))
        assertEquals(R.id.scan, nav(home).selectedItemId)
        assertEquals("BarcodeCaptureFragment", current(home)!!::class.simpleName)

        val other = startHome(Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/scan")).setClass(app, HomeActivity::class.java))
        assertEquals(R.id.dashboard, nav(other).selectedItemId)
    }

    @Test
    fun referralCodeIsFetchedAndStoredWhenReferralIsEnabled() {
        storage.storeReferralEnabledStatus(true)
        startHome()
        // The code arrives after a server call, so the test waits until storage holds a non-empty
        // one.
        waitFor("referral code") { storage.referralCode.orEmpty().isNotEmpty() }
        // the server keeps one code per customer
        assertEquals(storage.referralCode, api("POST", "api/v2/generate_referral_code/", "{\"customer_id\":41}")
            .getJSONObject("result").getString("code"))
    }

    @Test
    fun referralCodeIsNotAskedForWhenReferralIsOff() {
        startHome()
        idle()
        // With the referral flag never stored, no recorded request mentions
        // generate_referral_code.
        assertFalse(server.requests().any { it.contains("generate_referral_code") })
    }

    @Test
    fun unauthorizedFromTheScannerLogsOutToLogin() {
        val home = startHome()
        // An unauthorized result clears the stored user and opens login with
        // FLAG_ACTIVITY_CLEAR_TASK, which removes Home from the task.
        home.onResultError(ErrorCode.UNAUTHORIZED_ACCESS)
        val next = nextStarted(home)!!
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(storage.userInfo)
    }
}
