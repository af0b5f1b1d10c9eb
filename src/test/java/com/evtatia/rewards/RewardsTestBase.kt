package com.evtatia.rewards

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.evtatia.rewards.application.Environment
import com.evtatia.rewards.databinding.FragmentRewardsBinding
import com.evtatia.rewards.models.EvtatiaUserCore
import com.evtatia.rewards.result.RewardsResultListener
import com.evtatia.rewards.ui.RewardsFragment
import com.evtatia.stub.AppRoutes
import com.evtatia.stub.BackendServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The rewards tests' common ground: the stand-in backend on 127.0.0.1:18080 (where the build
 * points the app), a signed-in user, the SDK's home fragment in a host activity, and a bounded
 * wait that runs the main looper while network answers come in.
 */
abstract class RewardsTestBase {

    /** A host app screen, as Home is: it holds the SDK's fragment and hears its errors. */
    class Host : AppCompatActivity(), RewardsResultListener {
        val errors = ArrayList<Int>()
        override fun onRewardsError(errorCode: Int) {
            errors += errorCode
        }
    }

    lateinit var server: BackendServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        // the port may still be held by another test run on this machine for a moment
        val end = System.currentTimeMillis() + 120_000
        while (true) {
            try {
                server = BackendServer().start(18080)
                break
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(250)
            }
        }
        RewardsFragment.globalLoyaltySystem = null
        RewardsFragment.loyaltyConfig = null
    }

    @After
    fun stopBackend() {
        if (::server.isInitialized) server.stop()
    }

    private val mobiles = HashMap<String, String>()

    /** A login token the backend issued for this mobile number, as after the app's sign-in. */
    fun signIn(mobile: String): String = AppRoutes.signIn("+91", mobile, "Asha Rao").also { mobiles[it] = mobile }

    fun user(token: String) = EvtatiaUserCore("Asha Rao", "asha@example.com", token, "+91" + mobiles[token].orEmpty(), "")

    /** A backend call with the app's headers, as the rewards screens send them; the parsed body. */
    fun api(method: String, path: String, token: String, body: String? = null, customerId: String = ""): JSONObject {
        val c = URL("http://127.0.0.1:18080/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        mapOf("auth-id" to "evtatia-app", "auth-token" to "evtatia-app-key", "customer-id" to customerId,
            "authorization" to "Bearer $token", "Content-Type" to "application/json").forEach { (k, v) -> c.setRequestProperty(k, v) }
        if (body != null) {
            c.doOutput = true
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return JSONObject(stream.bufferedReader().readText())
    }

    fun loyalty(token: String, customerId: String = ""): JSONObject =
        api("GET", "api/v1/loyalty/get-loyalty-system-type/", token, customerId = customerId)
            .getJSONObject("result").getJSONObject("loyalty_system_type")

    /** Joins the app's programme as a consumer (no documents, approved at once). */
    fun join(token: String) = api("POST", "api/v1/loyalty/put-loyalty-registration/", token, """{"loyalty_type_id":2,"document_file":[]}""")

    /** Points for a product scan, as the scan side reports them. */
    fun award(token: String, points: Int, product: String, category: Int, status: Int = 1, customerId: String = "") =
        api("POST", "api/v1/loyalty/admin/award-points/", token, JSONObject().put("loyalty_user_code", loyalty(token, customerId).getString("loyalty_user_code"))
            .put("reward_points", points).put("product_name", product).put("category_id", category)
            .put("serial_number", 7000 + points).put("points_status", status).toString())

    fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out waiting for $what", condition())
    }

    /** The SDK as Home starts it: user, language, environment and customer id in, its fragment shown in the host. */
    fun openHome(token: String, customerId: String = ""): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val sdk = RewardsSdK(host, customerId).setUser(user(token))
        sdk.setLanguage("en")
        sdk.setEnvironment(Environment.PRODUCTION)
        host.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, sdk.initiateRewardsFragment(host)).commitNow()
        return host
    }

    fun home(host: AppCompatActivity): FragmentRewardsBinding =
        DataBindingUtil.getBinding(host.supportFragmentManager.fragments.first { it is RewardsFragment }.requireView())!!

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun nextStarted(activity: Activity): Intent {
        idle()
        return shadowOf(activity).nextStartedActivity
    }
}
