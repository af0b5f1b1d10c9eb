/*
 * Stand-in for MediaTek's framework class com.mediatek.telephony.TelephonyManagerEx (per-slot
 * telephony on MediaTek devices; on no Maven repository). Each per-slot call reads the standard
 * TelephonyManager of the subscription active in that slot.
 */
package com.mediatek.telephony;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

/**
 * Each slot call finds the slot's active subscription and asks a TelephonyManager made for it; an
 * empty slot gives null, false or, for getSimOperator, an empty string, while getDeviceId asks the
 * IMEI of the slot directly.
 */
public class TelephonyManagerEx {
    private final TelephonyManager telephonyManager;
    private final SubscriptionManager subscriptionManager;

    public TelephonyManagerEx(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
    }

    /** The telephony of the SIM in the slot, or null for an empty slot. */
    private TelephonyManager forSlot(int slot) {
        SubscriptionInfo info = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slot);
        return info == null ? null : telephonyManager.createForSubscriptionId(info.getSubscriptionId());
    }

    public String getSubscriberId(int slot) {
        TelephonyManager tm = forSlot(slot);
        return tm == null ? null : tm.getSubscriberId();
    }

    public String getSimOperatorName(int slot) {
        TelephonyManager tm = forSlot(slot);
        return tm == null ? null : tm.getSimOperatorName();
    }

    public String getSimOperator(int slot) {
        TelephonyManager tm = forSlot(slot);
        return tm == null ? "" : tm.getSimOperator();
    }

    public String getLine1Number(int slot) {
        TelephonyManager tm = forSlot(slot);
        return tm == null ? null : tm.getLine1Number();
    }

    public String getSimCountryIso(int slot) {
        TelephonyManager tm = forSlot(slot);
        return tm == null ? null : tm.getSimCountryIso();
    }

    public String getNetworkCountryIso(int slot) {
        TelephonyManager tm = forSlot(slot);
        return tm == null ? null : tm.getNetworkCountryIso();
    }

    public String getSimSerialNumber(int slot) {
        TelephonyManager tm = forSlot(slot);
        return tm == null ? null : tm.getSimSerialNumber();
    }

    public boolean isNetworkRoaming(int slot) {
        TelephonyManager tm = forSlot(slot);
        return tm != null && tm.isNetworkRoaming();
    }

    public String getDeviceId(int slot) {
        return telephonyManager.getImei(slot);
    }
}
