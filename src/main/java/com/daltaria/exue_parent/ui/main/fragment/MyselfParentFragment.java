/*
 * Runs the parent's "Myself" tab. It fills the profile header and the current-child summary
 * through MyselfParentFragmentDelegate, and onInteractive turns the delegate's action strings into
 * screen launches. Profile data comes from UserPreference when a phone number is stored, and from
 * PublicPreference's third-party account fields otherwise. Child data lives in UserPreference's
 * current-student keys and in the local DaoSession store; updataChildInfo refreshes both from the
 * server, then initChildData redraws the header and notifies other listeners. Local broadcasts and
 * Rx events trigger these refreshes, and most menu actions first pass isNeedBindPhone, which sends
 * unbound accounts to phone verification.
 */
package com.daltaria.exue_parent.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseFragment;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.exue_parent.ui.main.activity.MainActivity;
import com.daltaria.exue_parent.ui.main.delegate.MyselfParentFragmentDelegate;
import com.daltaria.exue_parent.ui.myself.AddChildActivity;
import com.daltaria.exue_parent.ui.myself.SwitchChildActivity;
import com.daltaria.exue_parent.ui.myself.child.activity.RelationChildActivity;
import com.daltaria.exue_parent.ui.myself.familyinfo.activity.FamilyInfoActivity;
import com.daltaria.exue_parent.ui.myself.integralshop.activity.IntegralShopHomePageActivity;
import com.daltaria.exue_parent.ui.myself.openservice.activity.ReportSafeServiceActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.PersonalProfileActivitiy;
import com.daltaria.exue_parent.ui.register.activity.GetVerificationCodeActivity;
import com.daltaria.exue_parent.ui.setting.activity.SettingActivity;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.uilibrary.utils.PermissionUtils;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.model.SignData;
import com.daltaria.xiaoxin.ui.myself.account.accountactivity.AccountActivity;
import com.daltaria.xiaoxin.ui.onecardsolution.activity.OneCardActivity;
import com.daltaria.xiaoxin.zxing.CaptureActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MyselfParentFragment extends MainBaseFragment<MyselfParentFragmentDelegate> {

    public static final String ACTION_SIGN = "goto_sign";
    public static final String ACTION_SERVICE = "gotoservice";
    /**
     * Local-broadcast action that makes dealWithBroadcastAction redraw the header through
     * initChildData without refetching the child list.
     */
    public static final String ACTION_DELETE_STU_UPDATE_DATA = "com.daltaria.exue_parent.ui.main.fragment.MyselfParentFragment.delete_stu_update_data";

    /**
     * Action keys matched in onInteractive; UPDATECHILD is matched in dealWithRxEvent instead, as
     * an Rx event.
     */
    public static final String CHOOSECHILD = "MyselfParentFragmentDelegate.choosechild";
    public static final String UPDATECHILD = "MyselfParentFragmentDelegate.updatechild";
    public static final String ACTION_THIRDAPP = "MyselfParentFragmentDelegate.thirdapp";
    public static final String ACTION_SCAN = "MyselfParentFragmentDelegate.scan";
    public static final String PERSONAL = "MyselfParentFragmentDelegate.personal";
    public static final String GOTOADDCHILD = "MyselfParentFragmentDelegate.gotoaddchild";
    public static final String JIFENG = "MyselfParentFragmentDelegate.jifeng";
    public static final String QIANBAO = "MyselfParentFragmentDelegate.qianbao";
    public static final String YIKATONG = "MyselfParentFragmentDelegate.yikatong";
    public static final String JIATINGXINGXI = "MyselfParentFragmentDelegate.jiatingxingxi";
    public static final String SHEZI = "MyselfParentFragmentDelegate.shezi";
    public static final String GOTOSWITCHCHILD = "MyselfParentFragmentDelegate.switchchild";
    public static final String ONLINECHAT = "MyselfParentFragmentDelegate.onlinechat";

    /**
     * Filled by MyselfParentFragment_MembersInjector when injectFragment runs, and null until
     * then.
     */
    @Inject
    PublicPreference publicPreference;
    @Inject
    UserPreference userPreference;

    @Inject
    DaoSession daoSession;


    private ArrayList<Fragment> fragments;

    private boolean isFirst = true;


    /**
     * Used as the request code when PersonalProfileActivitiy is opened; it is unrelated to
     * Activity.RESULT_OK, which is -1.
     */
    public static final int RESULT_OK = 99;
    public static final int RESULT_NAME = 103;
    public static final String UPDATAADAPTER = "updataAdapter";
    public static final String CLASSNAME = "MyselfParentFragmentDelegate.EXTRA_CLASSNAME";
    public static final String EXTRA_STUID = "extra_stuId";
    public static final String EXTRA_STUNAME = "extra_stuName";
    public static final String EXTRA_SCHOOLID = "extra_schoolId";
    public static final String EXTRA_SCHOOLNAME = "extra_schoolName";
    public static final String EXTRA_RELATION = "extra_relation";

    /**
     * Intent extra keys that dealWithBroadcastAction reads for the "extra_modify_name" and
     * "extra_modify_head_pic" broadcasts.
     */
    public static final String NAME = "name";
    public static final String PICTURE = "picture";

    @Override
    public void commonLoad(View mView) {
    }

    /**
     * An empty phone number marks an account that signed in through a third party without binding
     * a phone. Such an account gets the third-party name and avatar and a blank child area, and no
     * sign-in request is made, because getSignInfor only runs for bound accounts.
     */
    @Override
    public void lazyLoadData(View view) {
        //通过手机号判断是否已绑定手机
        if (StringUtils.isEmpty(userPreference.getPhoneNo())) {
            //没赶关联手机第三方登陆，或者绑定手机验证码登陆
            viewDelegate.setParentNames(publicPreference.getThirdAccountUserName());
            viewDelegate.setHeardPic(publicPreference.getThirdAccountUserHead());
            viewDelegate.setDataForChildInfo(false, "", "");
            viewDelegate.setChildNames("");
        } else {
            getSignInfor();
            viewDelegate.setParentNames(userPreference.getUserName());
            viewDelegate.setHeardPic(userPreference.getAvatar());
            initChildInfo();
        }
    }

    /**
     * 初始化孩子相关信息
     */
    public void initChildInfo() {
        // Does nothing when the delegate has not been created yet.
        if (viewDelegate != null) {
            // An empty current student id means no child is selected, so the summary is hidden and
            // the relation label is cleared.
            if (userPreference.getCurrentStudentId().isEmpty()) {
                viewDelegate.setDataForChildInfo(false, "", "");
                viewDelegate.setChildNames("");
            } else {
                viewDelegate.setDataForChildInfo(true, userPreference.getCurrentStudentName(), userPreference.getCurrentSchoolName());
                Child child = ChildManager.getOneChild(daoSession, userPreference.getCurrentStudentId(), uid);
                // Builds the label from the locally stored child that matches the current student
                // id and uid; for example, username "Ming" with relation name "father" gives
                // "Ming的father".
                viewDelegate.setChildNames(String.format(Locale.getDefault(), "%s的%s", child.getUsername(), child.getRelationName()));
            }
        }
    }

    /**
     * Redraws the header from preferences after the child list or selection changes, then sends
     * three local broadcasts so that other listeners for those actions reload. Unlike
     * lazyLoadData, it does not refetch the sign state, and it calls initChildInfo even for
     * unbound accounts.
     */
    private void initChildData() {
        if (StringUtils.isEmpty(userPreference.getPhoneNo())) {
            //没赶关联手机第三方登陆，或者绑定手机验证码登陆
            viewDelegate.setParentNames(publicPreference.getThirdAccountUserName());
            viewDelegate.setHeardPic(publicPreference.getThirdAccountUserHead());
        } else {
            viewDelegate.setParentNames(userPreference.getUserName());
            viewDelegate.setHeardPic(userPreference.getAvatar());
        }

        initChildInfo();

        //初始化各个页面数据
        LocalBroadcastManager.getInstance(mContent).
                sendBroadcast(new Intent("com.daltaria.exue_parent.updateallschoolinfo_after_switch_class"));
        LocalBroadcastManager.getInstance(mContent).sendBroadcast(new Intent("com.daltaria.updata.learnstatue"));
        LocalBroadcastManager.getInstance(mContent).sendBroadcast(new Intent("com.daltaria.updata.growthpath"));

    }

    @Override
    protected Class<MyselfParentFragmentDelegate> getDelegateClass() {
        return MyselfParentFragmentDelegate.class;
    }

    /**
     * 获取是否签到
     */
    private void getSignInfor() {
        // Any non-null SignData counts as signed. A null payload or any HTTP error leaves the sign
        // indicator off, so a failed request never shows as signed.
        MainApiService.ParentIntegralShop
                .getUserSignInfoPerson((BaseActivity) mContent, "", false)
                .subscribe(new NetworkSubscriber<SignData>() {
                    @Override
                    protected void onSuccess(SignData data) {
                        if (data != null) {
                            //签到信息为成功，说明已经签到
                            viewDelegate.setSign(true);
                        } else {
                            viewDelegate.setSign(false);
                        }
                    }


                    @Override
                    protected boolean dealHttpException(String code, String msg, Throwable e) {
                        //签到信息获取失败
                        viewDelegate.setSign(false);
                        return true;
                    }

                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run before the delegate exists. Global.isHasUpdate sets the settings red
        // point each time the page returns to the front.
        if (viewDelegate != null) {
            viewDelegate.setSettingRedPointVisible(Global.isHasUpdate);
        }
    }

    @Override
    public void onInteractive(String action, Bundle data) {
        // Most entries call isNeedBindPhone first; when it returns true it has already opened the
        // phone-binding screen, so the branch only skips its own launch. YIKATONG and
        // ACTION_SERVICE check for a current school id instead, and SHEZI, ONLINECHAT,
        // ACTION_SCAN, ACTION_THIRDAPP and GOTOSWITCHCHILD run with no check.
        switch (action) {
            case PERSONAL:
                //个人资料
                if (!isNeedBindPhone(mContent, userPreference, publicPreference)) {
                    startActivityForResult(new Intent(mContent, PersonalProfileActivitiy.class)
                            , RESULT_OK);
                }
                break;
            case GOTOADDCHILD:
                //添加关联孩子
                if (!isNeedBindPhone(mContent, userPreference, publicPreference)) {
                    // Global.isHasRelationChild picks the screen: RelationChildActivity when set,
                    // AddChildActivity otherwise.
                    if (Global.isHasRelationChild) {
                        startActivity(new Intent(getActivity(), RelationChildActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), AddChildActivity.class));
                    }
                }
                break;
            case JIFENG:
                //积分
                if (!isNeedBindPhone(mContent, userPreference, publicPreference)) {
                    // JIFENG and ACTION_SIGN open the same shop screen and differ only in the int
                    // passed: 0 here and 6 for the sign list.
                    IntegralShopHomePageActivity.navToActivity(mContent, 0);
                }
                break;
            case QIANBAO:
                //钱包
                if (!isNeedBindPhone(mContent, userPreference, publicPreference)) {
                    startActivity(new Intent(getActivity(), AccountActivity.class));
                }
                break;
            case YIKATONG:
                //学生一卡通
                if (!StringUtils.isEmpty(userPreference.getCurrentSchoolId())) {
                    startActivity(new Intent(getActivity(), OneCardActivity.class));
                } else {
                    ToastUtils.showToast("请先添加孩子");
                }
                break;
            case JIATINGXINGXI:
                //家庭信息
                if (!isNeedBindPhone(mContent, userPreference, publicPreference)) {
                    // Family info needs a selected child as well as a bound phone; the toast
                    // covers the no-child case.
                    if (StringUtils.isEmpty(userPreference.getCurrentStudentId())) {
                        ToastUtils.showToast("您还没有添加孩子");
                    } else {
                        startActivity(new Intent(getActivity(), FamilyInfoActivity.class));
                    }
                }
                break;
            case ACTION_SIGN:
                //签到列表
                if (!isNeedBindPhone(mContent, userPreference, publicPreference)) {
                    IntegralShopHomePageActivity.navToActivity(mContent, 6);
                }
                break;
            case SHEZI:
                //设置页面
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case ONLINECHAT:
                //在线咨询
                OpenHtmlActivity.navToOpenHtml(getActivity(), "在线咨询",
                        "", "", "https://dfs.static.jzexueyun.com/customerService/patriarch.html", "");
                break;
            case ACTION_SCAN:
                //扫一扫
                PermissionUtils.requestPhotoPermission((Activity) mContent, rxPermissions, o ->
                        CommonTools.startActivity(mContent, CaptureActivity.class));
                break;
            case ACTION_THIRDAPP:
                //跳转第三方应用
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.daltaria.exuecloud.teacher");
                if (intent != null) {
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("哟，赶紧下载安装这个APP吧");
                }
                break;
            case ACTION_SERVICE:
                //提交报修
                if (!StringUtils.isEmpty(userPreference.getCurrentSchoolId())) {
                    startActivity(new Intent(mContent, ReportSafeServiceActivity.class));
                } else {
                    ToastUtils.showToast("请先添加孩子");
                }
                break;
            case GOTOSWITCHCHILD:
                //切换孩子
                startActivity(new Intent(mContent, SwitchChildActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Returns true and starts GetVerificationCodeActivity when no phone number is stored; the
     * bundle carries the prompt title, the third-party account id and extra_is_goto_main set to
     * false. Returns false and does nothing when a phone number exists. Because it is static, the
     * preferences are passed in rather than read from the fields.
     */
    public static boolean isNeedBindPhone(Context context, UserPreference userPreference, PublicPreference publicPreference) {
        boolean isUnBindPhone = false;
        if (StringUtils.isEmpty(userPreference.getPhoneNo())) {
            Bundle bundle = new Bundle();
            bundle.putString("GetVerificationCodeActivity_BUNDLE_DATA_TITLE", "家长您好，请绑定手机号");
            bundle.putString("thirdid", publicPreference.getThirdAccountUserId());
            bundle.putBoolean("extra_is_goto_main", false);
            CommonTools.startActivity(context, GetVerificationCodeActivity.class, bundle);
            isUnBindPhone = true;
        }
        return isUnBindPhone;
    }


    @Override
    protected void injectFragment() {
        // Fills publicPreference, userPreference and daoSession; the methods above read them
        // without null checks.
        getFragmentComponent().inject(this);
    }

    @Override
    public void dealWithRxEvent(String action, Event data) {
        // UPDATECHILD is the only Rx event handled here; it triggers a server refresh of the child
        // list.
        if (action.equals(UPDATECHILD)) {
            //更新孩子信息
            updataChildInfo();
        }
    }

    /**
     * 更新孩子信息
     */
    private void updataChildInfo() {
        // Requests this parent's children. userType is sent as "1", and userId comes from
        // publicPreference rather than userPreference.
        JSONObject parame = new JSONObject();
        parame.put("userId", publicPreference.getUid());
        parame.put("userType", "1");
        // observeOn(Schedulers.io()) moves the map step, which writes preferences and the
        // DaoSession store, onto a background thread, and the second observeOn returns to the main
        // thread for initChildData. Errors, including a non-200 status thrown inside map, go to an
        // empty handler, so nothing is redrawn in that case.
        ParentApiService.Child
                .queryChildByParent((MainActivity) getActivity(), parame.toString())
                .observeOn(Schedulers.io())
                .map(response -> {
                    // Example: status "500" throws here with errorMsg and skips both branches
                    // below, so the current-child data stays as it was.
                    if (!"200".equals(response.status)) {
                        throw new Exception(response.errorMsg);
                    }
                    // With no children, the four current-child keys are cleared and all local
                    // children for uid are deleted, so initChildInfo then shows the empty state.
                    if (response.content == null || response.content.isEmpty()) {
                        //当孩子数量是0时，清楚本地缓存
                        userPreference.storeCurrentSchoolName("");
                        userPreference.storeCurrentSchoolId("");
                        userPreference.storeCurrentStudentId("");
                        userPreference.storeCurrentStudentName("");
                        ChildManager.deleteAllChild(daoSession, uid);
                    } else {
                        // Otherwise the returned list is handed to LoginActivity.insertChildData
                        // together with the preferences, uid and DaoSession.
                        LoginActivity.insertChildData(response.content, userPreference, uid, daoSession);
                    }
                    // The value only signals completion to the subscriber; 0 carries no meaning.
                    return 0;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    //刷新家长与孩子信息
                    initChildData();
                }, error -> {

                });
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        // Any action handled here must also appear in getLocalBroadcastAction.
        String action = intent.getAction();
        // This check sits outside the else-if chain below, though no action can match both.
        if (ACTION_DELETE_STU_UPDATE_DATA.equals(action)) {
            //当删除孩子重新选择孩子后，刷新数据
            initChildData();
        }
        //设置是否显示数据小红点
        if ("com.daltaria.exue.action_show_setting_redpoint".equals(action)) {
            // Shows the red point directly, whereas onResume sets it from Global.isHasUpdate, so a
            // later onResume hides it again if that flag is false.
            if (viewDelegate != null) {
                viewDelegate.setSettingRedPointVisible(true);
            }
        } else if ("delete_child_from_action".equals(action) || "studentadd_action".equals(action)) {
            //更新孩子信息共用方法
            if (viewDelegate != null) {
                // Both deleting and adding a child refetch the full child list rather than
                // patching the local data.
                updataChildInfo();
            }
        } else if ("action_form_person_sign".equals(action)) {
            //当签名后，更新UI显示
            if (viewDelegate != null) {
                viewDelegate.setSign(true);
            }
        } else if ("extra_modify_name".equals(action)) {
            //修改名字
            if (viewDelegate != null) {
                // A missing NAME extra yields null, which is passed to setName unchanged.
                String name = intent.getStringExtra(MyselfParentFragment.NAME);
                viewDelegate.setName(name);
            }
        } else if ("extra_modify_head_pic".equals(action)) {
            //修改头像
            if (viewDelegate != null) {
                // A missing PICTURE extra yields null, which is passed to setHeardPic unchanged.
                String pic = intent.getStringExtra(MyselfParentFragment.PICTURE);
                viewDelegate.setHeardPic(pic);
            }
        }
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        // Lists the seven actions that dealWithBroadcastAction tests; a new action has to be added
        // in both places.
        return Arrays.asList(
                ACTION_DELETE_STU_UPDATE_DATA,
                "com.daltaria.exue.action_show_setting_redpoint",
                "delete_child_from_action",
                "action_form_person_sign",
                "studentadd_action",
                "extra_modify_name",
                "extra_modify_head_pic"
        );
    }

    /**
     * Empty, so results returned for request code RESULT_OK from PersonalProfileActivitiy are not
     * acted on here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
