// Stand-in for Xiaomi MiPush's com.xiaomi.mipush.sdk.MiPushClient (a vendor jar, not on Maven
// Central). There is no Xiaomi push service here: registering does nothing and no token arrives.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void disablePush(Context context) {
    }

    public static void unregisterPush(Context context) {
    }

    public static void clearNotification(Context context) {
    }
}
