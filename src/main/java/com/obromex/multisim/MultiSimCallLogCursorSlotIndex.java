/*
 * Treats call log sim values as slot numbers and resolves them to tokens through MultiSimManager.
 * Anything that is not slot 0 or 1 maps to "-1".
 */
package com.obromex.multisim;

import android.database.Cursor;

import androidx.annotation.NonNull;

class MultiSimCallLogCursorSlotIndex extends MultiSimCallLogCursorCached {

    @NonNull
    private final MultiSimManager mMultiSimManager;

    MultiSimCallLogCursorSlotIndex(@NonNull Cursor cursor, @NonNull MultiSimManager multiSimManager) {
        // The manager supplies the column name; if it is null, the base class reports "-1" for
        // every row.
        super(cursor, multiSimManager.getCallSimColumn());
        mMultiSimManager = multiSimManager;
    }

    @NonNull
    @Override
    public String callLogSimToSimToken(@NonNull String callLogSim) {
        int index = -1;
        try {
            // Non-numeric text leaves index at -1.
            index = Integer.parseInt(callLogSim);
        } catch (NumberFormatException ignored) {
        }

        // "1" looks up slot 1 and returns its token, or "-1" if no SIM is there; "2" returns "-1"
        // without a lookup.
        if (index == 0 || index == 1) {
            SimInfo simInfo = mMultiSimManager.getSimInfoForSlotIndex(index);
            return simInfo != null ? simInfo.simToken : "-1";
        } else {
            return "-1";
        }
    }
}
