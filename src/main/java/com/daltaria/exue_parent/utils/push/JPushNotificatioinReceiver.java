/*
 * Handles JPush broadcasts: it uploads the registration id, turns custom messages and arriving
 * notifications into in-app broadcasts, dialogs or forced re-login, and routes opened
 * notifications to a screen. Every payload path parses the EXTRA_EXTRA JSON into PushData, then
 * parses its data string a second time into PushDataContent, and branches on the string codes in
 * type or from. The preferences, DAO session and NotificationManager are fetched lazily on the
 * first onReceive and kept in fields that the helper methods read. Custom messages run
 * chooseSilence and then chooseJump on a thread pool, so any dialog is posted to the UI handler
 * before it is built.
 */
package com.daltaria.exue_parent.utils.push;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ThreadExecutorManager;
import com.daltaria.commonlibrary.utils.UIHandler;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.model.PushData;
import com.daltaria.exue_parent.model.PushDataContent;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.library.R;
import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.uilibrary.dialog.SingleDialog;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.ui.heavencourse.activity.AllCourseActivity;
import com.daltaria.xiaoxin.ui.msg.activity.SystemMsgActivity;
import com.daltaria.xiaoxin.ui.notice.activitiy.NoticeListActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.ELiveActivity;
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.service.MessageService;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JPushNotificatioinReceiver extends BroadcastReceiver {

    /**
     * Custom action string that onReceive checks before the notification-received branch; a
     * broadcast carrying it matches and nothing further runs.
     */
    public static final String SHOWOFFLINENOTIFICATION = "com.daltaria.xiaoxin.showofflinenotification";

    /**
     * Filled on the first onReceive and used by chooseJump to cancel a notification by id when a
     * type 46 password check passes.
     */
    private NotificationManager pushNotificatiomanager = null;
    /**
     * Gson instances are thread-safe, so openActivity on the main thread and both chooser methods
     * on the thread pool can share this one.
     */
    private Gson gson = new Gson();
    private PublicPreference publicPreference = null;
    private UserPreference userPreference = null;
    /**
     * Passed to ChildManager so chooseSilence can persist a class's blocked state for types 42 and
     * 44.
     */
    private DaoSession daoSession = null;

    /**
     * 用户id
     */
    private String userId = "";

    /**
     * Each action is compared in turn and only the first match runs. The whole body is wrapped in
     * a try, so a null extras bundle or a bad payload on the main thread only prints a stack
     * trace.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
        // Each dependency is resolved once per receiver instance from the application-level
        // component, which requires Global.application to be set before any push broadcast
        // arrives.
        if (publicPreference == null) {
            publicPreference = ((ApplicationComponent) ((BaseAppInterface) Global.application).getApplicationComponent()).publicpreference();
        }
        if (userPreference == null) {
            userPreference = ((ApplicationComponent) ((BaseAppInterface) Global.application).getApplicationComponent()).userpreference();
        }
        if (daoSession == null) {
            daoSession = ((ApplicationComponent) ((BaseAppInterface) Global.application).getApplicationComponent()).daosession();
        }
        if (pushNotificatiomanager == null) {
            pushNotificatiomanager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Re-read on every broadcast before any branch runs, so the class-block database updates
        // in chooseSilence are keyed to the user who is currently logged in.
        userId = publicPreference.getUid();
        try {
            Bundle bundle = intent.getExtras();
            // printBundle returns an empty string for a null bundle, so this log line still prints
            // before any branch dereferences the bundle.
            Logger.e("[JIGUANG] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Logger.e("[JIGUANG] 接收Registration Id : " + regId);
                //判断是否停止推送了,如果停止推送了,就不再上传id
                boolean pushStopped = JPushInterface.isPushStopped(context);
                if (!pushStopped) {
                    // The regId read above is only logged; this upload call is given no value
                    // taken from the intent.
                    PushTools.getInstance(context).uploadRegistrationIDAndSetTagsTogether(null);
                }

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                Logger.e("[JIGUANG] 接收到推送下来的自定义消息");

                // This work runs off the main thread because chooseSilence may write to the
                // database. The lambda has its own try because the outer try does not cover code
                // run later on the pool. Both methods parse the same payload independently, and
                // the silent handling always comes before the broadcast handling.
                ThreadExecutorManager.getInstance().runInThreadPool(() -> {
                    try {
                        chooseSilence(context, bundle);
                        chooseJump(context, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });

            } else if (SHOWOFFLINENOTIFICATION.equals(intent.getAction())) {
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                Logger.e("[JIGUANG] 接收到推送下来的通知");
                // Read only for logging here; chooseJump reads the same extra again when it needs
                // the id for cancel.
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Logger.e("[JIGUANG] 接收到推送下来的通知的ID: " + notifactionId);
                // Notifications go through chooseJump only. The silent types, such as forced
                // logout or child deletion, therefore react to custom messages and not to
                // notifications.
                ThreadExecutorManager.getInstance().runInThreadPool(() -> {
                    try {
                        chooseJump(context, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                // Android calls onReceive on the main thread, so openActivity starts activities
                // and builds its dialog there without posting.
                Logger.e("[JIGUANG] 用户点击打开了通知");
                //打开自定义的Activity

                openActivity(context, bundle);

            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                Logger.e("[JIGUANG] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // When the extra is absent the state defaults to false, so it is logged as
                // disconnected.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                Logger.e("[JIGUANG]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.e("[JIGUANG] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The branch is chosen by pushData.from first, using the codes 1 to 13. The type codes 49 and
     * 51 are consulted only when from matches none of these. Nothing happens when no activity is
     * tracked as top, or when the extra JSON parses to null.
     */
    private void openActivity(Context context, Bundle bundle) {

        PushData pushData = gson.fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), PushData.class);
        if (pushData != null) {

            PushDataContent pushDataContent = new Gson().fromJson(pushData.data, PushDataContent.class);
            PushDataContent.ContentBean contentBean = null;
            // If the data string parses to null, this field read throws and is caught, leaving
            // contentBean null. Only the from 1, 6 and 7 branches read it afterwards.
            try {
                contentBean = pushDataContent.content;
            } catch (Exception e) {
                e.printStackTrace();
            }
            Activity topActivity = AppManager.getInstance().getTopActivity();
            if (topActivity != null) {
                // For from 1, a payload for the currently selected child opens MainActivity with a
                // flag to switch to the growth tab. A payload for another child brings the app
                // forward and asks the user to switch child.
                if ("1".equals(pushData.from)) {
                    if (contentBean.studentId.equals(userPreference.getCurrentStudentId())) {
                        Intent intent = new Intent(topActivity, MainActivity.class);
                        intent.putExtra("action_MainActivity.switch_to_growth_position", true);
                        topActivity.startActivity(intent);
                    } else {

                        // This launcher-style intent is started from the receiver's context rather
                        // than an activity, which is why NEW_TASK is set. RESET_TASK_IF_NEEDED is
                        // combined with it to bring the existing task forward.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.setClass(context, topActivity.getClass());
                        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);


                        // The cancel button has no listener. Both arms of the confirm lambda do
                        // the same thing: they start MainActivity and send the
                        // switch_class_or_child local broadcast.
                        CommonDialog.getInstance().createDialog(topActivity,
                                topActivity.getString(R.string.common_kindly_reminder), "请切换孩子查看", topActivity.getString(com.daltaria.xiaoxin.R.string.cancel),
                                null, topActivity.getString(R.string.common_makesure),
                                (view) -> {
                                    if ("MainActivity".equals(topActivity.getClass().getSimpleName())) {
                                        CommonTools.startActivity(topActivity, MainActivity.class);
                                        LocalBroadcastManager.getInstance(topActivity).sendBroadcast(new Intent("com.daltaria.exue.switch_class_or_child"));
                                    } else {
                                        CommonTools.startActivity(topActivity, MainActivity.class);
                                        LocalBroadcastManager.getInstance(topActivity).sendBroadcast(new Intent("com.daltaria.exue.switch_class_or_child"));
                                    }
                                }).show();
                    }
                } else if ("2".equals(pushData.from)) {
                    // The from codes 2, 3, 4, 8 and 11 all lead to the system message screen.
                    CommonTools.startActivity(topActivity, SystemMsgActivity.class);
                } else if ("3".equals(pushData.from)) {
                    CommonTools.startActivity(topActivity, SystemMsgActivity.class);
                } else if ("4".equals(pushData.from)) {
                    CommonTools.startActivity(topActivity, SystemMsgActivity.class);
                } else if ("5".equals(pushData.from)) {
                    Intent intent = new Intent(topActivity, ELiveActivity.class);
                    topActivity.startActivity(intent);
                } else if ("6".equals(pushData.from)) {
                    // For from 6, a payload for the current school opens the course list. Any
                    // other school only brings the app forward, without the dialog that from 1
                    // shows.
                    if (contentBean.schoolId.equals(userPreference.getCurrentSchoolId())) {
                        Intent intent = new Intent(topActivity, AllCourseActivity.class);
                        topActivity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.setClass(context, topActivity.getClass());
                        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else if ("7".equals(pushData.from)) {
                    String activityId = contentBean.activityId;
                    // For from 7, the advert id, title, link, picture and activity id from the
                    // content are handed to the HTML screen.
                    OpenHtmlActivity.navToOpenHtmlYuanType(topActivity,
                            contentBean.advertId, "详情", contentBean.title, "", contentBean.link, contentBean.picUrl, contentBean.activityId, true, 6);
                } else if ("8".equals(pushData.from)) {
                    //新评论点赞处理跳信息系统
                    CommonTools.startActivity(topActivity, SystemMsgActivity.class);
                } else if ("9".equals(pushData.from)) {
                    CommonTools.startActivity(topActivity, NoticeListActivity.class);
                } else if ("10".equals(pushData.from)) {
                } else if ("11".equals(pushData.from)) {
                    CommonTools.startActivity(topActivity, SystemMsgActivity.class);
                } else if ("12".equals(pushData.from)) {
                } else if ("13".equals(pushData.from)) {
                } else if ("49".equals(pushData.type)) {
                    // This is reached only when from is not one of the codes 1 to 13. The codes
                    // 10, 12 and 13 match an empty branch above, so a type of 49 with those from
                    // values does nothing.
                    CommonTools.startActivity(topActivity, SystemMsgActivity.class);
                } else if ("51".equals(pushData.type)) {
                }
            }

        }
    }

    /**
     * Branches on pushData.type. Most codes send a local broadcast with no extras so that
     * in-process listeners can react; codes 28, 14 and 46 do more than that.
     */
    private void chooseJump(Context context, Bundle bundle) {
        // Custom messages carry no notification id, so getInt yields 0 here and a type 46 cancel
        // would target id 0.
        int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
        PushData pushData = gson.fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), PushData.class);
        if (pushData != null) {
            PushDataContent pushDataContent = gson.fromJson(pushData.data, PushDataContent.class);
            // There is no null guard: a null PushDataContent throws here, and the lambda that
            // called this method catches it.
            PushDataContent.ContentBean contentBean = pushDataContent.content;
            String alert = bundle.getString(JPushInterface.EXTRA_ALERT);
            if ("4".equals(pushData.type)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("recipes_action"));
            } else if ("25".equals(pushData.type)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("shopsend_action"));
            } else if ("26".equals(pushData.type)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("shopred_action"));

            } else if ("9".equals(pushData.type)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("arrangenewhomework_action"));
            } else if ("10".equals(pushData.type)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("correctnewhomework_action"));
            } else if ("11".equals(pushData.type)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("completehomework_action"));
            } else if ("30".equals(pushData.type)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("studyday_action"));
            } else if ("31".equals(pushData.type)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("studyweek_action"));
            } else if ("32".equals(pushData.type)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("studymonth_action"));
            } else if ("28".equals(pushData.type)) {
                // Types 28 and 14 use the global context.sendBroadcast instead of
                // LocalBroadcastManager, so their receivers must be registered through a Context
                // to get the video number.
                Intent intent = new Intent("push_devicedeleted");
                intent.putExtra("push_videonumber", contentBean.videoNumber);
                context.sendBroadcast(intent);
            } else if ("14".equals(pushData.type)) {
                Intent intent = new Intent("HeavenCourseActivity.push_deviceddeleted");
                intent.putExtra("HeavenCourseActivity.videonumber", contentBean.videoNumber);
                context.sendBroadcast(intent);
            } else if ("23".equals(pushData.type)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("schoolnotice_action"));
            } else if ("12".equals(pushData.type)) {
            } else if ("35".equals(pushData.type)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("clazznotice_action"));
            } else if ("17".equals(pushData.type)) {
            } else if ("46".equals(pushData.type)) {
                // A forced re-login is triggered only when a password is stored and the payload's
                // password differs from it. An empty stored password, or a matching one, just
                // removes the notification.
                String password = userPreference.getPassword();
                if (!StringUtils.isEmpty(password) && !password.equals(contentBean.password)) {
                    MessageService.toLogin(context, pushDataContent.PopupContent, "type_offline", publicPreference, userPreference);
                } else {
                    pushNotificatiomanager.cancel(notifactionId);
                }
            } else if ("49".equals(pushData.type)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("send_card_coupons_action"));

            } else if ("51".equals(pushData.type)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("space_banner_online_from_action"));
            }
        }
    }

    /**
     * 在后台静默处理
     *
     * @param context
     * @param bundle
     */
    private void chooseSilence(Context context, Bundle bundle) {

        // Handles codes that need no visible notification, such as refreshing data, forcing
        // re-login or removing a child. It runs on the thread pool, before chooseJump.
        PushData pushData = gson.fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), PushData.class);
        if (pushData != null) {
            PushDataContent pushDataContent = gson.fromJson(pushData.data, PushDataContent.class);
            PushDataContent.ContentBean contentBean = pushDataContent.content;
            String alert = bundle.getString(JPushInterface.EXTRA_ALERT);
            if ("13".equals(pushData.type)) {
                // For type 13 the course id comes from the inner content, and the broadcast
                // carries it so listeners can match the finished course.
                Intent intentFinish = new Intent("HeavenCourseActivity.push_play_finish");
                intentFinish.putExtra("courseId", contentBean.courseId);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intentFinish);
            } else if ("33".equals(pushData.type)) {
                // Types 33, 34 and 43 are posted to the UI handler to be sent 1000 ms later,
                // rather than sent immediately from the pool thread.
                UIHandler.getInstance().postDelayed(() -> {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("studentdel_action"));
                }, 1000L);
            } else if ("34".equals(pushData.type) || "43".equals(pushData.type)) {
                UIHandler.getInstance().postDelayed(() -> {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("studentadd_action"));
                }, 1000L);
            } else if ("42".equals(pushData.type)) {
                // The database is written before the broadcast, so listeners that re-read the
                // class's state see the new value. The flag is the string "true" for 42 and
                // "false" for 44, and it is repeated in extra_type.
                ChildManager.updateClassBlockedState(daoSession, contentBean.classId, userId, "true");
                Intent intent = new Intent("disable_enable_groupchat_action");
                intent.putExtra("extra_type", "true");
                intent.putExtra("identify", contentBean.classId);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else if ("44".equals(pushData.type)) {
                ChildManager.updateClassBlockedState(daoSession, contentBean.classId, userId, "false");
                Intent intent = new Intent("disable_enable_groupchat_action");
                intent.putExtra("extra_type", "false");
                intent.putExtra("identify", contentBean.classId);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else if ("45".equals(pushData.type)) {

                // The student id for types 45 and 50 is read from the top-level PushData, not from
                // the inner content. A null value there would throw, and the thread-pool lambda
                // catches it.
                if (pushData.studentId.equals(userPreference.getCurrentStudentId())) {
                    Activity topActivity = AppManager.getInstance().getTopActivity();
                    if (topActivity != null) {
                        //弹框提示
                        UIHandler.getInstance().post(() -> {
                            showStudentDeleteDialog(topActivity, pushDataContent.PopupContent, pushData.studentId);
                        });
                    }
                } else {
                    Intent intent = new Intent("delete_child_from_action");
                    intent.putExtra("extra_delete_studentid", pushData.studentId);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            } else if ("39".equals(pushData.type)) {
                // Types 39 and 41 both force re-login with the modify-phone type, while type 40
                // uses the offline type. Each passes the popup text from the payload.
                MessageService.toLogin(context, pushDataContent.PopupContent, "type_modify_phone", publicPreference, userPreference);
            } else if ("40".equals(pushData.type)) {
                MessageService.toLogin(context, pushDataContent.PopupContent, "type_offline", publicPreference, userPreference);
            } else if ("41".equals(pushData.type)) {
                MessageService.toLogin(context, pushDataContent.PopupContent, "type_modify_phone", publicPreference, userPreference);
            } else if ("50".equals(pushData.type)) {
                // Type 50 does nothing at all without a top activity, even for a child who is not
                // selected. For the current child, confirming the dialog clears the stack through
                // iteratorActivity. For any other child, the dialog is informational and the
                // delete broadcast is sent immediately.
                Activity topActivity = AppManager.getInstance().getTopActivity();
                if (topActivity != null) {

                    if (pushData.studentId.equals(userPreference.getCurrentStudentId())) {
                        showStudentUnbindDialog(topActivity, pushDataContent.PopupContent, (view) -> {
                            iteratorActivity(pushData.studentId);
                        });
                    } else {
                        showStudentUnbindDialog(topActivity, pushDataContent.PopupContent, null);
                        Intent intent = new Intent("delete_child_from_action");
                        intent.putExtra("extra_delete_studentid", pushData.studentId);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                    }
                }
            } else if ("52".equals(pushData.type)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("space_banner_offline_from_action"));
            }
        }
    }

    /**
     * Single-button dialog whose confirm listener may be null. It posts to the UI handler itself,
     * so it can be called directly from the pool thread.
     */
    private void showStudentUnbindDialog(Activity topActivity, String PopupContent, View.OnClickListener listener) {

        UIHandler.getInstance().post(() -> {
            SingleDialog.getInstance().createDialog(topActivity, topActivity.getString(R.string.common_kindly_reminder), PopupContent, topActivity.getString(R.string.common_makesure), (listener)).show();
        });
    }

    /**
     * The title argument is shown as the dialog message, under the fixed reminder title. This
     * method builds the dialog on the calling thread, so callers must already be on the main
     * thread.
     */
    private void showStudentDeleteDialog(Activity topActivity, String title, String studentId) {
        CommonDialog.getInstance().createDialog(topActivity,
                topActivity.getString(R.string.common_kindly_reminder), title, topActivity.getString(com.daltaria.xiaoxin.R.string.cancel),
                null, topActivity.getString(R.string.common_makesure),
                (view) -> {
                    iteratorActivity(studentId);

                }).show();
    }

    /**
     * Walks the tracked activity stack. Each activity whose simple class name is MainActivity is
     * switched back via changToMyself and told which student was removed. Every other activity is
     * finished, leaving only MainActivity instances.
     */
    private void iteratorActivity(String studentId) {
        for (Activity activity : AppManager.getInstance().getmActivityStack()) {

            if ("MainActivity".equals(activity.getClass().getSimpleName())) {
                ((MainActivity) activity).changToMyself();
                //通知切换孩子
                Intent intent = new Intent("delete_child_from_action");
                intent.putExtra("extra_delete_studentid", studentId);
                // The delete broadcast is sent once per MainActivity instance found in the stack.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            } else {
                activity.finish();
            }
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds a debug string with one line per extra. The notification id is read as an int and
        // the connection flag as a boolean. The JSON extra is expanded into one line per top-level
        // key; for example, a payload with keys type and data gives two lines, ending in [type -
        // 4] and [data - …].
        StringBuilder sb = new StringBuilder();
        if (bundle == null) {
            return "";
        }
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty JSON extra is logged and skipped, so it adds no line to the output.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Logger.e("This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // If the JSON is malformed, only the error is logged; lines already appended
                    // for earlier keys are kept.
                    Logger.e("Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
