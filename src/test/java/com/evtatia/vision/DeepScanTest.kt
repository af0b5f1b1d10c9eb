/*
 * Drives the scanner against labels that need a second round of checks and asserts the outcome
 * reported to the recording listener and the response codes the stub backend logged. Each test
 * shows a label, starts a scan and polls with waitUntil until the listener's calls fill. The
 * secret-code test scans one label four times, so its wrong attempts add up across scans.
 */
package com.evtatia.vision

import android.widget.EditText
import androidx.camera.core.ImageFileCamera
import com.evtatia.stub.VisionRoutes
import com.google.android.material.button.MaterialButton
import java.awt.Color
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The server asks for the label's features, the scanner checks them. */
@RunWith(RobolectricTestRunner::class)
class DeepScanTest : ScannerHostTest() {

    /**
     * Response codes the stub backend recorded for scan requests; in these tests each scan adds a
     * 0 and then a closing code, so [0, 100] is one scan.
     */
    private fun answers() = VisionRoutes.of(server).scans().map { it.responseCode }

    @Test
    fun serialNumberAndSecondCodeAreCheckedThenVerified() {
        Label.show("EVT-DEEP-0005", second = "N100005X", text = "<sn100005>")
        // The argument is the inherited host; the returned listener shadows that name in the test
        // and collects the scanner's callbacks as strings such as response:GENUINE.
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
        // the answer asks for the second code: the torch goes on and the timeout starts
        waitUntil("features asked") { answers() == listOf(0) && ImageFileCamera.backCamera().isTorchOn }
        // Moves the main looper's clock 31 seconds forward at once, so the timeout started above
        // and any other callback due in that window run without real waiting.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        waitUntil("result") { host.calls.isNotEmpty() }
        assertEquals(listOf("response:INVALID"), host.calls)
        assertEquals(listOf(0, 106), answers().take(2))
    }

    /** Starts a scan of the label in front of the camera and waits for a new secret-code dialog. */
    private fun secretDialog(): Pair<RecordingHost, android.app.Dialog> {
        // Remembering the current latest dialog makes the wait require a new one; otherwise, in
        // the loop below, the previous scan's dialog would satisfy it at once.
        val before = ShadowDialog.getLatestDialog()
        val listener = startScanner(host)
        waitUntil("secret code dialog") {
            ShadowDialog.getLatestDialog().let { it != before && it?.findViewById<EditText>(R.id.edt_secret_code) != null }
        }
        return listener to ShadowDialog.getLatestDialog()
    }

    private fun submit(dialog: android.app.Dialog, text: String) {
        dialog.findViewById<EditText>(R.id.edt_secret_code).setText(text)
        dialog.findViewById<MaterialButton>(R.id.btn_submit).performClick()
    }

    @Test
    fun secretCodeOfFourOrMoreIsSentAndRepeatedMismatchesLockTheCode() {
        Label.show("EVT-SECRET-0006")
        val (first, dialog) = secretDialog()
        // An empty code only raises the enter_code toast, and the three-digit try below only
        // raises invalid_code; the final answers list shows neither made a request.
        submit(dialog, "")
        assertEquals(host.getString(R.string.enter_code), ShadowToast.getTextOfLatestToast())
        submit(dialog, "739")
        assertEquals(host.getString(R.string.invalid_code), ShadowToast.getTextOfLatestToast())
        submit(dialog, " 7391 ")
        waitUntil("right code answer") { first.calls.isNotEmpty() }
        assertEquals(listOf("response:GENUINE"), first.calls)

        val wrong = (1..3).map {
            val (listener, d) = secretDialog()
            submit(d, "0000")
            waitUntil("wrong code answer") { listener.calls.isNotEmpty() }
            listener.calls.single()
        }
        assertEquals(listOf("response:INVALID", "response:INVALID", "response:ATTEMPTS_ERROR"), wrong)
        // Four scans with two codes each: the accepted code closes with 100, the two plain
        // mismatches with 106 and the third mismatch, which locks the code, with 105.
        assertEquals(listOf(0, 100, 0, 106, 0, 106, 0, 105), answers())
    }
}
