package com.daltaria.exue_parent.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.inject.MainBaseFragment;
import com.daltaria.exue_parent.ui.main.delegate.MyselfStudentFragmentDelegate;
import com.daltaria.exue_parent.ui.myself.familyinfo.activity.FamilyInfoActivity;
import com.daltaria.exue_parent.ui.myself.msg.activity.StudentMsgActvity;
import com.daltaria.exue_parent.ui.myself.personal.activity.PersonalProfileActivitiy;
import com.daltaria.exue_parent.ui.myself.personal.activity.SwitchClassActivity;
import com.daltaria.exue_parent.ui.setting.activity.SettingActivity;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.uilibrary.utils.PermissionUtils;
import com.daltaria.xiaoxin.ui.score.activity.ExamListActivity;
import com.daltaria.xiaoxin.zxing.CaptureActivity;
import com.tencent.qcloud.interfaces.OnActivityShowMsgCountListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Tab page for the student's own profile. Taps reach onInteractive as event strings, and message
 * counts arrive through local broadcasts.
 */
public class MyselfStudentFragment extends MainBaseFragment<MyselfStudentFragmentDelegate> {
    public static final String ACTION_GOTOCLASS = "action_gotoclass";
    public static final String ACTION_GOTOFAMILYINFO = "action_gotofamilyinfo";
    public static final String ACTION_GOTOMSG = "action_gotomsg";
    public static final String ACTION_GOTOPERSONINFO = "action_person_info";
    public static final String ACTION_GOTOSCORE = "action_gotoscore";
    public static final String ACTION_GOTOSETTING = "action_gotosetting";
    public static final String ACTION_GOTOSCAN = "action_gotoscan";
    public static final String PICTURE = "picture";
    public static final String UPDATAADAPTER = "updataAdapter";
    public static final String ONLINECONSULT = "onlineconsult";

    ArrayList<Fragment> fragments;

    @Inject
    UserPreference userPreference;
    @Inject
    DaoSession daoSession;

    private OnActivityShowMsgCountListener onActivityShowMsgCountListener;

    @Override
    public void commonLoad(View view) {

    }

    /**
     * Fills the header from UserPreference each time the page lazily loads. The settings red point
     * follows Global.isHasUpdate.
     */
    @Override
    public void lazyLoadData(View view) {
        viewDelegate.setHead(userPreference.getAvatar());
        viewDelegate.setNameAndSchoolName(userPreference.getUserName(),userPreference.getCurrentSchoolName());
        viewDelegate.showSettingRedPoint(Global.isHasUpdate);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is kept only when the host activity implements it. Otherwise it stays null
        // and counts are shown only on this page.
        if (activity instanceof OnActivityShowMsgCountListener) {
            this.onActivityShowMsgCountListener = (OnActivityShowMsgCountListener) activity;
        }
    }

    @Override
    public void onInteractive(String eventType, Bundle bundle) {
        switch (eventType) {
            case ACTION_GOTOMSG:
                CommonTools.startActivity(mContent, StudentMsgActvity.class);
                break;
            case ACTION_GOTOSETTING:
                CommonTools.startActivity(mContent, SettingActivity.class);
                break;
            case ACTION_GOTOFAMILYINFO:
                CommonTools.startActivity(mContent, FamilyInfoActivity.class);
                break;
            case ACTION_GOTOCLASS:
                CommonTools.startActivity(mContent, SwitchClassActivity.class);
                break;
            case ACTION_GOTOPERSONINFO:
                // This is the only action started for a result. RESULT_PERSONAL lets
                // onActivityResult read a new avatar under PICTURE.
                startActivityForResult(new Intent(mContent, PersonalProfileActivitiy.class),RESULT_PERSONAL);
                break;
            case ACTION_GOTOSCAN:
                // mContent is cast to Activity. The scanner opens only inside the permission
                // callback.
                PermissionUtils.requestPhotoPermission((Activity) mContent,rxPermissions,o->CommonTools.startActivity(mContent, CaptureActivity.class));
                break;
            case ACTION_GOTOSCORE:
                CommonTools.startActivity(mContent, ExamListActivity.class);
                break;
            case ONLINECONSULT:
                OpenHtmlActivity.navToOpenHtml(getActivity(),"在线咨询","","","https://cdn.example/customerService/patriarch.html","");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // viewDelegate may still be null here. Re-reading the flag on every resume keeps the
        // settings red point current after returning from other screens.
        if (viewDelegate!=null){
            viewDelegate.showSettingRedPoint(Global.isHasUpdate);
        }
    }

    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected Class<MyselfStudentFragmentDelegate> getDelegateClass() {
        return MyselfStudentFragmentDelegate.class;
    }


    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.daltaria.exue_parent.ui.main.fragment.MyselfStudentFragment.setmsgcount".equals(action)) {
            // Missing extras read as 0 or false.
            int msgCount = intent.getIntExtra("extra_count", 0);
            boolean showRedPoint = intent.getBooleanExtra("extra_is_show_redpoint", false);
            int interactiveCount = intent.getIntExtra("extra_interactive_count", 0);
            int systemCount = intent.getIntExtra("extra_system_count", 0);
            if (viewDelegate != null) {
                viewDelegate.setMsgCount(msgCount);
                // A positive count replaces the red point with the number. For example, msgCount 3
                // shows "3" with no point, while msgCount 0 with the extra true shows only the
                // point.
                if (msgCount > 0) {
                    viewDelegate.showRedPoint(false);
                } else {
                    viewDelegate.showRedPoint(showRedPoint);
                }
            }
            // The host activity receives the raw flag and counts whichever badge this page chose.
            if(onActivityShowMsgCountListener != null ) {
                onActivityShowMsgCountListener.setSystemInteractiveMsgCount(systemCount, interactiveCount);
                onActivityShowMsgCountListener.showMsgCount(msgCount, showRedPoint);
            }
        } else if("com.daltaria.exue_parent.updateallschoolinfo_after_switch_class".equals(action)){
            // Re-reads the name and current school after a class switch.
            viewDelegate.setNameAndSchoolName(userPreference.getUserName(),userPreference.getCurrentSchoolName());
        }
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        // The first two strings must equal exactly the actions compared in
        // dealWithBroadcastAction.
        return Arrays.asList("com.daltaria.exue_parent.ui.main.fragment.MyselfStudentFragment.setmsgcount",
                "com.daltaria.exue_parent.updateallschoolinfo_after_switch_class","extra_modify_name");
    }

    /**
     * Request code passed to startActivityForResult for the personal profile screen.
     */
    public static final int RESULT_PERSONAL = 101;
    public static final int RESULT_NAME = 103;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful personal profile result is handled. Null data leaves the avatar
        // unchanged.
        if(requestCode == RESULT_PERSONAL && resultCode == Activity.RESULT_OK){
            if(data != null){
                String pic = data.getStringExtra(PICTURE);
                viewDelegate.setHead(pic);
            }
        }
    }
}
