/*
 * Uploads one captured frame to S3 off the main thread. uploadFrame starts an AsyncUpload task,
 * and its doInBackground checks the name and bitmap pair, builds a Cognito credentials provider
 * and an S3 client, JPEG-compresses the bitmap in memory and puts it into the bucket. The object
 * key is prefixed with the envSet of BarcodeCaptureFragment.acvissionlModel. The s3Client and
 * credentialsProvider fields are reassigned by each task that passes the input check.
 */
package com.evtatia.vision.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.util.Log
import com.evtatia.vision.constants.AcvissionConstants
import com.evtatia.vision.ui.BarcodeCaptureFragment
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.event.ProgressEvent
import com.amazonaws.event.ProgressListener
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.PutObjectRequest
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import rx.Subscription

class AwsUploadUtil(val context: Context) {

    /**
     * Reading either lateinit field before a background task has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var s3Client: AmazonS3
    lateinit var credentialsProvider: CognitoCachingCredentialsProvider


    private val TAG = AwsUploadUtil::class.java.simpleName
    private var subscription: Subscription? = null
    private var mContext: Context = context

    private fun uploadToCloud(pair: Pair<String,Bitmap>) {
    }

    internal fun uploadFrame(payloadPair: Pair<String, Bitmap>) {
        // Each call needs a new task object, because an AsyncTask instance can be executed only
        // once; execute queues it on AsyncTask's default executor.
        AsyncUpload().execute(payloadPair)
    }

    /**
     * Because the task is an inner class, it reads TAG and mContext and writes the outer
     * instance's client fields directly.
     */
    @SuppressLint("StaticFieldLeak")
    internal inner class AsyncUpload : AsyncTask<Pair<String, Bitmap?>?, Void, Int>() {

        override fun doInBackground(vararg params: Pair<String, Bitmap?>?): Int? {
            Log.d(TAG, "doInBackground: ${params[0]}")
            val pair = params[0]
            // Returns -1 without any network work when the pair is null, the name is empty or the
            // bitmap is null; for example, Pair("", bitmap) gives -1.
            if(pair == null || pair.first.isEmpty() || pair.second == null) {
                return -1
            }

            // The provider and the client at the next step use the same region, taken from
            // AcvissionConstants.REGION_GLOBAL.
            credentialsProvider = CognitoCachingCredentialsProvider(
                mContext.applicationContext,
                "ap-south-1:00000000-0000-0000-0000-000000000000",  // Identity pool ID
                Regions.fromName(AcvissionConstants.REGION_GLOBAL)
            )
            s3Client = AmazonS3Client(credentialsProvider, Region.getRegion(Regions.fromName(AcvissionConstants.REGION_GLOBAL)))

            val bitmap = pair.second as Bitmap
            val stream = ByteArrayOutputStream()
            // The whole JPEG is held in memory, with quality taken from QR_CODE_FRAME_QUALITY, so
            // its exact byte count can be set as the content length below.
            bitmap.compress(Bitmap.CompressFormat.JPEG, AcvissionConstants.QR_CODE_FRAME_QUALITY, stream)
            val imageByteArray: ByteArray = stream.toByteArray()
            val inputStream: InputStream = ByteArrayInputStream(imageByteArray)
            val objectMetadata = ObjectMetadata()
            objectMetadata.setContentType("image/jpeg")
            // Giving the length up front means the client is told the stream size rather than
            // having to measure the stream.
            objectMetadata.setContentLength(imageByteArray.size.toLong())

            // Builds the key as "<envSet>/<name>"; for example, envSet "dev" and name "a.jpg" give
            // "dev/a.jpg".
            val imageName = "${BarcodeCaptureFragment.acvissionlModel.envSet}/${pair.first}"
            val uploadRequest = PutObjectRequest("example-image-bucket", imageName, inputStream, objectMetadata)

            // The listener only logs each event code, and writes one more line when the completed
            // code arrives.
            uploadRequest.generalProgressListener = object : ProgressListener {
                override fun progressChanged(progressEvent: ProgressEvent?) {
                    Log.d(TAG,"progressChanged :" + progressEvent?.eventCode)
                    if (progressEvent != null && progressEvent.eventCode == ProgressEvent.COMPLETED_EVENT_CODE) {
                        Log.d(TAG,"upload complete")
                    }
                }
            }

            try {
                // putObject blocks this background thread until the request ends. Exceptions are
                // logged and not rethrown, and the finally block closes the in-memory stream in
                // both cases.
                s3Client.putObject(uploadRequest)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG,"doInBackground failed to upload")
            } finally {
                inputStream.close()
            }
            return 1
        }

        override fun onPostExecute(success: Int?) {
            super.onPostExecute(success)
        }
    }
}
