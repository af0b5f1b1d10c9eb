package com.evtatia.vision.ui.reportFake.service

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

/**
 * Receives ReportFakeAWSJobService's result (SHOW_RESULT with KEY_UPLOAD_RESULT) on the handler's
 * thread and hands it to the receiver set on it.
 */
class ReportFakeUploadResultReceiver(handler: Handler?) : ResultReceiver(handler) {
    interface Receiver {
        fun onReceiveResult(resultCode: Int, resultData: Bundle?)
    }

    var receiver: Receiver? = null

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        receiver?.onReceiveResult(resultCode, resultData)
    }
}
