/*
 * Exercises Home's feeds tab against the BackendServer, whose posts live in AppRoutes.FEEDS. Tests
 * wait until the list holds every post, then check paging by counting feed requests. They also
 * check the empty state for no posts or a refused token, where each card leads, the location
 * prompt, and the referral result dialog that shows only once. tapCard lays the list out first
 * because RecyclerView has no rows to find until it is measured and laid out.
 */
package com.evtatia.app.home

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtatia.app.R
import com.evtatia.app.ui.activities.HomeActivity
import com.evtatia.app.ui.activities.NotificationsActivity
import com.evtatia.app.ui.activities.WebViewGenericActivity
import com.evtatia.stub.AppRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class HomeFeedsTest : HomeTestBase() {

    private fun feeds(home: HomeActivity): RecyclerView = home.findViewById(R.id.feeds)
    /**
     * Counts feed calls by the exact request line the server records, so each page load adds one.
     */
    private fun feedRequests() = server.requests().count { it == "GET api/v3/feeds/" }

    private fun openFeeds(): HomeActivity {
        val home = startHome()
        // All pages have loaded once the adapter holds as many items as AppRoutes.FEEDS.
        waitFor("the feed pages") { feeds(home).adapter?.itemCount == AppRoutes.FEEDS.size }
        return home
    }

    private fun tapCard(home: HomeActivity, position: Int) {
        feeds(home).layOut()
        feeds(home).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun pagesLoadAsTheListScrollsAndPullToRefreshStartsAgain() {
        val home = openFeeds()
        // 7 posts, 5 a page: the scroll listener asked for page 2, whose next link is false
        assertEquals(2, feedRequests())
        assertEquals(View.VISIBLE, feeds(home).visibility)
        assertEquals("Scan to check a product", (feeds(home).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_title)).text)
        // Scrolling to the end requests nothing more once the last page has said there is no next
        // page.
        feeds(home).scrollBy(0, 5000)
        idle()
        assertEquals(2, feedRequests())

        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.feeds_swipe_refresh)
        // The refresh listener is read from the layout's private field and called directly, as the
        // pull gesture would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A refresh starts again from page one, so both pages load again and the count reaches 4.
        waitFor("the reloaded pages") { feedRequests() == 4 && feeds(home).adapter?.itemCount == AppRoutes.FEEDS.size }
    }

    @Test
    fun noPostsShowTheEmptyState() {
        // FEEDS is shared by every test, so its posts are copied here and put back in finally even
        // when an assertion fails.
        val saved = ArrayList(AppRoutes.FEEDS)
        AppRoutes.FEEDS.clear()
        try {
            val home = startHome()
            waitFor("the feed answer") { feedRequests() == 1 }
            waitFor("the empty state") { home.findViewById<View>(R.id.tv_no_data).visibility == View.VISIBLE }
            assertEquals(app.getString(R.string.no_feeds_yet), home.findViewById<TextView>(R.id.tv_no_data).text)
            assertEquals(View.GONE, feeds(home).visibility)
        } finally {
            AppRoutes.FEEDS.addAll(saved)
        }
    }

    @Test
    fun aRejectedTokenShowsTheEmptyState() {
        // The stored user's token is replaced with one the server never issued, so the feed call
        // is refused and the list stays empty.
        storage.StoreUserInfo(storage.userInfo.apply { token = "not-issued" })
        val home = startHome()
        waitFor("the empty state") { home.findViewById<View>(R.id.tv_no_data).visibility == View.VISIBLE }
        assertEquals(0, feeds(home).adapter!!.itemCount)
    }

    @Test
    fun cardsOpenTheirPageWithTheLocationOrTheScanTab() {
        // Grants location and sets a last GPS fix of 12.5, 77.25, which the location card puts
        // into its page URL as lat and lng.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.5; longitude = 77.25; time = 1 })
        val home = openFeeds()

        tapCard(home, 1) // "Stores near you" asks for the location
        val page = nextStarted(home)!!
        assertEquals(WebViewGenericActivity::class.java.name, page.component!!.className)
        assertEquals("https://portal.example/app/stores?lat=12.5&lng=77.25", page.getStringExtra(WebViewGenericActivity.URL_KEY))
        assertEquals("Stores near you", page.getStringExtra(WebViewGenericActivity.TITLE_NAME))

        tapCard(home, 2)
        assertEquals("https://portal.example/app/spot-a-fake", nextStarted(home)!!.getStringExtra(WebViewGenericActivity.URL_KEY))

        tapCard(home, 0) // the scanner's host
        assertEquals(R.id.scan, nav(home).selectedItemId)
        // The scan card switches Home's bottom tab and starts no activity.
        assertNull(nextStarted(home))
    }

    @Test
    fun grantingTheLocationPromptGivesCardsTheLocation() {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.5; longitude = 77.25; time = 1 })
        val home = openFeeds()
        // Home asks for fine location once the feeds arrive. The test grants it and delivers the
        // result itself, as tapping Allow would.
        val ask = shadowOf(home).lastRequestedPermission!!
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, ask.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        home.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()

        tapCard(home, 1)
        assertEquals("https://portal.example/app/stores?lat=12.5&lng=77.25", nextStarted(home)!!.getStringExtra(WebViewGenericActivity.URL_KEY))
    }

    @Test
    fun bellOpensTheInbox() {
        val home = openFeeds()
        home.findViewById<View>(R.id.fab_notification).performClick()
        assertEquals(NotificationsActivity::class.java.name, nextStarted(home)!!.component!!.className)
    }

    @Test
    fun referralResultDialogShowsOnce() {
        // These stored flags describe a new user with an applied referral code and status 1, which
        // Home shows as the failure message.
        storage.storeReferralEnabledStatus(true)
        storage.storeNewUserStatus(true)
        storage.storeReceivedReferralCode("EVFRIEND")
        storage.storeReferralAppliedStatus(1)
        startHome()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.referral_failure), dialog.findViewById<TextView>(R.id.referralAppliedMessage).text)
        dialog.findViewById<View>(R.id.btn_referral_applied_ok).performClick()
        idle()
        // Confirming stores status 3, and after that a second Home start shows no dialog.
        assertEquals(3, storage.referralAppliedStatus)

        // Clearing the shadow's record means a null latest dialog can only mean the second start
        // showed none.
        ShadowAlertDialog.reset()
        startHome()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
