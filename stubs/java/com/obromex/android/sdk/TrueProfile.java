/*
 * Stand-in for the phone-number sign-in SDK (com.obromex.android.sdk; no artifact exists): the profile
 * shared with the app. payload is Base64 of a small JSON document and signature its HMAC-SHA256
 * under the partner key (TruecallerSDK.PARTNER_KEY), which the backend stand-in checks.
 */
package com.obromex.android.sdk;

public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String countryCode;
    public String email;
    public String payload;
    public String signature;
    public String signatureAlgorithm = "HmacSHA256";
    public String accessToken;
}
