/*
 * Exercises push handling end to end under Robolectric. deliver puts the message fields into a
 * messaging-event intent and starts the app's messaging service with it. The tests then inspect
 * what the shadow notification manager holds and what stored() reads back from the notification
 * database. The first two tests check the posted notification's channel, title, tap target and
 * optional action, and the third checks that a data-only message posts nothing. The last launches
 * the splash screen with title and message extras, as a tapped notification would, and checks the
 * row it stores and the inbox it opens.
 */
package com.evtatia.app.home

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.room.Room
import com.evtatia.app.services.MyFirebaseMessagingService
import com.evtatia.app.storage.room.NotificationDatabase
import com.evtatia.app.storage.room.Notifications
import com.evtatia.app.ui.activities.NotificationsActivity
import com.evtatia.app.ui.activities.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushMessagesTest : HomeTestBase() {

    /**
     * A getter rather than a stored value, so each read asks the application object again.
     */
    private val notificationManager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Hands a message to the app's messaging service as the platform delivers it. */
    private fun deliver(vararg fields: Pair<String, String>) {
        // Each pair becomes one string extra; for example, "gcm.notification.title" to "Offer"
        // puts the key gcm.notification.title with the value Offer into the bundle.
        val extras = Bundle().apply { fields.forEach { putString(it.first, it.second) } }
        // create() followed by startCommand(0, 1) runs the service's start path with flags 0 and
        // start id 1, passing it the messaging-event intent built above.
        Robolectric.buildService(MyFirebaseMessagingService::class.java,
            Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(extras)).create().startCommand(0, 1)
    }

    private fun stored(): List<Notifications> {
        // Opens its own Room handle on the same database name, with main-thread queries allowed
        // because the read happens on the test thread, and closes it again before returning.
        val db = Room.databaseBuilder(app, NotificationDatabase::class.java, "notification_db").allowMainThreadQueries().build()
        val dao = db.notificationDao()
        var rows: List<Notifications>? = null
        // The DAO hands back LiveData, so rows arrive through an observer; observeForever needs no
        // lifecycle owner, and rows stays null until the first emission.
        dao.fetchAllNotifications().observeForever { rows = it }
        waitFor("the stored rows") { rows != null }
        db.close()
        return rows!!
    }

    @Test
    fun aMessageIsPostedOnItsChannelStoredAndItsTapOpensTheInbox() {
        deliver("gcm.notification.title" to "Offer", "gcm.notification.body" to "Double points today")
        // single() fails the test unless exactly one notification was posted.
        val posted = shadowOf(notificationManager).allNotifications.single()
        assertEquals("channel_id_1", posted.channelId)
        assertEquals("Offer", shadowOf(posted).contentTitle)
        // The content intent is a PendingIntent, and its saved intent shows which activity a tap
        // would start.
        assertEquals(NotificationsActivity::class.java.name,
            shadowOf(posted.contentIntent).savedIntent.component!!.className)
        // The stored row is checked inside waitFor rather than directly, so a write that lands
        // after deliver returns still counts.
        waitFor("the stored message") { stored().map { it.title to it.message } == listOf("Offer" to "Double points today") }
    }

    @Test
    fun anUpdateMessageGetsTheUpdateActionThatOpensTheStore() {
        // The extra update_available key, next to the title and body, gives the notification one
        // action, whose label is that key's value.
        deliver("gcm.notification.title" to "New version", "gcm.notification.body" to "Please update", "update_available" to "Get it")
        val posted = shadowOf(notificationManager).allNotifications.single()
        val action = posted.actions.single()
        assertEquals("Get it", action.title.toString())
        // Sending the action's PendingIntent and then idling runs its target; the asserts that
        // follow expect the store app to be opened, the notification to be gone and nothing to be
        // stored.
        action.actionIntent.send()
        idle()
        val store = shadowOf(app).nextStartedActivity
        assertEquals("com.android.vending", store.`package`)
        assertEquals(0, shadowOf(notificationManager).allNotifications.size)
        assertEquals(emptyList<Notifications>(), stored())
    }

    @Test
    fun aDataOnlyMessagePostsNothing() {
        // There are no gcm.notification keys here, only a data field.
        deliver("update_available" to "Get it")
        assertEquals(0, shadowOf(notificationManager).allNotifications.size)
    }

    @Test
    fun aLaunchFromANotificationStoresItAndOpensTheInbox() {
        val launch = Intent(app, SplashActivity::class.java).putExtra("title", "Tapped").putExtra("message", "From the tray")
        // setup() drives the activity through create, start, resume and visible.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        waitFor("the stored message") { stored().map { it.title } == listOf("Tapped") }
        // Advances the main looper clock by three seconds, so that delayed work posted by the
        // splash screen runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        var next: Intent? = null
        // next keeps the first started intent once it has been seen, because nextStartedActivity
        // removes each intent it returns; the following assertNull then confirms that nothing else
        // was queued.
        waitFor("the inbox") { next = next ?: shadowOf(splash).nextStartedActivity; next?.component?.className == NotificationsActivity::class.java.name }
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
