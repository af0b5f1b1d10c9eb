package com.evtatia.app.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.app.R
import com.evtatia.app.models.ModelUser
import com.evtatia.app.storage.StorageUtil
import com.evtatia.app.ui.activities.HomeActivity
import com.evtatia.stub.AppRoutes
import com.evtatia.stub.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Common ground of the Home tests: the stand-in backend where the build points the app, a signed-in user stored as the login screens store it, Home built from its intent, and
 * a bounded wait that runs the main looper while network answers come in.
 */
abstract class HomeTestBase {
    lateinit var server: BackendServer
    val app: Application get() = RuntimeEnvironment.getApplication()
    val storage: StorageUtil get() = StorageUtil(app)

    @Before
    fun startBackend() {
        // where the build pointed the app (the backend.base.url setting)
        server = BackendServer().startAt(app.getString(R.string.prod_base_url))
        signIn("9876543210")
    }

    @After
    fun stopBackend() {
        server.stop()
    }

    /** Signs the user of a number in at the stand-in and stores the user as the login screens do. */
    fun signIn(mobile: String) {
        val token = AppRoutes.signIn("+91", mobile, "Asha Rao")
        storage.saveLanguagePref("en")
        storage.storeCustomerId("41")
        storage.StoreUserInfo(ModelUser(mobile = mobile, full_name = "Asha Rao", email = "asha@example.com",
            country_code = "+91", token = token, fcm_token = "fcm-local"))
    }

    /** A backend call as the app makes it (signed-in user's token); the parsed body. */
    fun api(method: String, path: String, body: String? = null): org.json.JSONObject {
        val c = URL(app.getString(R.string.prod_base_url) + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer " + storage.userInfo.token)
        c.setRequestProperty("Content-Type", "application/json")
        if (body != null) {
            c.doOutput = true
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return org.json.JSONObject(stream.bufferedReader().readText())
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        idle()
        assertTrue("timed out waiting for $what", condition())
    }

    fun startHome(intent: Intent = Intent(app, HomeActivity::class.java)): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { idle() }

    fun nav(home: HomeActivity): BottomNavigationView = home.findViewById(R.id.bottom_nav_view)

    fun current(home: HomeActivity): Fragment? = home.supportFragmentManager.findFragmentById(R.id.fragment_container)

    fun select(home: HomeActivity, itemId: Int) {
        nav(home).selectedItemId = itemId
        idle()
    }

    /** The next activity started, passing over permission requests (the feeds ask for location when they arrive). */
    fun nextStarted(activity: Activity): Intent? {
        idle()
        return generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
    }

    /** The chooser's target intent, or the intent itself. */
    fun Intent.target(): Intent = getParcelableExtra(Intent.EXTRA_INTENT) ?: this

    /** Lays the list out so its rows exist, as on a screen. */
    fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    fun texts(group: View): List<String> =
        if (group is android.widget.TextView) listOf(group.text.toString())
        else if (group is ViewGroup) (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } else emptyList()
}
