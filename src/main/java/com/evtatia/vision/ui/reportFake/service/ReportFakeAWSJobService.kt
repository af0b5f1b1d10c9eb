package com.evtatia.vision.ui.reportFake.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.JobIntentService
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Uploads files to S3 in the background and reports completion to the caller through the
 * ResultReceiver extra.
 */
class ReportFakeAWSJobService : JobIntentService() {

    private val TAG = ReportFakeAWSJobService::class.java.simpleName
    private var sS3Client: AmazonS3Client? = null
    private var credentialsProvider: CognitoCachingCredentialsProvider? = null
    private var transferUtility: TransferUtility? = null
    private var awsCredModel: AWSCredModel? = null
    private var mResultReceiver: ResultReceiver? = null
    private val resIDPref = arrayOf<String>()

    /**
     * Decremented once per COMPLETED transfer. The success result is sent only when a decrement
     * lands exactly on zero; a failure sets it to -1. Each batch gets its own counter, which its
     * uploads keep.
     */
    private var totalCount = AtomicInteger(-1)


    /**
     * Built once per service instance and then cached. It needs awsCredModel to be set first, or
     * the !! throws.
     */
    private fun getCredProvider(context: Context): CognitoCachingCredentialsProvider {
        if (credentialsProvider == null) {
            credentialsProvider = CognitoCachingCredentialsProvider(
                context, awsCredModel!!.COGNITO_POOL_ID,
                Regions.fromName(awsCredModel!!.COGNITO_POOL_REGION)
            )
        }
        return credentialsProvider!!
    }

    /**
     * Reuses the cached credentials provider. The region comes from BUCKET_REGION, which is
     * separate from COGNITO_POOL_REGION.
     */
    private fun getS3Client(context: Context): AmazonS3Client {
        if (sS3Client == null) {
            val credentialsProvider = getCredProvider(context)
            val region = Region.getRegion(Regions.fromName(awsCredModel!!.BUCKET_REGION))
            sS3Client = AmazonS3Client(credentialsProvider, region)
        }
        return sS3Client!!
    }

    /**
     * Built from the application context rather than the passed context itself.
     */
    private fun getTransferUtility(context: Context?): TransferUtility {
        if (transferUtility == null) {
            transferUtility = TransferUtility.builder()
                .context(context!!.applicationContext)
                .s3Client(getS3Client(context.applicationContext))
                .defaultBucket(awsCredModel!!.BUCKET_NAME)
                .build()
        }
        return transferUtility!!
    }


    class DocumentModel(var file: File, var ObjectKey: String, var uploaded: Boolean) : java.io.Serializable


    /**
     * Uploads every document under its object key. totalCount is set to the batch size before any
     * upload starts, so the last COMPLETED transfer sends the result. Without credentials the batch
     * fails at once.
     */
    private fun uploadContent(documentList: ArrayList<DocumentModel>) {
        totalCount = AtomicInteger(documentList.size)
        if (awsCredModel == null) {
            Log.i(TAG, "invalid auth details")
            sendResult(UPLOAD_FAILED, mResultReceiver)
            return
        }
        for (document in documentList) {
            uploadDocument(document.ObjectKey, document.file)
        }
    }

    /**
     * s is the object key inside BUCKET_NAME. The result goes to the receiver of the batch that
     * started this upload.
     */
    private fun uploadDocument(s: String, file: File) {
        val receiver = mResultReceiver
        val pending = totalCount
        val uploadObserver = getTransferUtility(this).upload(
                    awsCredModel?.BUCKET_NAME,
                    s,
                    file
                )
                uploadObserver.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        Log.e(TAG, "onStateChanged:id:$id,state:$state")
                        // Failed or cancelled transfers never decrement totalCount, so they never
                        // trigger the success result.
                        if (state == TransferState.COMPLETED) {
                            Log.e(TAG, "onStateChanged:state:$state")
                            if (pending.decrementAndGet() == 0) {
                                sendResult(UPLOAD_SUCCESS, receiver)
                            }
                        }
                    }

                    override fun onProgressChanged(id: Int, current: Long, total: Long) {
                        // Guards against dividing by zero. For example, 512 of 2048 bytes gives
                        // 25.
                        val perc = if (total > 0) (current * 100 / total).toInt() else 0
                        Log.e(TAG, "onProgressChanged:id:" + current + ",percentage" + perc)
                    }

                    override fun onError(id: Int, ex: java.lang.Exception) {
                        Log.e(TAG, "onError" + ex.localizedMessage)
                        // One failed file fails the batch, once; the count then never reaches zero.
                        if (pending.getAndSet(-1) > 0) {
                            sendResult(UPLOAD_FAILED, receiver)
                        }
                    }
                })
    }

    /** The result goes to the batch's receiver, whose handler runs it on the caller's thread. */
    private fun sendResult(result: String, receiver: ResultReceiver?) {
        val bundle = Bundle()
        bundle.putString(KEY_UPLOAD_RESULT, result)
        receiver?.send(SHOW_RESULT, bundle)
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "Job execution started")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "Job execution finished")
    }

    override fun onHandleWork(intent: Intent) {
        // awsCredModel is replaced on every work item, but already-built clients keep the settings
        // from the one that built them.
        val documentToUploadList: ArrayList<DocumentModel>? =
            intent.getSerializableExtra(KEY_DOCUMENTS_FILES) as ArrayList<DocumentModel>?
        awsCredModel =
            intent.getSerializableExtra(KEY_POOL_BUCKET) as AWSCredModel?
        mResultReceiver = intent.getParcelableExtra(RECEIVER)
        // With no document list, nothing is uploaded and no result is sent.
        if (documentToUploadList != null) {
            try {
                uploadContent(documentToUploadList)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                // This runs on the job's worker thread, which has no looper; a toast needs one.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(this,"failed to upload.Please try later",Toast.LENGTH_LONG).show()
                }
                if (totalCount.getAndSet(-1) > 0) {
                    sendResult(UPLOAD_FAILED, mResultReceiver)
                }
            }
        }
    }

    companion object {
        const val SHOW_RESULT = 1231
        var KEY_POOL_BUCKET = "aws_pool_bucket"
        var KEY_UPLOAD_RESULT = "upload_result"
        var UPLOAD_SUCCESS = "upload_success"
        var UPLOAD_FAILED = "upload_failed"
        var UPLOAD_ASSETS = "documents_to_be_uploaded"
        var DOWNLOAD_ASSETS = "documents_to_be_downloaded"
        /**
         * Same value as UPLOAD_ASSETS, so both constants name the same extra.
         */
        var KEY_DOCUMENTS_FILES = "documents_to_be_uploaded"

        /**
         * context must not be null because of the !!.
         */
        fun enqueueWork(
            context: AppCompatActivity?,
            intent: Intent,
            mReceiver: ReportFakeUploadResultReceiver?,
        ) {
            intent.putExtra(RECEIVER, mReceiver)
            enqueueWork(context!!, ReportFakeAWSJobService::class.java, JOB_ID, intent)
        }

        /**
         * Unique job ID for this service.
         */
        private const val JOB_ID = 121
        private const val RECEIVER = "receiver"

    }
}
