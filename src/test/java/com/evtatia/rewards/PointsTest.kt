/*
 * Checks the points list screens opened from the home's stats cards: earned points with the
 * category filter and the detail sheet, redeemed points, and milestones. Each test signs in a new
 * member, joins and awards points through the test server. openList then taps a card and builds
 * GenericListActivity from the intent the home started. Rows are read by laying out each list at a
 * fixed size and taking one text view per position.
 */
package com.evtatia.rewards

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.rewards.adapters.MilestoneAdapter
import com.evtatia.rewards.models.points.Milestones
import com.evtatia.rewards.ui.common.FilterBottomSheetFragment
import com.evtatia.rewards.ui.points.GenericListActivity
import com.evtatia.rewards.ui.points.PointDetailBottomSheet
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Earned points with the category filter, redeemed points, milestones, the point detail sheet. */
@RunWith(RobolectricTestRunner::class)
class PointsTest : RewardsTestBase() {

    /** A member with points, the home card tapped, and the list screen built from that intent. */
    private fun openList(token: String, card: (com.evtatia.rewards.databinding.LoyaltyStatsBinding) -> View): AppCompatActivity {
        val host = openHome(token)
        // Waiting for a non-zero available balance ensures the stats have loaded before the card
        // is tapped.
        waitFor("points") { home(host).layoutActive.availablePointsVal.text.toString() != "0" }
        card(home(host).layoutActive).performClick()
        return Robolectric.buildActivity(GenericListActivity::class.java, nextStarted(host)).setup().get()
    }

    private fun rows(list: RecyclerView, id: Int): List<String> {
        // The list is laid out taller than in the other tests so every listed row gets a holder.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(6000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun earnedPointsFilterByCategoryAndRowOpensDetail() {
        val token = signIn("9800000030")
        join(token)
        award(token, 120, "Wall Putty 20kg", 1)
        award(token, 80, "Tile Adhesive 5kg", 2)
        // status = 0 makes this award pending. It still gets a row but is left out of the total.
        award(token, 30, "Primer 1L", 1, status = 0)
        val screen = openList(token) { it.cardPointsEarned }
        val list = screen.findViewById<RecyclerView>(R.id.points_recycler_view)
        waitFor("earned points") { list.adapter?.itemCount == 3 }
        assertEquals(app.getString(R.string.earned_points), screen.title)
        // The total is 120 + 80 = 200, the two approved awards, without the pending 30.
        assertEquals("200", screen.findViewById<TextView>(R.id.tv_total_points_val).text.toString())
        // The rows come newest first: the last award leads.
        assertEquals(listOf("Primer 1L", "Tile Adhesive 5kg", "Wall Putty 20kg"), rows(list, R.id.tv_product_name))
        assertEquals(listOf("Pending", "Approved", "Approved"), rows(list, R.id.tv_point_status))

        val filter = screen.findViewById<View>(R.id.tv_filter)
        assertEquals(View.VISIBLE, filter.visibility)
        val history = screen.supportFragmentManager.fragments.first()
        // the categories arrive in their own reply, which may come after the points
        waitFor("categories") { (history.javaClass.getDeclaredField("filterList").apply { isAccessible = true }.get(history) as List<*>).isNotEmpty() }
        filter.performClick()
        idle()
        // The sheet sits in the list fragment's child manager under this tag, not in the
        // activity's manager.
        val sheet = screen.supportFragmentManager.fragments.first().childFragmentManager
            .findFragmentByTag("ChooseCategoryBottomSheet") as FilterBottomSheetFragment
        val categories = sheet.requireView().findViewById<RecyclerView>(R.id.categories_recycler_view)
        assertEquals(listOf("Paints", "Adhesives", "Tools"), rows(categories, R.id.tv_cat_name))
        // Position 1 is Adhesives, which leaves only the tile adhesive row.
        categories.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_cat_name).performClick()
        waitFor("filtered list") { list.adapter?.itemCount == 1 }
        assertEquals(listOf("Tile Adhesive 5kg"), rows(list, R.id.tv_product_name))

        // Tapping a row opens the detail sheet in the activity's manager under
        // PointDetailBottomSheet.TAG.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val detail = screen.supportFragmentManager.findFragmentByTag(PointDetailBottomSheet.TAG) as PointDetailBottomSheet
        assertEquals("Tile Adhesive 5kg", detail.requireView().findViewById<TextView>(R.id.tv_product_name).text.toString())
        assertEquals("Approved", detail.requireView().findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun redeemedPointsAreListed() {
        val token = signIn("9800000031")
        join(token)
        award(token, 400, "Wall Putty 20kg", 1)
        // Redeems 150 of the 400 points straight through the API. Option 1 is what the row later
        // names as its payment method.
        api("POST", "api/v1/loyalty/redeem-user-points/", token,
            JSONObject().put("redemption_points", 150).put("redemption_option_id", 1).put("redemption_value", 75).toString())
        val screen = openList(token) { it.cardPointsRedeemed }
        val list = screen.findViewById<RecyclerView>(R.id.points_recycler_view)
        waitFor("redeemed points") { list.adapter?.itemCount == 1 }
        assertEquals(app.getString(R.string.redeemed_points), screen.title)
        // The header total is the 150 redeemed, not what is left.
        assertEquals("150", screen.findViewById<TextView>(R.id.tv_total_points_val).text.toString())
        assertEquals(listOf("Payment method: Paytm Wallet"), rows(list, R.id.tv_product_name))
        assertEquals(listOf("SUCCESS"), rows(list, R.id.tv_point_status))
    }

    @Test
    fun milestonesShowProgressAndTheirPeriod() {
        val token = signIn("9800000032")
        join(token)
        award(token, 250, "Wall Putty 20kg", 1)
        val screen = openList(token) { it.cardMilestones }
        val list = screen.findViewById<RecyclerView>(R.id.milestones_recycler_view)
        waitFor("milestones") { list.adapter?.itemCount == 4 }
        assertEquals(listOf("Bronze", "Silver", "Festival bonus", "Gold"), rows(list, R.id.tv_win_point))
        // Progress prints as a double with a trailing .0, one value for each row in the order
        // above.
        assertEquals(listOf("200.0", "250.0", "100.0", "0.0"), rows(list, R.id.tv_progress_count))
        // Only the third and fourth milestones show a period status, expired and upcoming; the
        // others show empty text.
        assertEquals(listOf("", "", app.getString(R.string.expired), app.getString(R.string.upcoming)), rows(list, R.id.tv_expire_status))
    }

    @Test
    fun aMilestoneWithoutDatesShowsWithoutAPeriod() {
        val token = signIn("9800000033")
        join(token)
        award(token, 50, "Primer 1L", 1)
        val screen = openList(token) { it.cardMilestones }
        val list = screen.findViewById<RecyclerView>(R.id.milestones_recycler_view)
        waitFor("milestones") { list.adapter?.itemCount == 4 }
        // The loaded adapter is swapped for one built by hand, holding a single milestone whose
        // date values are null or empty. This tests the row binding without server data.
        list.adapter = MilestoneAdapter(screen, listOf(Milestones("Bronze", "Earn 200 points this season", null, "", 200.0, 20.0, 50.0)))
        assertEquals(listOf("50.0"), rows(list, R.id.tv_progress_count))
        // The missing dates leave the status text empty, and the progress still shows the given
        // 50.0.
        assertEquals(listOf(""), rows(list, R.id.tv_expire_status))
    }
}
