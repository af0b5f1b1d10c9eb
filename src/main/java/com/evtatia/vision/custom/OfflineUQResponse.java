/*
 * Listens for SMS Retriever results. When a message carries the expected click-here prefix, it
 * rebroadcasts the link inside it to this app's package only, under VAR_ACTION_SMS, with the link
 * in the VAR_SMS_OTP extra.
 */
package com.evtatia.vision.custom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class OfflineUQResponse extends BroadcastReceiver {
    public static String VAR_ACTION_SMS = "com.whitesun.evtatia.sms";
    public static String VAR_SMS_OTP = "smsmessage";

    // Extracts the link from the retrieved SMS and rebroadcasts it
    private void onReceiveParse(String message, Context context){
        // A null message makes contains throw NullPointerException, which the catch swallows, so
        // nothing is broadcast.
        try{
            if(message.contains("<#> Click here: https://labels.example/rvc?")){
                // For example, the prefix followed by the link, a space and more text yields only
                // the link. Any text before the prefix would become the first word instead.
                String msg = message.replace("<#> Click here: ", "").split(" ")[0];
                Intent intent = new Intent(VAR_ACTION_SMS);
                intent.setPackage(context.getPackageName());
                intent.putExtra(VAR_SMS_OTP,msg);
                context.sendBroadcast(intent);
            }
        }catch (NullPointerException e){}
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            // Only SUCCESS is handled; any other status, such as a timeout, is ignored.
            switch (status.getStatusCode()){
                case CommonStatusCodes.SUCCESS:
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    onReceiveParse(message,context);
                    break;
            }
        }
    }

}
