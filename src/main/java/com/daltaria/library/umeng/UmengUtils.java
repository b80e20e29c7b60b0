/*
 * Asks the package manager whether the QQ, WeChat or Weibo app is installed. When it is not, it
 * shows a short toast asking the user to install it.
 */
package com.daltaria.library.umeng;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * 第三方客户端是否已安装（登录、绑定前检查），未安装时提示
 */
public class UmengUtils {

    public static boolean isQQINstall(Activity activity) {
        return isInstall(activity, "com.tencent.mobileqq", "请先安装QQ客户端");
    }

    public static boolean isWechatINstall(Activity activity) {
        return isInstall(activity, "com.tencent.mm", "请先安装微信客户端");
    }

    public static boolean isSinINstall(Activity activity) {
        return isInstall(activity, "com.sina.weibo", "请先安装微博客户端");
    }

    private static boolean isInstall(Activity activity, String packageName, String hint) {
        try {
            // Only the lookup's success matters. NameNotFoundException is the not-installed case,
            // and the toast makes the returned false visible to the user.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(activity, hint, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
