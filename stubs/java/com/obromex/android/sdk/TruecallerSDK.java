/*
 * Stand-in for the phone-number sign-in SDK (com.obromex.android.sdk; no artifact exists; a sign-in
 * service). Usable when the device reports its own phone number (TelephonyManager line 1); the
 * profile it shares is that number with the SIM country, signed with PARTNER_KEY so the backend can
 * check it. No consent screen: the profile is handed to the callback on the main thread.
 */
package com.obromex.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class TruecallerSDK {
    /** Shared with the backend stand-in, which checks the signature with it. */
    public static final String PARTNER_KEY = "sign-in-sdk-stand-in-partner-key";

    private static TruecallerSDK instance;
    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static synchronized void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    public static synchronized TruecallerSDK getInstance() {
        if (instance == null) throw new RuntimeException("TruecallerSDK.init was not called");
        return instance;
    }

    public boolean isUsable() {
        return deviceNumber(scope.context) != null;
    }

    public void getUserProfile(Activity activity) {
        final ITrueCallback callback = scope.callback;
        final String number = deviceNumber(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (number == null) {
                callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_NO_PHONE_NUMBER));
                return;
            }
            try {
                callback.onSuccessProfileShared(profile(activity, number));
            } catch (Exception e) {
                callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_INTERNAL));
            }
        });
    }

    /** The profile comes straight to the callback, so there is no activity result to read. */
    public boolean onActivityResultObtained(FragmentActivity activity, int resultCode, Intent data) {
        return false;
    }

    private static TrueProfile profile(Context context, String number) throws Exception {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm.getSimCountryIso();
        TrueProfile p = new TrueProfile();
        p.phoneNumber = number;
        p.countryCode = iso == null || iso.isEmpty() ? "IN" : iso.toUpperCase();
        JSONObject doc = new JSONObject();
        doc.put("phoneNumber", p.phoneNumber);
        doc.put("countryCode", p.countryCode);
        doc.put("requestTime", System.currentTimeMillis() / 1000);
        p.payload = Base64.encodeToString(doc.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        p.signature = sign(p.payload);
        p.accessToken = sign("token:" + p.payload);
        return p;
    }

    static String sign(String payload) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(PARTNER_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.encodeToString(mac.doFinal(payload.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    private static String deviceNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String n = tm == null ? null : tm.getLine1Number();
            return n == null || n.trim().isEmpty() ? null : n.trim();
        } catch (SecurityException e) {
            return null;
        }
    }
}
