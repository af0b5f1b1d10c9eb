package com.evtatia.rewards.services

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

/** Hands the upload service's results to the screen, on the handler's thread. */
class RewardsUploadResultReceiver(handler: Handler) : ResultReceiver(handler) {

    fun interface Receiver {
        fun onReceiveResult(resultCode: Int, resultData: Bundle)
    }

    private var receiver: Receiver? = null

    fun setReceiver(receiver: Receiver) {
        this.receiver = receiver
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        receiver?.onReceiveResult(resultCode, resultData ?: Bundle())
    }
}
