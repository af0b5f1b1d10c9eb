/*
 * Adapts carrier settings held in a plain Bundle to the CarrierConfiguration interface. Each
 * getter reads one fixed key on every call and uses its own fallback when the key is absent. The
 * charset flag ignores the bundle and is always false.
 */
package com.obromex.multisim;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;

@SuppressLint("InlinedApi")
class CarrierConfigurationBundle implements CarrierConfiguration {

    /**
     * Only the reference is kept, so every getter reads the bundle as it is at call time.
     */
    @NonNull
    private final Bundle mConfig;

    CarrierConfigurationBundle(@NonNull Bundle config) {
        mConfig = config;
    }

    // Params are stored as "name:value" pairs separated by '|'
    @Nullable
    @Override
    public Map<String, String> getHttpParams() {
        // TextUtils.split returns an empty array for an empty string, so a missing "httpParams"
        // key yields null rather than an empty map; "a:1|b:2" becomes {a=1, b=2}.
        String[] httpParamsSplit = TextUtils.split(mConfig.getString("httpParams", ""), "\\|");
        if (httpParamsSplit != null && httpParamsSplit.length != 0) {
            Map<String, String> httpParams = new ArrayMap<>(httpParamsSplit.length);
            for (String httpKeyAndValue : httpParamsSplit) {
                String[] split = TextUtils.split(httpKeyAndValue, ":");
                if (split != null && split.length == 2) {
                    httpParams.put(split[0], split[1]);
                }
            }
            return httpParams;
        }
        return null;
    }

    @Override
    public int getMaxImageHeight() {
        // The size getters here and below return 0 when their key is absent.
        return mConfig.getInt("maxImageHeight", 0);
    }

    @Override
    public int getMaxImageWidth() {
        return mConfig.getInt("maxImageWidth", 0);
    }

    @Override
    public int getMaxMessageSize() {
        return mConfig.getInt("maxMessageSize", 0);
    }

    @Override
    public String getUserAgentProfileTagName() {
        // Falls back to "x-wap-profile" when the bundle has no tag name.
        return mConfig.getString("uaProfTagName", "x-wap-profile");
    }

    @Override
    public boolean isCharsetHeaderSupported() {
        // This source never reports charset header support.
        return false;
    }

    @Override
    public boolean isMMSDeliveryReportsEnabled() {
        // A missing key counts as enabled, unlike the PersistableBundle variant.
        return mConfig.getBoolean("enableMMSDeliveryReports", true);
    }

    @Override
    public boolean isNotifyWapMMSC() {
        return mConfig.getBoolean("enabledNotifyWapMMSC", true);
    }

    @Override
    public boolean isSMSDeliveryReportsEnabled() {
        return mConfig.getBoolean("enableSMSDeliveryReports", true);
    }

    @Override
    public boolean isSupportMmsContentDisposition() {
        return mConfig.getBoolean("supportMmsContentDisposition", true);
    }

    @Override
    public boolean sendMultipartSmsAsSeparateMessages() {
        // The one-argument getBoolean gives false when the key is absent.
        return mConfig.getBoolean("sendMultipartSmsAsSeparateMessages");
    }
}
