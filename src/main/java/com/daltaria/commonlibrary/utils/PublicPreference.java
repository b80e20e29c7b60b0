/*
 * Stores sign-in data under fixed keys in one private SharedPreferences file: token, uid,
 * third-party head, id, name and type, an auto-login flag, the last login way and a province-info
 * flag. Each store call commits synchronously before returning. Each getter falls back to an empty
 * string, 0 or false when the key was never written. Every instance opens the same file, so a
 * value written through one is read by the others.
 */
package com.daltaria.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide settings (not per user): token, uid, auto sign-in and the way of the last sign-in.
 */
public class PublicPreference {
    private static final String FILE_NAME = "public_preference";
    private final SharedPreferences sharedPreferences;

    public PublicPreference(Context context) {
        // Only the preferences from the application context are kept, not the context passed in.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void storeToken(String token) {
        // Storing a null string removes the key, so getToken then returns the empty string. The
        // same holds for the other string setters.
        sharedPreferences.edit().putString("token", token).commit();
    }

    public String getToken() {
        return sharedPreferences.getString("token", "");
    }

    public void storeUid(String uid) {
        sharedPreferences.edit().putString("uid", uid).commit();
    }

    public String getUid() {
        return sharedPreferences.getString("uid", "");
    }

    public void storeThirdAccountUserHead(String thirdAccountUserHead) {
        sharedPreferences.edit().putString("thirdAccountUserHead", thirdAccountUserHead).commit();
    }

    public String getThirdAccountUserHead() {
        return sharedPreferences.getString("thirdAccountUserHead", "");
    }

    public void storeThirdAccountUserId(String thirdAccountUserId) {
        sharedPreferences.edit().putString("thirdAccountUserId", thirdAccountUserId).commit();
    }

    public String getThirdAccountUserId() {
        return sharedPreferences.getString("thirdAccountUserId", "");
    }

    public void storeThirdAccountUserName(String thirdAccountUserName) {
        sharedPreferences.edit().putString("thirdAccountUserName", thirdAccountUserName).commit();
    }

    public String getThirdAccountUserName() {
        return sharedPreferences.getString("thirdAccountUserName", "");
    }

    public String getThirdAccountUserType() {
        return sharedPreferences.getString("thirdAccountUserType", "");
    }

    /**
     * The platform of the third-party account; read back by getThirdAccountUserType.
     */
    public void storeThirdAccountType(String type) {
        sharedPreferences.edit().putString("thirdAccountUserType", type).commit();
    }

    /**
     * 1 signs in again by itself at start, 0 goes to the sign-in screen.
     */
    public void storeAutoLogin(int autoLogin) {
        sharedPreferences.edit().putInt("autoLogin", autoLogin).commit();
    }

    public int getAutoLogin() {
        // Defaults to 0, so a fresh install does not sign in by itself.
        return sharedPreferences.getInt("autoLogin", 0);
    }

    /**
     * 0 account and password, 1 SMS code, 2 third-party account.
     */
    public void storeLoginType(int loginType) {
        sharedPreferences.edit().putInt("loginType", loginType).commit();
    }

    public int getLoginType() {
        // A login type never stored reads as 0, the same as account and password.
        return sharedPreferences.getInt("loginType", 0);
    }

    public void storeIsInsertProvinceInfo(boolean isInsert) {
        sharedPreferences.edit().putBoolean("isInsertProvinceInfo", isInsert).commit();
    }

    public boolean getIsInsertProvinceInfo() {
        // Stays false until storeIsInsertProvinceInfo(true) has been called.
        return sharedPreferences.getBoolean("isInsertProvinceInfo", false);
    }
}
