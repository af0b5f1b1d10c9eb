/*
 * Drives the loyalty application flow under Robolectric. The flow runs from the home's join panel
 * into LoyaltyApplyActivity, then a loyalty type is picked in its list, the details form is filled
 * and documents are attached from the camera or the gallery. The WorkQueue shadow records each
 * JobWorkItem handed to the job scheduler. The test then passes the enqueued intent straight to
 * RewardsAWSJobService's onHandleWork instead of waiting for a scheduler to run it. Results are
 * checked through toasts, the snackbar, view visibility, the activity finishing and the member's
 * loyalty record read back with the token. WORK is a static list, so tests clear it right before
 * the submit whose work they read.
 */
package com.evtatia.rewards

import android.Manifest
import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.services.s3.AmazonS3Client
import com.evtatia.rewards.databinding.FragmentUploadDocumentsBinding
import com.evtatia.rewards.models.documents.DocumentModel
import com.evtatia.rewards.services.RewardsAWSCredModel
import com.evtatia.rewards.services.RewardsUploadResultReceiver
import com.evtatia.rewards.models.documents.Area
import com.evtatia.rewards.ui.apply_loyalty.LoyaltyApplyActivity
import com.evtatia.rewards.ui.apply_loyalty.PlaceSelectionActivityPincode
import com.evtatia.rewards.ui.common.GenericOptionsBottomSheet
import com.evtatia.rewards.ui.apply_loyalty.RewardsAWSJobService
import com.evtatia.rewards.ui.apply_loyalty.UploadDocumentsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowJobScheduler
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** Choosing a loyalty type, details and documents, the upload service. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoyaltyApplyTest.WorkQueue::class])
class LoyaltyApplyTest : RewardsTestBase() {

    /** The job scheduler, keeping the work it is given so the test can run it as the system would. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    class WorkQueue : ShadowJobScheduler.ShadowJobSchedulerImpl() {
        @Implementation
        public override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
            // The item is recorded before delegating, so the inherited shadow still handles the
            // call and the return value is unchanged.
            WORK += work
            return super.enqueue(job, work)
        }

        companion object {
            /**
             * This list is shared by every test in the run and is never emptied here. Callers
             * clear it themselves so that single() sees only their own submit.
             */
            val WORK = ArrayList<JobWorkItem>()
        }
    }

    /** The media store as the gallery's pick answers it: the picked image's file path. */
    class Gallery(private val path: String) : ContentProvider() {
        override fun onCreate() = true
        /**
         * The uri, projection and selection are ignored. Each query gets a fresh one-row cursor
         * whose DATA column holds the given path, so resolving any picked image leads to the file
         * the test wrote.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(path)) }
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * No writes are expected: insert returns no uri, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Home, join now, and the application screen started from that intent. */
    private fun openApplication(token: String, customerId: String = ""): LoyaltyApplyActivity {
        val host = openHome(token, customerId)
        waitFor("join panel") { home(host).layoutJoinNow.root.visibility == View.VISIBLE }
        home(host).layoutJoinNow.btnJoinNow.performClick()
        // Building the activity from the intent the home actually started keeps whatever extras
        // the join click put on it.
        return Robolectric.buildActivity(LoyaltyApplyActivity::class.java, nextStarted(host)).setup().get()
    }

    /** Picks the loyalty type in this row and returns the details form it opens. */
    private fun chooseType(apply: LoyaltyApplyActivity, position: Int): FragmentUploadDocumentsBinding {
        val types = apply.findViewById<RecyclerView>(R.id.loyalty_type_recycler_view)
        // The click waits until both types are in the adapter; a click on an unfilled list would
        // find no view holder.
        waitFor("loyalty types") { types.adapter!!.itemCount == 2 }
        row(types, position).findViewById<View>(R.id.loyalty_card).performClick()
        idle()
        // idle() runs first so the fragment change caused by the click is applied before the
        // container is looked up. Otherwise the cast can fail.
        val fragment = apply.supportFragmentManager.findFragmentById(R.id.container) as UploadDocumentsFragment
        // The fragment's view came from data binding, so getBinding returns the existing binding
        // rather than inflating a new one.
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    private fun row(list: RecyclerView, position: Int): View {
        // RecyclerView only creates holders during layout, so the list is measured and laid out at
        // a fixed 1080x4000 first. A row below that height would have no holder, and the !! would
        // throw.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun typeWithoutDocumentsRegistersAtOnce() {
        val token = signIn("9800000010")
        val apply = openApplication(token)
        val list = apply.findViewById<RecyclerView>(R.id.loyalty_type_recycler_view)
        waitFor("loyalty types") { list.adapter!!.itemCount == 2 }
        assertEquals(app.getString(R.string.select_loyalty_type), apply.title)
        // Row 1 is a type with no documents, so one tap registers without any form.
        row(list, 1).findViewById<View>(R.id.loyalty_card).performClick()
        waitFor("registration") { apply.isFinishing }
        assertEquals("Welcome to Evtatia Rewards", ShadowToast.getTextOfLatestToast())
        // Status 1 here, against 0 in the next test, where documents wait for review.
        assertEquals(1, loyalty(token).getInt("registration_status"))
    }

    @Test
    fun documentsAreCheckedUploadedAndTheApplicationPostedWithTheirKeys() {
        val token = signIn("9800000011")
        val apply = openApplication(token)
        val b = chooseType(apply, 0) // Retailer: two documents, GST, firm, address
        assertEquals(View.GONE, b.cityLayout.visibility) // this programme asks for no location

        // Submitting before any document is attached is refused first, and the message appears in
        // a snackbar rather than a toast.
        b.btnSubmit.performClick()
        idle()
        assertEquals(app.getString(R.string.please_upload_all_documents),
            apply.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())

        // All three permissions are granted up front, so each chooser option goes straight to its
        // picker intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        for (position in 0..1) { // the first document from the camera, the second from the gallery
            row(b.loyaltyTypeRecyclerView, position).findViewById<View>(R.id.tv_upload).performClick()
            idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, position, 0)
            val picker = shadowOf(apply).nextStartedActivityForResult
            val photo = if (position == 0) {
                assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, picker.intent.action)
                // The newest file in the app's Pictures directory is taken to be the camera
                // intent's target, and a real image is written into it below.
                apply.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxByOrNull { it.lastModified() }!!
            } else {
                assertEquals(Intent.ACTION_PICK, picker.intent.action)
                // The media authority is replaced with Gallery, so the content uri returned below
                // resolves to this cache file's path.
                File(app.cacheDir, "gallery.jpg").also { ShadowContentResolver.registerProviderInternal("media", Gallery(it.path)) }
            }
            // A valid 40x30 JPEG is written, so any decoding of the picked file gets a real image.
            FileOutputStream(photo).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            shadowOf(apply).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
            idle()
        }
        // The delete button on the second row appears once that document is attached.
        assertEquals(View.VISIBLE, row(b.loyaltyTypeRecyclerView, 1).findViewById<View>(R.id.ib_delete).visibility)

        // The lower-case GST value is rejected even though the upper-case form is accepted next,
        // so the check is case sensitive.
        b.edtGstNumber.setText("22abcde1234f1z5")
        b.edtFirmName.setText("Rao Paints")
        b.edtAddress.setText("12 MG Road, Bengaluru")
        b.btnSubmit.performClick()
        assertEquals("Enter a Valid GST Number", ShadowToast.getTextOfLatestToast())

        b.edtGstNumber.setText("22ABCDE1234F1Z5")
        // The firm name is validated after the GST number, so clearing only the firm name brings
        // up its message.
        b.edtFirmName.setText("")
        b.btnSubmit.performClick()
        assertEquals("Firm Name is Required", ShadowToast.getTextOfLatestToast())

        b.edtFirmName.setText("Rao Paints")
        // Cleared just before this submit, so single() fails if the submit queued nothing or more
        // than one item.
        WorkQueue.WORK.clear()
        b.btnSubmit.performClick()
        // Progress stays visible while the upload is pending, until the service's result comes
        // back.
        assertEquals(View.VISIBLE, b.progressSubmit.visibility)
        val work = WorkQueue.WORK.single().intent
        runUploadService(work)
        waitFor("application posted") { apply.isFinishing }
        loyalty(token).let {
            // Status 0 with a review comment marks an application whose documents await review.
            assertEquals(0, it.getInt("registration_status"))
            assertEquals("Applied as Retailer, documents under review", it.getString("registration_status_comment"))
        }
        @Suppress("UNCHECKED_CAST")
        val keys = (work.getSerializableExtra(RewardsAWSJobService.KEY_DOCUMENTS_FILES) as ArrayList<DocumentModel>).map { it.objectKey }
        assertEquals(2, keys.size)
        // Each key starts with Android/, the package name and 91 followed by the signed-in number,
        // and ends in .jpg.
        assertTrue(keys.all { it.startsWith("Android/${app.packageName}/919800000011/") && it.endsWith(".jpg") })
        // Each key is looked up in the bucket under a prod/ prefix, and the stored object must be
        // non-empty.
        assertTrue(keys.all { AmazonS3Client.objectFile("example-loyalty-doc", "prod/$it").length() > 0 })
    }

    @Test
    fun aFailedDocumentUploadOffersSubmitAgain() {
        val token = signIn("9800000013")
        val apply = openApplication(token)
        val b = chooseType(apply, 0) // Retailer: two documents, GST, firm, address
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // One gallery file serves both documents, because Gallery answers every query with the
        // same path.
        val photo = File(app.cacheDir, "gallery.jpg").also { ShadowContentResolver.registerProviderInternal("media", Gallery(it.path)) }
        FileOutputStream(photo).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        for (position in 0..1) { // both documents from the gallery
            row(b.loyaltyTypeRecyclerView, position).findViewById<View>(R.id.tv_upload).performClick()
            idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 0)
            shadowOf(apply).receiveResult(shadowOf(apply).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(Uri.parse("content://media/external/images/media/7")))
            idle()
        }
        b.edtGstNumber.setText("22ABCDE1234F1Z5")
        b.edtFirmName.setText("Rao Paints")
        b.edtAddress.setText("12 MG Road, Bengaluru")
        WorkQueue.WORK.clear()
        b.btnSubmit.performClick()
        val work = WorkQueue.WORK.single().intent
        @Suppress("UNCHECKED_CAST")
        (work.getSerializableExtra(RewardsAWSJobService.KEY_DOCUMENTS_FILES) as ArrayList<DocumentModel>).forEach { it.file.delete() } // gone before the upload
        runUploadService(work)
        waitFor("upload failure shown") { ShadowToast.getTextOfLatestToast() == "uploading failed. Try again later" }
        // After a failure the form can be submitted again: the button is back and the progress is
        // hidden.
        assertEquals(View.VISIBLE, b.btnSubmit.visibility)
        assertEquals(View.GONE, b.progressSubmit.visibility)
    }

    @Test
    fun detailsWithoutDocumentsNeedTheirFieldsAndACity() {
        val token = signIn("9800000012")
        val apply = openApplication(token, customerId = "2") // a programme that asks for a location
        val b = chooseType(apply, 1) // Painter: firm name only, no documents
        assertEquals(app.getString(R.string.update_details), apply.title)
        // The GST field is hidden for a type that does not ask for it.
        assertEquals(View.GONE, b.textInputLayoutGst.visibility)

        b.btnSubmit.performClick()
        // Validation checks the firm name first, then the city.
        assertEquals("Firm Name is Required", ShadowToast.getTextOfLatestToast())
        b.edtFirmName.setText("Rao Painting Works")
        b.btnSubmit.performClick()
        assertEquals(app.getString(R.string.please_select_city), ShadowToast.getTextOfLatestToast())

        b.tvCity.performClick()
        idle()
        val options = (apply.supportFragmentManager.findFragmentByTag(GenericOptionsBottomSheet.TAG) as GenericOptionsBottomSheet)
            .requireView().findViewById<RecyclerView>(R.id.options_list)
        // The city field opens an options sheet, and its first row leads to the pincode screen.
        row(options, 0).findViewById<View>(R.id.item_name).performClick() // "Pincode"
        val picker = shadowOf(apply).nextStartedActivityForResult
        assertEquals(PlaceSelectionActivityPincode::class.java.name, picker.intent.component?.className)
        // The result carries an Area under selected_city, the same key
        // PlaceSelectionActivityPincode sets on its own result.
        shadowOf(apply).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("selected_city", Area("Camp, Pune - 411001", "Camp, Pune, Maharashtra 411001")))
        idle()
        // The field shows the Area's first value, the short identifier, not the full address.
        assertEquals("Camp, Pune - 411001", b.tvCity.text.toString())

        b.btnSubmit.performClick()
        waitFor("application posted") { apply.isFinishing }
        loyalty(token, customerId = "2").let {
            assertEquals(1, it.getInt("registration_status"))
            assertEquals("Camp, Pune - 411001", it.getString("user_location"))
        }
    }

    /** What the job scheduler does with the enqueued work: the service handles the intent. */
    private fun runUploadService(work: Intent) {
        val service = Robolectric.buildService(RewardsAWSJobService::class.java, work).create().get()
        // onHandleWork is not public, so reflection opens it and calls it with the intent the
        // service was built from.
        RewardsAWSJobService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, work)
    }

    @Test
    fun uploadServiceReportsAFailedUpload() {
        val results = ArrayList<String?>()
        val receiver = RewardsUploadResultReceiver(Handler(Looper.getMainLooper()))
        // Each result bundle's KEY_UPLOAD_RESULT string is collected, so the assertion also
        // catches extra or repeated reports.
        receiver.setReceiver { _, data: Bundle -> results += data.getString(RewardsAWSJobService.KEY_UPLOAD_RESULT) }
        // The file is never written, so the service cannot read this document.
        val missing = DocumentModel().apply { file = File(app.cacheDir, "gone.jpg"); objectKey = "Android/x/1/PAN_1.jpg" }
        val intent = Intent(app, RewardsAWSJobService::class.java)
            .putExtra(RewardsAWSJobService.KEY_DOCUMENTS_FILES, arrayListOf(missing))
            .putExtra(RewardsAWSJobService.KEY_POOL_BUCKET, RewardsAWSCredModel("example-loyalty-doc", "ap-south-1", "pool", "ap-south-1"))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // enqueueWork is given the receiver together with the intent; the work itself then runs
        // directly.
        RewardsAWSJobService.enqueueWork(host, intent, receiver)
        runUploadService(intent)
        waitFor("upload result") { results.isNotEmpty() }
        // Exactly one report is expected, and it must be UPLOAD_FAILED.
        assertEquals(listOf(RewardsAWSJobService.UPLOAD_FAILED), results)
    }
}
