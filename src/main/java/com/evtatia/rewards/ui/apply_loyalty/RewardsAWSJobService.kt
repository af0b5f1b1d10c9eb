/*
 * Runs a queued background job that reads a document list, credential settings and a result
 * receiver from the intent, then starts one storage upload per document. The storage clients are
 * built lazily in a chain: the transfer utility needs the S3 client, which needs the Cognito
 * credentials provider. All three read awsCredModel, so onHandleWork must set that field before
 * any upload starts. Uploads finish asynchronously through listeners. Each batch shares one
 * counter, and its captured receiver gets a single success or failure result.
 */
package com.evtatia.rewards.ui.apply_loyalty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.JobIntentService

import com.evtatia.rewards.models.documents.DocumentModel
import com.evtatia.rewards.services.RewardsAWSCredModel
import com.evtatia.rewards.services.RewardsUploadResultReceiver
import com.evtatia.rewards.ui.RewardsFragment
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client

import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * The suppression covers the casts of the serializable extras in onHandleWork, which the compiler
 * cannot check.
 */
@Suppress("unchecked_cast")
class RewardsAWSJobService : JobIntentService() {

    companion object {
        private const val JOB_ID: Int = 121
        private const val RECEIVER = "receiver"
        const val SHOW_RESULT = 1231
        /**
         * This key and UPLOAD_ASSETS hold the same string, so either name addresses the same
         * intent extra.
         */
        var KEY_DOCUMENTS_FILES = "documents_to_be_uploaded"
        var KEY_POOL_BUCKET = "aws_pool_bucket"
        var KEY_UPLOAD_RESULT = "upload_result"
        var UPLOAD_SUCCESS = "upload_success"
        var UPLOAD_FAILED = "upload_failed"
        var UPLOAD_ASSETS = "documents_to_be_uploaded"
        var DOWNLOAD_ASSETS = "documents_to_be_downloaded"

        /**
         * Stores the receiver under the same key that onHandleWork reads back, then queues the
         * intent under the fixed job ID. A null activity makes the !! throw before anything is
         * queued.
         */
        fun enqueueWork(
            activity: AppCompatActivity?,
            intent: Intent,
            uploadResultReceiver: RewardsUploadResultReceiver?
        ) {
            with(intent) {
                putExtra(RECEIVER, uploadResultReceiver)
                JobIntentService.enqueueWork(activity!!, RewardsAWSJobService::class.java, JOB_ID, intent)
            }
        }
    }

    private var credentialsProvider: CognitoCachingCredentialsProvider? = null
    private var transferUtility: TransferUtility? = null
    private var sS3Client: AmazonS3Client? = null

    private var awsCredModel: RewardsAWSCredModel? = null
    private val TAG: String = RewardsAWSJobService::class.java.simpleName
    private var mResultReceiver: ResultReceiver? = null
    private val resIDPref = arrayOf<String>()

    // Uploads still pending in the batch being started; each upload keeps its own batch's count,
    // and the result is sent once it reaches zero
    private var pendingCount: AtomicInteger = AtomicInteger(-1)

    /**
     * Built once per service instance and then reused. awsCredModel must already be set, because
     * the pool ID and region are read through !!.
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

    private fun getS3Client(context: Context): AmazonS3Client {
        if (sS3Client == null) {
            sS3Client = AmazonS3Client(
                getCredProvider(context),
                Region.getRegion(Regions.fromName(awsCredModel!!.BUCKET_REGION))
            )
        }
        return sS3Client!!
    }

    /**
     * The application context is passed to both the utility and the S3 client, so the cached
     * objects hold the application rather than this service.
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

    private fun uploadContent(documentsList: ArrayList<DocumentModel>) {
        // Every object key is prefixed with the loyalty system's environment and a slash, for
        // example env/a.pdf.
        val environment: String = RewardsFragment.globalLoyaltySystem?.environment ?: ""
        // The counter is replaced rather than reset, so listeners from an earlier batch keep
        // decrementing their own object. For example, three documents start it at 3, and the third
        // COMPLETED callback brings it to 0.
        pendingCount = AtomicInteger(documentsList.size)
        if (awsCredModel != null) {
            if (documentsList.isNotEmpty()) {
                for (documentModel: DocumentModel in documentsList) {
                    Log.e(TAG, "documentModel key:${documentModel.objectKey}")
                    uploadDocument(
                        "$environment/${documentModel.objectKey}",
                        documentModel.file
                    )

                }
            }
        } else {
            // When credentials are missing, the batch fails immediately and no upload is started.
            sendResult(UPLOAD_FAILED)
            Log.i(TAG, "invalid auth details")
        }
    }

    private fun uploadDocument(objectKey: String, file: File) {
        // The receiver and counter are captured here. Callbacks that arrive after a later
        // onHandleWork reassigns the fields still report to this batch.
        val receiver = mResultReceiver
        val pending = pendingCount
        transferUtility = getTransferUtility(this)
        transferUtility!!.upload(awsCredModel!!.BUCKET_NAME, objectKey, file)
            .setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    Log.e(TAG, "onStateChanged:id:$id,state:$state")
                    if (state == TransferState.COMPLETED) {
                        Log.e(TAG, "onStateChanged:state:$state")
                        // Only the callback that brings the count exactly to zero sends success,
                        // so the result goes out once per batch.
                        if (pending.decrementAndGet() == 0) {
                            sendResult(UPLOAD_SUCCESS, receiver)
                        }
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    // A zero or unknown total yields 0 instead of dividing by zero. For example,
                    // 512 of 2048 bytes gives 25.
                    val percentage = (if (bytesTotal > 0) bytesCurrent * 100 / bytesTotal else 0L).toInt()
                    Log.e(TAG, "onProgressChanged:id:$bytesCurrent,percentage$percentage")
                }

                override fun onError(id: Int, ex: Exception) {
                    Log.e(TAG, "onError" + ex.localizedMessage)
                    // One failed file fails the batch; the count then never reaches zero.
                    if (pending.getAndSet(-1) > 0) {
                        sendResult(UPLOAD_FAILED, receiver)
                    }
                }
            })
    }


    /** The result goes to the screen's receiver, whose handler runs it on the main thread. */
    private fun sendResult(result: String, receiver: ResultReceiver? = mResultReceiver) {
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
        // The casts come back null when an extra is absent. A missing list means no upload starts
        // and no result is sent.
        val documentsToBeUploaded = intent.getSerializableExtra(KEY_DOCUMENTS_FILES) as ArrayList<DocumentModel>?
        awsCredModel = intent.getSerializableExtra(KEY_POOL_BUCKET) as RewardsAWSCredModel?
        mResultReceiver = intent.getParcelableExtra<ResultReceiver>("receiver")

        // Any exception thrown while starting the uploads is reported as a failed upload, not
        // rethrown.
        try {
            if (documentsToBeUploaded != null) {
               uploadContent(documentsToBeUploaded)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sendResult(UPLOAD_FAILED)
        }
    }


}
