package com.obromex.multisim.utils;

import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.obromex.multisim.SimInfo;

import java.util.List;

/** Reads the state of the SIMs' slots. */
public class SimStateHelper {
    @NonNull
    private final TelephonyManager telephonyManager;

    public SimStateHelper(@NonNull TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    /** True when at least two of the given SIMs sit in a slot whose state is READY. */
    public boolean hasSeveralSimStatusReady(@NonNull List<SimInfo> simInfos) {
        int ready = 0;
        for (SimInfo simInfo : simInfos) {
            if (telephonyManager.getSimState(simInfo.slotIndex) == TelephonyManager.SIM_STATE_READY) {
                ready++;
            }
        }
        return ready >= 2;
    }
}
