package com.evtatia.vision

import android.widget.EditText
import androidx.camera.core.ImageFileCamera
import com.evtatia.stub.BackendServer
import com.evtatia.stub.VisionRoutes
import com.evtatia.vision.application.AcvissionApp
import com.evtatia.vision.ui.TestActivityAcvission
import com.google.android.material.button.MaterialButton
import java.awt.Color
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Issue 8, jobs 3 and 4: the server asks for the label's features, the scanner checks them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AcvissionApp::class)
class DeepScanTest {
    private lateinit var server: BackendServer
    private lateinit var host: TestActivityAcvission

    @Before
    fun setUp() {
        server = startBackend()
        hostReady()
        host = Robolectric.buildActivity(TestActivityAcvission::class.java).setup().get()
    }

    @After
    fun tearDown() {
        Label.hide()
        server.stop()
    }

    private fun answers() = VisionRoutes.of(server).scans().map { it.responseCode }

    @Test
    fun serialNumberAndSecondCodeAreCheckedThenVerified() {
        Label.show("EVT-DEEP-0005", second = "N100005X", text = "<sn100005>")
        val host = startScanner(host)
        waitUntil("result") { host.calls.isNotEmpty() }
        assertEquals(listOf("response:GENUINE"), host.calls)
        assertEquals(listOf(0, 100), answers())
        assertTrue("the second code is read with the torch on", ImageFileCamera.backCamera().isTorchOn)
    }

    @Test
    fun hologramColoursAndTextAreChecked() {
        Label.show("EVT-HOLO-0007", colours = listOf(Color.RED, Color(0, 200, 0), Color.BLUE, Color.YELLOW), text = "NORTHWIND")
        val host = startScanner(host)
        waitUntil("result") { host.calls.isNotEmpty() }
        assertEquals(listOf("response:GENUINE"), host.calls)
        assertEquals(listOf(0, 100), answers())
    }

    @Test
    fun afterTheTimeoutWhatSucceededIsSentAndAMismatchIsInvalid() {
        Label.show("EVT-DEEP-0005")
        val host = startScanner(host)
        waitUntil("features asked") { answers() == listOf(0) }
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        waitUntil("result") { host.calls.isNotEmpty() }
        assertEquals(listOf("response:INVALID"), host.calls)
        assertEquals(listOf(0, 106), answers().take(2))
    }

    @Test
    fun secretCodeOfFourOrMoreCharactersIsSent() {
        Label.show("EVT-SECRET-0006")
        val first = startScanner(host)
        waitUntil("secret code dialog") { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.edt_secret_code) != null }
        val dialog = ShadowDialog.getLatestDialog()
        val code = dialog.findViewById<EditText>(R.id.edt_secret_code)
        val submit = dialog.findViewById<MaterialButton>(R.id.btn_submit)
        submit.performClick()
        assertEquals(host.getString(R.string.enter_code), ShadowToast.getTextOfLatestToast())
        code.setText("739")
        submit.performClick()
        assertEquals(host.getString(R.string.invalid_code), ShadowToast.getTextOfLatestToast())
        code.setText("0000")
        submit.performClick()
        waitUntil("wrong code answer") { first.calls.isNotEmpty() }
        assertEquals(listOf("response:INVALID"), first.calls)

        val second = startScanner(host)
        waitUntil("second dialog") { ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.edt_secret_code) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_secret_code).setText(" 7391 ")
        ShadowDialog.getLatestDialog().findViewById<MaterialButton>(R.id.btn_submit).performClick()
        waitUntil("right code answer") { second.calls.isNotEmpty() }
        assertEquals(listOf("response:GENUINE"), second.calls)
        assertEquals(listOf(0, 106, 0, 100), answers())
    }
}
