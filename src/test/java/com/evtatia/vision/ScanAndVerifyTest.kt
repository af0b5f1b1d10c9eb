package com.evtatia.vision

import android.Manifest
import android.app.Application
import android.provider.Settings
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.evtatia.stub.BackendServer
import com.evtatia.stub.VisionRoutes
import com.evtatia.vision.application.AcvissionApp
import com.evtatia.vision.application.AcvissionBuilder
import com.evtatia.vision.application.DeviceType
import com.evtatia.vision.application.Environment
import com.evtatia.vision.model.EvtatiaUserCore
import com.evtatia.vision.ui.TestActivityAcvission
import com.google.zxing.BarcodeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AcvissionApp::class)
class ScanAndVerifyTest {
    private lateinit var server: BackendServer
    private lateinit var host: TestActivityAcvission

    @Before
    fun setUp() {
        server = startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        host = Robolectric.buildActivity(TestActivityAcvission::class.java).setup().get()
    }

    @After
    fun tearDown() {
        Label.hide()
        server.stop()
    }

    /** The scanner as the app's scan tab starts it: a fragment from AcvissionBuilder in the host. */
    private fun scanner(listener: RecordingHost, explicit: Boolean = false, token: String = ""): Fragment {
        val fragment = AcvissionBuilder(host)
            .apply {
                setUser(EvtatiaUserCore("Asha", "asha@example.com", token, "+919900001111", ""))
                setDeviceType(DeviceType.ANDROID)
                setEnvironment(Environment.PRODUCTION)
                setLanguage("en")
                enableAudio(false)
                showExplicitResult(explicit)
            }.initiateScanFragment(listener)!!
        host.supportFragmentManager.beginTransaction().replace(R.id.frame, fragment).commitNow()
        return fragment
    }

    @Test
    fun genuineQrCodeIsVerifiedAndGoesToTheHost() {
        val listener = RecordingHost()
        Label.show("EVT-GENUINE-0001")
        scanner(listener)
        waitUntil("host result") { listener.calls.isNotEmpty() }
        assertEquals(listOf("response:GENUINE"), listener.calls)
        assertEquals(1, listener.result!!.customer_id)
        val scan = VisionRoutes.of(server).scans().single()
        assertEquals("EVT-GENUINE-0001", scan.code)
    }
}
