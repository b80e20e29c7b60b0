/*
 * Static helpers with no shared state: clipboard, keyboard and browser calls, document icons
 * chosen by file extension, notification alert defaults, and the current user type, taken from
 * stored preferences or from Global.loginType.
 */
package com.daltaria.commonlibrary.utils;

import android.app.Activity;
import android.app.Notification;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.daltaria.commonlibrary.R;
import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.config.Global;
import com.orhanobut.logger.Logger;

import java.util.Locale;

/**
 * Small helpers used across the screens.
 */
public class CommonTools {

    public static void copy(String content, Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // Replaces whatever is on the clipboard; the label "text" is only the clip's
            // description.
            manager.setPrimaryClip(ClipData.newPlainText("text", content));
        }
    }

    /**
     * The user type of the signed-in user: "1" parent, "4" student, "2" teacher.
     */
    public static String getCurrentUserType() {
        // The stored preference wins when the application implements BaseAppInterface and the
        // value is non-empty; otherwise loginType decides, with TEACHER giving "2", STUDENT "4"
        // and anything else "1".
        if (Global.application instanceof BaseAppInterface) {
            String userType = ((BaseAppInterface) Global.application).getUserPreference().getUserType();
            if (!StringUtils.isEmpty(userType)) {
                return userType;
            }
        }
        if (Global.loginType == Global.TEACHER) {
            return "2";
        }
        return Global.loginType == Global.STUDENT ? "4" : "1";
    }

    public static String getDeviceType() {
        return DeviceUtils.getDeviceType();
    }

    /**
     * The icon of a document by its extension (a url or a bare extension); 0 when it is no known
     * document type.
     */
    public static int getFileImgResource(String urlOrExtension) {
        if (StringUtils.isEmpty(urlOrExtension)) {
            return 0;
        }
        String ext = urlOrExtension.substring(urlOrExtension.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "doc":
            case "docx":
                return R.mipmap.common_file_word;
            case "xls":
            case "xlsx":
                return R.mipmap.common_file_excel;
            case "ppt":
            case "pptx":
                return R.mipmap.common_file_ppt;
            case "pdf":
                return R.mipmap.common_file_pdf;
            case "txt":
                return R.mipmap.common_file_txt;
            case "zip":
            case "rar":
                return R.mipmap.common_file_zip;
            default:
                return 0;
        }
    }

    /**
     * The icon for the download page of a file; unknown types get the plain file icon.
     */
    public static int getFileBigImgResource(String url) {
        int res = getFileImgResource(url);
        // 0 is the unknown-type result of getFileImgResource, swapped here for the generic file
        // icon.
        return res == 0 ? R.mipmap.common_file_other : res;
    }

    public static void hideInput(EditText editText) {
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Uses the view's window token; flag 0 hides the keyboard whether it was opened
            // explicitly or implicitly.
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showInput(EditText editText) {
        // A view that is not focusable refuses requestFocus, so the two flags are set first.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // SHOW_IMPLICIT asks for the keyboard as a hint rather than forcing it.
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void openUrlWithBrower(Activity activity, String url) {
        // Lets the system pick a handler for the url; startActivity throws
        // ActivityNotFoundException when no app can open it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    public static void outputError(Throwable throwable) {
        // Passes the throwable so the logger prints its stack trace under the message.
        Logger.e(throwable, "request failed");
    }

    /**
     * The new-message setting: "1" vibrates, "2" plays the sound, "3" both, anything else only
     * the light.
     */
    public static void setAlarmParams(Notification notification, String audio) {
        // Lights are always on and the other flags are ORed in, so "3" gives lights, sound and
        // vibration; the result replaces any defaults already set.
        int defaults = Notification.DEFAULT_LIGHTS;
        if ("1".equals(audio)) {
            defaults |= Notification.DEFAULT_VIBRATE;
        } else if ("2".equals(audio)) {
            defaults |= Notification.DEFAULT_SOUND;
        } else if ("3".equals(audio)) {
            defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        }
        notification.defaults = defaults;
    }

    public static void startActivity(Context context, Class<?> cls) {
        // A null bundle adds no extras.
        startActivity(context, cls, null);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
