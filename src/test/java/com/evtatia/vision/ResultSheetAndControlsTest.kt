/*
 * Drives the scanner fragment inside the shared sample host and checks what the user sees and
 * touches after a read. Each test puts a label in front of the camera with Label.show, starts the
 * scanner through startScanner with a builder block, and polls with waitUntil while the main
 * looper runs, until the sheet, dialog or camera state it asserts on exists. The sheet test also
 * follows started intents out to the web page and report activities. The controls tests drive the
 * torch, zoom, tap-to-focus and audio buttons against ImageFileCamera.backCamera and
 * ShadowMediaPlayer.
 */
package com.evtatia.vision

import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.camera.core.ImageFileCamera
import androidx.fragment.app.DialogFragment
import com.evtatia.stub.VisionRoutes
import com.evtatia.vision.ui.AcvissionWebViewGeneralActivity
import com.evtatia.vision.ui.TestActivityAcvission
import com.evtatia.vision.ui.reportFake.ReportFakeNewRootActivity
import com.evtatia.vision.ui.reportFake.model.ReportData
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The result sheet, the unknown-brand dialog and the scanner's controls. */
@RunWith(RobolectricTestRunner::class)
class ResultSheetAndControlsTest : ScannerHostTest() {

    @Test
    fun resultSheetShowsTheResultAndClosingItRestartsTheCamera() {
        Label.show("EVT-GENUINE-0001")
        // explicit = true makes startScanner call showExplicitResult(true), so the result appears
        // as a sheet inside the scanner fragment; enableReportFake(true) is set here so the later
        // refused code's sheet can be checked for its report button.
        val listener = startScanner(host, explicit = true) { enableReportFake(true) }
        val scanner = host.supportFragmentManager.findFragmentById(R.id.frame)!!
        // The sheet is a child fragment of the scanner, found by its tag; waiting on its view
        // rather than the fragment alone makes sure its layout exists before the findViewById
        // calls below.
        waitUntil("result sheet") { scanner.childFragmentManager.findFragmentByTag("ResultScreenFragment")?.view != null }
        val sheet = scanner.childFragmentManager.findFragmentByTag("ResultScreenFragment") as DialogFragment
        val view = sheet.requireView()
        assertEquals("Assam Gold 250g", view.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("Northwind Tea", view.findViewById<TextView>(R.id.customer_name).text.toString())
        assertEquals("#100001 B-11", view.findViewById<TextView>(R.id.tv_serial_number).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.fab_help).visibility)
        // While the sheet is up the camera is expected to be unbound, which is why dismissing it
        // later is what lets a second frame be read.
        assertFalse("scanning stops under the sheet", ImageFileCamera.backCamera().isBound)

        view.findViewById<TextView>(R.id.tv_website).performClick()
        // The website row starts an activity instead of loading in place; the started intent is
        // replayed in a Robolectric build of the web page activity to check the URL its WebView
        // loaded and its title.
        val web = shadowOf(host).nextStartedActivity
        assertEquals(AcvissionWebViewGeneralActivity::class.java.name, web.component!!.className)
        val page = Robolectric.buildActivity(AcvissionWebViewGeneralActivity::class.java, web).setup().get()
        assertEquals("https://northwind.example", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals(host.getString(R.string.app_name), page.title)

        view.findViewById<View>(R.id.fab_help).performClick()
        // The help button hands the support contact to the host's onUserAction, which
        // RecordingHost records as "action:" plus the email.
        assertEquals(listOf("action:care@northwind.example"), listener.calls)

        // closing the sheet starts the camera again; a refused code's sheet offers to report a fake
        Label.show("EVT-REVOKED-0003")
        // The label was swapped just before dismissing, so the restarted camera reads the revoked
        // code rather than the genuine one again.
        sheet.dismiss()
        // The condition compares against the first sheet's view, so the old view still answering
        // to the tag cannot satisfy it; only a new sheet with a shown report button does.
        waitUntil("second sheet") {
            (scanner.childFragmentManager.findFragmentByTag("ResultScreenFragment") as DialogFragment?)?.view?.let {
                it != view && it.findViewById<View>(R.id.report_button).isShown
            } == true
        }
        scanner.childFragmentManager.findFragmentByTag("ResultScreenFragment")!!.requireView()
            .findViewById<View>(R.id.report_button).performClick()
        val report = shadowOf(host).nextStartedActivity
        assertEquals(ReportFakeNewRootActivity::class.java.name, report.component!!.className)
        // The report intent must carry ReportData(1, 2) under the report_data_object key.
        assertEquals(ReportData(1, 2), report.getParcelableExtra<ReportData>("report_data_object"))
    }

    @Test
    fun unknownBrandIsNamedWithAContact() {
        Label.show("ACME-77-0001")
        startScanner(host)
        // The unknown brand opens a plain dialog rather than a fragment, so it is found through
        // ShadowDialog and waited on until its brand field exists.
        waitUntil("brand dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.edt_brand_name) != null }
        val dialog = ShadowDialog.getLatestDialog()
        val brand = dialog.findViewById<AutoCompleteTextView>(R.id.edt_brand_name)
        val contact = dialog.findViewById<EditText>(R.id.edt_email_phone)
        // The contact field starts with the email of the user that startScanner sets on the
        // builder.
        assertEquals("asha@example.com", contact.text.toString())

        // the suggestions are the server's customers
        brand.adapter as android.widget.Filterable
        (brand.adapter as android.widget.Filterable).filter.filter("fab")
        // Filtering runs off the calling thread and posts back, so the adapter count is polled
        // until the single match for "fab" is there.
        waitUntil("suggestions") { brand.adapter.count == 1 }
        // The row view comes from the adapter itself; clicking it fills the brand field with that
        // customer's name.
        brand.adapter.getView(0, null, brand.parent as android.view.ViewGroup).performClick()
        assertEquals("Fabrikam Club", brand.text.toString())

        // With the contact emptied, submit must be refused with the please-enter-details toast.
        contact.setText("")
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals(host.getString(R.string.please_enter_details), ShadowToast.getTextOfLatestToast())
        // Choosing the phone radio replaces the contact with the user's phone number, so the
        // second submit goes through.
        dialog.findViewById<View>(R.id.radio_phone).performClick()
        assertEquals("+919900001111", contact.text.toString())
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil("brand report") { VisionRoutes.of(server).brandReports().isNotEmpty() }
        val sent = VisionRoutes.of(server).brandReports().single()
        // The report must carry the chosen customer's id 3 as brand.id, contact_type 1 after the
        // phone choice, and log_id 1.
        assertEquals(3, sent.getAsJsonObject("brand").get("id").asInt)
        assertEquals(1, sent.get("contact_type").asInt)
        assertEquals(1, sent.get("log_id").asInt)
    }

    @Test
    fun torchZoomFocusSupportAndAudioInstructions() {
        val played = mutableListOf<DataSource>()
        // Every data source the MediaPlayer opens is recorded in order and given a 500 ms duration
        // with no preparation delay, so played lists each sound the scanner started.
        ShadowMediaPlayer.setMediaInfoProvider { source: DataSource ->
            played.add(source)
            ShadowMediaPlayer.MediaInfo(500, 0)
        }
        // The instruction file is written under the app's external files dir before the scanner
        // starts with language fr, so the test can check that this exact file is played.
        val saved = File(host.getExternalFilesDir(null), "audio-files/fr_qr_code_instr.m4a")
        saved.parentFile!!.mkdirs()
        saved.writeBytes(ByteArray(64) { 1 })
        val listener = startScanner(host) {
            setLanguage("fr")
            enableAudio(true)
            enableSupport(true)
            setZoomLevel(3)
        }
        val camera = ImageFileCamera.backCamera()
        // setZoomLevel(3) is expected to end as linear zoom 0.3, so a value above 0.25 shows the
        // zoom has been applied once the camera is bound.
        waitUntil("camera") { camera.isBound && camera.zoomState.value!!.linearZoom > 0.25f }
        assertEquals(0.3f, camera.zoomState.value!!.linearZoom, 0.01f)
        assertTrue("the saved instruction plays", played.contains(DataSource.toDataSource(host, Uri.fromFile(saved))))

        // audio off releases the player; on again plays the instruction anew
        val heard = played.size
        // Two clicks turn audio off and on again; exactly one new source, the same saved file,
        // must be played after the count taken above.
        host.findViewById<View>(R.id.btn_audio_instructions).performClick()
        host.findViewById<View>(R.id.btn_audio_instructions).performClick()
        assertEquals(DataSource.toDataSource(host, Uri.fromFile(saved)), played.drop(heard).single())

        // Each click on the flash button flips the torch, so two clicks leave it off again.
        host.findViewById<View>(R.id.btn_flash).performClick()
        assertTrue(camera.isTorchOn)
        host.findViewById<View>(R.id.btn_flash).performClick()
        assertFalse(camera.isTorchOn)

        // Seek bar progress maps to linear zoom in hundredths: 75 gives 0.75.
        host.findViewById<SeekBar>(R.id.zoom_seekbar).progress = 75
        assertEquals(0.75f, camera.zoomState.value!!.linearZoom, 0.01f)

        val finder = host.findViewById<View>(R.id.view_finder)
        // A down and an up at the same point 50 ms apart form a tap on the viewfinder, which must
        // set a focus point on the camera.
        val t = SystemClock.uptimeMillis()
        finder.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        finder.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertNotNull(camera.focusPoint)

        host.findViewById<View>(R.id.btn_support).performClick()
        // The support button reaches onUserAction with no email, recorded as "action:null".
        assertEquals(listOf("action:null"), listener.calls)
    }

    @Test
    fun audioInstructionsStayOnWhenTheScannerIsShownAgain() {
        // Every media source gets a 500 ms duration so the audio player can prepare in this test.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val screen = Robolectric.buildActivity(TestActivityAcvission::class.java).setup()
        // The scanner runs in its own activity controller here, so that activity's lifecycle can
        // be driven below.
        startScanner(screen.get()) { enableAudio(true) }
        // the user leaves the app and comes back
        screen.pause().stop().restart().start().resume()
        val audio = screen.get().findViewById<ImageView>(R.id.btn_audio_instructions)
        assertEquals("the volume-on icon", R.drawable.ic_volume_up, shadowOf(audio.drawable).createdFromResId)
    }
}
