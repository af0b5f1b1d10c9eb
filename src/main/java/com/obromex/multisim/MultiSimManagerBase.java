package com.obromex.multisim;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.telephony.SmsManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Common part of the multi-SIM managers: the context, a permission check, and the defaults the
 * vendor implementations do not override.
 */
abstract class MultiSimManagerBase implements MultiSimManager {

    /** Tells whether the app holds a runtime permission. */
    static final class PermissionChecker {
        @NonNull
        private final Context context;

        PermissionChecker(@NonNull Context context) {
            this.context = context;
        }

        boolean hasPermission(@NonNull String permission) {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    @NonNull
    protected final Context context;

    @NonNull
    protected final PermissionChecker permissionChecker;

    MultiSimManagerBase(@NonNull Context context) {
        this.context = context;
        this.permissionChecker = new PermissionChecker(context);
    }

    /** The intent extra key that carries a subscription id, if the implementation has one. */
    @Nullable
    protected String getSubscriptionIdKey() {
        return null;
    }

    @Nullable
    protected abstract String getCallSimTokenColumnInternal();

    @Nullable
    protected abstract String getMmsSimTokenColumnInternal();

    @Nullable
    protected abstract String getSmsSimTokenColumnInternal();

    @Nullable
    @Override
    public String getCallSimColumn() {
        return getCallSimTokenColumnInternal();
    }

    /** The call log's SIM column read as a slot index (the only form this library knows). */
    @NonNull
    @Override
    public MultiSimCallLogCursor wrapCallLogCursor(@NonNull Cursor cursor) {
        return new MultiSimCallLogCursorSlotIndex(cursor, this);
    }

    /** The SMS manager of the SIM whose token is a subscription id; the default one otherwise. */
    @Nullable
    @Override
    public SmsManager getSmsManager(@NonNull String simToken) {
        try {
            return SmsManager.getSmsManagerForSubscriptionId(Integer.parseInt(simToken));
        } catch (NumberFormatException e) {
            return SmsManager.getDefault();
        }
    }

    @Override
    public boolean isMmsSupported() {
        return false;
    }
}
