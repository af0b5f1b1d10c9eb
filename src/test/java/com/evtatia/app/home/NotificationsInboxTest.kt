/*
 * Checks the notifications inbox, whose rows come from the Room database notification_db that
 * store fills. Each test writes rows, opens NotificationsActivity, waits for the adapter count,
 * then lays the list out and finds rows by their title text. Deletions go through a row's dismiss
 * button and the delete_all menu item. That item's visibility is read from a RoboMenu filled by
 * the activity's own onCreateOptionsMenu.
 */
package com.evtatia.app.home

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.evtatia.app.R
import com.evtatia.app.storage.room.NotificationDatabase
import com.evtatia.app.storage.room.Notifications
import com.evtatia.app.ui.activities.NotificationsActivity
import com.evtatia.app.ui.fragments.NotificationDetailBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenu
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotificationsInboxTest : HomeTestBase() {

    /** The view-model factory is a process singleton holding the first test's Application: a fresh one per test. */
    @Before
    fun freshViewModelFactory() {
        // Sets the private static field to null so a new factory is made the next time one is
        // requested.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Stores notifications in the inbox's database, as a push message does. */
    private fun store(vararg notifications: Notifications) {
        // allowMainThreadQueries lets the inserts run on the test thread, and closing the database
        // after writing releases it before the activity reads the same name.
        val db = Room.databaseBuilder(app, NotificationDatabase::class.java, "notification_db").allowMainThreadQueries().build()
        notifications.forEach { db.notificationDao().insertTask(it) }
        db.close()
    }

    /** The options menu as the action bar builds it. */
    private fun menu(inbox: NotificationsActivity) = RoboMenu(inbox).also { inbox.onCreateOptionsMenu(it) }

    /**
     * setup runs create through resume, and callers wait on the adapter count before reading rows.
     */
    private fun open(): NotificationsActivity =
        Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()

    private fun list(inbox: NotificationsActivity): RecyclerView = inbox.findViewById(R.id.notificaitons_recyclervview)

    private fun titles(inbox: NotificationsActivity): List<String> {
        val list = list(inbox)
        // Rows exist only after layout, and the titles are read from the laid-out children in
        // order from top to bottom.
        list.layOut()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv__notification_title).text.toString() }
    }

    /**
     * first throws if no laid-out row shows the title.
     */
    private fun row(inbox: NotificationsActivity, title: String): View {
        val list = list(inbox)
        list.layOut()
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv__notification_title).text == title }
    }

    @Test
    fun storedNotificationsShowNewestFirstWithDetailAndImage() {
        store(Notifications(title = "Older", message = "First message", timestamp = 1_000),
            Notifications(title = "Newer", message = "Second message", imageUrl = "https://cdn.example/offer.png", timestamp = 2_000))
        val inbox = open()
        waitFor("the stored notifications") { list(inbox).adapter!!.itemCount == 2 }
        // The higher timestamp comes first, so 2000 comes before 1000.
        assertEquals(listOf("Newer", "Older"), titles(inbox))
        assertEquals(View.GONE, inbox.findViewById<View>(R.id.no_notifications_available).visibility)
        assertTrue(menu(inbox).findItem(R.id.delete_all).isVisible)

        // Tapping a row's body opens the detail bottom sheet under its tag, showing that row's
        // title and message.
        row(inbox, "Older").findViewById<View>(R.id.tv__notification_body).performClick()
        idle()
        val sheet = inbox.supportFragmentManager.findFragmentByTag(NotificationDetailBottomSheet.NotificationDetail_TAG)!!
        assertEquals("Older", sheet.requireView().findViewById<TextView>(R.id.notification_title).text.toString())
        assertEquals("First message", sheet.requireView().findViewById<TextView>(R.id.notification_body).text.toString())

        val image = row(inbox, "Newer").findViewById<ImageView>(R.id.iv_notification)
        assertEquals(View.VISIBLE, image.visibility)
        // A row with an image URL shows its image, and tapping the image opens a dialog holding
        // the full image view.
        image.performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.iv_image))
    }

    @Test
    fun deleteOneThenAllAfterConfirmingLeavesTheEmptyState() {
        store(Notifications(title = "One", message = "a", timestamp = 1), Notifications(title = "Two", message = "b", timestamp = 2),
            Notifications(title = "Three", message = "c", timestamp = 3))
        val inbox = open()
        waitFor("the stored notifications") { list(inbox).adapter!!.itemCount == 3 }

        row(inbox, "Two").findViewById<View>(R.id.btn_dismiss).performClick()
        waitFor("the deleted row") { list(inbox).adapter!!.itemCount == 2 }
        // Deleting the middle row leaves the other two in newest-first order.
        assertEquals(listOf("Three", "One"), titles(inbox))

        inbox.onOptionsItemSelected(menu(inbox).findItem(R.id.delete_all))
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        // The negative button cancels, so both rows remain.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(2, list(inbox).adapter!!.itemCount)

        inbox.onOptionsItemSelected(menu(inbox).findItem(R.id.delete_all))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming removes every row. The empty view then shows and delete_all is hidden in the
        // menu.
        waitFor("the empty inbox") { list(inbox).adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, inbox.findViewById<View>(R.id.no_notifications_available).visibility)
        assertFalse(menu(inbox).findItem(R.id.delete_all).isVisible)
    }

    @Test
    fun anEmptyInboxSaysSo() {
        val inbox = open()
        // Waiting for the list to hide ensures the empty answer has arrived before the empty text
        // is read.
        waitFor("the first answer") { list(inbox).visibility == View.GONE }
        assertEquals(app.getString(R.string.no_notifications_yet), inbox.findViewById<TextView>(R.id.tv_no_data).text)
        assertEquals(View.VISIBLE, inbox.findViewById<View>(R.id.no_notifications_available).visibility)
        assertFalse(menu(inbox).findItem(R.id.delete_all).isVisible)
    }
}
