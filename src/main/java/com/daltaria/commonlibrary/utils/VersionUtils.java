/*
 * Reads the installed app's version name, compares dotted version strings as numbers, and
 * downloads an APK that it then hands to the installer. getVersionName and compareVersion are
 * meant to be used together to decide whether a server version is newer than the one installed.
 * download streams the URL to a local file on a pool thread and posts only the install step to the
 * main thread. A lookup failure or a missing application gives an empty string rather than an
 * exception.
 */
package com.daltaria.commonlibrary.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.daltaria.commonlibrary.config.Global;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's version and its update.
 */
public class VersionUtils {

    /**
     * Returns "" when Global.application is not set yet or the package lookup fails.
     * compareVersion reads "" as a single part worth 0, so a missing name compares like "0".
     */
    public static String getVersionName() {
        if (Global.application == null) {
            return "";
        }
        try {
            PackageInfo info = Global.application.getPackageManager().getPackageInfo(Global.application.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dotted versions part by part as numbers: -1 when the first is older, 1 when newer,
     * 0 when equal ("1.2" equals "1.2.0").
     */
    public static int compareVersion(String version1, String version2) {
        // A null or blank version splits into one empty part, which number turns into 0, so
        // comparing null with "0.0" gives 0.
        String[] parts1 = (version1 == null ? "" : version1.trim()).split("\\.");
        String[] parts2 = (version2 == null ? "" : version2.trim()).split("\\.");
        // Parts missing at the end count as 0. "1.2" against "1.2.0" reaches i=2 with a=0 and b=0,
        // so it returns 0. "1.10" against "1.9" compares 10 with 9, so it returns 1.
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            long a = i < parts1.length ? number(parts1[i]) : 0;
            long b = i < parts2.length ? number(parts2[i]) : 0;
            if (a < b) {
                return -1;
            }
            if (a > b) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Every non-digit is dropped before parsing, so "3-beta" reads as 3, "1a2" as 12 and "rc" as
     * 0. A digit run too long for a long also gives 0.
     */
    private static long number(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Downloads the new APK in the background and hands it to the installer.
     */
    public static void download(String appName, String url) {
        // An empty url ends here with a toast, before any work goes to the pool.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showToast("下载链接暂时不存在");
            return;
        }
        ToastUtils.showToast(appName + "正在下载中，请稍等...");
        ThreadExecutorManager.getInstance().runInThreadPool(() -> {
            // The local path is derived from the URL, and FileOutputStream truncates any file
            // already at that path.
            File apk = new File(FileUtils.getLocalPathByUrl("apk", url));
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-success status or a missing body is turned into an IOException, so it
                // takes the same catch path as a broken stream.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                // The install is posted only after the inner try has closed both streams, so the
                // installer sees the complete file.
                UIHandler.getInstance().post(() -> FileUtils.installApk(Global.application, apk));
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showToast("下载失败");
            }
        });
    }
}
