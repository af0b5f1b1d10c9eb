/*
 * Walks the report-fake flow end to end under Robolectric: a revoked label is scanned, its result
 * sheet's report button opens ReportFakeNewRootActivity, photos come from a shadowed camera or a
 * fake gallery provider, and the store step submits. The results are checked in three places: the
 * reports the stub backend received, the objects written to the stub S3 bucket, and toasts and
 * dialogs. setUp starts the backend, registers the gallery and empties FileProvider's cache before
 * every test; tearDown hides the label and stops the server.
 */
package com.evtatia.vision

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.amazonaws.services.s3.AmazonS3Client
import com.evtatia.stub.BackendServer
import com.evtatia.stub.VisionRoutes
import com.evtatia.vision.ui.TestActivityAcvission
import com.evtatia.vision.ui.reportFake.ReportFakeNewRootActivity
import com.evtatia.vision.ui.reportFake.model.ReportData
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Report a fake from the result sheet: photos, store details, uploads, the report. */
@RunWith(RobolectricTestRunner::class)
class ReportFakeTest {
    private lateinit var server: BackendServer

    /** The gallery: one picture, found by the DATA column of its content URI. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(picture.path)) }
        override fun getType(uri: Uri): String = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    companion object {
        /**
         * Created once when the class loads and shared by all tests.
         */
        val picture: File = File.createTempFile("gallery", ".png").apply { photo(this) }

        fun photo(file: File) {
            val img = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
            // Kotlin's infix shl and or bind looser than *, so this is ((x*4) shl 16) or (y*5):
            // red rises with x and blue with y, for example x=10, y=3 gives red 40, green 0, blue
            // 15.
            for (x in 0 until 64) for (y in 0 until 48) img.setRGB(x, y, x * 4 shl 16 or (y * 5))
            ImageIO.write(img, "png", file)
        }
    }

    @Before
    fun setUp() {
        server = startBackend()
        hostReady()
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        // FileProvider keeps each authority's folders for the process; this test's folders differ
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @After
    fun tearDown() {
        Label.hide()
        server.stop()
    }

    /** The report screen as the result sheet of a refused code opens it. */
    private fun reportScreen(): ReportFakeNewRootActivity {
        val host = Robolectric.buildActivity(TestActivityAcvission::class.java).setup().get()
        Label.show("EVT-REVOKED-0003")
        // The lambda turns on report-fake for this scanner start, which the result sheet needs
        // before it can open the report screen.
        startScanner(host, explicit = true) { enableReportFake(true) }
        val scanner = host.supportFragmentManager.findFragmentById(R.id.frame)!!
        waitUntil("result sheet") { scanner.childFragmentManager.findFragmentByTag("ResultScreenFragment")?.view != null }
        (scanner.childFragmentManager.findFragmentByTag("ResultScreenFragment") as DialogFragment)
            .requireView().findViewById<View>(R.id.report_button).performClick()
        // The label is hidden once the report button has been tapped, so the camera stops seeing
        // it for the rest of the test.
        Label.hide()
        // The report activity is built from the intent the host actually started, so whatever the
        // result sheet put in it reaches the screen under test.
        return Robolectric.buildActivity(ReportFakeNewRootActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * The root view of the fragment currently in frame_container; it only works on
     * ReportFakeNewRootActivity.
     */
    private fun Activity.supportFragmentManagerView(): ViewGroup =
        (this as ReportFakeNewRootActivity).supportFragmentManager.findFragmentById(R.id.frame_container)!!.requireView() as ViewGroup

    /** Photo slot [i] (a row_image_holder) of the current step. */
    private fun slot(activity: Activity, i: Int): ViewGroup =
        activity.supportFragmentManagerView().findViewById(listOf(R.id.layout_add1, R.id.layout_add2, R.id.layout_add3)[i])

    /**
     * Taps the slot's image and then picks an item from the chooser dialog; these tests use 0 for
     * the camera and 1 for the gallery.
     */
    private fun pick(activity: ReportFakeNewRootActivity, slot: Int, option: Int) {
        slot(activity, slot).findViewById<View>(R.id.iv_item).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option)
    }

    @Test
    fun productAndStorePhotosAreUploadedAndTheReportSent() {
        val activity = reportScreen()
        // Gives the shadow package manager a handler for image capture, so the camera intent
        // resolves.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "Camera" } }
        )
        // slot 1: a photo from the camera, written where the app asked
        pick(activity, 0, 0)
        val shot = shadowOf(activity).nextStartedActivityForResult
        // The output location is a FileProvider URI under the app's authority, not a plain file
        // path.
        assertTrue(shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT).toString().startsWith("content://com.evtatia.app/"))
        // The newest file in the pictures folder is the one the app created for this shot; writing
        // a PNG into it plays the role of the camera app.
        val taken = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxByOrNull { it.lastModified() }!!
        photo(taken)
        // The result intent is empty because the photo is read from the file the app chose, not
        // from the result.
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, Intent())
        // slot 2: from the gallery, then cancelled: it is not uploaded
        pick(activity, 1, 1)
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        // The cancel button appears only once the slot holds a picture.
        waitUntil("gallery photo") { slot(activity, 1).findViewById<View>(R.id.ib_cancel).visibility == View.VISIBLE }
        slot(activity, 1).findViewById<View>(R.id.ib_cancel).performClick()

        activity.findViewById<View>(R.id.btn_next).performClick()
        waitUntil("store step") { activity.supportFragmentManager.findFragmentById(R.id.frame_container)!!.javaClass.simpleName == "ReportStoreDetailFragment" && activity.supportFragmentManagerView().isAttachedToWindow }
        activity.findViewById<View>(R.id.btn_next).performClick()
        // Submitting with no store type chosen is expected to show the store_details label
        // followed by the required text.
        assertEquals(activity.getString(R.string.store_details) + activity.getString(R.string.required), ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.rb_online).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.input_layout_name_address).visibility)
        activity.findViewById<View>(R.id.rb_shop).performClick()
        activity.findViewById<EditText>(R.id.store_name).setText("Corner Mart")
        activity.findViewById<EditText>(R.id.store_address).setText("12 Market Road")
        activity.findViewById<View>(R.id.btn_next).performClick()

        waitUntil("report") { VisionRoutes.of(server).fakeReports().isNotEmpty() }
        val report = VisionRoutes.of(server).fakeReports().single()
        assertEquals("Corner Mart", report.get("shop_name").asString)
        val keys = report.getAsJsonArray("product_image").map { it.asString }
        // One key only: the gallery photo was cancelled, so just the camera photo is uploaded.
        assertEquals(1, keys.size)
        assertTrue(keys[0], keys[0].startsWith("prod/ANDROID/com.evtatia.app/919900001111/1/product-image_"))
        assertTrue(AmazonS3Client.objectFile("report-fake-product", keys[0]).isFile)
        // The thank-you dialog quotes the report number, 1 for the first report on this backend.
        waitUntil("thanks") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.startsWith("Report 1 ") }
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("report screen closed") { activity.isFinishing }
    }

    @Test
    fun aSecondTapOnSubmitDuringTheUploadUploadsNothingMore() {
        val activity = reportScreen()
        pick(activity, 0, 1)
        val gallery = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        activity.findViewById<View>(R.id.btn_next).performClick()
        waitUntil("store step") { activity.supportFragmentManager.findFragmentById(R.id.frame_container)!!.javaClass.simpleName == "ReportStoreDetailFragment" && activity.supportFragmentManagerView().isAttachedToWindow }
        activity.findViewById<EditText>(R.id.store_name).setText("shop.example")
        activity.findViewById<View>(R.id.rb_online).performClick()
        // The bucket folder for this report's images; listing it before and after isolates what
        // the submit uploaded.
        val stored = AmazonS3Client.objectFile("report-fake-product", "prod/ANDROID/com.evtatia.app/919900001111/1")
        val before = stored.list().orEmpty().toSet()
        activity.findViewById<View>(R.id.btn_next).performClick()
        // A short pause before the second tap, while the first upload may still be running.
        Thread.sleep(5) // a moment later, before the upload is reported done
        activity.findViewById<View>(R.id.btn_next).performClick()
        waitUntil("thanks") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val key = VisionRoutes.of(server).fakeReports().single().getAsJsonArray("product_image").single().asString
        // Exactly one new object, and it is the one the report names, so the second tap did not
        // start another upload.
        assertEquals(setOf(key.substringAfterLast('/')), stored.list()!!.toSet() - before)
    }

    @Test
    fun aPhotoTakenWhileTheScreenIsRecreatedFillsItsSlot() {
        // Opened directly with report data instead of through a scan.
        val screen = Robolectric.buildActivity(ReportFakeNewRootActivity::class.java,
            Intent().putExtra("report_data_object", ReportData(1, 2))).setup()
        shadowOf(screen.get().packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "Camera" } }
        )
        pick(screen.get(), 1, 0)
        val shot = shadowOf(screen.get()).nextStartedActivityForResult
        photo(screen.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxByOrNull { it.lastModified() }!!)
        // the screen turns while the camera app is in front
        val activity = screen.recreate().get()
        // The result goes to the recreated activity with the original request code, as it would
        // after a rotation.
        shadowOf(activity).callOnActivityResult(shot.requestCode, Activity.RESULT_OK, Intent())
        // A single fragment shows that recreation did not stack a second step on top of the first.
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        assertEquals(View.VISIBLE, slot(activity, 1).findViewById<View>(R.id.ib_cancel).visibility)
    }

    @Test
    fun aRefusedReportIsShown() {
        // Scans and reports once on this backend so that the second report below concerns a scan
        // the backend has already seen.
        reportScreen()
        // the same scan reported for another brand
        val activity = Robolectric.buildActivity(ReportFakeNewRootActivity::class.java,
            Intent().putExtra("report_data_object", ReportData(2, 1))).setup().get()
        activity.findViewById<View>(R.id.btn_skip).performClick()
        waitUntil("store step") { activity.supportFragmentManager.findFragmentById(R.id.frame_container)!!.javaClass.simpleName == "ReportStoreDetailFragment" }
        activity.findViewById<EditText>(R.id.store_name).setText("shop.example")
        activity.findViewById<View>(R.id.rb_online).performClick()
        activity.findViewById<View>(R.id.btn_next).performClick()
        waitUntil("refusal") { ShadowToast.getTextOfLatestToast()?.contains("The scan is not of this brand") == true }
        // The refused report must not be stored.
        assertTrue(VisionRoutes.of(server).fakeReports().isEmpty())
    }
}
