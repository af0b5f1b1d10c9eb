/*
 * Stand-in for MediaTek's framework class com.mediatek.telephony.SmsManagerEx (SMS sent through
 * a given SIM slot on MediaTek devices; on no Maven repository). Sends through the standard
 * SmsManager of the subscription in that slot.
 */
package com.mediatek.telephony;

import android.app.PendingIntent;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;

public class SmsManagerEx {
    private static final SmsManagerEx DEFAULT = new SmsManagerEx();

    public static SmsManagerEx getDefault() {
        return DEFAULT;
    }

    private SmsManager forSlot(int slot) {
        int subId = slot < 0 ? SubscriptionManager.INVALID_SUBSCRIPTION_ID : SubscriptionManager.getSubscriptionId(slot);
        return subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID
                ? SmsManager.getDefault() : SmsManager.getSmsManagerForSubscriptionId(subId);
    }

    public void sendTextMessage(String destinationAddress, String scAddress, String text,
            PendingIntent sentIntent, PendingIntent deliveryIntent, int slot) {
        forSlot(slot).sendTextMessage(destinationAddress, scAddress, text, sentIntent, deliveryIntent);
    }

    public void sendMultipartTextMessage(String destinationAddress, String scAddress, ArrayList<String> parts,
            ArrayList<PendingIntent> sentIntents, ArrayList<PendingIntent> deliveryIntents, int slot) {
        forSlot(slot).sendMultipartTextMessage(destinationAddress, scAddress, parts, sentIntents, deliveryIntents);
    }
}
