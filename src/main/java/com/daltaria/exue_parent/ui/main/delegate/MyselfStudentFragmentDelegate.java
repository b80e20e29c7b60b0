/*
 * Drives the student's own profile screen: it supplies the myself_student_fragment layout, binds
 * its views in initWidget, and turns taps into action keys sent to interactiveListener. The public
 * setters let outside code push the unread badge count, red-dot flags, name and school, and head
 * picture into the bound views. Every setter reads fields that are only filled by initWidget, so
 * it must have run first.
 */
package com.daltaria.exue_parent.ui.main.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.textview.BadgeView;
import com.daltaria.uilibrary.utils.UIUtils;
import com.daltaria.xiaoxin.R;

public class MyselfStudentFragmentDelegate extends BaseAppDelegate {
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_head_pic)
    RectImageView ivHeadPic;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.rl_add_class)
    RelativeLayout rlAddClass;
    @BindView(R.id.rl_online_consult)
    RelativeLayout rlOnlineConsult;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_schoolname)
    TextView tvSchoolname;
    @BindView(R.id.ll_xiaoxi)
    LinearLayout llXiaoxi;
    @BindView(R.id.redpoint)
    View redpoint;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.rl_family_info)
    RelativeLayout family;
    @BindView(R.id.setting_red_point)
    ImageView settingRedPoint;
    /**
     * Created in initWidget around the view with id msg_count; it stays null before that, so
     * setMsgCount and showRedPoint(true) need initWidget first.
     */
    private BadgeView msgCount;

    public MyselfStudentFragmentDelegate() {
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.myself_student_fragment;
    }

    @Override
    public void initWidget() {

        // Binding must come before everything below, because the click targets and badge all come
        // from fields this call fills.
        ButterKnife.bind(this, getRootView());
        msgCount = new BadgeView(getActivity(), get(R.id.msg_count));
        UIUtils.setBadgeStyle(msgCount);

        // Each click sends a fixed action key with a null payload; the key is the only thing that
        // distinguishes the eight targets to the listener.
        click(llXiaoxi, o -> interactiveListener.onInteractive("action_gotomsg", null));
        click(rlSetting,o -> interactiveListener.onInteractive("action_gotosetting",null));
        click(family,o -> interactiveListener.onInteractive("action_gotofamilyinfo",null));
        click(rlHead, o -> interactiveListener.onInteractive("action_person_info",null));
        click(rlAddClass, o -> interactiveListener.onInteractive("action_gotoclass",null));
        click(ivScan, o -> interactiveListener.onInteractive("action_gotoscan",null));
        click(llScore, o -> interactiveListener.onInteractive("action_gotoscore",null));
        click(rlOnlineConsult, o -> interactiveListener.onInteractive("onlineconsult",null));
    }

    /**
     * Hands the count to UIUtils.setUnreadMsgCount, which decides how the badge shows it.
     */
    public void setMsgCount(int msgcount) {
        UIUtils.setUnreadMsgCount(msgCount, msgcount);
    }

    /**
     * 显示小红点
     *
     * @param isShowRedPoint
     */
    public void showRedPoint(boolean isShowRedPoint) {
        // The red dot and the numeric badge are treated as alternatives: showing the dot hides the
        // badge, while hiding the dot leaves the badge as it was.
        if(isShowRedPoint) {
            msgCount.setVisibility(View.GONE);
            redpoint.setVisibility(View.VISIBLE);
        }else {
            redpoint.setVisibility(View.GONE);
        }
    }

    /**
     * 设置界面的小红点是否显示
     * @param isShowRedPoint
     */
    public void showSettingRedPoint(boolean isShowRedPoint){
        settingRedPoint.setVisibility(isShowRedPoint ? View.VISIBLE : View.GONE);
    }


    public void setNameAndSchoolName(String name, String schoolName) {
        tvUsername.setText(name);
        tvSchoolname.setText(schoolName);
    }

    public void setHead(String headpic) {
        // When StringUtils.isEmpty reports no picture URL, a default head image from resources is
        // shown instead of starting a load.
        if (!StringUtils.isEmpty(headpic)) {
            LoadingImgUtil.loadimg(headpic,ivHeadPic,true);
        } else {
            ivHeadPic.setImageResource(com.daltaria.library.R.mipmap.common_default_head);
        }
    }
}
