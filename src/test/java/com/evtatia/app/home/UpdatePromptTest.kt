/*
 * Checks the update and info prompts that opening the app info screen shows from the remote
 * "android" node. Before each test, the node's current value is read once into shipped and the
 * prompt counter is reset by reflection. After each test that value is written back, so edits made
 * by config stay within one test. dialogs() builds a fresh app info screen, idles, and returns its
 * dialog fragments. The tests cover the shipped node, a forced update with and without an info
 * node, an optional update that stops after two checks, and an info message.
 */
package com.evtatia.app.home

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evtatia.app.R
import com.evtatia.app.services.FirebaseUtils
import com.evtatia.app.ui.activities.AppInfoActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The remote "android" node is read on every screen start (here the App info screen). */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest : HomeTestBase() {
    /**
     * A getter, so each use takes a fresh reference from the current FirebaseDatabase instance.
     */
    private val node get() = FirebaseDatabase.getInstance().getReference("android")
    /**
     * Holds the node's value from before the test, or null if it had none.
     */
    private var shipped: Any? = null

    @Before
    fun keepTheShippedNode() {
        node.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { shipped = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        // Idling lets the single-value listener run before the test edits the node.
        idle()
        // the optional prompt shows on the first two checks of a process
        FirebaseUtils::class.java.getDeclaredField("onceAlertCounter").apply { isAccessible = true }.setInt(null, 0)
    }

    @After
    fun restoreTheShippedNode() = node.setValue(shipped)

    /**
     * Writes forceUpdate and versionCode under app_config and the info map under info_dialog; the
     * default info has force 0.
     */
    private fun config(forceUpdate: Int, versionCode: Int, info: Map<String, Any> = mapOf("force" to 0)) =
        node.setValue(mapOf("app_config" to mapOf("forceUpdate" to forceUpdate, "versionCode" to versionCode), "info_dialog" to info))

    private lateinit var screen: AppInfoActivity

    private fun dialogs(): List<DialogFragment> {
        // screen is reassigned on each call, so nextStarted(screen) reads from the latest screen.
        screen = Robolectric.buildActivity(AppInfoActivity::class.java).setup().get()
        idle()
        return screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
    }

    private fun DialogFragment.alert() = dialog as AlertDialog

    @Test
    fun theShippedNodeAsksForNothing() {
        // Numbers come back from the database as Long, hence 1L rather than 1.
        assertEquals(1L, ((shipped as Map<*, *>)["app_config"] as Map<*, *>)["versionCode"])
        assertEquals(emptyList<DialogFragment>(), dialogs())
    }

    @Test
    fun aForcedNewerVersionBlocksWithUpdate() {
        // Version code 60 with forceUpdate 1 must give a prompt that cannot be cancelled, whose
        // positive button opens the store app.
        config(forceUpdate = 1, versionCode = 60)
        val prompt = dialogs().single() as FirebaseUtils.AppUpdateDialogFragment
        assertFalse(prompt.isCancelable)
        assertEquals(app.getString(R.string.dismiss), prompt.alert().getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        prompt.alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("com.android.vending", nextStarted(screen)!!.`package`)
    }

    @Test
    fun aForcedNewerVersionBlocksEvenWithoutAnInfoDialogNode() {
        config(forceUpdate = 1, versionCode = 60, info = emptyMap())
        val prompt = dialogs().single() as FirebaseUtils.AppUpdateDialogFragment
        assertFalse(prompt.isCancelable)
    }

    @Test
    fun anOptionalNewerVersionCanWaitAndStopsAskingAfterTwoChecks() {
        config(forceUpdate = 0, versionCode = 60)
        val prompt = dialogs().single() as FirebaseUtils.AppUpdateDialogFragment
        prompt.alert().getButton(DialogInterface.BUTTON_NEGATIVE).apply { assertEquals(app.getString(R.string.later), text.toString()) }.performClick()
        idle()
        assertFalse(prompt.isAdded)
        // Each dialogs() call builds a new screen and counts as one check: this second call still
        // shows a prompt, and the third shows none.
        assertEquals(1, dialogs().size)
        assertEquals(0, dialogs().size)
    }

    @Test
    fun anInfoMessageShowsTheInfoDialog() {
        // With versionCode 1 and forceUpdate 0, the only fragment must be the info dialog, driven
        // by force 1 with its own title and message.
        config(forceUpdate = 0, versionCode = 1, info = mapOf("force" to 1, "title" to "Maintenance", "message" to "Scans resume at 6 pm"))
        val info = dialogs().single() as FirebaseUtils.InfoDialogFragment
        assertTrue(info.alert().isShowing)
        assertEquals(app.getString(R.string.dismiss), info.alert().getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
    }
}
