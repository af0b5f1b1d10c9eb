/*
 * Downloads per-language audio files from an S3 bucket in the background and reports one result.
 * enqueueWork attaches the optional receiver to the intent and queues it under the fixed JOB_ID.
 * onHandleWork then reads the asset names and the AWSCredModel from the intent. It builds Cognito
 * credentials, then an S3 client, then a TransferUtility. It starts one download per name, and
 * every transfer listener shares the pending counter and the reported flag.
 */
package com.evtatia.app.services.awsutil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import androidx.core.app.JobIntentService
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.evtatia.app.storage.StorageUtil
import java.io.File

/**
 * Downloads the scanner's audio instructions for the chosen language from S3 into
 * <external files>/audio-files/<lang>_<name>, where the scanner looks for them, and reports
 * KEY_UPLOAD_RESULT to the receiver once every file has arrived (or one has failed).
 */
class AWSJobService : JobIntentService() {

    companion object {
        private const val JOB_ID: Int = 122
        private const val RECEIVER = "receiver"
        private const val AUDIO_FOLDER = "audio-files"
        const val SHOW_RESULT = 1232
        const val KEY_UPLOAD_RESULT = "upload_result"
        const val UPLOAD_SUCCESS = "upload_success"
        const val UPLOAD_FAILED = "upload_failed"
        const val DOWNLOAD_ASSETS_KEY = "assets_to_be_downloaded"
        const val POOL_BUCKET_KEY = "aws_pool_bucket"

        /**
         * The receiver may be null; the downloads still run, but no result is sent.
         */
        fun enqueueWork(context: Context, intent: Intent, resultReceiver: MyResultReceiver?) {
            intent.putExtra(RECEIVER, resultReceiver)
            enqueueWork(context, AWSJobService::class.java, JOB_ID, intent)
        }
    }

    private val TAG: String = AWSJobService::class.java.simpleName

    override fun onHandleWork(intent: Intent) {
        // If either the asset list or the credentials extra is missing, the work ends at once and
        // nothing is reported.
        val assets = intent.getStringArrayExtra(DOWNLOAD_ASSETS_KEY) ?: return
        val credModel = intent.getSerializableExtra(POOL_BUCKET_KEY) as AWSCredModel? ?: return
        val resultReceiver = intent.getParcelableExtra<ResultReceiver>(RECEIVER)
        // Every file name gets this prefix. With no stored preference, "intro.mp3" becomes
        // "en_intro.mp3", is fetched from the key "audio-files/en_intro.mp3" and is written to
        // audio-files/en_intro.mp3.
        val language = StorageUtil(this).languagePref ?: "en"

        val credentialsProvider = CognitoCachingCredentialsProvider(
            applicationContext, credModel.COGNITO_POOL_ID, Regions.fromName(credModel.COGNITO_POOL_REGION)
        )
        val s3Client = AmazonS3Client(credentialsProvider, Region.getRegion(Regions.fromName(credModel.BUCKET_REGION)))
        val transferUtility = TransferUtility.builder()
            .context(applicationContext)
            .s3Client(s3Client)
            .defaultBucket(credModel.BUCKET_NAME)
            .build()

        val folder = File(getExternalFilesDir(null), AUDIO_FOLDER)
        // The count of downloads that have not completed. With an empty asset array the loop never
        // runs, the count is never reached by a decrement, and no result is ever sent.
        var pending = assets.size
        var reported = false
        // Sends at most one result. For example, with 3 assets where 2 complete and the third
        // fails, pending stays at 1, so success is never reported and failure is reported once.
        fun report(result: String) {
            if (reported) return
            reported = true
            resultReceiver?.send(SHOW_RESULT, Bundle().apply { putString(KEY_UPLOAD_RESULT, result) })
        }
        for (name in assets) {
            val fileName = "${language}_$name"
            transferUtility.download(credModel.BUCKET_NAME, "$AUDIO_FOLDER/$fileName", File(folder, fileName))
                .setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        if (state == TransferState.COMPLETED) {
                            pending--
                            if (pending == 0) report(UPLOAD_SUCCESS)
                        } else if (state == TransferState.FAILED) {
                            report(UPLOAD_FAILED)
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

                    // This only logs the error. The result is sent only from onStateChanged, on
                    // COMPLETED or FAILED.
                    override fun onError(id: Int, ex: Exception) {
                        Log.e(TAG, "download $fileName failed: ${ex.message}")
                    }
                })
        }
    }
}
