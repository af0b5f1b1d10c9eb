/*
 * Exercises the redemption screen reached from Home's redeem link. openRedeem signs in, joins,
 * awards 300 points and waits for Home to show them. It then clicks the link and builds
 * AccountDetailsActivity from the intent Home started, keeping its controller so a test can
 * recreate it. Each test waits for the three redemption rows and edits UPI or bank details in the
 * sheet tagged BottomSheetFragment. Each edit meets a local check first (a toast or a field
 * error), then a server rejection, then a save that rebuilds the rows.
 */
package com.evtatia.rewards

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evtatia.rewards.ui.account.AccountDetailsActivity
import com.evtatia.rewards.ui.account.BottomSheetUpdateAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Redeeming points and editing the UPI and bank details, with their checks. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : RewardsTestBase() {

    /**
     * Set by each openRedeem call, so the recreation test can call recreate() on the same
     * controller.
     */
    private lateinit var redeemScreen: ActivityController<AccountDetailsActivity>

    /** A member with 300 points; Home's redeem link starts the screen. */
    private fun openRedeem(mobile: String): Pair<String, AppCompatActivity> {
        val token = signIn(mobile)
        join(token)
        award(token, 300, "Wall Putty 20kg", 1)
        val host = openHome(token)
        waitFor("points") { home(host).layoutActive.availablePointsVal.text.toString() == "300" }
        home(host).layoutActive.tvRedeem.performClick()
        // Robolectric records the intent Home started instead of running the activity, so the
        // screen is built by hand from that intent.
        redeemScreen = Robolectric.buildActivity(AccountDetailsActivity::class.java, nextStarted(host)).setup()
        return token to redeemScreen.get()
    }

    private fun rows(screen: AppCompatActivity) = screen.findViewById<LinearLayout>(R.id.details_container)

    private fun sheet(screen: AppCompatActivity): View {
        // Idling first lets the pending transaction from the edit click commit, so the tagged
        // sheet can be found.
        idle()
        return (screen.supportFragmentManager.findFragmentByTag("BottomSheetFragment") as BottomSheetUpdateAccountFragment).requireView()
    }

    @Test
    fun upiIdIsCheckedSavedAndThenPointsRedeemedThroughIt() {
        val (token, screen) = openRedeem("9800000040")
        waitFor("redemption rows") { rows(screen).childCount == 3 } // wallet, UPI, bank
        assertEquals("300", screen.findViewById<TextView>(R.id.available_points).text.toString())
        assertFalse(rows(screen).findViewById<Button>(R.id.btn_redeem_upi).isEnabled) // no UPI id yet
        assertFalse(rows(screen).findViewById<Button>(R.id.btn_redeem_bank).isEnabled) // needs 500 points and an account

        rows(screen).findViewById<View>(R.id.btn_edit_upi_details).performClick()
        var edit = sheet(screen)
        edit.findViewById<View>(R.id.btn_update).performClick()
        // An empty UPI field is rejected before any request is made, with a generic toast.
        assertEquals("Require proper details", ShadowToast.getTextOfLatestToast())
        edit.findViewById<TextView>(R.id.edt_upi_id).text = "asha-at-bank"
        edit.findViewById<View>(R.id.btn_update).performClick()
        // This id passes the local check and only the server refuses it. waitFor is needed because
        // the toast follows the reply.
        waitFor("server check") { ShadowToast.getTextOfLatestToast() == "Enter a valid UPI id" }
        edit.findViewById<TextView>(R.id.edt_upi_id).text = "asha@okbank"
        edit.findViewById<View>(R.id.btn_update).performClick()
        // The safe call covers the moment while the rows are being rebuilt and tv_upi_id is not
        // yet present.
        waitFor("rows rebuilt with the UPI id") {
            rows(screen).findViewById<TextView>(R.id.tv_upi_id)?.text.toString() == "asha@okbank"
        }
        val redeem = rows(screen).findViewById<Button>(R.id.btn_redeem_upi)
        assertTrue(redeem.isEnabled)
        redeem.performClick()
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        // 300 points are worth ₹150, so here each point counts as half a rupee.
        assertEquals("Points worth ₹150", org.robolectric.Shadows.shadowOf(confirm).title.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A successful redemption finishes the screen and toasts the amount, points and method.
        waitFor("redeemed") { screen.isFinishing }
        assertEquals("₹150 for 300 points via UPI", ShadowToast.getTextOfLatestToast())
        // The server's available points fall from 300 to 0, so the whole balance was redeemed.
        assertEquals(0, api("GET", "api/v1/loyalty-points/reward-points-history/", token)
            .getJSONObject("result").getJSONObject("point_details").getInt("available_points"))
    }

    @Test
    fun bankDetailsAreCheckedAndSaved() {
        val (_, screen) = openRedeem("9800000041")
        waitFor("redemption rows") { rows(screen).childCount == 3 }
        rows(screen).findViewById<View>(R.id.btn_edit_bank_details).performClick()
        val edit = sheet(screen)
        val name = edit.findViewById<TextView>(R.id.edt_account_name)
        val number = edit.findViewById<TextView>(R.id.edt_account_number)
        val ifsc = edit.findViewById<TextView>(R.id.edt_ifsc_code)
        // The bank form hides the UPI field.
        assertEquals(View.GONE, edit.findViewById<View>(R.id.text_input_layout_upi).visibility)
        edit.findViewById<View>(R.id.btn_update).performClick()
        // Errors appear one field at a time: with everything blank only the name is flagged. After
        // name and number are filled, the IFSC is flagged.
        assertEquals(app.getString(R.string.account_name_required), name.error.toString())
        name.text = "Asha Rao"
        number.text = "123456789012"
        edit.findViewById<View>(R.id.btn_update).performClick()
        assertEquals(app.getString(R.string.ifsc_required), ifsc.error.toString())
        // This code passes the local required check, and only the server rejects it.
        ifsc.text = "HDFC123"
        edit.findViewById<View>(R.id.btn_update).performClick()
        waitFor("server check") { ShadowToast.getTextOfLatestToast() == "Enter a valid IFSC code" }
        ifsc.text = "HDFC0001234"
        edit.findViewById<View>(R.id.btn_update).performClick()
        waitFor("rows rebuilt with the account") {
            rows(screen).findViewById<TextView>(R.id.tv_account_number)?.text.toString() == "123456789012"
        }
        assertEquals("HDFC0001234", rows(screen).findViewById<TextView>(R.id.tv_ifsc_code).text.toString())
        assertFalse(rows(screen).findViewById<Button>(R.id.btn_redeem_bank).isEnabled) // 300 < 500 points
    }

    @Test
    fun anOpenDetailsSheetSurvivesTheScreenBeingRecreated() {
        val (_, screen) = openRedeem("9800000042")
        waitFor("redemption rows") { rows(screen).childCount == 3 }
        rows(screen).findViewById<View>(R.id.btn_edit_upi_details).performClick()
        sheet(screen)
        // recreate() destroys and rebuilds the activity. The sheet must come back from the
        // fragment manager, and its save must rebuild the new screen's rows, not the old ones.
        val recreated = redeemScreen.recreate().get()
        val edit = sheet(recreated)
        edit.findViewById<TextView>(R.id.edt_upi_id).text = "asha@okbank"
        edit.findViewById<View>(R.id.btn_update).performClick()
        waitFor("the recreated screen's rows rebuilt with the UPI id") {
            rows(recreated).findViewById<TextView>(R.id.tv_upi_id)?.text.toString() == "asha@okbank"
        }
    }
}
