/*
 * Implements the multi-SIM interface on Samsung Lollipop devices by reflecting on the static
 * methods of com.samsung.android.telephony.MultiSimManager. A SIM token is a subscription id
 * written as a decimal string. The constructor resolves every method and field up front; if any is
 * missing it throws, and the creator returns null. Token-based queries map the token to slot 0 or
 * 1 by asking getSubId for each slot, then call per-slot wrappers that turn reflection failures
 * into null, "" or false. Sending temporarily switches the default SMS subscription to the token's
 * id and restores the previous id in a finally block.
 */
package com.obromex.multisim;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.telecom.TelecomManager;
import android.telephony.SmsManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.obromex.multisim.utils.MultisimTLog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = 21)
public class MultiSimManagerSamsungLollipop extends MultiSimManagerBase {
    /**
     * getSimTokenFromIntent tries these keys in order: simSlot (a slot number as a string), then
     * subId, then subscription as a string, then subscription as an int.
     */
    private static final String KEY_INTENT_SUB_ID = "subId";
    private static final String KEY_INTENT_SUBSCRIPTION_ID = "subscription";
    private static final String KEY_INTENT_SLOT_INDEX = "simSlot";
    /**
     * The same column name is reported for both the SMS and the MMS provider.
     */
    private static final String COLUMN_SUB_ID_SMS_MMS = "sim_imsi";
    private static final String COLUMN_SIM_INDEX_CALL = "sim_id";

    /**
     * Every Method below is invoked with a null receiver, so it must be static. The two exceptions
     * are mGetCallCapablePhoneAccounts, invoked on mTelecomManager, and mGetPhoneAccountHandleId,
     * invoked on each handle.
     */
    private final Method mGetSubId;
    private final Method mGetActiveSubInfoCount;
    private final Method mGetEnabledSimCount;
    private final Method mGetOperatorName;
    private final Method mGetPhoneNumber;
    private final Method mGetSimOperator;
    private final Method mGetSimCountryIso;
    private final Method mGetSimSerialNumber;
    private final Method mGetNetworkCountryIso;
    private final Method mGetImei;
    private final Method mIsNetworkRoaming;
    private final Method mGetDefaultSubId;
    private final Method mSetDefaultSubId;
    private final Method mGetActiveSubInfoList;
    private final Field mSubInfoSubId;
    private final String mExtraPhoneAccountHandle;
    private final Method mGetCallCapablePhoneAccounts;
    private final Method mGetPhoneAccountHandleId;
    @NonNull
    private final TelecomManager mTelecomManager;

    /**
     * The telecomManager argument is ignored and the service is fetched from the context. Any
     * Throwable from the reflective lookups in the constructor is caught, giving null so another
     * manager can be chosen.
     */
    static final MultiSimManagerCreator creator = (context, telecomManager) -> {
        TelecomManager tm = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        try {
            return new MultiSimManagerSamsungLollipop(context, tm);
        } catch (Throwable throwable) {
            return null;
        }
    };

    /**
     * Every lookup must succeed: getMethod and getField throw rather than return null. The first
     * missing class, method or field therefore aborts construction, and every Method and Field
     * handle on a built instance is non-null.
     */
    @SuppressLint("PrivateApi")
    MultiSimManagerSamsungLollipop(@NonNull Context context, @NonNull TelecomManager telecomManager)
            throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        super(context);
        mTelecomManager = telecomManager;
        Class<?> multiSimManagerClass = Class.forName("com.samsung.android.telephony.MultiSimManager");
        mGetEnabledSimCount = multiSimManagerClass.getMethod("getEnabledSimCount", Context.class);
        mGetActiveSubInfoCount = multiSimManagerClass.getMethod("getActiveSubInfoCount");
        mGetOperatorName = multiSimManagerClass.getMethod("getSimOperatorName", int.class);
        mGetPhoneNumber = multiSimManagerClass.getMethod("getLine1Number", int.class);
        mGetSubId = multiSimManagerClass.getMethod("getSubId", int.class);
        mGetSimOperator = multiSimManagerClass.getMethod("getSimOperator", int.class);
        mGetSimCountryIso = multiSimManagerClass.getMethod("getSimCountryIso", int.class);
        mGetImei = multiSimManagerClass.getMethod("getImei", int.class);
        mGetSimSerialNumber = multiSimManagerClass.getMethod("getSimSerialNumber", int.class);
        mIsNetworkRoaming = multiSimManagerClass.getMethod("isNetworkRoaming", int.class);
        mGetNetworkCountryIso = multiSimManagerClass.getMethod("getNetworkCountryIso", int.class);
        mGetDefaultSubId = multiSimManagerClass.getMethod("getDefaultSubId", int.class);
        // The int first argument selects which default is read or written. The send methods pass 2
        // to both getDefaultSubId and setDefaultSubId so they touch the same setting.
        mSetDefaultSubId = multiSimManagerClass.getMethod("setDefaultSubId", int.class, long.class);
        mGetActiveSubInfoList = multiSimManagerClass.getMethod("getActiveSubInfoList");

        Class<?> subInfoClass = Class.forName("android.telephony.SubInfoRecord");
        mSubInfoSubId = subInfoClass.getField("subId");
        // The constant is static, so it is read with a null receiver. Its value is the extra key
        // that addSimTokenToCallIntent puts the matching PhoneAccountHandle under.
        Field extraPhoneAccountHandle = TelecomManager.class.getField("EXTRA_PHONE_ACCOUNT_HANDLE");
        mExtraPhoneAccountHandle = (String) extraPhoneAccountHandle.get(null);
        mGetCallCapablePhoneAccounts = TelecomManager.class.getMethod("getCallCapablePhoneAccounts");
        Class<?> phoneAccountHandleClass = Class.forName("android.telecom.PhoneAccountHandle");
        mGetPhoneAccountHandleId = phoneAccountHandleClass.getMethod("getId");
    }

    @Nullable
    private String getImei(int slot) {
        try {
            return (String) mGetImei.invoke(null, slot);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    private String getNetworkCountryIso(int slot) {
        try {
            return (String) mGetNetworkCountryIso.invoke(null, slot);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    private String getOperatorName(int slot) {
        try {
            return (String) mGetOperatorName.invoke(null, slot);
        } catch (Throwable throwable) {
            return null;
        }
    }

    @Nullable
    private String getPhoneNumber(int slot) {
        try {
            return (String) mGetPhoneNumber.invoke(null, slot);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    private String getSimCountryIso(int slot) {
        try {
            return (String) mGetSimCountryIso.invoke(null, slot);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * When the reflective call throws, this returns an empty string rather than null.
     */
    @NonNull
    private String getSimOperator(int slot) {
        try {
            return (String) mGetSimOperator.invoke(null, slot);
        } catch (Exception e) {
            return "";
        }
    }

    @Nullable
    private String getSimSerial(int slot) {
        try {
            return (String) mGetSimSerialNumber.invoke(null, slot);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * getSubId returns an array, and only its first element is compared, as a decimal string. For
     * example, if getSubId(0) returns {3}, a token of "3" maps to slot 0. Slot 0 is tried before
     * slot 1. A reflection failure is logged and gives -1.
     */
    private int getSimSlotFromToken(@NonNull String simToken) {
        try {
            long[] subId = (long[]) mGetSubId.invoke(null, 0);
            if (subId != null && subId.length > 0 && TextUtils.equals(String.valueOf(subId[0]), simToken)) {
                return 0;
            }
            subId = (long[]) mGetSubId.invoke(null, 1);
            if (subId != null && subId.length > 0 && TextUtils.equals(String.valueOf(subId[0]), simToken)) {
                return 1;
            }
        } catch (Exception e) {
            MultisimTLog.e("Cannot get sim slot from token", e);
        }
        return -1;
    }

    @NonNull
    private String getSimTokenFromIntent(@NonNull Intent intent) {
        // The slot extra is a string. For example, "1" makes getSubId(1) run, and its first id
        // becomes the token. A non-numeric slot throws NumberFormatException, which is caught, so
        // the code falls through to the other keys.
        String slot = intent.getStringExtra(KEY_INTENT_SLOT_INDEX);
        String simToken = null;
        try {
            if (slot != null) {
                long[] subId = (long[]) mGetSubId.invoke(null, Integer.valueOf(slot));
                if (subId != null && subId.length > 0) {
                    simToken = String.valueOf(subId[0]);
                }
            }
        } catch (Exception ignored) {
        }

        if (simToken == null) {
            // Bundle string getters return null for a value of another type, so an int stored
            // under "subscription" reaches only the last step. With no usable extra at all, the
            // token is "-1".
            simToken = intent.getStringExtra(KEY_INTENT_SUB_ID);
            if (simToken == null) {
                simToken = intent.getStringExtra(KEY_INTENT_SUBSCRIPTION_ID);
                if (simToken == null) {
                    int i = intent.getIntExtra(KEY_INTENT_SUBSCRIPTION_ID, -1);
                    simToken = String.valueOf(i);
                }
            }
        }
        return simToken;
    }

    @NonNull
    private SmsManager getSmsManagerForSubscriber(@NonNull String simToken) {
        try {
            // Any failure falls back to SmsManager.getDefault(), not tied to the token. This
            // covers a missing method and a non-numeric token that Long.valueOf cannot parse.
            Class<?> smsManagerClass = Class.forName("android.telephony.SmsManager");
            Method getSmsManagerForSubscriberMethod =
                    smsManagerClass.getMethod("getSmsManagerForSubscriber", long.class);
            return (SmsManager) getSmsManagerForSubscriberMethod.invoke(null, Long.valueOf(simToken));
        } catch (Exception e) {
            return SmsManager.getDefault();
        }
    }

    private boolean isNetworkRoaming(int slot) {
        try {
            // Unboxing a null result throws a NullPointerException, which is caught here and
            // reported as false.
            return (Boolean) mIsNetworkRoaming.invoke(null, slot);
        } catch (Exception e) {
            return false;
        }
    }

    @Nullable
    @Override
    protected String getCallSimTokenColumnInternal() {
        return COLUMN_SIM_INDEX_CALL;
    }

    @Override
    public void addSimTokenToCallIntent(@NonNull Intent intent, @NonNull String simToken) {
        // Without READ_PHONE_STATE the intent is left untouched.
        if (permissionChecker.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            try {
                @SuppressWarnings("unchecked")
                List<Object> phoneAccountHandleList =
                        (List<Object>) mGetCallCapablePhoneAccounts.invoke(mTelecomManager);
                // Each handle whose id equals the token is written under the same extra, so a
                // later match overwrites an earlier one. Only the two reflection exceptions are
                // caught; a null list or a failed cast propagates to the caller.
                for (Object handle : phoneAccountHandleList) {
                    Object id = mGetPhoneAccountHandleId.invoke(handle);
                    if (simToken.equals(id)) {
                        intent.putExtra(mExtraPhoneAccountHandle, (Parcelable) handle);
                    }
                }

            } catch (IllegalAccessException | InvocationTargetException e) {
                MultisimTLog.e("Could not add SIM token to intent", e);
            }
        }
    }

    @NonNull
    @Override
    public MultiSimCallLogCursor wrapCallLogCursor(@NonNull Cursor wrappedCursor) {
        return new MultiSimCallLogCursorSlotIndex(wrappedCursor, this);
    }

    @NonNull
    @Override
    public List<SimInfo> getAllSimInfos() {
        List<SimInfo> simInfos = new ArrayList<>();
        try {
            @SuppressWarnings("unchecked")
            List<Object> subInfoList = (List<Object>) mGetActiveSubInfoList.invoke(null);
            if (subInfoList == null) {
                return simInfos;
            }
            for (Object subInfo : subInfoList) {
                String simToken = String.valueOf(mSubInfoSubId.getLong(subInfo));
                SimInfo simInfo = getSimInfoForSimToken(simToken);
                if (simInfo != null) {
                    simInfos.add(simInfo);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
        return simInfos;
    }

    @NonNull
    @Override
    public String getAnalyticsName() {
        return "SamsungLollipop";
    }

    @NonNull
    @Override
    public CarrierConfiguration getCarrierConfiguration(@NonNull String simToken) {
        // Every token gets the same empty configuration.
        return new CarrierConfigurationBundle(new Bundle());
    }

    @NonNull
    @Override
    public String getDefaultSimToken() {
        try {
            // Reads the same default (argument 2) that the send methods switch. A null result or
            // any exception gives "-1".
            Long sub_id = (Long) mGetDefaultSubId.invoke(null, 2);
            if (sub_id != null) {
                return sub_id.toString();
            }
        } catch (Exception ignored) {
        }

        return "-1";
    }

    @Nullable
    @Override
    public String getMmsSimTokenColumnInternal() {
        return COLUMN_SUB_ID_SMS_MMS;
    }

    @Nullable
    @Override
    public String getNetworkCountryIso(@NonNull String simToken) {

        // An unmatched token resolves to -1 and returns null without a further reflective call.
        int slotIndex = getSimSlotFromToken(simToken);
        if (slotIndex != -1) {
            return getNetworkCountryIso(slotIndex);
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public String getSimCountryIso(@NonNull String simToken) {
        int slotIndex = getSimSlotFromToken(simToken);
        if (slotIndex != -1) {
            return getSimCountryIso(slotIndex);
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public SimInfo getSimInfoForSimToken(@NonNull String simToken) {
        // Only tokens equal to the first subscription id of slot 0 or slot 1 produce a SimInfo.
        // Every other token gives null.
        int slotIndex = getSimSlotFromToken(simToken);
        if (slotIndex == -1) {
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
        long[] subIds;
        // The token stays "-1" when getSubId fails or returns an empty array, and the method then
        // returns null.
        String simToken = "-1";
        try {
            subIds = (long[]) mGetSubId.invoke(null, slotIndex);
            if (subIds != null && subIds.length > 0) {
                simToken = String.valueOf(subIds[0]);
            }
        } catch (Exception ignored) {
        }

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
    @Override
    public String getSimTokenFromDeliverIntent(@NonNull Intent intent) {
        return getSimTokenFromIntent(intent);
    }

    @NonNull
    @Override
    public String getSimTokenFromRespondViaMessageIntent(@NonNull Intent intent) {
        return getSimTokenFromIntent(intent);
    }

    @Override
    public SmsManager getSmsManager(@NonNull String simToken) {
        return getSmsManagerForSubscriber(simToken);
    }

    @Nullable
    @Override
    public String getSmsSimTokenColumnInternal() {
        return COLUMN_SUB_ID_SMS_MMS;
    }

    @Override
    public boolean hasMultiSim() {
        boolean hasMultiSim;
        try {
            // Counts active subscriptions. A null result or a reflection failure counts as a
            // single SIM, giving false.
            int totalSims = (Integer) mGetActiveSubInfoCount.invoke(null);
            hasMultiSim = totalSims > 1;
        } catch (Exception ignored) {
            hasMultiSim = false;
        }

        return hasMultiSim;
    }

    @Override
    public boolean hasSeveralSimStatusReady() {
        // Both counts must exceed one. For example, 2 active subscriptions with 1 enabled SIM
        // gives false. If the enabled count cannot be read after the active check passed,
        // readiness is assumed and the method returns true.
        if (hasMultiSim()) {
            try {
                int total = (Integer) mGetEnabledSimCount.invoke(null, context);
                return total > 1;
            } catch (Exception ignore) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isMultiSimCallingSupported() {
        return true;
    }

    @Override
    public boolean sendMultipartTextMessage(@NonNull String destinationAddress,
            @Nullable String scAddress,
            @NonNull ArrayList<String> parts,
            @NonNull ArrayList<PendingIntent> sentIntents,
            @Nullable ArrayList<PendingIntent> deliveryIntents,
            @NonNull String simToken) {
        try {
            // The order matters: save the current default, switch it to the token's id, send, then
            // restore the saved id in finally so it is put back even if sending throws. Any
            // exception gives false. This includes a non-numeric token rejected by Long.valueOf
            // before anything changes, and a failed restore after a successful send.
            long originalDefaultSmsSubId = (Long) mGetDefaultSubId.invoke(null, 2);
            // Change sms sub id
            mSetDefaultSubId.invoke(null, 2, Long.valueOf(simToken));
            try {
                // Send
                SmsManager smsManager = getSmsManagerForSubscriber(simToken);
                smsManager.sendMultipartTextMessage(destinationAddress, scAddress, parts, sentIntents, deliveryIntents);
            } finally {
                // Revert
                mSetDefaultSubId.invoke(null, 2, originalDefaultSmsSubId);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean sendTextMessage(@NonNull String destinationAddress,
            @Nullable String scAddress,
            @NonNull String text,
            @NonNull PendingIntent sentIntent,
            @Nullable PendingIntent deliveryIntent,
            @NonNull String simToken) {
        try {
            // Follows the same save, switch, send and restore sequence as the multipart send, with
            // the same false-on-any-exception result.
            long originalDefaultSmsSubId = (Long) mGetDefaultSubId.invoke(null, 2);
            // Change sms sub id
            mSetDefaultSubId.invoke(null, 2, Long.valueOf(simToken));
            try {
                // Send
                SmsManager smsManager = getSmsManagerForSubscriber(simToken);
                smsManager.sendTextMessage(destinationAddress, scAddress, text, sentIntent, deliveryIntent);
            } finally {
                // Revert
                mSetDefaultSubId.invoke(null, 2, originalDefaultSmsSubId);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
