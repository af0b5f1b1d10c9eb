package com.obromex.multisim;

import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.telephony.SmsManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the SIMs of a device. A SIM token names one SIM (what it is depends on the
 * implementation: a subscription id, a subscriber id, ...); "-1" means none or unknown.
 */
public interface MultiSimManager {
    /** The call log column that tells which SIM a call used, or null when there is none. */
    @Nullable
    String getCallSimColumn();

    @NonNull
    List<SimInfo> getAllSimInfos();

    @NonNull
    String getDefaultSimToken();

    @Nullable
    String getNetworkCountryIso(@NonNull String simToken);

    @Nullable
    String getSimCountryIso(@NonNull String simToken);

    @Nullable
    SimInfo getSimInfoForSimToken(@NonNull String simToken);

    @Nullable
    SimInfo getSimInfoForSlotIndex(int slotIndex);

    boolean hasMultiSim();

    boolean hasSeveralSimStatusReady();

    @NonNull
    CarrierConfiguration getCarrierConfiguration(@NonNull String simToken);

    boolean sendTextMessage(@NonNull String destinationAddress, @Nullable String scAddress, @NonNull String text,
            @NonNull PendingIntent sentIntent, @Nullable PendingIntent deliveryIntent, @NonNull String simToken);

    boolean sendMultipartTextMessage(@NonNull String destinationAddress, @Nullable String scAddress,
            @NonNull ArrayList<String> parts, @NonNull ArrayList<PendingIntent> sentIntents,
            @Nullable ArrayList<PendingIntent> deliveryIntents, @NonNull String simToken);

    void addSimTokenToCallIntent(@NonNull Intent intent, @NonNull String simToken);

    @NonNull
    String getAnalyticsName();

    @NonNull
    String getSimTokenFromDeliverIntent(@NonNull Intent intent);

    @NonNull
    String getSimTokenFromRespondViaMessageIntent(@NonNull Intent intent);

    @NonNull
    MultiSimCallLogCursor wrapCallLogCursor(@NonNull Cursor cursor);

    @Nullable
    SmsManager getSmsManager(@NonNull String simToken);

    boolean isMmsSupported();

    boolean isMultiSimCallingSupported();
}
