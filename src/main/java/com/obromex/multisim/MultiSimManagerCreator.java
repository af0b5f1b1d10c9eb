package com.obromex.multisim;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Makes one implementation's manager, or null when it does not apply to this device. */
interface MultiSimManagerCreator {
    @Nullable
    MultiSimManager create(@NonNull Context context, @NonNull TelephonyManager telephonyManager);
}
