/*
 * Covers the rewards home as a host app opens it. This includes the SDK entry points, the panel
 * for each registration state (join, pending, not approved, banned, active member) and the intents
 * the cards start. It also covers a brand programme chosen by customer id and a 401 passed back to
 * the host. State is set up on the test server through api calls (registrations, admin reviews,
 * awards). openHome or the SDK then builds the home, and the test waits for the matching panel.
 * Started intents are read with nextStarted. A screen is built from one only where the test goes
 * on into it.
 */
package com.evtatia.rewards

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.evtatia.rewards.ui.RewardsContainerActivtiy
import com.evtatia.rewards.ui.RewardsFragment
import com.evtatia.rewards.ui.account.AccountDetailsActivity
import com.evtatia.rewards.ui.apply_loyalty.LoyaltyApplyActivity
import com.evtatia.rewards.ui.apply_loyalty.PlaceSelectionActivityPincode
import com.evtatia.rewards.ui.loyalty.LoyaltyRewardsActivity
import com.evtatia.rewards.ui.points.GenericListActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The SDK entry, the rewards home by status, the activity hosts, a 401. */
@RunWith(RobolectricTestRunner::class)
class RewardsHomeTest : RewardsTestBase() {

    @Test
    fun newUserSeesJoinPanelAndJoinOpensApplication() {
        val token = signIn("9800000001")
        val host = openHome(token)
        waitFor("join panel") { home(host).layoutJoinNow.root.visibility == View.VISIBLE }
        // The static is read only after the join panel shows, so the home has already set it from
        // the signed-in user.
        val global = RewardsFragment.globalLoyaltySystem!!
        assertEquals(token, global.evtatiaUserCore?.loginToken)
        assertEquals("en", global.language)
        assertEquals("prod", global.environment)
        assertEquals("1", global.customerId) // the programme the backend answered for
        // The member stats panel stays hidden for a user who has not joined.
        assertEquals(View.GONE, home(host).layoutActive.root.visibility)
        home(host).layoutJoinNow.btnJoinNow.performClick()
        assertEquals(LoyaltyApplyActivity::class.java.name, nextStarted(host).component?.className)
    }

    @Test
    fun memberSeesPointsAndCardsOpenTheirScreens() {
        val token = signIn("9800000002")
        join(token)
        award(token, 300, "Wall Putty 20kg", 1)
        award(token, 40, "Primer 1L", 1, status = 0) // pending: not yet available
        val host = openHome(token)
        val stats = home(host).layoutActive
        // Available is 300, not 340, because the pending award counts neither as available nor as
        // earned.
        waitFor("points") { stats.availablePointsVal.text.toString() == "300" }
        assertEquals(View.VISIBLE, stats.root.visibility)
        assertEquals("300", stats.earnedPointsVal.text.toString())
        assertEquals("0", stats.tvRedeemedVal.text.toString())
        assertEquals("Evtatia Rewards · Consumer", stats.tvLoyaltyType.text.toString())
        assertEquals(View.VISIBLE, stats.cardMilestones.visibility)

        stats.cardPointsEarned.performClick()
        nextStarted(host).let {
            assertEquals(GenericListActivity::class.java.name, it.component?.className)
            assertEquals(GenericListActivity.EARNED, it.getStringExtra(GenericListActivity.POINT_TYPE_KEY))
            // The card sends the list type and the count as a string extra, which the list screen
            // shows as its total.
            assertEquals("300", it.getStringExtra(GenericListActivity.POINTS_COUNT))
        }
        stats.cardMilestones.performClick()
        assertEquals(GenericListActivity.MILESTONES, nextStarted(host).getStringExtra(GenericListActivity.POINT_TYPE_KEY))
        stats.tvRedeem.performClick()
        nextStarted(host).let {
            assertEquals(AccountDetailsActivity::class.java.name, it.component?.className)
            // Redeem sends the available points as an int; the -1 default makes a missing extra
            // fail.
            assertEquals(300, it.getIntExtra(AccountDetailsActivity.AVAILABLE_POINTS, -1))
        }
    }

    @Test
    fun applicationStatusPanels() {
        val token = signIn("9800000003")
        applyAsRetailer(token)
        var host = openHome(token)
        waitFor("pending panel") { home(host).layoutPendingApplyAgain.root.visibility == View.VISIBLE }
        home(host).layoutPendingApplyAgain.let {
            assertEquals(app.getString(R.string.registration_pending), it.tvApprovalWait.text.toString())
            // While the application is pending, no apply-again button is offered.
            assertEquals(View.GONE, it.btnApplyAgain.visibility)
        }

        // Status 2 means not approved. The panel shows the review comment and offers applying
        // again, which opens the application screen.
        review(token, 2, "PAN card photo is unreadable")
        host = openHome(token)
        waitFor("not approved panel") { home(host).layoutPendingApplyAgain.tvComment.text.toString() == "PAN card photo is unreadable" }
        home(host).layoutPendingApplyAgain.let {
            assertEquals(app.getString(R.string.registration_not_approved_1), it.tvApprovalWait.text.toString())
            assertEquals(View.VISIBLE, it.btnApplyAgain.visibility)
            it.btnApplyAgain.performClick()
        }
        assertEquals(LoyaltyApplyActivity::class.java.name, nextStarted(host).component?.className)

        // Status -1 means banned, and the apply-again button is hidden.
        review(token, -1, "Misuse of codes")
        host = openHome(token)
        waitFor("banned panel") { home(host).layoutPendingApplyAgain.tvApprovalWait.text.toString() == app.getString(R.string.registration_banned) }
        assertEquals(View.GONE, home(host).layoutPendingApplyAgain.btnApplyAgain.visibility)
    }

    /**
     * Registers type 1 through the API with two documents, keyed 1 and 2, and the retailer fields,
     * which leaves the member pending.
     */
    private fun applyAsRetailer(token: String) =
        api("POST", "api/v1/loyalty/put-loyalty-registration/", token, JSONObject().put("loyalty_type_id", 1)
            .put("document_file", JSONArray().put(JSONObject().put("1", "a.jpg")).put(JSONObject().put("2", "b.jpg")))
            .put("gst_num_data", "22ABCDE1234F1Z5").put("address_data", "12 MG Road").put("firm_name_data", "Rao Paints").toString())

    /**
     * The review names the member by the loyalty_user_code read back from their record, so it only
     * works after a registration.
     */
    private fun review(token: String, status: Int, comment: String) =
        api("POST", "api/v1/loyalty/admin/review/", token, JSONObject().put("loyalty_user_code", loyalty(token).getString("loyalty_user_code"))
            .put("registration_status", status).put("comment", comment).toString())

    @Test
    fun anApplicationRefusedWhileHomeIsOpenOffersApplyingAgainOnReturn() {
        val token = signIn("9800000007")
        applyAsRetailer(token)
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        val host = controller.get()
        // The home is attached to the host's content view through the SDK, so the controller can
        // later drive the host's lifecycle.
        RewardsSdK(host, "").setUser(user(token)).initiateRewardsFragment(host, android.R.id.content)
        waitFor("pending panel") { home(host).layoutPendingApplyAgain.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, home(host).layoutPendingApplyAgain.btnApplyAgain.visibility)

        review(token, 2, "PAN card photo is unreadable")
        controller.pause().stop().restart().resume() // the user leaves the app and comes back
        // The refusal appears without rebuilding the home, so the home reloads its state on the
        // way back.
        waitFor("not approved panel") { home(host).layoutPendingApplyAgain.tvComment.text.toString() == "PAN card photo is unreadable" }
        assertEquals(View.VISIBLE, home(host).layoutPendingApplyAgain.btnApplyAgain.visibility)
    }

    @Test
    fun memberWithoutLocationIsAskedForIt() {
        val token = signIn("9800000004")
        // Registers type 3 under customer 2 without any user_location, so the home asks for one.
        api("POST", "api/v1/loyalty/put-loyalty-registration/", token, JSONObject().put("loyalty_type_id", 3)
            .put("document_file", JSONArray().put(JSONObject().put("1", "licence.jpg")))
            .put("address_data", "4 Camp Road").put("firm_name_data", "Rao Traders").toString(), customerId = "2")
        val host = openHome(token, customerId = "2")
        // The prompt is a dialog, and its positive button opens the pincode screen in save mode.
        waitFor("location prompt") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        nextStarted(host).let {
            assertEquals(PlaceSelectionActivityPincode::class.java.name, it.component?.className)
            assertEquals("update_immediately", it.getStringExtra(Intent.EXTRA_TEXT))
        }
        assertEquals(View.GONE, home(host).layoutActive.cardMilestones.visibility) // this programme shows none
    }

    @Test
    fun memberOfABrandSeesItsPointsThereAndInTheAppsLoyaltyList() {
        val token = signIn("9800000006")
        // Type 4 is sent with an empty document list, and the points awarded next show at once, as
        // for an active member.
        api("POST", "api/v1/loyalty/put-loyalty-registration/", token,
            """{"loyalty_type_id":4,"firm_name_data":"Rao Painting Works","document_file":[]}""", customerId = "2")
        award(token, 60, "Exterior Emulsion 10L", 1, customerId = "2")
        val host = openHome(token, customerId = "2")
        waitFor("points") { home(host).layoutActive.availablePointsVal.text.toString() == "60" }
        assertEquals("Evtatia Partners · Painter", home(host).layoutActive.tvLoyaltyType.text.toString())
        // The app-wide list has a single tab entry, for customer 2, holding the 60 points.
        val mine = api("GET", "api/v2/loyalty-customer-list/", token).getJSONObject("result")
            .getJSONArray("loyaltyCustomerListUser").getJSONObject(0).getJSONArray("tabData")
        assertEquals(1, mine.length())
        assertEquals(2, mine.getJSONObject(0).getInt("customer_id"))
        assertEquals(60, mine.getJSONObject(0).getInt("available_points"))
    }

    @Test
    fun tokenTheServerDidNotIssueReachesHostAsUnauthorized() {
        // With a token the server never issued, the failure reaches the host's error list as 401,
        // and the join panel never shows.
        val host = openHome("forged-token")
        waitFor("onRewardsError") { host.errors.isNotEmpty() }
        assertEquals(listOf(401), host.errors)
        assertEquals(View.GONE, home(host).layoutJoinNow.root.visibility)
    }

    @Test
    fun activityHostsShowTheHomeFromTheSdkExtras() {
        val token = signIn("9800000005")
        val caller = Robolectric.buildActivity(Host::class.java).setup().get()
        // initiateRewardsActivity starts RewardsContainerActivtiy rather than adding a fragment,
        // and the started intent carries the user.
        RewardsSdK(caller, "").setUser(user(token)).initiateRewardsActivity()
        val intent = nextStarted(caller)
        assertEquals(RewardsContainerActivtiy::class.java.name, intent.component?.className)

        val container = Robolectric.buildActivity(RewardsContainerActivtiy::class.java, intent).setup().get()
        waitFor("join panel in the container") { home(container).layoutJoinNow.root.visibility == View.VISIBLE }

        // The same extras, aimed at LoyaltyRewardsActivity, bring up the home there too.
        val loyalty = Robolectric.buildActivity(LoyaltyRewardsActivity::class.java, Intent(intent).setClass(app, LoyaltyRewardsActivity::class.java)).setup().get()
        waitFor("join panel in the loyalty activity") { home(loyalty).layoutJoinNow.root.visibility == View.VISIBLE }
        // Zero back stack entries means the home was shown without adding a back stack step.
        assertEquals(0, loyalty.supportFragmentManager.backStackEntryCount)
    }
}
