/*
 * Runs the scanner as its own activity, BCActivity, rather than as a fragment, and checks the
 * result code and extras it finishes with, plus the sample host's two launch buttons. Each test
 * gets a fresh backend and device setup. scanInActivity builds the launch intent through
 * AcvissionBuilder.initiateScanActivity from a sample host activity, and runScanner starts
 * BCActivity with that intent, shows the label and waits until it finishes.
 */
package com.evtatia.vision

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.evtatia.stub.BackendServer
import com.evtatia.vision.application.AcvissionBuilder
import com.evtatia.vision.application.DeviceType
import com.evtatia.vision.constants.ErrorCode
import com.evtatia.vision.constants.ScanResultCode
import com.evtatia.vision.model.EvtatiaUserCore
import com.evtatia.vision.model.result.ScanResult
import com.evtatia.vision.model.uniqolabel_legacy.ExemptedQRCode
import com.evtatia.vision.ui.BCActivity
import com.evtatia.vision.ui.TestActivityAcvission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The scanner's own activity and the sample host. */
@RunWith(RobolectricTestRunner::class)
class ScannerActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
        hostReady()
    }

    @After
    fun tearDown() {
        // Clearing the label and camera before stopping the server keeps a later test from reading
        // this test's frame.
        Label.hide()
        server.stop()
    }

    /** Scans [code] in BCActivity started by the host with initiateScanActivity; its result. */
    private fun scanInActivity(code: String, token: String = "", setup: AcvissionBuilder.() -> Unit = {}): Pair<Int, Intent> {
        // The sample host only issues startActivityForResult, which Robolectric records instead of
        // launching, so BCActivity is built by hand from the recorded intent.
        val starter = Robolectric.buildActivity(TestActivityAcvission::class.java).setup().get()
        AcvissionBuilder(starter).apply {
            setUser(EvtatiaUserCore("Asha", "asha@example.com", token, "+919900001111", ""))
            setDeviceType(DeviceType.ANDROID)
            enableAudio(false)
            showExplicitResult(false)
            setup()
        }.initiateScanActivity()
        val started = shadowOf(starter).nextStartedActivityForResult
        // The launch must use request code 56335.
        assertEquals(56335, started.requestCode)
        return runScanner(started.intent, code)
    }

    private fun runScanner(intent: Intent, code: String): Pair<Int, Intent> {
        assertEquals(BCActivity::class.java.name, intent.component!!.className)
        Label.show(code)
        val scanner = Robolectric.buildActivity(BCActivity::class.java, intent).setup().get()
        // BCActivity is finishing once it has set its result, so isFinishing is the signal; the
        // code and intent are then read from its shadow.
        waitUntil("scanner result for $code") { scanner.isFinishing }
        Label.hide()
        return shadowOf(scanner).resultCode to shadowOf(scanner).resultIntent
    }

    @Test
    fun scannerActivityReturnsEachKindOfResult() {
        val (genuine, g) = scanInActivity("EVT-GENUINE-0001")
        // Genuine and exempt reads finish with code 100, and the error and the customer reply
        // finish with 101, each carrying its own extra key.
        assertEquals(100, genuine)
        assertEquals(ScanResultCode.GENUINE, g.getSerializableExtra("scan_result_code"))
        assertEquals(100001L, g.getParcelableExtra<ScanResult>("scan_result")!!.serial_number)

        val (exempt, e) = scanInActivity("https://shop.example/p/1") {
            addExemptedQRRegexExesList(arrayListOf("^https://shop\\.example/"))
        }
        assertEquals(100, exempt)
        assertEquals("https://shop.example/p/1", e.getParcelableExtra<ExemptedQRCode>("exempted_result")!!.barCodeScannedValue)

        val (error, r) = scanInActivity("EVT-GENUINE-0001", token = "not-issued-here")
        assertEquals(101, error)
        assertEquals(ErrorCode.UNAUTHORIZED_ACCESS, r.getSerializableExtra("scan_result_error"))

        val (customer, c) = scanInActivity("EVT-CLUB-0009")
        assertEquals(101, customer)
        assertEquals(3, c.getIntExtra("customer_response", -1))
    }

    @Test
    fun sampleHostStartsTheScannerInItsContainerAndInTheActivity() {
        val host = Robolectric.buildActivity(TestActivityAcvission::class.java).setup().get()
        // The fragment button must put BarcodeCaptureFragment into the host's frame container and
        // hide the activity button.
        host.findViewById<View>(R.id.btn_fragment).performClick()
        waitUntil("scanner in the container") { host.supportFragmentManager.findFragmentById(R.id.frame) != null }
        assertEquals("BarcodeCaptureFragment", host.supportFragmentManager.findFragmentById(R.id.frame)!!.javaClass.simpleName)
        assertEquals(View.GONE, host.findViewById<View>(R.id.btn_activity).visibility)
        // The camera is released before the second host so its scanner starts from the genuine
        // label shown next.
        Label.hide()

        // its fixed test user is signed in: the activity verifies the code and shows the result
        val other = Robolectric.buildActivity(TestActivityAcvission::class.java).setup().get()
        other.findViewById<View>(R.id.btn_activity).performClick()
        val started = shadowOf(other).nextStartedActivityForResult
        // The launch intent carries "test" under the key named by the environment string resource.
        assertEquals("test", started.intent.getStringExtra(other.getString(R.string.environment)))
        Label.show("EVT-GENUINE-0001")
        val scanner = Robolectric.buildActivity(BCActivity::class.java, started.intent).setup().get()
        // The sheet sits in the child fragment manager of the fragment in BCActivity's inner
        // container, so it is looked up fresh on each poll.
        val sheet = { scanner.supportFragmentManager.findFragmentById(R.id.interId_acvission)
            ?.childFragmentManager?.findFragmentByTag("ResultScreenFragment")?.view }
        waitUntil("result sheet") { sheet() != null }
        Label.hide()
        assertEquals("Assam Gold 250g", sheet()!!.findViewById<TextView>(R.id.tv_name).text.toString())
    }
}
