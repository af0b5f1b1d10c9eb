/*
 * Wraps a call log cursor and turns the current row's raw sim column value into a sim token
 * through the subclass hook. Results are cached per distinct raw value, so the conversion runs
 * once per value for the life of this wrapper. A missing column or an empty value yields "-1".
 */
package com.obromex.multisim;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

abstract class MultiSimCallLogCursorCached extends CursorWrapper implements MultiSimCallLogCursor {

    /**
     * This is -1 when no column name was given or the cursor has no such column, so every row then
     * gives "-1".
     */
    private final int mSimColumnIndex;
    // Caches the resolved sim token per call log sim value
    private final Map<String, String> mSimTokens = new HashMap<>();

    MultiSimCallLogCursorCached(@NonNull Cursor cursor, @Nullable String simColumn) {
        super(cursor);
        mSimColumnIndex = simColumn != null ? getColumnIndex(simColumn) : -1;
    }

    @NonNull
    @Override
    public final String getSimToken() {
        if (mSimColumnIndex < 0) {
            return "-1";
        }

        String sim = getString(mSimColumnIndex);

        if (TextUtils.isEmpty(sim)) {
            return "-1";
        }

        // The cache is keyed by the raw column text, so "0" and "00" are converted separately.
        String simToken = mSimTokens.get(sim);

        if (simToken == null) {
            simToken = callLogSimToSimToken(sim);
            mSimTokens.put(sim, simToken);
        }

        return simToken;
    }

    /**
     * The hook is called only with non-empty values, and its result is cached, so it must not
     * return null.
     */
    @NonNull
    public abstract String callLogSimToSimToken(@NonNull String text);
}
