/*
 * Drives the screen for watching a school live camera. It binds the layout's views, switches
 * between two video players and their containers, lays the video frame out for portrait or
 * landscape, and fills the header pickers and the comment list. User actions and player callbacks
 * are reported as string events through interactiveListener. The caller answers through the public
 * methods such as playLive, stopPlay, setDataForCommentAdapter or setLoadMoreEnable. initWidget
 * must run before any other method, since it binds the view fields, builds the header holder and
 * hands each player its view container.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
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
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.library.live.DaHuaPlay;
import com.daltaria.library.live.LivePlayResult;
import com.daltaria.library.live.VideoPlayInterface;
import com.daltaria.library.live.YingShiPlay;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.uilibrary.layout.ResizeRelativeLayout;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.uilibrary.utils.EmojiFilter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.adapter.LiveAngelAdapter;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.adapter.LiveAreaAdapter;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.adapter.LiveCommentAdapter;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ClassLiveArea;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.Comment;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.LiveDevice;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;

public class ELiveActivityDelegate extends BaseAppDelegate {
    /**
     * Compared with the classType given to stopPlay: "0" picks the class placeholder picture, and
     * any other value picks the public one.
     */
    public static final String CLASSAREA = "0";
    @BindView(R.id.top_view)
    RelativeLayout topView;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.fullscreen_button)
    ImageView fullscreenButton;
    @BindView(R.id.realplay_sv)
    SurfaceView realplaySv;
    @BindView(R.id.rv_list)
    BaseWrapRecyclerView rvList;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.fance_imange_btn)
    ImageView fanceImangeBtn;
    @BindView(R.id.fance_imange_layout)
    RelativeLayout fanceImangeLayout;
    @BindView(R.id.btn_msg_send)
    TextView btnMsgSend;
    @BindView(R.id.ll_fan)
    LinearLayout llFan;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.activity_live)
    ResizeRelativeLayout activityLive;
    @BindView(R.id.tv_classname)
    TextView tvClassname;
    @BindView(R.id.tv_chile_name)
    TextView tvChileName;
    @BindView(R.id.iv_people_heard)
    ImageView ivPeopleHeard;
    @BindView(R.id.halfoftransparent_bg)
    View halfoftransparentBg;
    @BindView(R.id.emoji_relative)
    ExpressionView emojiRelative;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.video_level)
    LinearLayout videoLevel;
    @BindView(R.id.rl_dahua)
    RelativeLayout rlDahua;
    @BindView(R.id.rl_openservice)
    RelativeLayout rlOpenservice;
    @BindView(R.id.rl_videobottom)
    RelativeLayout rlVideobottom;
    @BindView(R.id.tv_scool_name)
    TextView tvScoolName;
    @BindView(R.id.tv_serviceinfo)
    TextView tvServiceinfo;
    @BindView(R.id.mRealPlayPlayRl)
    RelativeLayout mRealPlayPlayRl;
    @BindView(R.id.rl_bottom_edit)
    LinearLayout rlBottomEdit;
    @BindView(R.id.fance_layout_line)
    ImageView fanceLayoutLine;


    /**
     * Adapters start null and are created on the first data call, then refilled with replaceAll;
     * two of them are created from inside the header holder.
     */
    LiveCommentAdapter liveCommentAdapter;
    LiveAreaAdapter liveAreaAdapter;
    LiveAngelAdapter liveAngelAdapter;


    /**
     * Built in initWidget, so the setData and visibility methods that pass through it must not be
     * called before then.
     */
    HeardViewManage heardViewManage;

    /**
     * One footer instance, detached and attached again by setLoadMoreEnable.
     */
    FootView footer;

    /**
     * Player chosen by the last playLive call; it is null until then, which stopPlay checks.
     */
    VideoPlayInterface mcurentVideoPlay;

    /**
     * Picks the player by type: exactly "ELiveActivity.dahua" selects DaHuaPlay and shows rlDahua,
     * and any other string selects YingShiPlay and shows the SurfaceView. The callbacks report the
     * outcome as events, and offline sends the same refresh event as a pull to refresh.
     */
    public void playLive(String type, String token, String deviveId, int cameraNum) {
        // Both containers are shown first and one is hidden again by the branch below, so after
        // this method exactly one of them is visible.
        rlDahua.setVisibility(View.VISIBLE);
        realplaySv.setVisibility(View.VISIBLE);
        if (type.equals("ELiveActivity.dahua")) {
            mcurentVideoPlay = DaHuaPlay.getInstance(getActivity());
            rlDahua.setVisibility(View.VISIBLE);
            realplaySv.setVisibility(View.GONE);
        } else {
            mcurentVideoPlay = YingShiPlay.getInstance(getActivity());
            rlDahua.setVisibility(View.GONE);
            realplaySv.setVisibility(View.VISIBLE);
        }

        mcurentVideoPlay.startPlay(token, deviveId, cameraNum, new LivePlayResult() {
            // On success the play button, dim layer and placeholder are hidden, and the container
            // for the chosen type is shown again because an earlier failure may have hidden it.
            @Override
            public void success(String success) {
                //播放成功
                ivPlay.setVisibility(View.GONE);
                halfoftransparentBg.setVisibility(View.GONE);
                ivDefault.setVisibility(View.GONE);
                interactiveListener.onInteractive("ELiveActivity.playsuccess", null);
                if (type.equals("ELiveActivity.dahua")) {
                    rlDahua.setVisibility(View.VISIBLE);
                    realplaySv.setVisibility(View.GONE);
                } else {
                    rlDahua.setVisibility(View.GONE);
                    realplaySv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void fail(String error) {
                // A failure restores the idle look of stopPlay, hides both video containers and
                // then reports the error event.
                ivPlay.setVisibility(View.VISIBLE);
                halfoftransparentBg.setVisibility(View.VISIBLE);
                ivDefault.setVisibility(View.VISIBLE);
                rlDahua.setVisibility(View.GONE);
                realplaySv.setVisibility(View.GONE);
                //播放失败
                interactiveListener.onInteractive("ELiveActivity.playerroe", null);
            }

            @Override
            public void offline(String s) {
                interactiveListener.onInteractive("ELiveActivity.refrish", null);
            }

            @Override
            public void onclick() {
                // A tap on the video toggles the bottom bar between shown and gone.
                if (rlVideobottom.getVisibility() == View.VISIBLE) {
                    rlVideobottom.setVisibility(View.GONE);
                } else {
                    rlVideobottom.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Plays a camera of the second factory: the device serial on its channel (a channel that is
     * not a number plays channel 0). Server address and login belong to the device and are kept
     * by the player account the token stands for.
     */
    public void playDaHuaLive(String token, String sChannel, String sServerIp, String sSerial, String sUsername, String sPwd) {
        int channel = 0;
        try {
            channel = Integer.parseInt(sChannel);
        } catch (NumberFormatException e) {
            channel = 0;
        }
        // Goes through playLive with the dahua type, so DaHuaPlay plays the serial and rlDahua
        // carries the picture.
        playLive("ELiveActivity.dahua", token, sSerial, channel);
    }

    /**
     * Stops the current player if there is one, then always returns the frame to its idle look:
     * both video containers hidden, and the play button, placeholder and dim layer shown.
     */
    public void stopPlay(String type, String classType) {
        if (mcurentVideoPlay != null) {
            mcurentVideoPlay.stopPlay();
            ivPlay.setVisibility(View.VISIBLE);
        }
        if (CLASSAREA.equals(classType)) {
            ivDefault.setImageResource(R.mipmap.eclassbig);
        } else {
            ivDefault.setImageResource(R.mipmap.epublicbig);
        }
        rlDahua.setVisibility(View.GONE);
        realplaySv.setVisibility(View.GONE);
        ivPlay.setVisibility(View.VISIBLE);
        ivDefault.setVisibility(View.VISIBLE);
        halfoftransparentBg.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the overlays; unlike the player's success callback, it leaves container
     * visibility unchanged.
     */
    public void playSuccess(String classType) {
        ivDefault.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        halfoftransparentBg.setVisibility(View.GONE);
    }

    @Override
    public void initWidget() {
        // Binding must come first, because every @BindView field is null until this call.
        ButterKnife.bind(this, getRootView());
        refreshLayout.setRefreshEnable(false);
        refreshLayout.setLoadMoreEnable(true);

        // Load more starts enabled with the footer attached; setDataForCommentAdapter later
        // decides from the page size whether it stays on.
        footer = new FootView(getActivity());
        refreshLayout.setFooterView(footer);
        refreshLayout.setOnRefreshListener(new MyOnRefreshListener());
        // The header is created after binding because its constructor inflates a layout from the
        // activity; it becomes the first row of the comment list.
        heardViewManage = new HeardViewManage();
        rvList.addHeaderView(heardViewManage.heardView);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each player receives its view container here; playLive later fetches the players again
        // with getInstance and starts playback.
        DaHuaPlay.getInstance(getActivity()).init(rlDahua);
        YingShiPlay.getInstance(getActivity()).init(realplaySv);

        // Taps on play, fullscreen and the service bar are only reported as events, and the
        // listener decides what follows.
        click(ivPlay, o -> {
            interactiveListener.onInteractive("ELiveActivity.clickplay", null);
        });

        click(fullscreenButton, o -> {
            interactiveListener.onInteractive("ELiveActivity.fullscreenButton", null);

        });
        click(rlOpenservice, o -> {
            interactiveListener.onInteractive("ELiveActivity.gotopayactivity", null);
        });

        dealWithEdit();

    }


    public void setDataForClassAreaAdapter(List<ClassLiveArea> classLiveAreas) {
        if (classLiveAreas != null && classLiveAreas.size() == 0) {

        }
        heardViewManage.setDataForClassAreaAdapter(classLiveAreas);
    }

    public void setDataForAngelAdapter(List<LiveDevice> liveDeviceList) {
        heardViewManage.setDataForAngelAdapter(liveDeviceList);
    }

    /**
     * Shows the no-comment notice for an empty list and keeps load more on only for a full page of
     * at least 10. With 0 items the notice shows and loading stops, with 9 loading stops, and with
     * 10 it stays on. The list must not be null, since its size is read first.
     */
    public void setDataForCommentAdapter(List<Comment> commentList) {
        if (commentList.size() == 0) {
            heardViewManage.setCommentVisiable(true);
            setLoadMoreEnable(false);
        } else {
            heardViewManage.setCommentVisiable(false);
            if (commentList.size() < 10) {
                setLoadMoreEnable(false);
            } else {
                setLoadMoreEnable(true);
            }
        }
        // The first call creates the adapter and attaches it to rvList; later calls hand the new
        // list to replaceAll on the same adapter.
        if (liveCommentAdapter == null) {
            liveCommentAdapter = new LiveCommentAdapter(getActivity(), commentList);
            rvList.setAdapter(liveCommentAdapter);
        } else {
            liveCommentAdapter.replaceAll(commentList);
        }
    }


    /**
     * The hint shows the given name; with the keyboard flag off, the input is also emptied and
     * closed through hideAndclear.
     */
    public void setHint(String userName, boolean isShowKeyBroid) {
        etContent.setHint(userName);
        if (isShowKeyBroid) {
            CommonTools.showInput(etContent);
        } else {
            hideAndclear();
        }
    }

    public void setDeviceAngleVisiable(boolean isVisiable) {
        heardViewManage.setDeviceAngleVisiable(isVisiable);
    }


    /**
     * An empty tip makes the service bar INVISIBLE, so it keeps its space, and any other text
     * shows it; the text is set either way.
     */
    public void setDeviceBottomVisiable(String bottomTip) {
        if (bottomTip.isEmpty()) {
            rlOpenservice.setVisibility(View.INVISIBLE);
        } else {
            rlOpenservice.setVisibility(View.VISIBLE);
        }
        tvServiceinfo.setText(bottomTip);
    }

    public void setForSchoolAndClass(String schoolName, String className, String
            currentStudentName) {
        tvClassname.setText(className);

        // loginType 2 hides the child name and its icon; the name text is set in both cases.
        if (Global.loginType == 2) {
            tvChileName.setVisibility(View.GONE);
            ivPeopleHeard.setVisibility(View.GONE);
        } else {
            tvChileName.setVisibility(View.VISIBLE);
            ivPeopleHeard.setVisibility(View.VISIBLE);
        }
        tvChileName.setText(currentStudentName);
        tvScoolName.setText(schoolName);
    }

    /**
     * Restores the portrait layout. The video frame becomes screen width by 200 dp, the comment
     * list and input bar return, and the fullscreen button gets a 15 dp right margin. Only
     * "ELiveActivity.dahua" and "ELiveActivity.yingshi" change which container is shown.
     */
    public void changToPortrait(String currentPlayType) {
        if (currentPlayType.equals("ELiveActivity.dahua")) {
            realplaySv.setVisibility(View.GONE);
            rlDahua.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams svLp = new RelativeLayout
                    .LayoutParams(DisplayUtils.getScreenWidth(), DisplayUtils.dip2px(200));
            mRealPlayPlayRl.setLayoutParams(svLp);
        } else if (currentPlayType.equals("ELiveActivity.yingshi")) {
            realplaySv.setVisibility(View.VISIBLE);
            rlDahua.setVisibility(View.GONE);
            RelativeLayout.LayoutParams svLp = new RelativeLayout
                    .LayoutParams(DisplayUtils.getScreenWidth(), DisplayUtils.dip2px(200));
            mRealPlayPlayRl.setLayoutParams(svLp);
        }

        // This resize runs for every type, including one matched by neither branch above.
        RelativeLayout.LayoutParams svLp = new RelativeLayout
                .LayoutParams(DisplayUtils.getScreenWidth(), DisplayUtils.dip2px(200));
        mRealPlayPlayRl.setLayoutParams(svLp);

        refreshLayout.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.VISIBLE);
        rlBottomEdit.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fullscreenButton.getLayoutParams();
        layoutParams.rightMargin = DisplayUtils.dip2px(15);
        fullscreenButton.setLayoutParams(layoutParams);
    }

    /**
     * Makes the video frame fill its parent and hides the comment list and input bar, so only the
     * video remains.
     */
    public void changToLand(String currentPlayType) {
        if (currentPlayType.equals("ELiveActivity.dahua")) {
            realplaySv.setVisibility(View.GONE);
            rlDahua.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams loadingR1Lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            mRealPlayPlayRl.setLayoutParams(loadingR1Lp);
        } else if (currentPlayType.equals("ELiveActivity.yingshi")) {
            realplaySv.setVisibility(View.VISIBLE);
            rlDahua.setVisibility(View.GONE);
            RelativeLayout.LayoutParams loadingR1Lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            mRealPlayPlayRl.setLayoutParams(loadingR1Lp);
        }


        RelativeLayout.LayoutParams loadingR1Lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mRealPlayPlayRl.setLayoutParams(loadingR1Lp);


        refreshLayout.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        rlBottomEdit.setVisibility(View.GONE);

        // With a navigation bar the fullscreen button sits 45 dp from the right edge, otherwise 15
        // dp as in portrait.
        if (StatusBarUtil.checkDeviceHasNavigationBar(getActivity())) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fullscreenButton.getLayoutParams();
            layoutParams.rightMargin = DisplayUtils.dip2px(45);
            fullscreenButton.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fullscreenButton.getLayoutParams();
            layoutParams.rightMargin = DisplayUtils.dip2px(15);
            fullscreenButton.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets a 150 character limit for a new comment in both the emoji panel and the length filter;
     * setReplyNumber sets 100 for replies. Filters run in array order, so EmojiFilter acts before
     * the length cap.
     */
    public void setCommentNumber() {
        emojiRelative.initEmojiView(getActivity(), etContent, 150);
        etContent.setFilters(new InputFilter[]{new EmojiFilter(getActivity()), new InputFilter.LengthFilter(150)});
    }

    public void setReplyNumber() {
        emojiRelative.initEmojiView(getActivity(), etContent, 100);
        etContent.setFilters(new InputFilter[]{new EmojiFilter(getActivity()), new InputFilter.LengthFilter(100)});
    }


    /**
     * Wires the input bar. The face button switches between the emoji panel and the soft keyboard,
     * the send button reports the text, and a tap on the root layout closes the keyboard. The
     * starting limit is 150 characters, the same as setCommentNumber.
     */
    private void dealWithEdit() {
        // Touching the field while the emoji panel is open swaps the panel for the keyboard;
        // returning false lets the EditText still handle the touch for focus and cursor.
        etContent.setOnTouchListener((View v, MotionEvent event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (emojiRelative.getVisibility() != View.GONE) { //键盘是显示状态
                    emojiRelative.setVisibility(View.GONE); //就关闭掉这个键盘显示
                    CommonTools.showInput(etContent); //并显示出键盘
                    fanceImangeBtn.setImageResource(R.drawable.selector_keyboard_face); //显示出"表情"按钮
                }
            }
            return false;
        });

        emojiRelative.initEmojiView(getActivity(), etContent, 150);
        etContent.setFilters(new InputFilter[]{new EmojiFilter(getActivity()), new InputFilter.LengthFilter(150)});

        click(fanceImangeBtn, o -> {
            //显示或者关闭表情包
            if (emojiRelative.getVisibility() != View.GONE) { //键盘是显示状态
                emojiRelative.setVisibility(View.GONE); //就关闭掉这个键盘显示
                CommonTools.showInput(etContent); //并显示出键盘
                fanceImangeBtn.setImageResource(R.drawable.selector_keyboard_face); //显示出"表情"按钮
            } else { //键盘是关闭状态
                CommonTools.hideInput(etContent); //而是要将键盘隐藏
                emojiRelative.setVisibility(View.VISIBLE); //显示出键盘
                fanceImangeBtn.setImageResource(R.drawable.selector_keyboard_jianpan);  //显示出"键盘"按钮
            }
        }, null);
        click(btnMsgSend, o -> {
            // The text watcher enables send for any non-empty text, including spaces only, so this
            // trimmed check is what rejects blank input; the text sent is the untrimmed content.
            if (etContent.getText().toString().trim().isEmpty()) {
                ToastUtils.showToast("请输入内容");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("ELiveActivity.content", etContent.getText().toString());
                interactiveListener.onInteractive("ELiveActivity.clickseng", bundle);
            }

        }, null);
        activityLive.setOnResizeListener(new ResizeRelativeLayout.OnResizeListener() {
            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {
            }
        });
        // A tap on the root layout hides the keyboard.
        click(activityLive, o -> {
            CommonTools.hideInput(etContent);
        }, null);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Send is enabled and darker while there is text, and disabled and lighter once
                // the field is empty, for example after hideAndclear empties it.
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
     * Emptying the field also disables send through the text watcher; then the keyboard and emoji
     * panel close and the face icon is reset.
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
     * Keeps the footer in step with the flag: disabling removes the footer view from the layout,
     * and enabling attaches it again.
     */
    public void setLoadMoreEnable(boolean enable) {
        refreshLayout.setLoadMoreEnable(enable);
        if (!enable) {
            refreshLayout.removeView(footer);
        } else {
            refreshLayout.setFooterView(footer);
        }
    }

    public void loadMoreComplete() {
        refreshLayout.loadMoreComplete();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_live;
    }

    /**
     * Holder for the header row of the comment list, inflated from e_live_heard, with the
     * horizontal area and angle pickers, the comment label and the no-comment notice.
     */
    class HeardViewManage {
        /**
         * Inflated as a field initializer, which runs before the constructor body, so the views
         * exist when ButterKnife binds them.
         */
        public View heardView = View.inflate(getActivity(), R.layout.e_live_heard, null);

        @BindView(R.id.ll_live_area)
        LinearLayout llLiveArea;
        @BindView(R.id.ll_choose_angle)
        LinearLayout llChooseAngle;
        @BindView(R.id.rv_live_area)
        RecyclerView rvLiveArea;
        @BindView(R.id.rv_live_angel)
        RecyclerView rvLiveAngel;
        @BindView(R.id.shuxian)
        ImageView shuxian;
        @BindView(R.id.tv_comment_label)
        TextView tvCommentLabel;
        @BindView(R.id.ll_no_comment)
        LinearLayout llNoComment;

        HeardViewManage() {
            ButterKnife.bind(this, heardView);
            // Each RecyclerView gets its own manager, because a LayoutManager can be attached to
            // only one RecyclerView at a time.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
            linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvLiveArea.setLayoutManager(linearLayoutManager);
            rvLiveAngel.setLayoutManager(linearLayoutManager2);
            // loginType 2 uses the blue line and label colour, and any other value uses the orange
            // ones.
            if (Global.loginType == 2) {
                shuxian.setBackgroundResource(R.mipmap.e_live_line_blue);
                tvCommentLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_0094e7));
            } else {
                shuxian.setBackgroundResource(R.mipmap.e_live_line);
                tvCommentLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
            }
        }


        public void setDeviceAngleVisiable(boolean isVisiable) {
            if (isVisiable) {
                llChooseAngle.setVisibility(View.VISIBLE);
            } else {
                llChooseAngle.setVisibility(View.GONE);
            }
        }

        public void setDataForClassAreaAdapter(List<ClassLiveArea> classLiveAreas) {
            // An empty list hides the area picker; the list must not be null here, unlike the
            // angle list below.
            if (classLiveAreas.size() == 0) {
                llLiveArea.setVisibility(View.GONE);
            } else {
                llLiveArea.setVisibility(View.VISIBLE);
            }

            // The adapter is a field of the outer delegate, created on the first call and refilled
            // by replaceAll afterwards.
            if (liveAreaAdapter == null) {
                liveAreaAdapter = new LiveAreaAdapter(getActivity(), classLiveAreas);
                rvLiveArea.setAdapter(liveAreaAdapter);
            } else {
                liveAreaAdapter.replaceAll(classLiveAreas);
            }
        }


        public void setDataForAngelAdapter(List<LiveDevice> liveDeviceList) {
            //如果没有摄像头 就不显示更换摄像头布局
            if (liveDeviceList == null || liveDeviceList.size() == 0) {
                llChooseAngle.setVisibility(View.GONE);
            } else {
                llChooseAngle.setVisibility(View.VISIBLE);
            }

            if (liveAngelAdapter == null) {
                liveAngelAdapter = new LiveAngelAdapter(getActivity(), liveDeviceList);
                rvLiveAngel.setAdapter(liveAngelAdapter);
            } else {
                liveAngelAdapter.replaceAll(liveDeviceList);
            }
        }

        public void setCommentVisiable(boolean isShow) {
            if (isShow) {
                llNoComment.setVisibility(View.VISIBLE);
            } else {
                llNoComment.setVisibility(View.GONE);
            }
        }
    }

    private class MyOnRefreshListener implements PullRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // Sends the same refresh event as the player's offline callback.
            interactiveListener.onInteractive("ELiveActivity.refrish", null);

        }

        /**上拉加载监听器*/
        @Override
        public void onLoading() {
            // loadMoreComplete is the method that ends the loading state once the next page has
            // been handled.
            interactiveListener.onInteractive("ELiveActivity.loadmore", null);
        }
    }
}
