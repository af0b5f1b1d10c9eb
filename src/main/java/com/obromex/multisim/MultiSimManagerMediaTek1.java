/*
 * Adapts MediaTek's extension telephony classes to the multi-SIM interface, using the subscriber
 * id of a slot as the SIM token. The constructor uses reflection to find the SIM-id column names
 * of the platform SMS and MMS providers, and the static SimInfoManager methods that count and list
 * inserted SIMs. Listing SIMs walks the inserted-SIM records, reads each record's slot id and
 * builds details through the base class's per-slot lookup. Per-slot reads, mapping a token back to
 * a slot, and sending all come from MultiSimManagerMediaTekBase.
 */
package com.obromex.multisim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mediatek.telephony.SmsManagerEx;
import com.mediatek.telephony.TelephonyManagerEx;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MultiSimManagerMediaTek1 extends MultiSimManagerMediaTekBase {

    /**
     * The int stored under this extra is passed straight to getSubscriberId as a slot index, not
     * compared against any stored token.
     */
    private static final String KEY_INTENT_SIM_ID = "simId";

    @NonNull
    private final Method mGetInsertedSimInfoList;

    @NonNull
    private final Method mGetInsertedSimCount;

    @NonNull
    private final Field mSimInfoRecordSimSlotId;

    @NonNull
    private final String mSimSlotColumnMms;

    @NonNull
    private final String mSimSlotColumnSms;


    /**
     * The telecomManager argument is ignored. Any Throwable from building the MediaTek managers,
     * or from a failed reflective lookup in the constructor, is swallowed, so a device without
     * these classes gets null instead of a crash.
     */
    static final MultiSimManagerCreator creator = (context, telecomManager) -> {
        try {
            TelephonyManagerEx telephonyManagerEx = new TelephonyManagerEx(context);
            SmsManagerEx smsManagerEx = SmsManagerEx.getDefault();
            return new MultiSimManagerMediaTek1(context, telephonyManagerEx, smsManagerEx);
        } catch (Throwable throwable) {
            return null;
        }
    };

    @SuppressLint("NewApi")
    private MultiSimManagerMediaTek1(@NonNull Context context, @NonNull TelephonyManagerEx telephonyManagerEx,
            @NonNull SmsManagerEx smsManagerEx) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException,
            NoSuchMethodException {
        super(context, telephonyManagerEx, smsManagerEx);
        // SIM_ID is a static constant, so the object passed to get is ignored. The String it holds
        // becomes the SMS provider column that getSmsSimTokenColumnInternal reports.
        Class<?> smsClass = Class.forName("android.provider.Telephony$Sms");
        Field simIdField = smsClass.getField("SIM_ID");
        mSimSlotColumnSms = (String) simIdField.get(smsClass);

        Class<?> mmsClass = Class.forName("android.provider.Telephony$Mms");
        Field mmsSimIdField = mmsClass.getField("SIM_ID");
        mSimSlotColumnMms = (String) mmsSimIdField.get(mmsClass);

        // Both methods are looked up with a Context parameter and are later invoked with a null
        // receiver, so they must be static. A missing method throws here and the creator returns
        // null.
        Class<?> simInfoManagerClass = Class.forName("com.mediatek.telephony.SimInfoManager");
        mGetInsertedSimCount = simInfoManagerClass.getMethod("getInsertedSimCount", Context.class);

        mGetInsertedSimInfoList = simInfoManagerClass.getMethod("getInsertedSimInfoList", Context.class);

        Class<?> simInfoRecordClass = Class.forName("com.mediatek.telephony.SimInfoManager$SimInfoRecord");
        mSimInfoRecordSimSlotId = simInfoRecordClass.getField("mSimSlotId");
    }

    @NonNull
    private String getSimTokenFromIntent(@NonNull Intent intent) {
        // A missing extra reads as -1 and maps straight to "-1", the token used here for no SIM.
        // For example, an extra of 1 becomes the subscriber id of slot 1, or "-1" if that slot
        // reports none.
        int simToken = intent.getIntExtra(KEY_INTENT_SIM_ID, -1);
        if (-1 == simToken) {
            return "-1";
        }
        return getSubscriberId(simToken);
    }

    @Override
    @Nullable
    protected String getCallSimTokenColumnInternal() {
        // Null means the call log gets no SIM column here. This matches addSimTokenToCallIntent
        // doing nothing and isMultiSimCallingSupported returning false.
        return null;
    }

    @Override
    public void addSimTokenToCallIntent(@NonNull Intent intent, @NonNull String simToken) {
        // Not supported
    }

    @Override
    @NonNull
    public List<SimInfo> getAllSimInfos() {
        List<SimInfo> simInfos = new ArrayList<>();
        try {
            // Any exception in this block, including a failed cast or unboxing a null slot id, is
            // caught. The list built up to that point is then returned as is.
            List<?> simInfoRecordList = (List<?>) mGetInsertedSimInfoList.invoke(null, context);
            if (simInfoRecordList == null) {
                return simInfos;
            }
            for (Object simInfoRecord : simInfoRecordList) {
                int slotNumber = (Integer) mSimInfoRecordSimSlotId.get(simInfoRecord);
                // A record whose slot has no subscriber id makes getSimInfoForSlotIndex return
                // null, so that record is dropped rather than listed.
                SimInfo simInfo = getSimInfoForSlotIndex(slotNumber);
                if (simInfo != null) {
                    simInfos.add(simInfo);
                }
            }
        } catch (Exception ignored) {
        }

        return simInfos;
    }

    @NonNull
    @Override
    public String getAnalyticsName() {
        return "Mediatek1";
    }

    @NonNull
    @Override
    public String getDefaultSimToken() {
        // The default is whichever SIM the inserted-record list yields first. When nothing is
        // listed it is "-1".
        List<SimInfo> allSimInfos = getAllSimInfos();
        if (!allSimInfos.isEmpty()) {
            return allSimInfos.get(0).simToken;
        }
        return "-1";
    }

    @Nullable
    @Override
    public String getMmsSimTokenColumnInternal() {
        return mSimSlotColumnMms;
    }

    @NonNull
    @Override
    public String getSimTokenFromDeliverIntent(@NonNull Intent intent) {
        return getSimTokenFromIntent(intent);
    }

    @NonNull
    @Override
    public String getSimTokenFromRespondViaMessageIntent(@NonNull Intent intent) {
        return getSimTokenFromIntent(intent);
    }

    @Nullable
    @Override
    public String getSmsSimTokenColumnInternal() {
        return mSimSlotColumnSms;
    }

    @Override
    public boolean hasMultiSim() {
        boolean hasMultiSim;
        try {
            // Unboxing a null count or a reflection failure falls through to false. A count of 2
            // gives true, 1 gives false.
            int insertedSimCount = (Integer) mGetInsertedSimCount.invoke(null, context);
            hasMultiSim = insertedSimCount > 1;
        } catch (Exception ignored) {
            hasMultiSim = false;
        }

        return hasMultiSim;
    }

    @Override
    public boolean hasSeveralSimStatusReady() {
        // No separate readiness query exists here, so this reuses the inserted-SIM count test.
        return hasMultiSim();
    }

    @Override
    public boolean isMmsSupported() {
        return true;
    }

    @Override
    public boolean isMultiSimCallingSupported() {
        return false;
    }
}
