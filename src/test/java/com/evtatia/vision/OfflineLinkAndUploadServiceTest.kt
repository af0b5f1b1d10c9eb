/*
 * Exercises two background paths of the vision module without a screen flow: an SMS broadcast
 * whose link is handed on, and the report-fake upload service run directly against the stub S3
 * client. The upload helper enqueues the work with a result receiver, invokes the service's
 * handler on a separate thread, then waits on the main looper until the receiver records a result.
 * The assertions count results, so each run must yield exactly one.
 */
package com.evtatia.vision

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.amazonaws.services.s3.AmazonS3Client
import com.evtatia.vision.custom.OfflineUQResponse
import com.evtatia.vision.ui.TestActivityAcvission
import com.evtatia.vision.ui.reportFake.service.AWSCredModel
import com.evtatia.vision.ui.reportFake.service.ReportFakeAWSJobService
import com.evtatia.vision.ui.reportFake.service.ReportFakeUploadResultReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The report-fake upload service and the offline-verification SMS link. */
@RunWith(RobolectricTestRunner::class)
class OfflineLinkAndUploadServiceTest {

    @Test
    fun smsWithTheLinkPrefixIsHandedOnAndOthersAreNot() {
        val app = RuntimeEnvironment.getApplication()
        // Sends a broadcast shaped like a successful SMS Retriever delivery carrying the given
        // text.
        fun sms(text: String) = app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).apply {
            putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text)
        })
        sms("Your code is 1234")
        sms("<#> Click here: https://labels.example/rvc?c=AB12 to verify")
        // Three broadcasts means the two sent here plus the one the receiver is expected to send
        // for the message with the link prefix.
        waitUntil("receiver") { shadowOf(app).broadcastIntents.size >= 3 }
        val handedOn = shadowOf(app).broadcastIntents.filter { it.action == OfflineUQResponse.VAR_ACTION_SMS }
        // Only the URL is expected in the extra: the prefix, the lead-in words and the trailing
        // text are dropped, and the first SMS produces nothing.
        assertEquals(listOf("https://labels.example/rvc?c=AB12"), handedOn.map { it.getStringExtra(OfflineUQResponse.VAR_SMS_OTP) })
    }

    private val bucket = AWSCredModel("report-fake-product", "ap-south-1", "pool", "ap-south-1")

    /** Files made under the given names, each to be uploaded as reports/NAME.jpg. */
    private fun documents(vararg names: String) = ArrayList(names.map { name ->
        val f = File.createTempFile("doc-$name", ".jpg").apply { writeText(name) }
        // The file's contents are its own name, and the key places it under reports/.
        ReportFakeAWSJobService.DocumentModel(f, "reports/$name.jpg", false)
    })

    /**
     * Enqueues the work and runs it as the job scheduler does, on a worker thread without a
     * looper; returns every result the receiver got.
     */
    private fun upload(docs: ArrayList<ReportFakeAWSJobService.DocumentModel>, credentials: AWSCredModel): List<String?> {
        val activity = Robolectric.buildActivity(TestActivityAcvission::class.java).setup().get()
        val results = mutableListOf<String?>()
        // The handler ties the receiver to the main looper, so results arrive only when that
        // looper runs, which is why waitUntil is used below.
        val receiver = ReportFakeUploadResultReceiver(Handler(Looper.getMainLooper())).apply {
            this.receiver = object : ReportFakeUploadResultReceiver.Receiver {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    results.add(resultData?.getString(ReportFakeAWSJobService.KEY_UPLOAD_RESULT))
                }
            }
        }
        val work = Intent().putExtra(ReportFakeAWSJobService.KEY_DOCUMENTS_FILES, docs)
            .putExtra(ReportFakeAWSJobService.KEY_POOL_BUCKET, credentials)
        ReportFakeAWSJobService.enqueueWork(activity, work, receiver)
        val service = Robolectric.buildService(ReportFakeAWSJobService::class.java).create().get()
        // onHandleWork is not public, so reflection is needed to call it.
        val handle = ReportFakeAWSJobService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
        handle.isAccessible = true
        var thrown: Throwable? = null
        // Any error on the worker thread is captured and rethrown on the test thread, since an
        // exception that stays on another thread would not fail the test; Method.invoke wraps it
        // in InvocationTargetException.
        Thread { try { handle.invoke(service, work) } catch (e: Throwable) { thrown = e } }.apply { start(); join() }
        thrown?.let { throw it }
        waitUntil("upload result") { results.isNotEmpty() }
        // Runs the looper a further 300 ms so a second result, if one were sent, would land in the
        // list before the tests assert there is just one.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        return results
    }

    @Test
    fun uploadServiceUploadsEveryDocumentThenReports() {
        assertEquals(listOf(ReportFakeAWSJobService.UPLOAD_SUCCESS), upload(documents("a", "b"), bucket))
        assertTrue(AmazonS3Client.objectFile("report-fake-product", "reports/a.jpg").isFile)
        assertTrue(AmazonS3Client.objectFile("report-fake-product", "reports/b.jpg").isFile)
    }

    @Test
    fun uploadServiceReportsAFailedFileOrBadCredentialsOnceAsAFailure() {
        // Deleting the second file makes one of two uploads fail; a single UPLOAD_FAILED is still
        // expected, not one per document.
        val withAMissingFile = documents("c", "d").apply { this[1].file.delete() }
        assertEquals(listOf(ReportFakeAWSJobService.UPLOAD_FAILED), upload(withAMissingFile, bucket))

        val unknownRegion = AWSCredModel("report-fake-product", "nowhere-1", "pool", "nowhere-1")
        // A region the client does not recognise fails the whole job, and a toast is expected to
        // report it.
        assertEquals(listOf(ReportFakeAWSJobService.UPLOAD_FAILED), upload(documents("e"), unknownRegion))
        assertEquals("failed to upload.Please try later", ShadowToast.getTextOfLatestToast())
    }
}
