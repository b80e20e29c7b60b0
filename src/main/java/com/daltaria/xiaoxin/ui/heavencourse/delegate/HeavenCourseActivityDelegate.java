/*
 * Drives the course detail screen: a live video area, a comment list whose first row is a course
 * header card, and a bottom comment editor. initWidget binds the views and wires the list, the
 * player surfaces, the emoji panel and the click handlers, so it must run before the other view
 * methods that use those fields. The host pushes data in through setDataForView, setDataForList
 * and setBottomText, and starts or stops video with playLive and stopPlay. User actions go back to
 * the host only as string events on interactiveListener, some carrying a Bundle. changToPortrait
 * and changToLand share bottomCommentNeedShow with setDataForView, so the comment bar returns
 * after landscape only when the course state allowed it.
 */
package com.daltaria.xiaoxin.ui.heavencourse.delegate;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.library.live.DaHuaPlay;
import com.daltaria.library.live.LivePlayResult;
import com.daltaria.library.live.VideoPlayInterface;
import com.daltaria.library.live.YingShiPlay;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.layout.ResizeRelativeLayout;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.uilibrary.utils.EmojiFilter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.heavencourse.adapter.MyCourseCommentAdapter;
import com.daltaria.xiaoxin.ui.heavencourse.model.CourseDetail;
import com.daltaria.xiaoxin.ui.heavencourse.model.CourseDetailData;
import com.daltaria.xiaoxin.ui.heavencourse.model.HeavenComment;
import com.daltaria.xiaoxin.widget.CustomInsetsFrameLayout;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HeavenCourseActivityDelegate extends BaseAppDelegate {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_bar_layout)
    CustomInsetsFrameLayout titleBarLayout;
    @BindView(R.id.iv_tixng_icon)
    ImageView ivTixngIcon;
    @BindView(R.id.tv_diff_tip)
    TextView tvDiffTip;
    @BindView(R.id.ll_diff_tip)
    LinearLayout llDiffTip;
    @BindView(R.id.iv_live)
    TextView ivLive;
    @BindView(R.id.iv_bofang_number)
    TextView ivBofangNumber;
    @BindView(R.id.rv_list)
    BaseWrapRecyclerView rvList;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.fullscreen_button)
    ImageView fullscreenButton;
    @BindView(R.id.realplay_sv)
    SurfaceView realplaySv;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.tv_time_length)
    TextView tvTimeLength;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.fance_imange_btn)
    ImageView fanceImangeBtn;
    @BindView(R.id.btn_msg_send)
    TextView btnMsgSend;
    @BindView(R.id.riht_arrow)
    ImageView rihtArrow;
    @BindView(R.id.emoji_relative)
    ExpressionView emojiRelative;
    @BindView(R.id.halfoftransparent_bg)
    View halfoftransparentBg;
    @BindView(R.id.main)
    ResizeRelativeLayout main;
    @BindView(R.id.mRealPlayPlayRl)
    RelativeLayout mRealPlayPlayRl;
    @BindView(R.id.rl_openservice)
    RelativeLayout rlOpenservice;
    @BindView(R.id.tv_serviceinfo)
    TextView tvServiceinfo;
    @BindView(R.id.fance_layout_line)
    ImageView fanceLayoutLine;
    @BindView(R.id.fance_imange_layout)
    RelativeLayout fanceImangeLayout;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.rl_videobottom)
    RelativeLayout rlVideobottom;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.top_view)
    RelativeLayout topView;
    @BindView(R.id.rl_dahua)
    RelativeLayout rlDahua;
    @BindView(R.id.rl_bottom_edit)
    LinearLayout rlBottomEdit;
    @BindView(R.id.ll_fan)
    LinearLayout llFan;
    /**
     * Set by setDataForView to whether the comment bar belongs on screen for the current course
     * state. changToPortrait reads it to restore the bar, which changToLand always hides.
     */
    boolean bottomCommentNeedShow;
    HeardViewManage heardViewManage;
    MyCourseCommentAdapter myCourseCommentAdapter;
    FootView footer;
    /**
     * Player chosen by the last playLive call. It stays null until then, which stopPlay checks
     * before stopping.
     */
    VideoPlayInterface mcurentVideoPlay;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_heaven_course;
    }

    public void playLive(String type, String token, String deviveId, int cameraNum) {
        // Any type other than the dahua string, the yingshi string included, picks YingShiPlay,
        // and a null type throws. Only the chosen player's surface is made visible.
        if (type.equals("HeavenCourseActivity.dahua")) {
            mcurentVideoPlay = DaHuaPlay.getInstance(getActivity());
            rlDahua.setVisibility(View.VISIBLE);
            realplaySv.setVisibility(View.GONE);
        } else {
            mcurentVideoPlay = YingShiPlay.getInstance(getActivity());
            realplaySv.setVisibility(View.VISIBLE);
            rlDahua.setVisibility(View.GONE);
        }
        // initWidget already gave each player instance its surface; these callbacks only adjust
        // the overlay and forward the outcome as events.
        mcurentVideoPlay.startPlay(token, deviveId, cameraNum, new LivePlayResult() {
            @Override
            public void success(String success) {
                // On success the play button, dim overlay and placeholder image are hidden so the
                // video shows through.
                ivPlay.setVisibility(View.GONE);
                halfoftransparentBg.setVisibility(View.GONE);
                ivDefault.setVisibility(View.GONE);
                interactiveListener.onInteractive("HeavenCourseActivity.playsuccess",null);

            }

            @Override
            public void fail(String error) {
                // On failure the overlay comes back and both surfaces are hidden, which is the
                // same view state stopPlay leaves.
                ivPlay.setVisibility(View.VISIBLE);
                halfoftransparentBg.setVisibility(View.VISIBLE);
                ivDefault.setVisibility(View.VISIBLE);
                realplaySv.setVisibility(View.GONE);
                rlDahua.setVisibility(View.GONE);
                interactiveListener.onInteractive("HeavenCourseActivity.playerroe",null);
            }

            @Override
            public void offline(String s) {
                interactiveListener.onInteractive("HeavenCourseActivity.OFFLINE",null);
            }

            @Override
            public void onclick() {
                // Tapping the video toggles the tip bar only for loginType 1. A visible bar is
                // hidden, and a hidden bar is shown only when tv_tip, filled by setBottomText,
                // holds text.
                if(Global.loginType==1)
                {
                    if(rlVideobottom.getVisibility()==View.VISIBLE){
                        rlVideobottom.setVisibility(View.GONE);
                    }else if(tv_tip.getText().toString().isEmpty())
                    {
                        rlVideobottom.setVisibility(View.GONE);
                    }else {
                        rlVideobottom.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void initWidget() {
        // Binding must come first because every later line uses the bound fields.
        ButterKnife.bind(this, getRootView());
        // Only load-more is active and pull-to-refresh stays off. The footer is created once and
        // kept in a field, so setLoadMoreEnable can remove and reattach the same instance.
        refreshLayout.setRefreshEnable(false);
        refreshLayout.setLoadMoreEnable(true);
        footer = new FootView(getActivity());
        refreshLayout.setFooterView(footer);
        refreshLayout.setOnRefreshListener(new MyOnRefreshListener());
        // The course header is added as the list's header view before any adapter exists, so the
        // comments set later by setDataForList appear below it.
        heardViewManage = new HeardViewManage();
        rvList.addHeaderView(heardViewManage.heardView);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each player's getInstance result gets its own surface: the rlDahua container for
        // DaHuaPlay and the SurfaceView for YingShiPlay. playLive then switches which of the two
        // is visible.
        DaHuaPlay.getInstance(getActivity()).init(rlDahua);
        YingShiPlay.getInstance(getActivity()).init(realplaySv);
        click(ivPlay, o -> interactiveListener.onInteractive("HeavenCourseActivity.clickplay", null));
        click(fullscreenButton, o -> interactiveListener.onInteractive("HeavenCourseActivity.fullscreenButton", null));
        click(iv_back, o -> interactiveListener.onInteractive("naveback", null));
        click(rlVideobottom, o -> {
            interactiveListener.onInteractive("clickbottom",null);
        });
        dealWithEdit();

        // The action depends on the label's current text. The purchase label sends clickbuyservice
        // and the reminder label sends clicksetting. Any other text, such as the already-set
        // label, sends nothing.
        click(tvDiffTip, o -> {
            if (tvDiffTip.getText().equals("去购买")) {
                interactiveListener.onInteractive("clickbuyservice", null);
            } else if (tvDiffTip.getText().equals("设置提醒")) {
                interactiveListener.onInteractive("clicksetting", null);
            }
        });
        // loginType 2 gets the blue tip background and live icon, and every other value gets the
        // orange ones. HeardViewManage applies the same split to the header card.
        if (Global.loginType == 2) {
            llDiffTip.setBackgroundResource(R.drawable.round_rect_shape_200_solid_0094e7);
            ivLive.setBackgroundResource(R.mipmap.icon_home_live_blue);
        } else {
            llDiffTip.setBackgroundResource(R.drawable.round_rect_shape_200_ff7025);
            ivLive.setBackgroundResource(R.mipmap.icon__home_live);
        }
    }

    /**
     * An empty list shows the no-comment row, and load-more is enabled only when the list has at
     * least 10 items. For example, 7 comments hide the no-comment row and turn load-more off,
     * while 10 keep it on. list must not be null. The adapter is built on the first call, and
     * later calls replace its contents instead of creating a new adapter.
     */
    public void setDataForList(List<HeavenComment> list) {
        if (list.size() > 0) {
            heardViewManage.setNoDataVisiable(false);
            if (list.size() < 10) {
                setLoadMoreEnable(false);
            } else {
                setLoadMoreEnable(true);
            }
        } else {
            heardViewManage.setNoDataVisiable(true);
            setLoadMoreEnable(false);
        }
        if (myCourseCommentAdapter == null) {
            myCourseCommentAdapter = new MyCourseCommentAdapter(getActivity(), list);
            rvList.setAdapter(myCourseCommentAdapter);
        } else {
            myCourseCommentAdapter.replaceAll(list);
        }
    }

    public void setDataForHeard(String keJianName, String downLoadName, String courseInfoName, String suitPeople, String teacherImage, String teacherName, String teacherInfo) {
        heardViewManage.setDataForHeard(keJianName, downLoadName, courseInfoName, suitPeople, teacherImage, teacherName, teacherInfo);
    }

    public void setHeardState(CourseDetail courseDetail, boolean isOpen) {
    }

    /**
     * First resets the header status views with hideAllHeardView, then turns on only the views the
     * state calls for. loginType 2 always shows the comment bar and branches on sStatus alone.
     * Other login types branch first on courseDetailData.status, then on sStatus. A status outside
     * 0 to 2 leaves everything hidden and keeps bottomCommentNeedShow from the previous call. For
     * every state, the title and header card are filled last.
     */
    public void setDataForView(CourseDetailData courseDetailData, CourseDetail courseDetail) {
        hideAllHeardView();
        if (Global.loginType == 2) {
            bottomCommentNeedShow = true;
            rlBottomEdit.setVisibility(View.VISIBLE);
            // sStatus 0 shows the start time and duration with the reminder tip, 1 shows the live
            // badge, and 2 shows the watch count from sWatchTimes.
            switch (courseDetail.sStatus) {
                case "0":
                    tvPlayTime.setVisibility(View.VISIBLE);
                    tvTimeLength.setVisibility(View.VISIBLE);
                    llDiffTip.setVisibility(View.VISIBLE);
                    tvDiffTip.setVisibility(View.VISIBLE);
                    ivTixngIcon.setVisibility(View.VISIBLE);
                    dealWithTime(courseDetail);
                    // remind 0 hides the whole tip box again after it was made visible. sign 1
                    // shows the checked icon and disables the label so it cannot be tapped again.
                    if (courseDetailData.remind.equals("0")) {
                        llDiffTip.setVisibility(View.INVISIBLE);
                    }
                    if (courseDetailData.sign.equals("1")) {
                        if (Global.loginType == 2) {
                            ivTixngIcon.setImageResource(R.mipmap.icon_sel_blue);
                        } else {
                            ivTixngIcon.setImageResource(R.mipmap.icon_sel);
                        }
                        tvDiffTip.setText("已设置");
                        tvDiffTip.setEnabled(false);
                    } else {
                        ivTixngIcon.setImageResource(R.mipmap.heaven_naozhong);
                        tvDiffTip.setText("设置提醒");
                        tvDiffTip.setEnabled(true);
                    }
                    break;
                case "1":
                    ivLive.setVisibility(View.VISIBLE);
                    break;
                case "2":// 回看
                    ivBofangNumber.setVisibility(View.VISIBLE);
                    ivBofangNumber.setText(courseDetail.sWatchTimes + "");
                    break;
            }
        } else {
            switch (courseDetailData.status) {
                // status 0 only opens the comment bar. The inner switch has no cases, so no status
                // views are shown.
                case "0":
                    rlBottomEdit.setVisibility(View.VISIBLE);
                    bottomCommentNeedShow = true;
                    switch (courseDetail.sStatus) {
                        default:
                            break;
                    }
                    break;
                // status 1 follows the same sStatus rules as the loginType 2 branch.
                case "1":
                    rlBottomEdit.setVisibility(View.VISIBLE);
                    bottomCommentNeedShow = true;
                    switch (courseDetail.sStatus) {
                        case "0":
                            tvPlayTime.setVisibility(View.VISIBLE);
                            tvTimeLength.setVisibility(View.VISIBLE);
                            llDiffTip.setVisibility(View.VISIBLE);
                            tvDiffTip.setVisibility(View.VISIBLE);
                            ivTixngIcon.setVisibility(View.VISIBLE);
                            dealWithTime(courseDetail);
                            if (courseDetailData.remind.equals("0")) {
                                llDiffTip.setVisibility(View.INVISIBLE);
                            }
                            if (courseDetailData.sign.equals("1")) {
                                if (Global.loginType == 2) {
                                    ivTixngIcon.setImageResource(R.mipmap.icon_sel_blue);
                                } else {
                                    ivTixngIcon.setImageResource(R.mipmap.icon_sel);
                                }
                                tvDiffTip.setText("已设置");
                                tvDiffTip.setEnabled(false);
                            } else {
                                ivTixngIcon.setImageResource(R.mipmap.heaven_naozhong);
                                tvDiffTip.setText("设置提醒");
                                tvDiffTip.setEnabled(true);
                            }
                            break;
                        case "1":
                            ivLive.setVisibility(View.VISIBLE);
                            break;
                        case "2":// 回看
                            ivBofangNumber.setVisibility(View.VISIBLE);
                            ivBofangNumber.setText(courseDetail.sWatchTimes + "");
                            break;
                    }
                    break;
                // status 2 hides the comment bar and, for every sStatus, shows the purchase label
                // without the reminder icon. loginType 0 makes the tip box invisible again, so
                // only the time fields or the badge remain.
                case "2":
                    bottomCommentNeedShow = false;
                    rlBottomEdit.setVisibility(View.GONE);
                    switch (courseDetail.sStatus) {
                        case "0":
                            tvPlayTime.setVisibility(View.VISIBLE);
                            tvTimeLength.setVisibility(View.VISIBLE);
                            llDiffTip.setVisibility(View.VISIBLE);
                            tvDiffTip.setVisibility(View.VISIBLE);
                            ivTixngIcon.setVisibility(View.GONE);
                            dealWithTime(courseDetail);
                            tvDiffTip.setText("去购买");
                            if (Global.loginType == 0) {
                                llDiffTip.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case "1":
                            llDiffTip.setVisibility(View.VISIBLE);
                            tvDiffTip.setVisibility(View.VISIBLE);
                            ivTixngIcon.setVisibility(View.GONE);
                            ivLive.setVisibility(View.VISIBLE);
                            tvDiffTip.setText("去购买");
                            if (Global.loginType == 0) {
                                llDiffTip.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case "2":// 回看
                            llDiffTip.setVisibility(View.VISIBLE);
                            tvDiffTip.setVisibility(View.VISIBLE);
                            ivTixngIcon.setVisibility(View.GONE);
                            ivBofangNumber.setVisibility(View.VISIBLE);
                            ivBofangNumber.setText(courseDetail.sWatchTimes + "");
                            tvDiffTip.setText("去购买");
                            if (Global.loginType == 0) {
                                llDiffTip.setVisibility(View.INVISIBLE);
                            }
                            break;
                    }
                    break;
            }
        }
        tvCourseName.setText(courseDetail.sTitle);
        // The header card takes its download icon from the extension of sCourseware, and it hides
        // the download row when sCoursewareName is empty.
        setDataForHeard(courseDetail.sCoursewareName, courseDetail.sCourseware, courseDetail.sHighlights, courseDetail.sSuitPeople, courseDetail.sTeacherPicture, courseDetail.sTeacherName, courseDetail.sTeacherIntroduction);
    }

    /**
     * Duration is the difference between sStartTime and sExpectEndTime, both parsed as yyyy-MM-dd
     * HH:mm:ss. For 10:00:00 to 11:30:00 the difference is 5400000 ms. That gives hour
     * 5400000/3600000 = 1 and min 5400000/60000 - 60 = 30.
     */
    private void dealWithTime(CourseDetail courseDetail) {
        // 给开播时间和课程时长赋值
        String startTime = TimeUtils.stringDateToStringDate(courseDetail.sStartTime, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.MMDDHHMM);
        tvPlayTime.setText("开播时间:" + startTime);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        Date now = null;
        try {
            now = df.parse(courseDetail.sExpectEndTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date = null;
        try {
            date = df.parse(courseDetail.sStartTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If either string fails to parse, its exception has only been printed, and the duration
        // text is cleared instead of being shown.
        if (now == null || date == null) {
            tvTimeLength.setText("");
            return;
        }
        // Seconds are dropped because integer division truncates. For example, 89 minutes 59
        // seconds is 5399000 ms and shows as 1 hour 29 minutes.
        long l = now.getTime() - date.getTime();
        long hour = l / (60 * 60 * 1000);
        long min = ((l / (60 * 1000)) - hour * 60);
        tvTimeLength.setText("预计时长:" + hour + "小时" + min + "分");
    }

    /**
     * Uses INVISIBLE rather than GONE, so the header row keeps its layout space while the views
     * are hidden.
     */
    public void hideAllHeardView() {
        tvPlayTime.setVisibility(View.INVISIBLE);
        tvTimeLength.setVisibility(View.INVISIBLE);
        ivLive.setVisibility(View.INVISIBLE);
        ivTixngIcon.setVisibility(View.INVISIBLE);
        tvDiffTip.setVisibility(View.INVISIBLE);
        llDiffTip.setVisibility(View.INVISIBLE);
        ivBofangNumber.setVisibility(View.INVISIBLE);
    }

    /**
     * Switches the tip to the same already-set state that setDataForView shows for sign 1. The
     * checked icon takes the login type's color, and the label is disabled so its click handler no
     * longer fires.
     */
    public void setDiffTip() {
        tvDiffTip.setVisibility(View.VISIBLE);
        llDiffTip.setVisibility(View.VISIBLE);
        ivTixngIcon.setVisibility(View.VISIBLE);
        tvDiffTip.setText("已设置");
        if (Global.loginType == 2) {
            ivTixngIcon.setImageResource(R.mipmap.icon_sel_blue);
        } else {
            ivTixngIcon.setImageResource(R.mipmap.icon_sel);
        }
        tvDiffTip.setEnabled(false);
    }


    /**
     * An empty tip hides the bar and brings back the fullscreen button. Any other tip shows the
     * bar with that text and hides the button, so only one of the two is on screen. A null tip
     * throws.
     */
    public void setBottomText(String tip) {
        if (tip.isEmpty()) {
            rlVideobottom.setVisibility(View.GONE);
            fullscreenButton.setVisibility(View.VISIBLE);
        } else {
            rlVideobottom.setVisibility(View.VISIBLE);
            tv_tip.setText(tip);
            fullscreenButton.setVisibility(View.GONE);
        }
    }

    public void setDownLoadText(String downLoadText) {
        heardViewManage.setDownLoadData(downLoadText);
    }

    /**
     * Shows the surface for the current player type, and sizes the video area to full screen width
     * by 200dp even for a type that matches neither string. It then shows the comment list again,
     * restores the comment bar from bottomCommentNeedShow, and puts the fullscreen button 15dp
     * from the right edge.
     */
    public void changToPortrait(String currentPlayType) {
        if (currentPlayType.equals("HeavenCourseActivity.dahua")) {
            realplaySv.setVisibility(View.GONE);
            rlDahua.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams svLp = new RelativeLayout.LayoutParams(
                    DisplayUtils.getScreenWidth(), DisplayUtils.dip2px(200));
            mRealPlayPlayRl.setLayoutParams(svLp);
        } else if(currentPlayType.equals("HeavenCourseActivity.yingshi")){
            realplaySv.setVisibility(View.VISIBLE);
            rlDahua.setVisibility(View.GONE);
            RelativeLayout.LayoutParams svLp = new RelativeLayout.LayoutParams(
                    DisplayUtils.getScreenWidth(), DisplayUtils.dip2px(200));
            mRealPlayPlayRl.setLayoutParams(svLp);
        }
        RelativeLayout.LayoutParams svLp = new RelativeLayout.LayoutParams(
                DisplayUtils.getScreenWidth(), DisplayUtils.dip2px(200));
        mRealPlayPlayRl.setLayoutParams(svLp);
        refreshLayout.setVisibility(View.VISIBLE);
        if (bottomCommentNeedShow) {
            rlBottomEdit.setVisibility(View.VISIBLE);
        } else {
            rlBottomEdit.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fullscreenButton.getLayoutParams();
        layoutParams.rightMargin = DisplayUtils.dip2px(15);
        fullscreenButton.setLayoutParams(layoutParams);
    }

    /**
     * Lets the video area fill its parent, since -1 is MATCH_PARENT for both sizes, and hides the
     * comment list and the comment bar. The fullscreen button's right margin becomes 45dp when the
     * device has a navigation bar and 15dp otherwise. changToPortrait resets it to 15dp.
     */
    public void changToLand(String currentPlayType) {
        if (currentPlayType.equals("HeavenCourseActivity.dahua")) {
            realplaySv.setVisibility(View.GONE);
            rlDahua.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams loadingR1Lp = new RelativeLayout.LayoutParams(-1, -1);
            mRealPlayPlayRl.setLayoutParams(loadingR1Lp);
        } else if(currentPlayType.equals("HeavenCourseActivity.yingshi")){
            realplaySv.setVisibility(View.VISIBLE);
            rlDahua.setVisibility(View.GONE);
            RelativeLayout.LayoutParams loadingR1Lp = new RelativeLayout.LayoutParams(-1, -1);
            mRealPlayPlayRl.setLayoutParams(loadingR1Lp);
        }
        RelativeLayout.LayoutParams loadingR1Lp = new RelativeLayout.LayoutParams(-1, -1);
        mRealPlayPlayRl.setLayoutParams(loadingR1Lp);
        refreshLayout.setVisibility(View.GONE);
        rlBottomEdit.setVisibility(View.GONE);
        if(StatusBarUtil.checkDeviceHasNavigationBar(getActivity())){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fullscreenButton.getLayoutParams();
            layoutParams.rightMargin = DisplayUtils.dip2px(45);
            fullscreenButton.setLayoutParams(layoutParams);
        }else{
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fullscreenButton.getLayoutParams();
            layoutParams.rightMargin = DisplayUtils.dip2px(15);
            fullscreenButton.setLayoutParams(layoutParams);
        }
    }

    /**
     * Keeps the emoji panel and the keyboard from showing at the same time. The text is capped at
     * 300 characters both in the emoji panel setup and in the length filter.
     */
    private void dealWithEdit() {
        emojiRelative.initEmojiView(getActivity(), etContent, 300);
        // A touch-down on the field closes an open emoji panel and brings up the keyboard.
        // Returning false lets the field still handle the touch for focus and cursor placement.
        etContent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (emojiRelative.getVisibility() != View.GONE) {
                    emojiRelative.setVisibility(View.GONE);
                    CommonTools.showInput(etContent);
                    fanceImangeBtn.setImageResource(R.drawable.selector_keyboard_face);
                }
            }
            return false;
        });

        // EmojiFilter runs before the length filter on each edit.
        etContent.setFilters(new InputFilter[]{new EmojiFilter(getActivity()), new InputFilter.LengthFilter(300)});

        // The face button toggles between modes. From the emoji panel it goes back to the
        // keyboard; otherwise it hides the keyboard and opens the panel. The icon is swapped to
        // show the other mode.
        click(fanceImangeBtn, o -> {
            if (emojiRelative.getVisibility() != View.GONE) {
                emojiRelative.setVisibility(View.GONE);
                CommonTools.showInput(etContent);
                fanceImangeBtn.setImageResource(R.drawable.selector_keyboard_face);
            } else {
                CommonTools.hideInput(etContent);
                emojiRelative.setVisibility(View.VISIBLE);
                fanceImangeBtn.setImageResource(R.drawable.selector_keyboard_jianpan);
            }
        },null);

        // Emptiness is checked on the trimmed text with tabs, newlines and carriage returns
        // removed, so input such as two spaces and a newline only shows the empty-comment toast.
        // When text remains, the untrimmed text is sent in the Bundle under
        // HeavenCourseActivity.content.
        click(btnMsgSend, o -> {
            String strcomment = etContent.getText().toString().trim();
            //正则表达式替换\t,\n,\r
            String temp = strcomment.replaceAll("[\\t\\n\\r]", "");
            if (temp.isEmpty()) {
                ToastUtils.showToast("评论内容不能为空");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("HeavenCourseActivity.content", etContent.getText().toString());
                interactiveListener.onInteractive("HeavenCourseActivity.clickseng", bundle);
            }
        }, null);

        main.setOnResizeListener(new ResizeRelativeLayout.OnResizeListener() {
            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {
            }
        });

        // Tapping the root layout closes the keyboard.
        click(main, o -> {
            CommonTools.hideInput(etContent);
        }, null);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Send is enabled for any nonempty text, whitespace included, because the click
                // handler does the real emptiness check. Clearing the field, as hideAndclear does,
                // disables send again.
                if (charSequence.length() > 0) {
                    btnMsgSend.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_666666));
                    btnMsgSend.setEnabled(true);
                } else {
                    btnMsgSend.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_999999));
                    btnMsgSend.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Resets the editor after a comment is sent. Clearing the text also disables send through the
     * text watcher. Then the keyboard and emoji panel close, and the face icon returns to its
     * default.
     */
    public void hideAndclear() {
        etContent.setText("");
        CommonTools.hideInput(etContent);
        if (emojiRelative.getVisibility() != View.GONE) {
            emojiRelative.setVisibility(View.GONE);
        }
        fanceImangeBtn.setImageResource(R.drawable.selector_keyboard_face);
    }

    public void commentScrowToOne(int position) {
        rvList.smoothScrollToPosition(position);
    }

    /**
     * Holds the course header card shown as the comment list's first row. Its views are filled by
     * the generated binding class, so each field here must match an id in the header layout.
     */
    class HeardViewManage {
        @BindView(R.id.iv_kejian_icon)
        ImageView ivKejianIcon;
        @BindView(R.id.iv_kejian_name)
        TextView ivKejianName;
        @BindView(R.id.tv_down_load)
        TextView tvDownLoad;
        @BindView(R.id.ll_download_kejian)
        LinearLayout llDownloadKejian;
        @BindView(R.id.tv_course_info)
        TextView tvCourseInfo;
        @BindView(R.id.ll_course_info)
        LinearLayout llCourseInfo;
        @BindView(R.id.tv_suit_people)
        TextView tvSuitPeople;
        @BindView(R.id.ll_suit_people)
        LinearLayout llSuitPeople;
        @BindView(R.id.iv_teacher_pic)
        RectImageView ivTeacherPic;
        @BindView(R.id.teacher_name)
        TextView teacherName;
        @BindView(R.id.tv_teacher_introduce)
        TextView tvTeacherIntroduce;
        @BindView(R.id.ll_teacher)
        LinearLayout llTeacher;
        @BindView(R.id.tv_shuxian)
        ImageView tvShuxian;
        @BindView(R.id.tv_comment_label)
        TextView tvCommentLabel;
        @BindView(R.id.main)
        LinearLayout main;
        @BindView(R.id.ll_no_comment)
        LinearLayout llNoComment;

        public View heardView;

        HeardViewManage() {
            // Inflated without a parent; initWidget later adds heardView to the list as a header.
            heardView = View.inflate(getActivity(), R.layout.activity_heaven_course_heard_view, null);
            ButterKnife.bind(this, heardView);
            if (Global.loginType == 2) {
                tvShuxian.setBackgroundResource(R.mipmap.e_live_line_blue);
                tvCommentLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_0094e7));
                tvDownLoad.setBackgroundResource(R.drawable.round_rect_shape_200_stroke_0094e7);
                tvDownLoad.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_0094e7));
            } else {
                tvShuxian.setBackgroundResource(R.mipmap.e_live_line);
                tvCommentLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
                tvDownLoad.setBackgroundResource(R.drawable.round_rect_shape_200_stroke_ff7025);
                tvDownLoad.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
            }
            // The download button only sends an event. The host can relabel the button through
            // setDownLoadText.
            click(tvDownLoad, o -> {
                interactiveListener.onInteractive("HeavenCourseActivity.clickdoload", null);
            });
        }

        /**
         * A null or empty courseware name hides the download row. The icon comes from the text
         * after the last dot in downLoad, so a/notes.pdf gives pdf, and a string with no dot is
         * passed on whole. When downLoad is null the icon is left unchanged. The text fields are
         * set even when the row is hidden.
         */
        public void setDataForHeard(String keJianName, String downLoad, String courseInfoName, String suitPeople, String teacherImage, String tName, String teacherInfo) {
            if (keJianName == null || keJianName.isEmpty()) {
                llDownloadKejian.setVisibility(View.GONE);
            } else {
                llDownloadKejian.setVisibility(View.VISIBLE);
                // 根据url取得后缀，返回文件的图标资源
                if (downLoad != null) {
                    ivKejianIcon.setImageResource(CommonTools.getFileImgResource(downLoad.substring(downLoad.lastIndexOf(".") + 1)));
                }
            }
            ivKejianName.setText(keJianName);
            tvCourseInfo.setText(courseInfoName);
            tvSuitPeople.setText(suitPeople);
            LoadingImgUtil.loadimg(teacherImage, ivTeacherPic, true);
            tvTeacherIntroduce.setText(teacherInfo);
            teacherName.setText(tName);
        }

        public void setDownLoadData(String tip) {
            tvDownLoad.setText(tip);
        }

        public void setNoDataVisiable(boolean visiable) {
            llNoComment.setVisibility(visiable ? View.VISIBLE : View.GONE);
        }
    }

    boolean hasDownLoad = false;

    /**
     * Turning load-more off also removes the footer view from refreshLayout. Turning it on
     * reattaches the same footer created in initWidget.
     */
    public void setLoadMoreEnable(boolean enable) {
        refreshLayout.setLoadMoreEnable(enable);
        if (!enable) {
            refreshLayout.removeView(footer);
        } else {
            refreshLayout.setFooterView(footer);
        }
    }

    /**
     * Forwards list gestures as events: refrish for pull-to-refresh, which initWidget disables,
     * and more for load-more. loadMoreComplete ends the loading state afterwards.
     */
    private class MyOnRefreshListener implements PullRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            interactiveListener.onInteractive("refrish", null);
        }

        @Override
        public void onLoading() {
            interactiveListener.onInteractive("more", null);

        }
    }

    public void loadMoreComplete() {
        refreshLayout.loadMoreComplete();

    }

    /**
     * On KitKat and later, content is laid out under the status bar, which is made transparent
     * from Lollipop on and translucent on KitKat. The title bar then grows by the status bar
     * height and its top is padded by the same amount. For a 72px status bar, a 144px title bar
     * becomes 216px with its content 72px down. The height is added again on each call.
     */
    private void initTitleBar() {
        int statusBarHeight = getStatusBarHeight();
        Window w = getActivity().getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                w.setStatusBarColor(Color.TRANSPARENT);

            } else {
                w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            }
            ViewGroup.LayoutParams lp = titleBarLayout.getLayoutParams();
            lp.height += statusBarHeight;
            titleBarLayout.setLayoutParams(lp);
            titleBarLayout.setPaddingRelative(0, statusBarHeight, 0, 0);
        }

    }

    /**
     * Reads the platform dimension status_bar_height and returns 0 when the resource id is not
     * found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getActivity().getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = getActivity().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Stops the current player if playLive ever set one. It then always hides both surfaces and
     * shows the play button, placeholder and dim overlay, so the idle overlay returns even when
     * nothing was playing.
     */
    public void stopPlay() {
        if (mcurentVideoPlay != null) {
            mcurentVideoPlay.stopPlay();
            ivPlay.setVisibility(View.VISIBLE);
        }
        rlDahua.setVisibility(View.GONE);
        realplaySv.setVisibility(View.GONE);
        ivPlay.setVisibility(View.VISIBLE);
        ivDefault.setVisibility(View.VISIBLE);
        halfoftransparentBg.setVisibility(View.VISIBLE);
    }
}
