// Stand-in for the Bugly crash reporter bundled in the Tencent IM SDK 3.x (not served by Maven
// Central): the app/device info object (com.tencent.bugly.imsdk.crashreport.common.info.a) that the
// app's own proguard/x.java log cache reads. d is the app id (here the package name); C is the
// native logger, which is null because no native crash handler is loaded.
package com.tencent.bugly.imsdk.crashreport.common.info;

import android.content.Context;

public class a {

    /** Passes log lines to the native crash handler. */
    public interface NativeLog {
        boolean appendLogToNative(String level, String tag, String msg);
    }

    private static a instance;

    public String d;
    public NativeLog C;

    private a(Context context) {
        d = context.getPackageName();
    }

    /** Creates the info object on first use. */
    public static synchronized a a(Context context) {
        if (instance == null && context != null) {
            instance = new a(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The info object, or null before a(Context) has run. */
    public static synchronized a b() {
        return instance;
    }
}
