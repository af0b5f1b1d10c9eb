/*
 * Receives SMS Retriever broadcasts and passes either a code extracted from the message or a
 * timeout to the one listener set through initOTPListener. Until a listener is set, both outcomes
 * are dropped. Only the SUCCESS and TIMEOUT status codes are acted on, and every other status is
 * ignored.
 */
package com.evtatia.app.utilities.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlin.text.substringAfter
import kotlin.text.substringBefore

class IncomingSms: BroadcastReceiver() {

    interface OTPReceiveListener {

        fun onOTPReceived(otp: String)

        fun onOTPTimeOut()

    }

    private val TAG = "IncomingSms"

    /**
     * This holds one listener, and each initOTPListener call replaces the previous one.
     */
    private var motpReceiver: OTPReceiveListener? = null

    init {

        Log.e(TAG, "init::")
    }

    override fun onReceive(context: Context, intent: Intent) {

        if(SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {

            val extras = intent.extras

            when((extras?.get(SmsRetriever.EXTRA_STATUS) as Status).statusCode) {

                CommonStatusCodes.SUCCESS -> {

                    val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String

                    onReceiveParse(message, context)
                }
                CommonStatusCodes.TIMEOUT -> {

                    motpReceiver?.onOTPTimeOut()
                }
            }

        }
    }

    fun initOTPListener(receiver: OTPReceiveListener) {

        this.motpReceiver = receiver
    }

    // Extracts the OTP between the "<#> " prefix and the "is your" text of the message
    private fun onReceiveParse(sms: String, context: Context) {

        try {

            // The text runs from just after "<#> " up to "is your". For "<#> 4821 is your code"
            // this gives "4821 " with a trailing space. If either marker is absent, that cut is
            // skipped and the text on that side is kept.
            val splitSms = sms.substringAfter("<#> ").substringBefore("is your")

            motpReceiver?.onOTPReceived(splitSms)

        } catch (exception: NullPointerException) {

            Log.e(TAG+ " exception:", exception.localizedMessage!!)
        }

    }
}
