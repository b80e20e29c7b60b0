/*
 * Registers this app's push alias and tags with JPush and uploads the device's registration id to
 * the app's own server. The alias and tags are built from the logged-in user's schools, classes
 * and region. setAliasAndTags and clearAliasAndTags start asynchronous JPush operations, each
 * tagged with a fixed sequence number. onAliasOperatorResult and onTagOperatorResult, which must
 * be fed the JPush callback messages, match on that number to chain the next step, retry or
 * notify. The one shared instance keeps the tag-group stack, retry counters and the pending
 * listener between those calls, so only one setup or clear flow should run at a time.
 */
package com.daltaria.exue_parent.utils.push;

import android.app.Notification;
import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.utils.Md5;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.UIHandler;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.daltaria.xiaoxin.R;
import com.orhanobut.logger.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Stack;

/**
 * 推送工具类
 */
public class PushTools {

    /**
     * Always the application context, so the singleton never holds on to an Activity;
     * setAliasAndTags casts it to BaseAppInterface, so the Application must implement that type.
     */
    private Context mContext;
    private volatile static PushTools instance = null;
    private boolean hasSetQianMing = false;
    /**
     * Listener for the flow in progress. The alias, tag and clear paths set it and usually null it
     * once notified, so each flow calls it at most once.
     */
    private OnTagsAliasSetupStatusListener successListener = null;
    /**
     * Notified with setSuccess once the last tag group is stored and with setFailure when the
     * registration-id upload gives up; it is cleared only after success.
     */
    GetStateStatusListener getStateStatusListener = null;

    private ArrayMap<String, String> header = new ArrayMap<>();
    /**
     * Counts failed uploads in uploadRegistrationId; reaching 3 stops the retries.
     */
    int uploadRegistrationIDRetryCount = 0;
    /**
     * Tag groups waiting to be sent, each just over 100 tags at most; the top group is the one in
     * flight, and handleMultiTags pops it on success.
     */
    private Stack<Set<String>> tagsStack = new Stack<>();
    /**
     * Blocks a second uploadRegistrationIDAndSetTagsTogether while one is running; reset by
     * initPush, stopPush and the end of the upload.
     */
    boolean isSetTags = false;
    private Gson gson = new Gson();
    /**
     * Retry counters for JPush error 6002, one for alias calls and one for tag calls; each resets
     * to 0 on success or when it gives up.
     */
    private int setAliasCount = 0;
    private int setTagsCount = 0;
    /**
     * Become true only on a JPush success callback and are reset by setAliasAndTags, so callers
     * can poll whether the current setup has finished.
     */
    boolean hasAliasCreate = false;
    boolean hasTagCreate = false;

    /**
     * Set only by deleteThenAddTags. A non-null value tells the delete-success callback to add
     * these tags, and it tells a sequence-678 success that it ended that add, not a stack group.
     */
    private Set<String> addTags = null;

    private PushTools(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking on the volatile field creates a single instance; only the context
     * passed on the first call is used.
     */
    public static PushTools getInstance(Context context) {
        if (instance == null) {
            synchronized (PushTools.class) {
                if (instance == null) {
                    instance = new PushTools(context);
                }
            }
        }
        return instance;
    }

    public boolean isHasTagCreate() {
        return hasTagCreate;
    }

    public boolean isHasAliasCreate() {
        return hasAliasCreate;
    }

    public void setGetStateStatusListener(GetStateStatusListener successListener) {
        this.getStateStatusListener = successListener;
    }

    /**
     * Sequence 678 routes the result to the add-tags branch of onTagOperatorResult.
     */
    public void addTags(Set<String> tags) {
        JPushInterface.addTags(mContext, 678, tags);
    }

    /**
     * Only the delete starts here; when sequence 567 succeeds, onTagOperatorResult adds the stored
     * tags under sequence 678.
     */
    public void deleteThenAddTags(Set<String> deleteTags, Set<String> addTags) {
        this.addTags = addTags;
        JPushInterface.deleteTags(mContext, 567, deleteTags);
    }

    /**
     * Runs after a tag group succeeds. It drops that group and, if others remain, sends the next
     * one with addTags, so the groups go up one by one. When the stack is empty, both listeners
     * are told once and then cleared.
     */
    private void handleMultiTags() {
        tagsStack.pop();
        if (tagsStack.empty()) {
            isSetTags = true;
            hasTagCreate = true;

            if (successListener != null) {
                successListener.onSuccess();
                successListener = null;
            }
            if (getStateStatusListener != null) {
                getStateStatusListener.setSuccess();
                getStateStatusListener = null;
            }
        } else {
            addTags(tagsStack.peek());
        }
    }

    /**
     * Handles alias results. Sequence 345 is the delete started by clearAliasAndTags, and any
     * other sequence counts as setAlias. A successful delete goes on to cleanTags (456), whose
     * result reaches onTagOperatorResult and ends the clear flow.
     */
    public void onAliasOperatorResult(JPushMessage jPushMessage) {
        Logger.e("[JIGUANG] " + jPushMessage);
        if (jPushMessage.getErrorCode() == 0) {
            setAliasCount = 0;
            if (jPushMessage.getSequence() == 345) {
                Logger.e("[JIGUANG] delete alias success");
                JPushInterface.cleanTags(mContext, 456);
            } else {
                Logger.e("[JIGUANG] setAlias success");
                hasAliasCreate = true;
            }
        } else if (jPushMessage.getErrorCode() == 6002) {

            if (setAliasCount == 3) {

                // On giving up, a delete still goes on to clear the tags, so the clear flow can
                // reach its listener; a failed setAlias just stops.
                setAliasCount = 0;

                if (jPushMessage.getSequence() == 345) {
                    Logger.e("[JIGUANG] delete failure");
                    JPushInterface.cleanTags(mContext, 456);
                }

            } else {
                setAliasCount++;
                UIHandler.getInstance().postDelayed(() -> {
                    if (jPushMessage.getSequence() == 345) {

                        JPushInterface.deleteAlias(mContext, 345);
                    } else if (jPushMessage.getSequence() == 123) {
                        JPushInterface.setAlias(mContext, 123, jPushMessage.getAlias());
                    }
                }, 5000L);
            }
        } else {
            // Any other error ends retries; a failed delete still clears tags so clearAliasAndTags
            // can finish.
            if (jPushMessage.getSequence() == 345) {
                JPushInterface.cleanTags(mContext, 456);
            }

            setAliasCount = 0;
            Logger.e((jPushMessage.getSequence() == 345 ? "清除" : "设置") + "别名失败，请联系客服, 错误码：" + jPushMessage.getErrorCode());
        }
    }

    /**
     * Handles tag results by sequence: 234 is the first setTags group, 456 a cleanTags, 567 the
     * delete of deleteThenAddTags, and 678 an addTags from either deleteThenAddTags or the group
     * stack.
     */
    public void onTagOperatorResult(JPushMessage jPushMessage) {
        Logger.e("[JIGUANG] " + jPushMessage);
        if (jPushMessage != null) {

            if (jPushMessage.getErrorCode() == 0) {
                setTagsCount = 0;

                // A successful clean ends clearAliasAndTags by calling its listener.
                if (jPushMessage.getSequence() == 456) {
                    if (successListener != null) {
                        successListener.onSuccess();
                        successListener = null;
                    }
                } else if (jPushMessage.getSequence() == 567) {

                    if (addTags != null) {
                        JPushInterface.addTags(mContext, 678, addTags);
                    }
                } else if (jPushMessage.getSequence() == 678) {

                    // A non-null addTags means this add came from deleteThenAddTags, so clearing
                    // it ends that flow without touching the stack.
                    if (addTags != null) {
                        addTags.clear();
                        addTags = null;
                    } else if (!tagsStack.empty()) {
                        handleMultiTags();
                    }
                } else if (jPushMessage.getSequence() == 234) {
                    if (!tagsStack.empty()) {
                        handleMultiTags();
                    }
                }
            } else if (jPushMessage.getErrorCode() == 6002) {

                // Same retry rule as aliases: up to three retries 5 seconds apart, each resending
                // the same tags taken from the message.
                if (setTagsCount == 3) {

                    // When cleanTags finally fails, the clear flow still reports success, so
                    // logout-style callers are not left waiting.
                    if (jPushMessage.getSequence() == 456) {
                        if (successListener != null) {
                            successListener.onSuccess();
                        }
                    }
                    notifyTagsSetupFailure(jPushMessage.getSequence());

                    setTagsCount = 0;
                } else {
                    setTagsCount++;

                    UIHandler.getInstance().postDelayed(() -> {

                        if (jPushMessage.getSequence() == 234) {
                            JPushInterface.setTags(mContext, 234, jPushMessage.getTags());

                        } else if (jPushMessage.getSequence() == 456) {
                            JPushInterface.cleanTags(mContext, 456);

                        } else if (jPushMessage.getSequence() == 567) {
                            JPushInterface.deleteTags(mContext, 567, jPushMessage.getTags());
                        } else if (jPushMessage.getSequence() == 678) {
                            JPushInterface.addTags(mContext, 678, jPushMessage.getTags());
                        }
                    }, 5000L);
                }


            } else {

                // Other errors never retry; a failed clean still reports success, and a stacked
                // tag failure is reported through notifyTagsSetupFailure.
                if (jPushMessage.getSequence() == 456) {
                    if (successListener != null) {
                        successListener.onSuccess();
                    }
                }
                notifyTagsSetupFailure(jPushMessage.getSequence());

                setTagsCount = 0;
                Logger.e(String.format(Locale.getDefault(), "设置节点失败，请联系客服, 操作码：%d，错误码：%d", jPushMessage.getSequence(), jPushMessage.getErrorCode()));
            }
        }
    }

    /**
     * Reports failure only for a stack group (234, or 678 with no deleteThenAddTags add pending)
     * while a listener is waiting. The listener is cleared before it is called, so a callback that
     * starts a new flow can install its own listener.
     */
    private void notifyTagsSetupFailure(int sequence) {
        if ((sequence == 234 || (sequence == 678 && addTags == null)) && !tagsStack.empty()
                && successListener != null) {
            OnTagsAliasSetupStatusListener listener = successListener;
            successListener = null;
            listener.onFailure();
        }
    }

    public String getRegistrationId() {
        return JPushInterface.getRegistrationID(mContext);
    }

    /**
     * Runs only when no such flow is active and JPush already has a registration id. The wrapping
     * listener treats a tag failure as success, so the registration id is uploaded in both cases.
     */
    public void uploadRegistrationIDAndSetTagsTogether(OnTagsAliasSetupStatusListener successListener) {
        if (!isSetTags && !StringUtils.isEmpty(getRegistrationId())) {
            isSetTags = true;

            setAliasAndTags(new OnTagsAliasSetupStatusListener() {
                @Override
                public void onSuccess() {
                    uploadRegistrationId(successListener);
                }

                @Override
                public void onFailure() {
                    onSuccess();
                }
            });
        }
    }

    /**
     * 设置别名和tags
     */
    public void setAliasAndTags(OnTagsAliasSetupStatusListener successListener) {

        // Reset first so isHasAliasCreate and isHasTagCreate report only this run.
        hasAliasCreate = false;
        hasTagCreate = false;

        Logger.e("[JIGUANG] registrationID = " + getRegistrationId());

        ApplicationComponent applicationComponent = (ApplicationComponent) ((BaseAppInterface) mContext).getApplicationComponent();
        PublicPreference publicpreference = applicationComponent.publicpreference();
        UserPreference userPreference = applicationComponent.userpreference();
        DaoSession daoSession = applicationComponent.daosession();

        Set<String> strings = new HashSet<>(100);

        String uid = publicpreference.getUid();

        // Login type 1 takes schools and classes from Child records with more topic suffixes;
        // other login types take them from Clazz records. Each id is MD5-hashed before its suffix
        // is added.
        if (1 == Global.loginType) {

            List<Child> schoolList = ChildManager.getUserAllSchoolByUid(daoSession, uid);

            for (int i = 0; i < schoolList.size(); i++) {
                String schoolId = schoolList.get(i).schoolId;
                if (!StringUtils.isEmpty(schoolId)) {

                    schoolId = Md5.MD5(schoolId);
                    strings.add(schoolId + "_s_4");
                    strings.add(schoolId + "_s_28");
                    strings.add(schoolId + "_s_14");
                    strings.add(schoolId + "_s_12");
                    strings.add(schoolId + "_s_13");
                    strings.add(schoolId + "_s_23");
                }
                // 每组tags超过上限时入栈，另起一组
                if (strings.size() > 100) {
                    tagsStack.push(strings);
                    strings = new HashSet<>(100);
                }
            }

            schoolList = ChildManager.getUserAllClass(daoSession, uid);

            for (int i = 0; i < schoolList.size(); i++) {
                String classId = schoolList.get(i).classId;
                if (!StringUtils.isEmpty(classId)) {
                    classId = Md5.MD5(classId);
                    strings.add(classId + "_c_28");
                    strings.add(classId + "_c_35");
                    strings.add(classId + "_c_9");
                    strings.add(classId + "_c_42");
                    strings.add(classId + "_c_44");
                }
                if (strings.size() > 100) {
                    tagsStack.push(strings);
                    strings = new HashSet<>(100);
                }
            }

        } else {

            List<Clazz> schoolList = ClazzManager.getAllSchoolId(daoSession, uid);

            for (int i = 0; i < schoolList.size(); i++) {
                String schoolId = schoolList.get(i).schoolId;
                if (!StringUtils.isEmpty(schoolId)) {

                    schoolId = Md5.MD5(schoolId);
                    strings.add(schoolId + "_s_14");
                    strings.add(schoolId + "_s_12");
                    strings.add(schoolId + "_s_13");
                }
                if (strings.size() > 100) {
                    tagsStack.push(strings);
                    strings = new HashSet<>(100);
                }
            }

            List<Clazz> clazzList = ClazzManager.getUserAllClass(daoSession, uid);

            for (int i = 0; i < clazzList.size(); i++) {
                String classId = clazzList.get(i).classId;
                if (!StringUtils.isEmpty(classId)) {
                    classId = Md5.MD5(classId);
                    strings.add(classId + "_c_9");
                }
                if (strings.size() > 100) {
                    tagsStack.push(strings);
                    strings = new HashSet<>(100);
                }
            }

        }

        // Region tags and "all_1" always go into the last set, so at least one group is pushed
        // even with no schools or classes.
        String provinceId = userPreference.getProvinceId();
        if (!StringUtils.isEmpty(provinceId)) {
            strings.add(Md5.MD5(provinceId) + "_P_1");
        }
        String cityId = userPreference.getCityId();
        if (!StringUtils.isEmpty(cityId)) {
            strings.add(Md5.MD5(cityId) + "_C_1");
        }
        String areaId = userPreference.getAreaId();
        if (!StringUtils.isEmpty(areaId)) {
            strings.add(Md5.MD5(areaId) + "_A_1");
        }

        strings.add("all_1");

        // The last set pushed is on top of the stack, so it is the first one sent with setTags,
        // which replaces the device's tags. Older sets follow through addTags in handleMultiTags,
        // so none is overwritten.
        tagsStack.push(strings);

        this.successListener = successListener;

        try {
            // Both calls return at once; results arrive later through onAliasOperatorResult (123)
            // and onTagOperatorResult (234).
            JPushInterface.setAlias(mContext, 123, userPreference.getExueNo());
            JPushInterface.setTags(mContext, 234, tagsStack.peek());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts deleteAlias (345); the chain then runs through cleanTags (456) to the listener. With
     * no registration id, onFailure is called at once, so the listener must not be null.
     */
    public void clearAliasAndTags(OnTagsAliasSetupStatusListener successListener) {

        String registrationID = getRegistrationId();

        Logger.e("[JIGUANG] registrationID = " + registrationID);

        if (!StringUtils.isEmpty(registrationID)) {
            this.successListener = successListener;

            JPushInterface.deleteAlias(mContext, 345);
        } else {
            successListener.onFailure();
        }
    }

    /**
     * 初始化Push
     */
    public void initPush() {
        // Starts or resumes JPush and resets the tag flow state, so a later
        // uploadRegistrationIDAndSetTagsTogether can run again.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(mContext);
        JPushInterface.resumePush(mContext);

        isSetTags = false;

        tagsStack.clear();

        uploadRegistrationIDRetryCount = 0;
    }

    /**
     * Registers the style under builder id 1. Tapping clears the notification, and sound and
     * vibration follow the user's stored audio setting.
     */
    public static void setNotificationStyle(Context mContext) {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(mContext);
        builder.statusBarDrawable = R.mipmap.main_icon;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS; //设置为点击后自动消失
        UserPreference userpreference = ((ApplicationComponent) ((BaseAppInterface) Global.application).getApplicationComponent()).userpreference();
        builder.notificationDefaults = setAlarmParams(userpreference.getAudio());
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    /**
     * Lights are always on. For example, "1" adds vibration, "2" adds sound, "3" adds both, and
     * any other number adds nothing. A non-numeric value makes parseInt throw
     * NumberFormatException.
     */
    private static int setAlarmParams(String audio) {
        int notificationDefaults = Notification.DEFAULT_LIGHTS;
        if (!TextUtils.isEmpty(audio)) {
            int a = Integer.parseInt(audio);
            switch (a) {
                case 1:
                    notificationDefaults |= Notification.DEFAULT_VIBRATE;
                    break;
                case 2:
                    notificationDefaults |= Notification.DEFAULT_SOUND;
                    break;
                case 3:
                    notificationDefaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                    break;
            }
        }
        return notificationDefaults;
    }

    /**
     * Clears notifications, stops the service and resets the same state as initPush.
     */
    public void stopPush() {
        JPushInterface.clearAllNotifications(mContext);
        JPushInterface.stopPush(mContext);
        JPushInterface.onKillProcess(mContext);

        tagsStack.clear();

        isSetTags = false;
        uploadRegistrationIDRetryCount = 0;
    }

    /**
     * Does nothing without a network or a registration id; in that case the listener is never
     * called.
     */
    public void uploadRegistrationId(OnTagsAliasSetupStatusListener successListener) {

        String registrationID = JPushInterface.getRegistrationID(mContext);

        if (NetworkUtils.isNetworkAvailable(mContext) && !StringUtils.isEmpty(registrationID)) {

            PublicPreference publicPreference = ((ApplicationComponent) ((BaseAppInterface) Global.application).getApplicationComponent()).publicpreference();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("registrationId", registrationID);

            ParentApiService.Push.uploadRegistrationId(publicPreference.getToken(), jsonObject.toString())
                    .subscribe(new NetworkSubscriber<String>() {

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        protected void onSuccess(String s) {
                            uploadRegistrationIDRetryCount = 0;
                            isSetTags = false;
                            if (successListener != null) {
                                successListener.onSuccess();
                            }
                        }

                        @Override
                        protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                            Logger.e("[JIGUANG] uploadRegistrationId failure");
                            // Three failures in a row give up: the first two retry after 5
                            // seconds, and the third resets the count and the isSetTags guard,
                            // then reports failure.
                            uploadRegistrationIDRetryCount++;

                            if (uploadRegistrationIDRetryCount == 3) {
                                uploadRegistrationIDRetryCount = 0;
                                isSetTags = false;
                                if (successListener != null) {
                                    successListener.onFailure();
                                }

                                if (getStateStatusListener != null) {
                                    getStateStatusListener.setFailure();
                                }
                            } else {
                                // 延迟5秒再次请求
                                UIHandler.getInstance().postDelayed(() -> uploadRegistrationId(successListener), 5000L);
                            }

                            // Every HTTP error is reported as handled here, since retry and
                            // failure reporting happen in this method.
                            return true;
                        }
                    });
        }
    }

    /**
     * 更新registrationId为空
     */
    public void updateRegistrationIdToNull() {
        // Sends an empty registrationId so the server no longer links this device; the result is
        // ignored and no retry is made.
        if (NetworkUtils.isNetworkAvailable(mContext)) {

            PublicPreference publicPreference = ((ApplicationComponent) ((BaseAppInterface) Global.application).getApplicationComponent()).publicpreference();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("registrationId", "");

            ParentApiService.Push.uploadRegistrationId(publicPreference.getToken(), jsonObject.toString())
                    .subscribe(new NetworkSubscriber<String>() {

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        protected void onSuccess(String s) {

                        }

                        @Override
                        protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                            return true;
                        }
                    });
        }
    }

    /**
     * Appends string to a comma-separated list unless host already contains it. For example, ("",
     * "a") gives "a" and ("a", "b") gives "a,b".
     */
    private String addString(String host, String string) {
        if (TextUtils.isEmpty(host)) {
            host = string;
        } else if (!host.contains(string)) {
            host = host + "," + string;
        }
        return host;
    }

    public interface OnOperationCompleteListener {
        void OnFinish(Throwable e);
    }

    public interface OnOfflineMessageFinishListener {
        void doNext();
    }

    /**
     * Callback for the alias/tag and upload flows; each flow calls it at most once.
     */
    public interface OnTagsAliasSetupStatusListener {
        void onSuccess();

        void onFailure();
    }

    public interface GetStateStatusListener {
        void setSuccess();

        void setFailure();
    }
}
