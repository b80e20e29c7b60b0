/*
 * Wraps a SharedPreferences file named after the user id, used to write and read the "uidAndDate"
 * string and to read "loginAccount". setUserid opens the file. The accessors call checkNull first:
 * if no file is open yet, it takes the uid from the application's PublicPreference, reaching it
 * through Global.application or else through the top activity's application, and then opens the
 * file. When neither is available, checkNull finishes all activities and kills the process.
 * getSharePrefenseSize skips checkNull, so setUserid or another accessor must run before it.
 */
package com.daltaria.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.config.Global;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class SpacePreference {
    private SharedPreferences sharedPreferences;
    /**
     * Scratch map filled by getSharePrefenseSize; it holds the uidAndDate entry or nothing.
     */
    private Map<String, String> map = new HashMap<>();


    public void setUserid(Context ctx, String dUid) {
        // An empty id falls back to a fixed file name, so a file is still opened.
        if (StringUtils.isEmpty(dUid)) {
            dUid = "error_userinfo";
        }

        // With a null context, any file opened earlier stays in use.
        if (null != ctx) {
            sharedPreferences = ctx.getSharedPreferences(dUid, Context.MODE_PRIVATE);
        }
    }


    /**
     * 存储UID和时间的json
     *
     * @param uidAndTime
     */
    public void setUidAndDate(String uidAndTime) {
        checkNull();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("uidAndDate", uidAndTime);
        // commit writes to disk synchronously on the calling thread.
        editor.commit();
    }

    public int getSharePrefenseSize() {

        // Counts only the uidAndDate key: the result is 1 when it is stored and 0 otherwise, and
        // the loop logs its value once.
        Map<String, ?> all = sharedPreferences.getAll();
        map.clear();
        if (all.containsKey("uidAndDate")) {
            map.put("uidAndDate", (String) all.get("uidAndDate"));
        }
        for (int i = 0; i < map.size(); i++) {
            String s = map.get("uidAndDate");
            Logger.e("sss=====" + s);

        }

        return map == null ? 0 : map.size();

    }

    /**
     * 获取当前用户uid对应日期的json
     *
     * @return 日期json
     */
    public String getUidAndDate() {
        checkNull();
        // Returns an empty string when nothing has been stored.
        return sharedPreferences.getString("uidAndDate", "");
    }


    /**
     * 获取登录用户的账号
     */
    public String getLoginAccount() {
        checkNull();
        return sharedPreferences.getString("loginAccount", "");
    }

    private void checkNull() {
        if (sharedPreferences == null) {
            // Global.application is preferred; the top activity's application is used only when it
            // is null.
            if (Global.application == null) {
                Activity aty = AppManager.getInstance().getTopActivity();
                if (aty != null) {
                    // The application must implement BaseAppInterface, or this cast throws
                    // ClassCastException.
                    BaseAppInterface appInterface = (BaseAppInterface) aty.getApplication();
                    PublicPreference preference = appInterface.getPublicPreference();
                    setUserid(aty.getApplication(), preference.getUid());
                } else {
                    AppManager.getInstance().killAllActivity();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            } else {
                BaseAppInterface appInterface = (BaseAppInterface) Global.application;
                PublicPreference preference = appInterface.getPublicPreference();
                setUserid(Global.application, preference.getUid());
            }
        }
    }
}
