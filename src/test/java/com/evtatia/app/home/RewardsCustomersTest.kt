/*
 * Covers the rewards tab of the home screen. openRewardsTab starts home, selects the rewards item
 * and waits for two tabs. page switches the pager and returns the view of the resumed child page,
 * and customerRow finds an entry on the second page by its shown name. The tests check the tab
 * titles and the empty first page's learn-more link, and that a recycled row drops a logo's
 * padding. They also check that choosing a customer swaps in the rewards fragment with the bottom
 * navigation hidden, and that back restores both. The last test checks that an expired token in
 * the rewards part ends at login with no stored user.
 */
package com.evtatia.app.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evtatia.app.R
import com.evtatia.app.ui.activities.HomeActivity
import com.evtatia.app.ui.activities.WebViewGenericActivity
import com.evtatia.app.ui.activities.intro.LoginActivity
import com.evtatia.app.ui.adapters.LoyaltyTabsAdapter
import com.evtatia.app.ui.fragments.RewardsCustomerFragment
import com.evtatia.rewards.ui.RewardsFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RewardsCustomersTest : HomeTestBase() {

    /** The rewards part keeps the last programme it loaded for the process. */
    @Before
    fun forgetTheLastProgramme() {
        // Both companion fields are nulled so that each test starts with neither set, whatever an
        // earlier test in the process loaded.
        RewardsFragment.globalLoyaltySystem = null
        RewardsFragment.loyaltyConfig = null
    }

    private fun openRewardsTab(): HomeActivity {
        val home = startHome()
        select(home, R.id.rewards)
        // A tab count of 2 is taken as the sign that the customer groups arrived and became tabs.
        waitFor("the customer tabs") { home.findViewById<TabLayout>(R.id.tab_layout).tabCount == 2 }
        return home
    }

    /** The customers list of the pager's page at index. */
    private fun page(home: HomeActivity, index: Int): View {
        val pager = home.findViewById<ViewPager>(R.id.view_pager)
        // Setting currentItem and then idling the main looper for 100 ms lets the pager create and
        // resume that page before its fragment is looked up.
        pager.currentItem = index
        shadowOf(android.os.Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        // The pages are child fragments of the rewards customer fragment; keeping only the resumed
        // one picks the page just selected rather than a neighbour the pager holds alive.
        val fragment = (current(home) as RewardsCustomerFragment).childFragmentManager.fragments
            .first { it is RewardsCustomerFragment.ObjectFragment && it.isResumed }
        return fragment.requireView()
    }

    private fun customerRow(home: HomeActivity, name: String): View {
        val list = page(home, 1).findViewById<RecyclerView>(R.id.recycler_view_customers)
        // The list is laid out before its children are read, since a RecyclerView has no child
        // views until layout.
        list.layOut()
        // first throws NoSuchElementException, failing the test, if no laid-out row shows the
        // name.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.customer_name).text == name }
    }

    @Test
    fun groupsBecomeTabsAndAnEmptyTabOffersLearnMore() {
        val home = openRewardsTab()
        val tabs = home.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("My Rewards", "Explore"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })

        // Page 0 is the joined-programmes tab; its empty layout must be visible with the
        // no-rewards text, and clicking it must start the learn-more web page.
        val joined = page(home, 0).findViewById<View>(R.id.no_rewards_layout)
        assertEquals(View.VISIBLE, joined.visibility)
        assertEquals(app.getString(R.string.no_rewards_yet), joined.findViewById<TextView>(R.id.tv_no_data).text.toString())
        joined.performClick()
        val learnMore = nextStarted(home)!!
        assertEquals(WebViewGenericActivity::class.java.name, learnMore.component!!.className)
        // Only the end of the URL is checked, which pins the learn-more path and the English
        // language parameter.
        assertTrue(learnMore.getStringExtra(WebViewGenericActivity.URL_KEY)!!.endsWith("learn-more?language=en"))

        val names = customerRowNames(home)
        assertEquals(listOf("Evtatia Rewards", "Evtatia Partners"), names)
    }

    private fun customerRowNames(home: HomeActivity): List<String> {
        val list = page(home, 1).findViewById<RecyclerView>(R.id.recycler_view_customers)
        list.layOut()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.customer_name).text.toString() }
    }

    @Test
    fun aRowReusedForACustomerWithoutALogoShowsNoLogoPadding() {
        val home = openRewardsTab()
        val list = page(home, 1).findViewById<RecyclerView>(R.id.recycler_view_customers)
        val adapter = list.adapter as LoyaltyTabsAdapter
        // The first customer is given a logo, so that binding position 0 sets padding on the logo
        // view.
        adapter.tabData[0] = adapter.tabData[0].copy(customer_logo = "https://portal.example/logo.png")
        // The holder is created and bound by hand, outside the RecyclerView's own recycling, so
        // one holder can be bound twice in a row.
        val row = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(row, 0)
        assertTrue(row.iv_customer_logo.paddingTop > 0)
        adapter.onBindViewHolder(row, 1) // the same row, recycled for a customer without a logo
        // All four paddings must be back to 0, not just the top one that the logo binding set.
        assertEquals(listOf(0, 0, 0, 0), row.iv_customer_logo.run { listOf(paddingLeft, paddingTop, paddingRight, paddingBottom) })
    }

    @Test
    fun aCustomerOpensTheRewardsPartInsideThisHome() {
        val home = openRewardsTab()
        customerRow(home, "Evtatia Partners").performClick()
        idle()
        assertTrue(current(home) is RewardsFragment)
        // GONE here confirms that the bottom navigation hides while the rewards part is shown.
        assertEquals(View.GONE, nav(home).visibility)
        // The recorded server requests are searched for the loyalty system type call, which shows
        // that the rewards part started loading its programme.
        waitFor("the programme") { server.requests().any { it.startsWith("GET api/v1/loyalty/get-loyalty-system-type") } }

        // Back on home leaves the rewards part, and the customer list and navigation must both
        // return.
        home.onBackPressed()
        idle()
        assertTrue(current(home) is RewardsCustomerFragment)
        assertEquals(View.VISIBLE, nav(home).visibility)
    }

    @Test
    fun unauthorizedFromTheRewardsPartLogsOutToLogin() {
        val home = openRewardsTab()
        // the session ends on the server side while the list is shown
        storage.StoreUserInfo(storage.userInfo.apply { token = "expired-token" })
        // The replaced token is already in the stored user info when the row is tapped, so the
        // rewards part's requests are made with it.
        customerRow(home, "Evtatia Rewards").performClick()
        val started = ArrayList<String?>()
        waitFor("the login screen") {
            // generateSequence drains every queued started activity on each pass and records its
            // class name, because each nextStartedActivity call removes what it returns and other
            // screens may be started before login.
            generateSequence { shadowOf(home).nextStartedActivity }.forEach { started.add(it.component?.className) }
            LoginActivity::class.java.name in started
        }
        assertNull(storage.userInfo)
    }
}
