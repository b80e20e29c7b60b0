// Stand-in for the JPush push service side (no part of the SDK's API): what the service does when a
// push reaches the device. It broadcasts the push to the app as the SDK does, with the action, the
// app's package as category and package, and the push's extras, so the receiver the manifest
// declares for that action gets it. Runs and tests call it in place of a push server.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public final class JPushStandIn {

    private static int notificationId = 0;

    private JPushStandIn() {
    }

    /** A notification shown by the push service (ACTION_NOTIFICATION_RECEIVED). */
    public static int notify(Context context, String alert, String extra) {
        int id = ++notificationId;
        send(context, new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id)
                .putExtra(JPushInterface.EXTRA_ALERT, alert)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
        return id;
    }

    /** The user taps a notification (ACTION_NOTIFICATION_OPENED). */
    public static void open(Context context, int id, String alert, String extra) {
        send(context, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id)
                .putExtra(JPushInterface.EXTRA_ALERT, alert)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
    }

    /** A custom (silent) message (ACTION_MESSAGE_RECEIVED). */
    public static void message(Context context, String extra) {
        send(context, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
    }

    private static void send(Context context, Intent intent) {
        String pkg = context.getPackageName();
        intent.addCategory(pkg).setPackage(pkg);
        context.sendBroadcast(intent);
    }
}
