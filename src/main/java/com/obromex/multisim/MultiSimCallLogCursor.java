package com.obromex.multisim;

import android.database.Cursor;

import androidx.annotation.NonNull;

/** A call log cursor that also tells the SIM token of the current row ("-1" if unknown). */
public interface MultiSimCallLogCursor extends Cursor {
    @NonNull
    String getSimToken();
}
