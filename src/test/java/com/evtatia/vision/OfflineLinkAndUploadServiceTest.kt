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

/** The report-fake upload service and the offline-verification SMS link. */
@RunWith(RobolectricTestRunner::class)
class OfflineLinkAndUploadServiceTest {

    @Test
    fun smsWithTheLinkPrefixIsHandedOnAndOthersAreNot() {
        val app = RuntimeEnvironment.getApplication()
        fun sms(text: String) = app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).apply {
            putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text)
        })
        sms("Your code is 1234")
        sms("<#> Click here: https://labels.example/rvc?c=AB12 to verify")
        waitUntil("receiver") { shadowOf(app).broadcastIntents.size >= 3 }
        val handedOn = shadowOf(app).broadcastIntents.filter { it.action == OfflineUQResponse.VAR_ACTION_SMS }
        assertEquals(listOf("https://labels.example/rvc?c=AB12"), handedOn.map { it.getStringExtra(OfflineUQResponse.VAR_SMS_OTP) })
    }

    @Test
    fun uploadServiceUploadsEveryDocumentThenReports() {
        val activity = Robolectric.buildActivity(TestActivityAcvission::class.java).setup().get()
        val docs = arrayListOf("a", "b").map { name ->
            val f = File.createTempFile("doc-$name", ".jpg").apply { writeText(name) }
            ReportFakeAWSJobService.DocumentModel(f, "reports/$name.jpg", false)
        }
        val results = mutableListOf<Bundle?>()
        val receiver = ReportFakeUploadResultReceiver(Handler(Looper.getMainLooper())).apply {
            this.receiver = object : ReportFakeUploadResultReceiver.Receiver {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    results.add(resultData)
                }
            }
        }
        val work = Intent().putExtra(ReportFakeAWSJobService.KEY_DOCUMENTS_FILES, ArrayList(docs))
            .putExtra(ReportFakeAWSJobService.KEY_POOL_BUCKET, AWSCredModel("report-fake-product", "ap-south-1", "pool", "ap-south-1"))
        ReportFakeAWSJobService.enqueueWork(activity, work, receiver)
        val service = Robolectric.buildService(ReportFakeAWSJobService::class.java).create().get()
        // the job the scheduler would run: the enqueued work
        val handle = ReportFakeAWSJobService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
        handle.isAccessible = true
        handle.invoke(service, work)
        waitUntil("upload result") { results.isNotEmpty() }
        assertEquals(ReportFakeAWSJobService.UPLOAD_SUCCESS, results.single()!!.getString(ReportFakeAWSJobService.KEY_UPLOAD_RESULT))
        assertTrue(AmazonS3Client.objectFile("report-fake-product", "reports/a.jpg").isFile)
        assertTrue(AmazonS3Client.objectFile("report-fake-product", "reports/b.jpg").isFile)
    }
}
