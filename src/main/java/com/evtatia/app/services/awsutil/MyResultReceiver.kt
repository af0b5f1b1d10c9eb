package com.evtatia.app.services.awsutil

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

/** Hands a service's result to whichever Receiver is set, on the given handler's thread. */
class MyResultReceiver(handler: Handler) : ResultReceiver(handler) {
    var receiver: Receiver? = null

    interface Receiver {
        fun onReceiveResult(resultCode: Int, resultData: Bundle)
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        receiver?.onReceiveResult(resultCode, resultData ?: Bundle())
    }
}
