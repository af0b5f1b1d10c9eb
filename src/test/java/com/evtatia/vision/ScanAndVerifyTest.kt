/*
 * Checks the path from a camera frame to the verify request and on to the RecordingHost callbacks,
 * reading what the backend logged through VisionRoutes and server.requests. Each test shows a
 * label, starts the scanner fragment in the shared host, and waits until the listener or the
 * server has something; scan and answer wrap that sequence. The tests cover symbol formats and
 * encodings, each response code, codes that bypass the server, refused location permission, and
 * the offline dialog with the restart after it. hostReady at the end grants the permissions and
 * sets the device id that every scanner test needs.
 */
package com.evtatia.vision

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.net.ConnectivityManager
import android.os.Vibrator
import android.provider.Settings
import android.widget.TextView
import com.amazonaws.services.s3.AmazonS3Client
import com.evtatia.stub.VisionRoutes
import com.evtatia.vision.application.AcvissionBuilder
import com.evtatia.vision.application.ScannerType
import com.evtatia.vision.compression.GZIPCompression
import com.google.zxing.BarcodeFormat
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** Frames to the decoder, the verify call and what the host receives. */
@RunWith(RobolectricTestRunner::class)
class ScanAndVerifyTest : ScannerHostTest() {

    /**
     * Starts the scanner with the given token and builder block; startScanner keeps audio off and
     * the result not explicit, so outcomes arrive only through the listener.
     */
    private fun scan(token: String = "", setup: AcvissionBuilder.() -> Unit = {}) =
        startScanner(host, token = token, setup = setup)

    /**
     * Each call starts a new scanner fragment that replaces the one before in the container, so
     * repeated calls are separate scans, and returns the host's calls once the first has arrived.
     */
    private fun answer(code: String, token: String = ""): List<String> {
        Label.show(code)
        val listener = scan(token = token)
        waitUntil("host result for $code") { listener.calls.isNotEmpty() }
        return listener.calls
    }

    @Test
    fun genuineQrCodeIsVerifiedAndItsFrameUploaded() {
        var sounds = 0
        // Each data source opened counts as one sound, so a single beep can be checked while audio
        // instructions are off.
        ShadowMediaPlayer.setMediaInfoProvider { sounds++; ShadowMediaPlayer.MediaInfo(200, 0) }
        Label.show("EVT-GENUINE-0001")
        val listener = scan()
        waitUntil("host result") { listener.calls.isNotEmpty() }
        assertEquals(listOf("response:GENUINE"), listener.calls)
        assertEquals("Assam Gold 250g", listener.result!!.product_details!!.name)
        assertEquals("the result beeps (audio instructions are off)", 1, sounds)
        assertTrue(shadowOf(host.getSystemService(Vibrator::class.java)).isVibrating)
        val logged = VisionRoutes.of(server).scans().single()
        assertEquals("EVT-GENUINE-0001", logged.code)
        // The logged frame path is the package, then the user's phone digits without the plus,
        // then the same digits again as a file-name prefix.
        assertTrue(logged.framePath, logged.framePath.startsWith("Android/com.evtatia.app/919900001111/919900001111_"))
        // The object is looked up under the prod/ prefix and its file polled until it has bytes,
        // because the upload ends after the host result.
        val frame = AmazonS3Client.objectFile("example-image-bucket", "prod/" + logged.framePath)
        waitUntil("frame upload") { frame.length() > 0 }
    }

    @Test
    fun dataMatrixGzipAndNonAsciiCodesAreRead() {
        assertEquals(listOf("response:GENUINE"), dataMatrix())
        // a gzip payload keeps every other character of its text
        val gz = String(GZIPCompression.compress("EXVXTX-XGXEXNXUXIXNXEX-X0X0X0X1X")!!, Charsets.ISO_8859_1)
        // The compressed bytes were turned into text as ISO-8859-1 and are encoded with that
        // charset, so each byte stays one character in the QR.
        Label.show(gz, charset = "ISO-8859-1")
        val listener = scan()
        waitUntil("gzip result") { listener.calls.isNotEmpty() }
        assertEquals(listOf("response:GENUINE"), listener.calls)
        // text with non-ASCII letters reaches the server as read (an unknown brand's code)
        Label.show("ÜBER-KÄSE-77")
        scan()
        // Only the server's log is compared here; this code's outcome at the host is not asserted.
        waitUntil("non-ASCII code at the server") { VisionRoutes.of(server).scans().any { it.code == "ÜBER-KÄSE-77" } }
    }

    private fun dataMatrix(): List<String> {
        // The Data Matrix is drawn larger and further inside the frame by Label.show.
        Label.show("EVT-MATRIX-0010", BarcodeFormat.DATA_MATRIX)
        val listener = scan()
        waitUntil("data matrix result") { listener.calls.isNotEmpty() }
        return listener.calls
    }

    @Test
    fun eachResponseCodeReachesTheHost() {
        // The two reads of the once-only code are separate scans: the first is GENUINE and the
        // second ATTEMPTS_EXHAUSTED.
        assertEquals(listOf("response:INACTIVE"), answer("EVT-INACTIVE-0002"))
        assertEquals(listOf("response:INVALID"), answer("EVT-REVOKED-0003"))
        assertEquals(listOf("response:GENUINE"), answer("EVT-ONCE-0004"))
        assertEquals(listOf("response:ATTEMPTS_EXHAUSTED"), answer("EVT-ONCE-0004"))
        assertEquals(listOf("error:LOCATION_REQUIRED"), answer("EVT-PHARMA-0008"))
        // The club code ends in onCustomerResponse with customer id 3 instead of a scan result.
        assertEquals(listOf("customer:3"), answer("EVT-CLUB-0009"))
        // a login token the server did not issue: the host is told to sign the user out
        assertEquals(listOf("error:UNAUTHORIZED_ACCESS"), answer("EVT-GENUINE-0001", token = "not-issued-here"))
    }

    @Test
    fun exemptAndGenericCodesSkipTheServer() {
        Label.show("https://shop.example/p/42")
        // A code matching an exempted pattern gets onReceiveExemptResponse with the read value and
        // the pattern that matched.
        val exempt = scan { addExemptedQRRegexExesList(arrayListOf("^https://shop\\.example/")) }
        waitUntil("exempt result") { exempt.calls.isNotEmpty() }
        assertEquals(listOf("exempt:true"), exempt.calls)
        assertEquals("https://shop.example/p/42", exempt.exempt!!.barCodeScannedValue)
        assertEquals("^https://shop\\.example/", exempt.exempt!!.matchedRegEx)

        Label.show("EVT-GENUINE-0001")
        // A GENERIC scanner also reports through the exempt callback; the check below shows
        // neither code reached the server's scan log.
        val generic = scan { scannerType(ScannerType.GENERIC) }
        waitUntil("generic result") { generic.calls.isNotEmpty() }
        assertEquals("EVT-GENUINE-0001", generic.exempt!!.barCodeScannedValue)
        assertTrue(VisionRoutes.of(server).scans().isEmpty())
    }

    @Test
    fun scanningGoesOnWhenLocationIsRefused() {
        // With both location permissions denied, the scanner first shows a location-required alert
        // whose positive button leads to a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        Label.show("EVT-GENUINE-0001")
        val listener = scan()
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(host.getString(R.string.location_is_required), ask.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the permission request posted by the button run before it is read from the
        // shadow.
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(host).lastRequestedPermission
        // Every asked permission is answered as denied; the scan must still finish as GENUINE with
        // latitude 0.0 sent.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        waitUntil("result without location") { listener.calls.isNotEmpty() }
        assertEquals(listOf("response:GENUINE"), listener.calls)
        assertEquals(0.0, VisionRoutes.of(server).scans().single().latitude, 0.0)
    }

    @Test
    fun serverErrorsAreShownAndScanningRestarts() {
        // A blank code must produce the required-code validation message in the helper text.
        Label.show(" ")
        scan()
        val helper = host.findViewById<TextView>(R.id.helper_text)
        // Sets the screen state that waitUntil adds to its timeout message.
        status = { "helper: ${helper.text}, toast: ${ShadowToast.getTextOfLatestToast()}, requests: ${server.requests()}" }
        waitUntil("validation message") { helper.text.contains("The scanned code is required") }

        // offline: nothing is sent, the user is told
        val connectivity = host.getSystemService(ConnectivityManager::class.java)
        // With no active network the next scan must end in the offline alert, and the request list
        // must still hold only the blank code's one verify.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        Label.show("EVT-GENUINE-0001")
        scan()
        waitUntil("offline dialog") {
            (ShadowAlertDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true
        }
        assertEquals(listOf("POST api/v2/verify-authenticity/"), server.requests())
    }

    @Test
    fun scanningRestartsAfterTheOfflineDialog() {
        val connectivity = host.getSystemService(ConnectivityManager::class.java)
        // The current network is kept so it can be put back before the dialog is closed.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        Label.show("EVT-GENUINE-0001")
        scan()
        status = { "requests: ${server.requests()}" }
        waitUntil("offline dialog") {
            (ShadowAlertDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true
        }
        // back online, the user closes the dialog and the same label is read again
        shadowOf(connectivity).setActiveNetworkInfo(network)
        (ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The main looper is moved two seconds ahead so a delayed camera restart can run before
        // the verify request is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        waitUntil("verify after the restart") { server.requests().isNotEmpty() }
        assertEquals(listOf("POST api/v2/verify-authenticity/"), server.requests())
    }
}

/** What every scanner test needs of the device: permissions and an id. */
fun hostReady() {
    val app = RuntimeEnvironment.getApplication()
    // Granting these up front lets the scanner skip its permission prompts; the location test
    // denies two of them again.
    shadowOf(app).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    // The secure ANDROID_ID gets a fixed value so any device id the scanner reads is the same each
    // run.
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
}
