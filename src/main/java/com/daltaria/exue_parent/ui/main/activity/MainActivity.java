/*
 * Builds the home tabs according to Global.loginType, records the index of each tab it later
 * switches to, and hands the list to MainDelegate for the bottom bar. Intent extras, Rx events and
 * local broadcasts become tab switches or follow-up screens through selectTab and changToMyself.
 * At start it sets up push and the message service and checks for a newer version to raise the
 * settings red dot. For a parent it also checks whether children are linked to the phone number.
 * Chat message counts appear as a badge on the message tab.
 */
package com.daltaria.exue_parent.ui.main.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.base.BaseActivityInterface;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.commonlibrary.utils.VersionUtils;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.main.delegate.MainDelegate;
import com.daltaria.exue_parent.ui.main.fragment.ExplorationFragment;
import com.daltaria.exue_parent.ui.main.fragment.GrowthTrackFragment;
import com.daltaria.exue_parent.ui.main.fragment.MyselfParentFragment;
import com.daltaria.exue_parent.ui.main.fragment.MyselfStudentFragment;
import com.daltaria.exue_parent.ui.main.fragment.SchoolFragment;
import com.daltaria.exue_parent.ui.main.model.RelationChild;
import com.daltaria.exue_parent.ui.myself.SwitchChildActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.SwitchClassActivity;
import com.daltaria.exue_parent.ui.register.activity.ResetPwdActivity;
import com.daltaria.exue_parent.utils.push.PushTools;
import com.daltaria.modellibrary.ui.activity.ServerMaintainActivity;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.model.VersionData;
import com.daltaria.xiaoxin.ui.main.fragment.HomeworkContainerFragment;
import com.daltaria.xiaoxin.ui.myspace.fragment.MySpaceFragment;
import com.tencent.qcloud.chat.fragment.MsgFragment;
import com.tencent.qcloud.interfaces.OnActivityShowMsgCountListener;
import com.tencent.qcloud.service.MessageService;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Home screen: the bottom tab bar over the tab fragments. The growth tab is only there for a
 * parent (Global.loginType 1); the last tab is the parent's or the student's "me" page.
 */
public class MainActivity extends MainBaseActivity<MainDelegate> implements BaseActivityInterface, OnActivityShowMsgCountListener {

    /**
     * Checked in onInteractive; the Bundle that comes with it carries the tab index under
     * "position".
     */
    public static final String ACTION_TABSELECT = "action_MainActivity.tabselect";
    /**
     * Boolean extras read by dealWithExtras both at first launch and from onNewIntent.
     */
    public static final String EXTRA_SWITCH_TO_GROWTH = "action_MainActivity.switch_to_growth_position";
    public static final String EXTRA_PARENT_REGISTER = "type_parent_register";
    public static final String EXTRA_FIRST_LOGIN = "extra_is_first_login";

    /**
     * The first two are subscribed in getLocalBroadcastAction. ACTION_SHOW_SETTING_REDPOINT is
     * sent by getVersionInfo and is not listened for in this class.
     */
    public static final String ACTION_SWITCH_CLASS_OR_CHILD = "com.daltaria.exue.switch_class_or_child";
    public static final String ACTION_SERVER_MAINTAIN = "com.daltaria.exue.action_server_maintain";
    public static final String ACTION_SHOW_SETTING_REDPOINT = "com.daltaria.exue.action_show_setting_redpoint";

    @Inject
    PublicPreference publicPreference;
    @Inject
    UserPreference userPreference;
    @Inject
    DaoSession daoSession;

    /**
     * Tab fragments in bottom-bar order, filled by initFragments and indexed by the position
     * fields below.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * These are -1 until initFragments runs. growthPosition stays -1 for a student, which
     * selectTab and dealWithExtras treat as no tab.
     */
    private int growthPosition = -1;
    private int homeworkPosition = -1;
    private int msgPosition = -1;
    private int myselfPosition = -1;
    /**
     * The last selected tab, set by selectTab and by the tab-select interaction.
     */
    private int currentPosition = 0;

    @Override
    protected Class<MainDelegate> getDelegateClass() {
        return MainDelegate.class;
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initCustomTopbar() {
    }

    @Override
    protected void initEventAndData() {
        // The fragments must exist before the delegate builds the bar. Extras are handled after
        // tab 0 is shown so that a requested tab replaces it.
        initFragments();
        viewDelegate.initBottomNacigationView(getSupportFragmentManager(), fragments);
        viewDelegate.setFragments(0);
        dealWithExtras(getIntent());

        //推送与消息服务
        PushTools.getInstance(getApplicationContext()).initPush();
        // The registration id and tags are uploaded only when the push client already has an id.
        if (!StringUtils.isEmpty(PushTools.getInstance(getApplicationContext()).getRegistrationId())) {
            PushTools.getInstance(getApplicationContext()).uploadRegistrationIDAndSetTagsTogether(null);
        }
        // A failure to start the message service is logged and does not stop the rest of startup.
        try {
            startService(MessageService.getMessageServiceIntent());
        } catch (Exception e) {
            e.printStackTrace();
        }

        getVersionInfo();
        // The check for linked children runs only for a parent login.
        if (Global.loginType == Global.PARENT) {
            getRelationChild();
        }
    }

    /**
     * 按登录角色建立各个tab页面
     */
    private void initFragments() {
        // Clearing first keeps a repeat call from stacking tabs. For example, a parent gets growth
        // 0, school 1, homework 2, space 3, messages 4, exploration 5 and me 6. A student has no
        // growth tab, so homework is 1, messages 3 and me 5.
        fragments.clear();
        if (Global.loginType == Global.PARENT) {
            growthPosition = fragments.size();
            fragments.add(new GrowthTrackFragment());
        }
        fragments.add(new SchoolFragment());
        homeworkPosition = fragments.size();
        fragments.add(new HomeworkContainerFragment());
        fragments.add(new MySpaceFragment());
        msgPosition = fragments.size();
        fragments.add(new MsgFragment());
        fragments.add(new ExplorationFragment());
        myselfPosition = fragments.size();
        if (Global.loginType == Global.PARENT) {
            fragments.add(new MyselfParentFragment());
        } else {
            fragments.add(new MyselfStudentFragment());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the launch
        // intent.
        setIntent(intent);
        dealWithExtras(intent);
    }

    private void dealWithExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        // For a student growthPosition is -1, so this extra has no effect.
        if (intent.getBooleanExtra(EXTRA_SWITCH_TO_GROWTH, false) && growthPosition >= 0) {
            selectTab(growthPosition);
        }
        if (intent.getBooleanExtra(EXTRA_PARENT_REGISTER, false)) {
            //新注册家长，去“我的”添加孩子
            changToMyself();
        }
        if (intent.getBooleanExtra(EXTRA_FIRST_LOGIN, false)) {
            //学生首次登录，重置密码
            intent.removeExtra(EXTRA_FIRST_LOGIN);
            Bundle bundle = new Bundle();
            bundle.putString("extra_type", "first_login_modify_pwd");
            openActivity(ResetPwdActivity.class, bundle);
        }
    }

    private void selectTab(int position) {
        // Out-of-range positions, including the -1 of a missing tab, are ignored instead of being
        // passed to the delegate.
        if (position < 0 || position >= fragments.size()) {
            return;
        }
        currentPosition = position;
        viewDelegate.setFragments(position);
    }

    /**
     * 切换到“我的”
     */
    public void changToMyself() {
        selectTab(myselfPosition);
    }

    /**
     * 获取版本信息，有新版本时设置页面显示小红点
     */
    private void getVersionInfo() {
        JSONObject object = new JSONObject();
        object.put("source", "103");
        MainApiService.Setting.getVersion(this, object.toString(), true)
                .subscribe(new NetworkSubscriber<VersionData>() {
                    @Override
                    protected void onSuccess(VersionData version) {
                        if (version == null || version.sVersion == null) {
                            return;
                        }
                        // A leading "v" is stripped. For example, server "v1.3.0" against
                        // installed "1.2.9" compares 1.2.9 with 1.3.0, gets -1, and sets the
                        // update flag.
                        String newVersion = version.sVersion.startsWith("v") ? version.sVersion.substring(1) : version.sVersion;
                        // The flag is overwritten on every successful reply, so an equal or older
                        // server version clears it.
                        Global.isHasUpdate = VersionUtils.compareVersion(VersionUtils.getVersionName(), newVersion) == -1;
                        if (Global.isHasUpdate) {
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_SHOW_SETTING_REDPOINT));
                        }
                    }

                    // Returning true handles every error here quietly, and isHasUpdate keeps its
                    // previous value.
                    @Override
                    protected boolean dealHttpException(String code, String msg, Throwable e) {
                        return true;
                    }
                });
    }

    /**
     * 手机号下是否有可关联的孩子
     */
    private void getRelationChild() {
        // With no phone number there is no lookup, and the flag is set false at once.
        if (StringUtils.isEmpty(userPreference.getPhoneNo())) {
            Global.isHasRelationChild = false;
            return;
        }
        JSONObject json = new JSONObject();
        json.put("phone", userPreference.getPhoneNo());
        ParentApiService.Child.listStudentByPhone(this, json.toString())
                .subscribe(new NetworkSubscriber<List<RelationChild>>() {
                    @Override
                    protected void onSuccess(List<RelationChild> relationChildren) {
                        // A null or empty list gives false. On an error onSuccess is not called,
                        // so the flag keeps its previous value.
                        Global.isHasRelationChild = relationChildren != null && !relationChildren.isEmpty();
                    }

                    @Override
                    protected boolean dealHttpException(String code, String msg, Throwable e) {
                        return true;
                    }
                });
    }

    @Override
    public void onInteractive(String action, Bundle data) {
        if (ACTION_TABSELECT.equals(action) && data != null) {
            // Only records the index without asking the delegate to switch; a missing "position"
            // reads as 0.
            currentPosition = data.getInt("position");
        }
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        // The homework tab's index depends on the login type, so it is looked up through
        // homeworkPosition.
        if ("gotohomework".equals(action)) {
            selectTab(homeworkPosition);
        }
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        return Arrays.asList(ACTION_SWITCH_CLASS_OR_CHILD, ACTION_SERVER_MAINTAIN);
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_SWITCH_CLASS_OR_CHILD.equals(action)) {
            // The me tab is selected first, then the switch screen opens over it: child switching
            // for a parent and class switching for anyone else.
            changToMyself();
            if (Global.loginType == Global.PARENT) {
                openActivity(SwitchChildActivity.class);
            } else {
                openActivity(SwitchClassActivity.class);
            }
        } else if (ACTION_SERVER_MAINTAIN.equals(action)) {
            // Before the maintenance screen opens, every notification is cancelled, MobclickAgent
            // is told the process is ending and AppManager.AppExit runs. The screen then starts
            // from the application context with the broadcast's extra_url.
            NotificationManager mgr = (NotificationManager) Global.application.getSystemService(Context.NOTIFICATION_SERVICE);
            mgr.cancelAll();
            MobclickAgent.onKillProcess(Global.application);
            AppManager.getInstance().AppExit(Global.application);

            Bundle bundle = new Bundle();
            bundle.putString("extra_url", intent.getStringExtra("extra_url"));
            CommonTools.startActivity(Global.application, ServerMaintainActivity.class, bundle);
        }
    }

    /**
     * 清除推送别名与标签后退出
     */
    @Override
    public void clearAliasAndTagsExit(OnFinishListener finish) {
        // Exit goes ahead whether clearing the alias and tags succeeds or fails, since both
        // callbacks call exit.
        PushTools.getInstance(getApplicationContext()).clearAliasAndTags(new PushTools.OnTagsAliasSetupStatusListener() {
            @Override
            public void onSuccess() {
                exit();
            }

            @Override
            public void onFailure() {
                exit();
            }

            private void exit() {
                // The registration id is nulled and push stopped before finish runs; a null finish
                // is skipped.
                PushTools.getInstance(getApplicationContext()).updateRegistrationIdToNull();
                PushTools.getInstance(getApplicationContext()).stopPush();
                if (finish != null) {
                    finish.onFinish();
                }
            }
        });
    }

    @Override
    public void showMsgCount(int count, boolean isShowDot) {
        // A positive count shows the number, isShowDot alone shows a dot, and anything else
        // removes the badge.
        if (count > 0 || isShowDot) {
            viewDelegate.showNum(msgPosition, count, isShowDot);
        } else {
            viewDelegate.hideRedPoint(msgPosition);
        }
    }

    @Override
    public void setSystemInteractiveMsgCount(int systemMsgNum, int topMode) {
        // The two values are added. For example, 2 system messages with topMode 1 show 3 without a
        // dot, while a total of 0 or less hides the badge.
        int count = systemMsgNum + topMode;
        if (count > 0) {
            viewDelegate.showNum(msgPosition, count, false);
        } else {
            viewDelegate.hideRedPoint(msgPosition);
        }
    }
}
