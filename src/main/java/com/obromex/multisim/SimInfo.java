/*
 * Holds one SIM's details as public final fields, set once by the constructor without checks, so
 * an instance never changes after a manager builds it.
 */
package com.obromex.multisim;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What a manager knows of one SIM. */
public class SimInfo {
    /**
     * The slot number SimStateHelper passes to TelephonyManager.getSimState when it counts ready
     * SIMs.
     */
    public final int slotIndex;
    /**
     * Never null; "-1" means none or unknown, as MultiSimManager defines it.
     */
    @NonNull
    public final String simToken;
    @Nullable
    public final String phoneNumber;
    @Nullable
    public final String operatorName;
    /** MCC + MNC of the SIM's operator. */
    @Nullable
    public final String simOperator;
    @Nullable
    public final String countryIso;
    @Nullable
    public final String imei;
    @Nullable
    public final String simSerialNumber;
    /** The IMSI, when the implementation can read it. */
    @Nullable
    public final String subscriberId;
    public final boolean isNetworkRoaming;

    /**
     * Nullable arguments are stored as given, so any field marked nullable may be null when read.
     */
    public SimInfo(int slotIndex, @NonNull String simToken, @Nullable String phoneNumber, @Nullable String operatorName,
            @Nullable String simOperator, @Nullable String countryIso, @Nullable String imei,
            @Nullable String simSerialNumber, @Nullable String subscriberId, boolean isNetworkRoaming) {
        this.slotIndex = slotIndex;
        this.simToken = simToken;
        this.phoneNumber = phoneNumber;
        this.operatorName = operatorName;
        this.simOperator = simOperator;
        this.countryIso = countryIso;
        this.imei = imei;
        this.simSerialNumber = simSerialNumber;
        this.subscriberId = subscriberId;
        this.isNetworkRoaming = isNetworkRoaming;
    }
}
