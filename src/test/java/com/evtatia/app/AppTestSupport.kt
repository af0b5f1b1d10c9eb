package com.evtatia.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evtatia.app.models.ModelUser
import com.evtatia.app.storage.StorageUtil
import com.evtatia.stub.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Common ground of the app tests: the stand-in backend on 127.0.0.1 where the build points the app
 * (18080), a bounded wait that runs the main looper while answers arrive on other threads, and
 * the screen an activity started.
 */
abstract class AppTestSupport {
    lateinit var server: BackendServer
    val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        // The port the build pointed the app at (18080 by default).
        server = BackendServer().start(java.net.URI(context.getString(R.string.prod_base_url)).port)
    }

    @After
    fun stopBackend() {
        server.stop()
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, at most 10 s. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    /**
     * Waits for the next activity the given one starts and returns its intent (Play services'
     * own screens, which the device stand-in cannot show, are passed over).
     */
    fun startedFrom(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil("an activity started from ${activity.javaClass.simpleName}") {
            next = next ?: shadowOf(activity).nextStartedActivity?.takeUnless {
                (it.`package` ?: it.component?.packageName) == "com.google.android.gms"
            }
            next != null
        }
        return next!!
    }

    fun dialogOf(activity: FragmentActivity, tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    fun storage() = StorageUtil(context)

    /** Chooses a language and stores a user signed in at the stand-in (a name makes the profile complete). */
    fun signedInUser(mobile: String, name: String?): ModelUser {
        storage().saveLanguagePref("en")
        val token = com.evtatia.stub.AppRoutes.signIn("+91", mobile, name)
        val user = ModelUser(mobile = mobile, full_name = name, country_code = "+91", token = token)
        storage().StoreUserInfo(user)
        return user
    }

    fun requests(path: String) = server.requests().count { it.endsWith(path) }
}
