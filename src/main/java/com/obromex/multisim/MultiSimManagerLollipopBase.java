/*
 * Reads per-SIM details on Android by calling SubscriptionManager and TelephonyManager methods
 * looked up by name through reflection. The constructor resolves every Method once, and the other
 * methods only invoke those handles. Subscription IDs travel as decimal strings ("tokens") and are
 * parsed back to long for each call. A token is tied to a slot by comparing it with the first ID
 * reported for slot 0, then slot 1. Most private getters swallow any failure and return null, an
 * empty string or false, so a SimInfo is still built when some fields can't be read.
 * hasSeveralSimStatusReady chains hasMultiSim, getAllSimInfos and SimStateHelper.
 */
package com.obromex.multisim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.obromex.multisim.utils.MultisimTLog;
import com.obromex.multisim.utils.SimStateHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
abstract class MultiSimManagerLollipopBase extends MultiSimManagerBase {
    /**
     * getSimInfoForSlotIndex treats a token equal to this value the same as "-1": as no usable
     * subscription, returning null.
     */
    private static final String SIM_TOKEN_UNKNOWN_LOLLIPOP = "-1000";

    /**
     * Receiver for every TelephonyManager call below, and the source SimStateHelper is built from.
     */
    @NonNull
    protected final TelephonyManager telephonyManager;

    // Lollipop based methods
    @NonNull
    private final Method mGetActiveSubInfoCount;
    @NonNull
    private final Method mGetDefaultSubId;
    @NonNull
    private final Method mGetSubId;
    @NonNull
    private final Method mGetActiveSubIdList;
    @NonNull
    private final Method mGetOperatorName;
    @NonNull
    private final Method mGetPhoneNumber;
    @NonNull
    private final Method mGetSimOperator;
    @NonNull
    private final Method mGetSimCountryIso;
    @NonNull
    private final Method mGetImei;
    @NonNull
    private final Method mGetSimSerialNumber;
    @NonNull
    private final Method mIsNetworkRoaming;
    @NonNull
    private final Method mGetNetworkCountryIso;
    @NonNull
    private final Method mGetSubscriberId;

    /**
     * Lookups are eager: getMethod finds only public methods and throws NoSuchMethodException at
     * the first name or signature it can't find, so construction fails as a whole rather than
     * leaving a null handle.
     */
    @SuppressLint("NewApi")
    MultiSimManagerLollipopBase(
            @NonNull Context context,
            @NonNull TelephonyManager telephonyManager
    ) throws NoSuchMethodException {
        super(context);

        this.telephonyManager = telephonyManager;

        mGetActiveSubInfoCount = SubscriptionManager.class.getMethod("getActiveSubInfoCount");
        mGetDefaultSubId = SubscriptionManager.class.getMethod("getDefaultSubId");
        // Takes an int slot index; callers cast the result to long[] and read only element 0.
        mGetSubId = SubscriptionManager.class.getMethod("getSubId", int.class);
        mGetActiveSubIdList = SubscriptionManager.class.getMethod("getActiveSubIdList");

        mGetOperatorName = TelephonyManager.class.getMethod("getSimOperatorName", long.class);
        mGetPhoneNumber = TelephonyManager.class.getMethod("getLine1NumberForSubscriber", long.class);
        mGetSimOperator = TelephonyManager.class.getMethod("getSimOperator", long.class);
        mGetSimCountryIso = TelephonyManager.class.getMethod("getSimCountryIso", long.class);
        // Unlike its neighbours, this takes an int slot index, not a long subscription ID.
        mGetImei = TelephonyManager.class.getMethod("getImei", int.class);
        mGetSimSerialNumber = TelephonyManager.class.getMethod("getSimSerialNumber", long.class);
        mIsNetworkRoaming = TelephonyManager.class.getMethod("isNetworkRoaming", long.class);
        mGetNetworkCountryIso = TelephonyManager.class.getMethod("getNetworkCountryIso", long.class);
        mGetSubscriberId = TelephonyManager.class.getMethod("getSubscriberId", long.class);
    }

    @Nullable
    private String getImei(int slotIndex) {
        try {
            return (String) mGetImei.invoke(telephonyManager, slotIndex);
        } catch (@NonNull Exception exception) {
            return null;
        }
    }

    @Nullable
    private String getFirstSubIdForSlot(int slotIndex) {
        try {
            // A null or empty array throws inside the try and yields null. For a result of {5} the
            // method returns "5".
            return String.valueOf(((long[]) mGetSubId.invoke(null, slotIndex))[0]);
        } catch (@NonNull Exception exception) {
            return null;
        }
    }

    @Nullable
    private String getOperatorName(@NonNull String subscriptionId) {
        try {
            // Long.valueOf throws NumberFormatException for a non-numeric token, which is caught
            // here like a reflection failure, so the result is null.
            return (String) mGetOperatorName.invoke(telephonyManager, Long.valueOf(subscriptionId));
        } catch (@NonNull Exception exception) {
            return null;
        }
    }

    @Nullable
    private String getPhoneNumber(@NonNull String subscriptionId) {
        try {
            return (String) mGetPhoneNumber.invoke(telephonyManager, Long.valueOf(subscriptionId));
        } catch (@NonNull Exception exception) {
            return null;
        }
    }

    @NonNull
    private String getSimOperator(@NonNull String subscriptionId) {
        try {
            // On any failure this returns "" rather than null, unlike the sibling getters.
            return (String) mGetSimOperator.invoke(telephonyManager, Long.valueOf(subscriptionId));
        } catch (@NonNull Exception exception) {
            return "";
        }
    }

    @Nullable
    private String getSimSerialNumber(@NonNull String subscriptionId) {
        try {
            return (String) mGetSimSerialNumber.invoke(telephonyManager, Long.valueOf(subscriptionId));
        } catch (@NonNull Exception exception) {
            return null;
        }
    }

    @Nullable
    private String getSubscriberId(@NonNull String subscriptionId) {
        try {
            return (String) mGetSubscriberId.invoke(telephonyManager, Long.valueOf(subscriptionId));
        } catch (@NonNull Exception exception) {
            return null;
        }
    }

    private boolean isNetworkRoaming(@NonNull String subscriptionId) {
        try {
            // An unreadable roaming state reads as not roaming.
            return (Boolean) mIsNetworkRoaming.invoke(telephonyManager, Long.valueOf(subscriptionId));
        } catch (@NonNull Exception exception) {
            return false;
        }
    }

    //region MultiSimManagerBase implementation
    @Override
    @Nullable
    protected String getSubscriptionIdKey() {
        return "subscription_id";
    }

    @Override
    @NonNull
    public List<SimInfo> getAllSimInfos() {
        List<SimInfo> simInfos = new ArrayList<>();
        try {
            // Each ID is turned into a token and resolved by getSimInfoForSimToken, which drops
            // any ID that isn't the first one reported for slot 0 or slot 1.
            long[] subscriptionIds = (long[]) mGetActiveSubIdList.invoke(null);
            for (long subId : subscriptionIds) {
                SimInfo simInfo = getSimInfoForSimToken(String.valueOf(subId));
                if (simInfo != null) {
                    simInfos.add(simInfo);
                }
            }
            return simInfos;
        } catch (@NonNull IllegalAccessException | InvocationTargetException exception) {
            MultisimTLog.e("Could not get sub IDs", exception);
            return simInfos;
        }
    }

    @Override
    @NonNull
    public String getDefaultSimToken() {
        try {
            // String.valueOf renders the boxed result, so an ID of 3 becomes "3". On failure "-1"
            // is returned, the same token getSimInfoForSlotIndex treats as no subscription.
            return String.valueOf(mGetDefaultSubId.invoke(null));
        } catch (@NonNull Exception exception) {
            return "-1";
        }
    }

    @Override
    @Nullable
    public String getNetworkCountryIso(@NonNull String subscriptionToken) {
        try {
            return (String) mGetNetworkCountryIso.invoke(telephonyManager, Long.valueOf(subscriptionToken));
        } catch (@NonNull Exception exception) {
            // These public getters log failures before returning null, while the private ones fail
            // silently.
            MultisimTLog.e("Could not get network country iso", exception);
            return null;
        }
    }

    @Override
    @Nullable
    public String getSimCountryIso(@NonNull String subscriptionToken) {
        try {
            return (String) mGetSimCountryIso.invoke(telephonyManager, Long.valueOf(subscriptionToken));
        } catch (@NonNull Exception exception) {
            MultisimTLog.e("Could not get sim country iso", exception);
            return null;
        }
    }

    @Override
    @Nullable
    public SimInfo getSimInfoForSimToken(@NonNull String subscriptionToken) {
        int slotIndex;

        try {
            // Only slots 0 and 1 are searched, so a token held by any other slot yields null.
            // getSubId returns an array, and only its first entry is compared. A null or empty
            // array for one slot is skipped, so the other slot is still checked.
            String subscriptionId0 = getFirstSubIdForSlot(0);
            if (subscriptionToken.equals(subscriptionId0)) {
                slotIndex = 0;
            } else {
                // Slot 1 is queried only when slot 0 doesn't match, so a match on slot 0 costs one
                // lookup.
                String subscriptionId1 = getFirstSubIdForSlot(1);
                if (subscriptionToken.equals(subscriptionId1)) {
                    slotIndex = 1;
                } else {
                    return null;
                }
            }

        } catch (@NonNull Exception exception) {
            return null;
        }

        // Each field is fetched on its own, so one failing call only blanks that field. The IMEI
        // is looked up by the slot index found above, not by the token.
        return new SimInfo(
                slotIndex,
                subscriptionToken,
                getPhoneNumber(subscriptionToken),
                getOperatorName(subscriptionToken),
                getSimOperator(subscriptionToken),
                getSimCountryIso(subscriptionToken),
                getImei(slotIndex),
                getSimSerialNumber(subscriptionToken),
                getSubscriberId(subscriptionToken),
                isNetworkRoaming(subscriptionToken)
        );
    }

    @Override
    @Nullable
    public SimInfo getSimInfoForSlotIndex(int slotIndex) {
        String simToken;

        try {
            // Same lookup as getFirstSubIdForSlot, but a failure maps to "-1" so that the check
            // below rejects it. For example, {7} gives token "7" and a SimInfo for that slot.
            simToken = String.valueOf(((long[]) mGetSubId.invoke(null, slotIndex))[0]);
        } catch (@NonNull Exception exception) {
            simToken = "-1";
        }

        if ("-1".equals(simToken)
                || SIM_TOKEN_UNKNOWN_LOLLIPOP.equals(simToken)) {
            return null;
        }

        return new SimInfo(
                slotIndex,
                simToken,
                getPhoneNumber(simToken),
                getOperatorName(simToken),
                getSimOperator(simToken),
                getSimCountryIso(simToken),
                getImei(slotIndex),
                getSimSerialNumber(simToken),
                getSubscriberId(simToken),
                isNetworkRoaming(simToken)
        );
    }

    @Override
    public boolean hasMultiSim() {
        try {
            // The boxed result is cast to int; any other return type throws and is caught. A count
            // of 2 gives true, 1 or 0 gives false.
            int sims = (int) mGetActiveSubInfoCount.invoke(null);
            return sims > 1;
        } catch (@NonNull Exception exception) {
            return false;
        }
    }

    @Override
    public boolean hasSeveralSimStatusReady() {
        // SIM readiness is checked only when more than one subscription is active. Each call
        // builds a fresh SimStateHelper and a fresh SIM list.
        if (hasMultiSim()) {
            SimStateHelper simStateHelper = new SimStateHelper(telephonyManager);
            List<SimInfo> simInfos = getAllSimInfos();
            return simStateHelper.hasSeveralSimStatusReady(simInfos);
        }

        return false;
    }
    //endregion
}
