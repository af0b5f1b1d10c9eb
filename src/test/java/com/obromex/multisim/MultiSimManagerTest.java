/*
 * Robolectric test that fakes a two-SIM phone through the SubscriptionManager and TelephonyManager
 * shadows, then reads it through the MultiSim library. Subscriptions 11 and 12 sit in slots 0 and
 * 1, and each has its own per-subscription TelephonyManager with an IMSI, operator name and
 * number. The test checks that the MediaTek and Samsung creators return null here. It then reads
 * the SIMs through a minimal MediaTek subclass, by slot index and by IMSI token.
 */
package com.obromex.multisim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.mediatek.telephony.SmsManagerEx;
import com.mediatek.telephony.TelephonyManagerEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import java.util.Arrays;
import java.util.List;

/** A two-SIM phone seen through the library, on Robolectric's TelephonyManager/SubscriptionManager. */
@RunWith(RobolectricTestRunner.class)
public class MultiSimManagerTest {

    /**
     * JUnit makes a new test instance for each test method, so each test reads these from the
     * current Robolectric application; telephony is the default manager whose shadow holds the
     * per-subscription managers.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final TelephonyManager telephony = context.getSystemService(TelephonyManager.class);

    /**
     * Shadow.newInstanceOf makes a TelephonyManager without running its constructor. Registering
     * it under subId on the default manager's shadow makes createForSubscriptionId(subId) return
     * it, so its IMSI, operator and number are what that subscription reports; subId must match an
     * id given to a SubscriptionInfo below.
     */
    private void insertSim(int subId, String imsi, String operator, String number) {
        TelephonyManager sim = org.robolectric.shadow.api.Shadow.newInstanceOf(TelephonyManager.class);
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(subId, sim);
        shadowOf(sim).setSubscriberId(imsi);
        shadowOf(sim).setSimOperatorName(operator);
        shadowOf(sim).setLine1Number(number);
    }

    @Test
    public void readsBothSimsSlotOperatorAndNumber() {
        SubscriptionManager subscriptions = context.getSystemService(SubscriptionManager.class);
        // Ids 11 and 12 differ from the slot numbers, so a lookup that confused slot index with
        // subscription id would fail; slot 1 maps to id 12, whose manager says Airtel.
        SubscriptionInfo sim0 = SubscriptionInfoBuilder.newBuilder().setId(11).setSimSlotIndex(0).buildSubscriptionInfo();
        SubscriptionInfo sim1 = SubscriptionInfoBuilder.newBuilder().setId(12).setSimSlotIndex(1).buildSubscriptionInfo();
        shadowOf(subscriptions).setActiveSubscriptionInfos(sim0, sim1);
        insertSim(11, "404450000000001", "Jio", "+919800000001");
        insertSim(12, "404100000000002", "Airtel", "+919800000002");

        // the vendor creators decline a phone without their framework (null = does not apply)
        assertNull(MultiSimManagerMediaTek1.creator.create(context, telephony));
        assertNull(MultiSimManagerSamsungLollipop.creator.create(context, telephony));

        MultiSimManagerMediaTekBase manager = new MediaTekManager(context);
        SimInfo first = manager.getSimInfoForSlotIndex(0);
        // The token lookup takes the IMSI, as the simToken check on the first SIM shows.
        SimInfo second = manager.getSimInfoForSimToken("404100000000002");
        assertEquals(0, first.slotIndex);
        assertEquals("Jio", first.operatorName);
        assertEquals("+919800000001", first.phoneNumber);
        assertEquals("404450000000001", first.simToken);
        assertEquals(1, second.slotIndex);
        assertEquals("Airtel", second.operatorName);
        assertEquals("+919800000002", second.phoneNumber);
        // No SIM has token -1, which is what this subclass's intent readers return, so the lookup
        // gives null; slot 2 lies past the two active subscriptions.
        assertNull(manager.getSimInfoForSimToken("-1"));
        assertNull(manager.getSimInfoForSlotIndex(2));
    }

    /** The MediaTek base as a MediaTek phone's manager would use it (only the SIM reads matter here). */
    private static final class MediaTekManager extends MultiSimManagerMediaTekBase {
        MediaTekManager(Context context) {
            super(context, new TelephonyManagerEx(context), SmsManagerEx.getDefault());
        }

        @Override protected String getCallSimTokenColumnInternal() { return null; }
        @Override protected String getMmsSimTokenColumnInternal() { return null; }
        @Override protected String getSmsSimTokenColumnInternal() { return null; }
        /**
         * Lists slots 0 and 1 only; a slot without a SIM gives null, as slot 2 does in the test,
         * and that null would then be an entry of the list.
         */
        @Override public List<SimInfo> getAllSimInfos() { return Arrays.asList(getSimInfoForSlotIndex(0), getSimInfoForSlotIndex(1)); }
        @Override public String getDefaultSimToken() { return getSubscriberId(0); }
        @Override public boolean hasMultiSim() { return true; }
        @Override public boolean hasSeveralSimStatusReady() { return true; }
        @Override public void addSimTokenToCallIntent(Intent intent, String simToken) { }
        @Override public String getAnalyticsName() { return "test"; }
        @Override public String getSimTokenFromDeliverIntent(Intent intent) { return "-1"; }
        @Override public String getSimTokenFromRespondViaMessageIntent(Intent intent) { return "-1"; }
        @Override public boolean isMultiSimCallingSupported() { return false; }
    }
}
