/*
 * Exercises the two place pickers. PlaceSelectionActivityPincode checks the pincode, lists
 * matching areas, and then either saves the chosen area as the member's location or returns it as
 * an Area result. PlaceSelectionActivity_SearchCity lists states, then the cities of a tapped
 * state, and filters each list by the typed text. The helpers lay lists out at a fixed size so
 * every row has a view holder to read or click. Every test opens the home first, then builds the
 * place screen directly.
 */
package com.evtatia.rewards

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.rewards.models.documents.Area
import com.evtatia.rewards.models.documents.City
import com.evtatia.rewards.ui.apply_loyalty.PlaceSelectionActivityPincode
import com.evtatia.rewards.ui.apply_loyalty.PlaceSelectionActivity_SearchCity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A place by pincode (saved or returned), a city by state. */
@RunWith(RobolectricTestRunner::class)
class PlacesTest : RewardsTestBase() {

    private fun names(list: RecyclerView): List<String> {
        // Laying out at 1080x4000 makes RecyclerView bind a holder for each row within that
        // height. A row outside it would make the !! throw.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString() }
    }

    private fun tap(list: RecyclerView, position: Int) {
        // Called only for its layout pass, so the holder at this position exists before the click.
        names(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tv_name).performClick()
        idle()
    }

    /** The home's location prompt: the chosen area is saved as the member's location. */
    @Test
    fun pincodeSearchShowsValidationAndSavesTheChosenArea() {
        val token = signIn("9800000020")
        join(token)
        openHome(token) // the signed-in user the place screens call for
        val screen = Robolectric.buildActivity(PlaceSelectionActivityPincode::class.java,
            Intent(app, PlaceSelectionActivityPincode::class.java).putExtra(Intent.EXTRA_TEXT, "update_immediately")).setup().get()
        val pin = screen.findViewById<TextView>(R.id.edt_pinCode)
        val search = screen.findViewById<View>(R.id.btn_search)
        val list = screen.findViewById<RecyclerView>(R.id.place_list)
        // Search starts disabled while the pincode field is empty.
        assertFalse(search.isEnabled)

        pin.text = "5600"
        search.performClick()
        waitFor("validation message") { pin.error != null }
        // Four digits are refused with the six-digit message on the field, and no list is loaded.
        assertEquals("Enter a valid 6-digit pincode", pin.error.toString())

        pin.text = "560001"
        search.performClick()
        waitFor("areas") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("MG Road, Bengaluru, Karnataka 560001", "Shivajinagar, Bengaluru, Karnataka 560001"), names(list))
        // Tapping the second area brings up a confirmation dialog; its positive button saves the
        // choice.
        tap(list, 1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("location saved") { screen.isFinishing }
        // What gets saved is the short identifier of the area, not the full address shown in the
        // list.
        assertEquals("Shivajinagar, Bengaluru - 560001", loyalty(token).getString("user_location"))
    }

    @Test
    fun pincodeScreenReturnsTheChosenArea() {
        openHome(signIn("9800000021"))
        // Built without the update_immediately extra, so tapping an area sets a result instead of
        // saving it.
        val screen = Robolectric.buildActivity(PlaceSelectionActivityPincode::class.java).setup().get()
        screen.findViewById<TextView>(R.id.edt_pinCode).text = "400001"
        screen.findViewById<View>(R.id.btn_search).performClick()
        val list = screen.findViewById<RecyclerView>(R.id.place_list)
        waitFor("areas") { list.adapter!!.itemCount == 1 }
        tap(list, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val area = shadowOf(screen).resultIntent.getParcelableExtra<Area>("selected_city")!!
        assertEquals("Fort, Mumbai - 400001", area.area_identifier)
    }

    @Test
    fun cityIsChosenByStateWithTypedFilters() {
        openHome(signIn("9800000022"))
        val screen = Robolectric.buildActivity(PlaceSelectionActivity_SearchCity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.place_list)
        val typed = screen.findViewById<TextView>(R.id.edt_place)
        waitFor("states") { list.adapter?.itemCount == 4 }
        // Typing narrows the list with no further click. The matching is a case-insensitive
        // substring test: "nadu" finds "Tamil Nadu".
        typed.text = "nadu"
        assertEquals(listOf("Tamil Nadu"), names(list))
        tap(list, 0)
        // Tapping a state replaces the list in the same RecyclerView with that state's three
        // cities and rewrites the hint.
        waitFor("cities") { list.adapter?.itemCount == 3 }
        assertEquals("Select city in (Tamil Nadu)", screen.findViewById<TextView>(R.id.tv_near_hint).text.toString())
        // The same text field then filters the cities.
        typed.text = "coim"
        assertEquals(listOf("Coimbatore"), names(list))
        tap(list, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("Coimbatore", shadowOf(screen).resultIntent.getParcelableExtra<City>("selected_city")!!.city)
    }
}
