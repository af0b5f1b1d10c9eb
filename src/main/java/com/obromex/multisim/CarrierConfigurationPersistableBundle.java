/*
 * Reads carrier settings from a PersistableBundle for the CarrierConfiguration interface, with the
 * same keys, parsing and size fallbacks as the Bundle-backed variant. It differs in two places:
 * the charset flag is read from the bundle, and MMS delivery reports default to off when unset.
 * The class requires API 23 or later.
 */
package com.obromex.multisim;

import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.collection.ArrayMap;

import java.util.Map;

@RequiresApi(api = Build.VERSION_CODES.M)
class CarrierConfigurationPersistableBundle implements CarrierConfiguration {

    @NonNull
    private final PersistableBundle mConfig;

    CarrierConfigurationPersistableBundle(@NonNull PersistableBundle config) {
        mConfig = config;
    }

    // Params are stored as "name:value" pairs separated by '|'
    @Nullable
    @Override
    public Map<String, String> getHttpParams() {
        // An absent or empty "httpParams" string splits to an empty array and ends in null;
        // "Accept:text/html|X:a:b" gives {Accept=text/html}, because the second piece has three
        // parts.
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
        return mConfig.getInt("maxImageHeight", 0);
    }

    @Override
    public int getMaxImageWidth() {
        return mConfig.getInt("maxImageWidth", 0);
    }

    @Override
    public int getMaxMessageSize() {
        // 0 is returned when no limit is stored, as for both image dimensions above.
        return mConfig.getInt("maxMessageSize", 0);
    }

    @Override
    public String getUserAgentProfileTagName() {
        return mConfig.getString("uaProfTagName", "x-wap-profile");
    }

    @Override
    public boolean isCharsetHeaderSupported() {
        // Without a default argument, an absent key reads as false.
        return mConfig.getBoolean("supportHttpCharsetHeader");
    }

    @Override
    public boolean isMMSDeliveryReportsEnabled() {
        // Here an absent key means MMS delivery reports are off, while the Bundle variant treats
        // it as on.
        return mConfig.getBoolean("enableMMSDeliveryReports");
    }

    @Override
    public boolean isNotifyWapMMSC() {
        // Both notify and SMS report flags fall back to true.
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
        // Reads as false when the key is absent.
        return mConfig.getBoolean("sendMultipartSmsAsSeparateMessages");
    }
}
