package com.evtatia.ecommerce

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evtatia.ecommerce.base.EvtatiaUserCore
import com.evtatia.ecommerce.callbacks.ECommerceListener
import com.evtatia.ecommerce.constants.EcomErrorCode
import com.evtatia.ecommerce.constants.Environment
import com.evtatia.ecommerce.ui.ShoppingHomeFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A host app screen: puts the shopping SDK's fragment in its container, as HomeActivity does. */
class EcomHostActivity : AppCompatActivity(), ECommerceListener {
    val errors = mutableListOf<EcomErrorCode>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        val sdk = EcommerceSdk(this)
        sdk.setUser(EvtatiaUserCore("Asha Rao", "asha@example.com", intent.getStringExtra(TOKEN)!!, "9876500001", ""))
        sdk.setEnvironment(Environment.PRODUCTION)
        sdk.setLanguage("en")
        supportFragmentManager.beginTransaction().replace(R.id.container, sdk.initiateEcommerceFragment(this)!!).commitNow()
    }

    override fun onShoppingError(ecomErrorCode: EcomErrorCode) {
        errors += ecomErrorCode
    }

    val home get() = supportFragmentManager.findFragmentById(R.id.container) as ShoppingHomeFragment

    /** The screen the shopping home shows now. */
    val screen: Fragment? get() = home.childFragmentManager.findFragmentById(R.id.shopping_container)

    companion object {
        const val TOKEN = "token"
    }
}

const val BACKEND = "http://127.0.0.1:18080/"

/** Runs main-thread work until cond holds (network answers arrive on other threads). */
fun waitUntil(what: String, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 8000
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        if (cond()) return
        Thread.sleep(10)
    }
    ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    assertTrue("timed out waiting for: $what", cond())
}

fun View.shown() = visibility == View.VISIBLE

private val http = OkHttpClient()

/** Calls the stand-in backend directly, as the given user; returns the JSON answer. */
fun api(token: String, method: String, path: String, body: JSONObject? = null): JSONObject {
    val request = Request.Builder().url(BACKEND + path).header("Authorization", "Bearer $token")
        .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
        .build()
    http.newCall(request).execute().use { return JSONObject(it.body!!.string()) }
}

/** The row view at position once the list has laid it out. */
fun androidx.recyclerview.widget.RecyclerView.row(position: Int): View {
    waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** A login token the stand-in backend issued to the user with this mobile number. */
fun signIn(mobile: String): String = com.evtatia.stub.AppRoutes.signIn("91", mobile, "Asha Rao")

/** The stand-in backend on 127.0.0.1:18080 (other test runs on this machine may hold the port a while). */
fun startBackendOnTestPort(): com.evtatia.stub.BackendServer {
    val end = System.currentTimeMillis() + 120_000
    while (true) {
        try {
            return com.evtatia.stub.BackendServer().start(18080)
        } catch (e: java.net.BindException) {
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(500)
        }
    }
}
