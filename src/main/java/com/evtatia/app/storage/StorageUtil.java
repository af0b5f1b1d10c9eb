/*
 * Keeps the app's per-user values in one private SharedPreferences file and the language choice in
 * a second file. Scalars are read and written directly, and objects are stored as Gson JSON
 * through putString and readJson. Each getter returns a fixed default when its key is absent.
 * clearCache removes only the sign-in keys of the main file, so after logout each of those getters
 * falls back to its default.
 */
package com.evtatia.app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtatia.app.models.DemoMeta;
import com.evtatia.app.models.ModelUser;
import com.evtatia.app.models.SupportModel;
import com.google.gson.Gson;

/**
 * The app's stored values, in one SharedPreferences file. The language is kept in the file and key
 * that App and LocaleHelper read at start, so the choice made here is the one the next start applies.
 * Objects are kept as JSON.
 */
public class StorageUtil {

    /**
     * The name of the main preferences file, which holds every key below; the language is not in
     * this file.
     */
    private static final String STORAGE = "com.evtatia.app.STORAGE";
    /**
     * The file name and the key share one string. Because the language lives in its own file,
     * clearCache, which edits only the main file, never removes it.
     */
    private static final String LANGUAGE_STORAGE = "Locale.Helper.Selected.Language";
    private static final String KEY_LANGUAGE = "Locale.Helper.Selected.Language";

    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_REFERRAL_BONUS_POINTS = "referral_bonus_points";
    private static final String KEY_REFERRAL_RELEASE_POINTS = "referral_release_points";
    private static final String KEY_REFERRED_BONUS_POINTS = "referred_bonus_points";
    private static final String KEY_NEW_USER = "is_new_user";
    private static final String KEY_CUSTOMER_ID = "customer_id";
    private static final String KEY_REFERRAL_ENABLED = "is_referral_enabled";
    private static final String KEY_REFERRAL_APPLIED = "referral_applied_status";
    private static final String KEY_RECEIVED_REFERRAL_CODE = "received_referral_code";
    private static final String KEY_RECEIVED_REFERRER_CUSTOMER_ID = "received_referrer_customer_id";
    private static final String KEY_REFERRAL_CODE = "referral_code";
    private static final String KEY_USER_DOB = "user_dob";
    private static final String KEY_USER_GENDER = "user_gender";
    private static final String KEY_DEMO_META = "demo_meta";
    private static final String KEY_SUPPORT_EMAILS = "support_emails";

    private final Context context;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public StorageUtil(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(STORAGE, Context.MODE_PRIVATE);
    }

    /**
     * Writes are handed to apply(), so they are visible in memory at once and reach disk later. On
     * the Android editor, putting a null string removes the key, which is how the Store methods
     * clear a value.
     */
    private void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * A missing key yields null. Otherwise Gson rebuilds the object from the stored JSON.
     */
    private <T> T readJson(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    /** Stores the signed-in user; null removes it. */
    public void StoreUserInfo(ModelUser user) {
        // A null user is not serialised. The key is removed, so getUserInfo then returns null.
        putString(KEY_USER_INFO, user == null ? null : gson.toJson(user));
    }

    /** The stored user, or null when nobody is signed in. */
    public ModelUser getUserInfo() {
        return readJson(KEY_USER_INFO, ModelUser.class);
    }

    public void saveLanguagePref(String language) {
        // Opens the language file on every call rather than keeping it as a field.
        context.getSharedPreferences(LANGUAGE_STORAGE, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, language).apply();
    }

    /** The chosen language code, or null when none was ever chosen. */
    public String getLanguagePref() {
        return context.getSharedPreferences(LANGUAGE_STORAGE, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
    }

    public void storeReferralBonusPoints(int points) {
        preferences.edit().putInt(KEY_REFERRAL_BONUS_POINTS, points).apply();
    }

    public int getReferralBonusPoints() {
        return preferences.getInt(KEY_REFERRAL_BONUS_POINTS, 0);
    }

    public void storeReferralReleasePoints(int points) {
        preferences.edit().putInt(KEY_REFERRAL_RELEASE_POINTS, points).apply();
    }

    public int getReferralReleasePoints() {
        return preferences.getInt(KEY_REFERRAL_RELEASE_POINTS, 0);
    }

    public void storeReferredBonusPoints(int points) {
        preferences.edit().putInt(KEY_REFERRED_BONUS_POINTS, points).apply();
    }

    public int getReferredBonusPoints() {
        return preferences.getInt(KEY_REFERRED_BONUS_POINTS, 0);
    }

    public void storeNewUserStatus(boolean isNewUser) {
        preferences.edit().putBoolean(KEY_NEW_USER, isNewUser).apply();
    }

    public boolean isNewUser() {
        return preferences.getBoolean(KEY_NEW_USER, false);
    }

    public void storeCustomerId(String customerId) {
        putString(KEY_CUSTOMER_ID, customerId);
    }

    public String getCustomerId() {
        // After clearCache or before the first store, this returns an empty string, not null;
        // getUserDOB and getUserGender return null instead.
        return preferences.getString(KEY_CUSTOMER_ID, "");
    }

    public void storeReferralEnabledStatus(boolean enabled) {
        preferences.edit().putBoolean(KEY_REFERRAL_ENABLED, enabled).apply();
    }

    public boolean getReferralEnabledStatus() {
        return preferences.getBoolean(KEY_REFERRAL_ENABLED, false);
    }

    /** 0 applied, 1 not applied, 2 existing user, 3 result already shown. */
    public void storeReferralAppliedStatus(int status) {
        preferences.edit().putInt(KEY_REFERRAL_APPLIED, status).apply();
    }

    public int getReferralAppliedStatus() {
        // When no status is stored this returns 1, the "not applied" code, so a fresh install or a
        // logged-out user reads as not applied.
        return preferences.getInt(KEY_REFERRAL_APPLIED, 1);
    }

    public void storeReceivedReferralCode(String code) {
        putString(KEY_RECEIVED_REFERRAL_CODE, code);
    }

    public String getReceivedReferralCode() {
        String code = preferences.getString(KEY_RECEIVED_REFERRAL_CODE, "");
        // The stored key is either a string or absent, so this null check only adds certainty that
        // callers get a non-null empty string.
        return code == null ? "" : code;
    }

    public void storeReceivedReferrerCustomerId(String customerId) {
        putString(KEY_RECEIVED_REFERRER_CUSTOMER_ID, customerId);
    }

    public String getReceivedReferrerCustomerId() {
        return preferences.getString(KEY_RECEIVED_REFERRER_CUSTOMER_ID, "");
    }

    public void storeReferralCode(String code) {
        putString(KEY_REFERRAL_CODE, code);
    }

    public String getReferralCode() {
        return preferences.getString(KEY_REFERRAL_CODE, "");
    }

    public void storeUserDOB(String dob) {
        putString(KEY_USER_DOB, dob);
    }

    public String getUserDOB() {
        return preferences.getString(KEY_USER_DOB, null);
    }

    public void storeUserGender(String gender) {
        putString(KEY_USER_GENDER, gender);
    }

    public String getUserGender() {
        return preferences.getString(KEY_USER_GENDER, null);
    }

    /** Stores the demo branding; null clears it. */
    public void StoreDemoMetaInfo(DemoMeta demoMeta) {
        putString(KEY_DEMO_META, demoMeta == null ? null : gson.toJson(demoMeta));
    }

    public DemoMeta getDemoMetaInfo() {
        return readJson(KEY_DEMO_META, DemoMeta.class);
    }

    public void storeSupportEmails(SupportModel supportModel) {
        putString(KEY_SUPPORT_EMAILS, supportModel == null ? null : gson.toJson(supportModel));
    }

    public SupportModel getSupportEmails() {
        return readJson(KEY_SUPPORT_EMAILS, SupportModel.class);
    }

    /** Logout: forgets the user and everything tied to the sign-in; language, branding and support e-mails stay. */
    public void clearCache() {
        // All removals go into one editor and one apply(), so they take effect together.
        SharedPreferences.Editor editor = preferences.edit();
        // The 13 sign-in keys. Demo meta and support e-mails are left out, and so they survive
        // logout.
        for (String key : new String[]{KEY_USER_INFO, KEY_REFERRAL_BONUS_POINTS, KEY_REFERRAL_RELEASE_POINTS,
                KEY_REFERRED_BONUS_POINTS, KEY_NEW_USER, KEY_CUSTOMER_ID, KEY_REFERRAL_ENABLED, KEY_REFERRAL_APPLIED,
                KEY_RECEIVED_REFERRAL_CODE, KEY_RECEIVED_REFERRER_CUSTOMER_ID, KEY_REFERRAL_CODE, KEY_USER_DOB,
                KEY_USER_GENDER}) {
            editor.remove(key);
        }
        editor.apply();
    }
}
