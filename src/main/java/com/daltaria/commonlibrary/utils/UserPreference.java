/*
 * Reads and writes one account's settings in a private SharedPreferences file whose name is the
 * uid given to setUserid. Every store and get method first calls checkNull. If no file is open
 * yet, checkNull opens the one for the uid held by PublicPreference, reached through
 * Global.application or else the top activity's application. Setters commit synchronously, and
 * getters return a per-key default when the key is absent. The open file stays in use until
 * setUserid is called again with a non-null context, so switching accounts needs that call.
 */
package com.daltaria.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.config.Global;

/**
 * Settings of the signed-in user, kept in a SharedPreferences file named after the uid, so each
 * account keeps its own values across screens and restarts.
 */
public class UserPreference {
    /**
     * Null until setUserid or checkNull opens a file; replaced on each setUserid call with a
     * context.
     */
    private SharedPreferences sharedPreferences;

    /**
     * An empty uid falls back to the shared "error_userinfo" file. A null ctx keeps the current
     * file.
     */
    public void setUserid(Context ctx, String dUid) {
        // Both setUserid(ctx, "") and setUserid(ctx, null) open "error_userinfo", so all such
        // calls share one file.
        if (StringUtils.isEmpty(dUid)) {
            dUid = "error_userinfo";
        }

        // If nothing was open before, the next store or get call opens a file through checkNull
        // instead.
        if (null != ctx) {
            sharedPreferences = ctx.getSharedPreferences(dUid, Context.MODE_PRIVATE);
        }
    }

    private void putString(String key, String value) {
        checkNull();
        // commit writes on the calling thread before returning.
        sharedPreferences.edit().putString(key, value).commit();
    }

    private String getString(String key, String defValue) {
        checkNull();
        return sharedPreferences.getString(key, defValue);
    }

    public void storeAreaId(String areaId) {
        putString("areaId", areaId);
    }

    public String getAreaId() {
        return getString("areaId", "");
    }

    public void storeAreaName(String areaName) {
        putString("areaName", areaName);
    }

    public String getAreaName() {
        return getString("areaName", "");
    }

    public void storeAudio(String audio) {
        putString("audio", audio);
    }

    public String getAudio() {
        // Audio defaults to "3", unlike the "" most keys use.
        return getString("audio", "3");
    }

    public void storeAvatar(String avatar) {
        putString("avatar", avatar);
    }

    public String getAvatar() {
        return getString("avatar", "");
    }

    public void storeCityId(String cityId) {
        putString("cityId", cityId);
    }

    public String getCityId() {
        return getString("cityId", "");
    }

    public void storeCityName(String cityName) {
        putString("cityName", cityName);
    }

    public String getCityName() {
        return getString("cityName", "");
    }

    public void storeCurrentSchoolId(String currentSchoolId) {
        putString("currentSchoolId", currentSchoolId);
    }

    public String getCurrentSchoolId() {
        return getString("currentSchoolId", "");
    }

    public void storeCurrentSchoolName(String currentSchoolName) {
        putString("currentSchoolName", currentSchoolName);
    }

    public String getCurrentSchoolName() {
        return getString("currentSchoolName", "");
    }

    public void storeCurrentStudentId(String currentStudentId) {
        putString("currentStudentId", currentStudentId);
    }

    public String getCurrentStudentId() {
        return getString("currentStudentId", "");
    }

    public void storeCurrentStudentName(String currentStudentName) {
        putString("currentStudentName", currentStudentName);
    }

    public String getCurrentStudentName() {
        return getString("currentStudentName", "");
    }

    public void storeCurrentClasName(String currentClasName) {
        putString("currentClasName", currentClasName);
    }

    public String getCurrentClasName() {
        return getString("currentClasName", "");
    }

    public void storeExueNo(String exueNo) {
        putString("exueNo", exueNo);
    }

    public String getExueNo() {
        return getString("exueNo", "");
    }

    public void storeHasBroadCastNumber(String hasBroadCastNumber) {
        putString("hasBroadCastNumber", hasBroadCastNumber);
    }

    public String getHasBroadCastNumber() {
        // Defaults to "0" rather than "".
        return getString("hasBroadCastNumber", "0");
    }

    public void storeImId(String imId) {
        putString("imId", imId);
    }

    public String getImId() {
        return getString("imId", "");
    }

    public void storeLoginAccount(String loginAccount) {
        putString("loginAccount", loginAccount);
    }

    public String getLoginAccount() {
        return getString("loginAccount", "");
    }

    public void storePassword(String password) {
        putString("password", password);
    }

    public String getPassword() {
        return getString("password", "");
    }

    public void storePayPassword(String payPassword) {
        putString("payPassword", payPassword);
    }

    public String getPayPassword() {
        return getString("payPassword", "");
    }

    public void storePhoneNo(String phoneNo) {
        putString("phoneNo", phoneNo);
    }

    public String getPhoneNo() {
        return getString("phoneNo", "");
    }

    public void storeProvinceId(String provinceId) {
        putString("provinceId", provinceId);
    }

    public String getProvinceId() {
        return getString("provinceId", "");
    }

    public void storeProvinceName(String provinceName) {
        putString("provinceName", provinceName);
    }

    public String getProvinceName() {
        return getString("provinceName", "");
    }

    /**
     * Nothing in this class writes "sanJieHe", so this gives "" unless the file already holds it.
     */
    public String getSanJieHe() {
        return getString("sanJieHe", "");
    }

    public void storeSign(String sign) {
        putString("sign", sign);
    }

    public String getSign() {
        return getString("sign", "");
    }

    public void storeUserName(String userName) {
        putString("userName", userName);
    }

    public String getUserName() {
        return getString("userName", "");
    }

    public void storeUserType(String userType) {
        putString("userType", userType);
    }

    public String getUserType() {
        return getString("userType", "");
    }

    public void storeInteractiveMsgTime(String interactiveMsgTime) {
        putString("interactiveMsgTime", interactiveMsgTime);
    }

    public String getInteractiveMsgTime() {
        return getString("interactiveMsgTime", "");
    }

    public void storeSystemMsgTime(String systemMsgTime) {
        putString("systemMsgTime", systemMsgTime);
    }

    public String getSystemMsgTime() {
        return getString("systemMsgTime", "");
    }

    /**
     * Whether the account has a login password.
     */
    public void storeIsHasPassword(boolean isHasPassword) {
        checkNull();
        // Stored as a boolean, not a string like most keys, so it must be read with getBoolean, as
        // getIsHasPassword does.
        sharedPreferences.edit().putBoolean("isHasPassword", isHasPassword).commit();
    }

    /**
     * "1" or "true" count as set.
     */
    public void storeIsHasPassword(String isHasPassword) {
        // Any other value, including null, "0" and "TRUE", stores false.
        storeIsHasPassword("1".equals(isHasPassword) || "true".equals(isHasPassword));
    }

    public boolean getIsHasPassword() {
        checkNull();
        // False when never stored.
        return sharedPreferences.getBoolean("isHasPassword", false);
    }

    /**
     * Whether member names are shown in the group chat of the class (keyed by group id); shown
     * unless switched off.
     */
    public void storeClassShowName(String classId, boolean isShow) {
        checkNull();
        // The key is the prefix plus the id, for example "classShowName_42"; a null id gives
        // "classShowName_null".
        sharedPreferences.edit().putBoolean("classShowName_" + classId, isShow).commit();
    }

    public boolean getClassShowName(String classId) {
        checkNull();
        // The default true means a group with no stored value shows names.
        return sharedPreferences.getBoolean("classShowName_" + classId, true);
    }

    /**
     * Opens the file for the current uid from the application or the top activity, like
     * SpacePreference.
     */
    private void checkNull() {
        // Runs only while no file is open; once a file is open, a changed uid in PublicPreference
        // does not reopen it.
        if (sharedPreferences == null) {
            if (Global.application == null) {
                // Without Global.application, the top activity's application is used; it must
                // implement BaseAppInterface, or the cast fails.
                Activity aty = AppManager.getInstance().getTopActivity();
                if (aty != null) {
                    BaseAppInterface appInterface = (BaseAppInterface) aty.getApplication();
                    PublicPreference preference = appInterface.getPublicPreference();
                    setUserid(aty.getApplication(), preference.getUid());
                } else {
                    // With neither an application nor an activity there is no uid source, so
                    // setUserid must come first in that state.
                    throw new IllegalStateException("UserPreference used before setUserid");
                }
            } else {
                // An empty uid from PublicPreference makes setUserid fall back to
                // "error_userinfo".
                PublicPreference preference = new PublicPreference(Global.application);
                setUserid(Global.application, preference.getUid());
            }
        }
    }
}
