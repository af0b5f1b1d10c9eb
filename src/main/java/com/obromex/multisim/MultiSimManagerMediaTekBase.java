/*
 * Provides the shared base for MediaTek managers by wrapping TelephonyManagerEx and SmsManagerEx,
 * whose calls all take an explicit slot index. A SIM token is a slot's subscriber id, and
 * getSlotIndexFromSimToken maps a token back by comparing it against slots 0 and 1 only.
 * Token-based queries first resolve the slot and return null for an unknown token.
 * getSimInfoForSlotIndex goes the other way, deriving the token from the slot. Sending passes the
 * resolved slot to SmsManagerEx, and subclasses supply SIM listing and provider columns.
 */
package com.obromex.multisim;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mediatek.telephony.SmsManagerEx;
import com.mediatek.telephony.TelephonyManagerEx;

import java.util.ArrayList;

public abstract class MultiSimManagerMediaTekBase extends MultiSimManagerBase {

    private final SmsManagerEx mSmsManagerEx;

    private final TelephonyManagerEx mTelephonyManagerEx;

    MultiSimManagerMediaTekBase(@NonNull Context context, @NonNull TelephonyManagerEx telephonyManagerEx,
            @NonNull SmsManagerEx smsManagerEx) {
        super(context);
        mTelephonyManagerEx = telephonyManagerEx;
        mSmsManagerEx = smsManagerEx;
    }

    @Nullable
    private String getNetworkCountryIso(int slot) {
        return mTelephonyManagerEx.getNetworkCountryIso(slot);
    }

    @Nullable
    String getSimSerial(int slot) {
        return mTelephonyManagerEx.getSimSerialNumber(slot);
    }

    /**
     * A null id is turned into "-1", so callers test for "-1" rather than null to detect an empty
     * slot.
     */
    @NonNull
    String getSubscriberId(int slot) {
        String subscriberId = mTelephonyManagerEx.getSubscriberId(slot);
        if (subscriberId == null) {
            return "-1";
        } else {
            return subscriberId;
        }
    }

    boolean isNetworkRoaming(int slot) {
        return mTelephonyManagerEx.isNetworkRoaming(slot);
    }

    @NonNull
    @Override
    public CarrierConfiguration getCarrierConfiguration(@NonNull String simToken) {
        // Every token gets the same empty configuration. No per-carrier values are read.
        return new CarrierConfigurationBundle(new Bundle());
    }

    @Nullable
    String getImei(int slot) {
        return mTelephonyManagerEx.getDeviceId(slot);
    }

    @Nullable
    @Override
    public String getNetworkCountryIso(@NonNull String simToken) {
        // An unknown token resolves to -1 and returns null without querying TelephonyManagerEx.
        int slotIndex = getSlotIndexFromSimToken(simToken);
        if (slotIndex != -1) {
            return getNetworkCountryIso(slotIndex);
        } else {
            return null;
        }
    }

    @Nullable
    String getOperatorName(int slot) {
        return mTelephonyManagerEx.getSimOperatorName(slot);
    }

    @Nullable
    String getPhoneNumber(int slot) {
        return mTelephonyManagerEx.getLine1Number(slot);
    }

    @Nullable
    String getSimCountryIso(int slot) {
        return mTelephonyManagerEx.getSimCountryIso(slot);
    }

    @Nullable
    @Override
    public String getSimCountryIso(@NonNull String simToken) {
        int slotIndex = getSlotIndexFromSimToken(simToken);
        if (slotIndex != -1) {
            return getSimCountryIso(slotIndex);
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public SimInfo getSimInfoForSimToken(@NonNull String simToken) {
        // "-1" is rejected up front, before the two subscriber-id queries in
        // getSlotIndexFromSimToken. The slot check that follows accepts only 0 or 1, so an
        // unmatched token, which resolves to -1, also yields null.
        if ("-1".equals(simToken)) {
            return null;
        }
        int slotIndex = getSlotIndexFromSimToken(simToken);
        if (slotIndex != 0 && 1 != slotIndex) {
            return null;
        }
        return new SimInfo(
                slotIndex,
                simToken,
                getPhoneNumber(slotIndex),
                getOperatorName(slotIndex),
                getSimOperator(slotIndex),
                getSimCountryIso(slotIndex),
                getImei(slotIndex),
                getSimSerial(slotIndex),
                null,
                isNetworkRoaming(slotIndex)
        );
    }

    @Nullable
    @Override
    public SimInfo getSimInfoForSlotIndex(int slotIndex) {
        // The token is derived from the slot. An empty slot gives "-1" and no SimInfo, so callers
        // such as getAllSimInfos skip it.
        String simToken = getSubscriberId(slotIndex);
        if ("-1".equals(simToken)) {
            return null;
        }

        return new SimInfo(
                slotIndex,
                simToken,
                getPhoneNumber(slotIndex),
                getOperatorName(slotIndex),
                getSimOperator(slotIndex),
                getSimCountryIso(slotIndex),
                getImei(slotIndex),
                getSimSerial(slotIndex),
                null,
                isNetworkRoaming(slotIndex)
        );
    }

    @NonNull
    String getSimOperator(int slot) {
        return mTelephonyManagerEx.getSimOperator(slot);
    }

    /**
     * Slot 0 is checked first, so if both slots report the same id, slot 0 wins. The comparison
     * uses the raw values, so a slot reporting null never matches. Any other token yields -1.
     */
    public int getSlotIndexFromSimToken(@NonNull String simToken) {
        if (simToken.equals(mTelephonyManagerEx.getSubscriberId(0))) {
            return 0;
        }
        if (simToken.equals(mTelephonyManagerEx.getSubscriberId(1))) {
            return 1;
        }
        return -1;
    }

    @Override
    public boolean sendMultipartTextMessage(@NonNull String destinationAddress,
            @Nullable String scAddress,
            @NonNull ArrayList<String> parts,
            @NonNull ArrayList<PendingIntent> sentIntents,
            @Nullable ArrayList<PendingIntent> deliveryIntents,
            @NonNull String simToken) {

        // An unmatched token resolves to -1, which is handed to SmsManagerEx unchanged. The method
        // reports true whenever the send call returns without throwing.
        int slotIndexFromSimToken = getSlotIndexFromSimToken(simToken);
        mSmsManagerEx
                .sendMultipartTextMessage(destinationAddress, scAddress, parts, sentIntents, deliveryIntents, slotIndexFromSimToken);
        return true;
    }

    @Override
    public boolean sendTextMessage(@NonNull String destinationAddress,
            @Nullable String scAddress,
            @NonNull String text,
            @NonNull PendingIntent sentIntent,
            @Nullable PendingIntent deliveryIntent,
            @NonNull String simToken) {
        // Same slot resolution and return rule as the multipart send, for a single text.
        int slotIndexFromSimToken = getSlotIndexFromSimToken(simToken);
        mSmsManagerEx.sendTextMessage(destinationAddress, scAddress, text, sentIntent, deliveryIntent, slotIndexFromSimToken);
        return true;
    }
}
