/*
 * Runs a coaching video detail screen: it plays the lesson video, shows its title, subject, price
 * and HTML description in a header above a paged comment list, and offers a comment box with an
 * emoji panel. initWidget must run first to bind views, inflate the header and wire the refresh
 * layout and comment adapter. After that, one of the two initView overloads fills the header from
 * its data model, records which model it came from in type, and calls dealWithEdit to wire the
 * comment box. User actions leave through interactiveListener as string keys ("refresh",
 * "LOODING", "Delete", "FASONG"). The host answers through pinglun and completeRefrishOrLoadMore,
 * and the list field is shared between pinglun and the adapter.
 */
package com.daltaria.exue_parent.ui.coach.delegate;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ashlikun.media.EasyVideoPlayerManager;
import com.ashlikun.media.MediaData;
import com.ashlikun.media.MediaUtils;
import com.ashlikun.media.controller.MediaControllerTop;
import com.ashlikun.media.view.EasyVideoPlayer;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ThreadExecutorManager;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.model.SubjectCoachDetailData;
import com.daltaria.exue_parent.model.XueBaCommentData;
import com.daltaria.exue_parent.model.XueBaDetailData;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.emoji.SmileyParser;
import com.daltaria.uilibrary.layout.ResizeRelativeLayout;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.uilibrary.tools.ViewHolder;
import com.daltaria.uilibrary.tools.recyclerview.CommonAdapter;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.uilibrary.utils.EmojiFilter;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implementing OnBackListener lets the player's top controller bar route its back button to
 * back().
 */
public class CoachContentDelegate extends BaseAppDelegate implements MediaControllerTop.OnBackListener{

    @BindView(R.id.fance_imange_btn)
    ImageView fanceImangeBtn;
    @BindView(R.id.btn_msg_send)
    TextView btnMsgSend;
    @BindView(R.id.fance_imange_layout)
    RelativeLayout fanceImangeLayout;
    @BindView(R.id.fance_layout_line)
    ImageView fanceLayoutLine;
    @BindView(R.id.ll_fan)
    LinearLayout llFan;
    @BindView(R.id.paly)
    EasyVideoPlayer player;
    /**
     * These header views live in the separately inflated head layout, not the root view, so
     * ButterKnife does not bind them and initWidget looks them up by hand.
     */
    LinearLayout ll_qsy;
    TextView tv_video_name;
    TextView tv_pinglun;
    TextView tv_type;
    TextView tv_money;
    TextView tv_pay_type;
    TextView cource_desc;
    LinearLayout ll_web;
    @BindView(R.id.rl_bottom_edit)
    LinearLayout rlBottomEdit;
    @BindView(com.daltaria.im.R.id.rv_list)
    BaseWrapRecyclerView rvList;
    @BindView(com.daltaria.im.R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.main)
    ResizeRelativeLayout main;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(com.daltaria.im.R.id.emoji_relative)
    ExpressionView emojiRelative;
    @BindView(com.daltaria.im.R.id.et_content)
    EditText etContent;
    /**
     * Set to 1 by the XueBaDetailData overload of initView and to 2 by the SubjectCoachDetailData
     * overload.
     */
    private int type;
    private CommonAdapter adapter;
    private String videoUrl1 = "http://flashmedia.eastday.com/newdate/news/2016-11/shznews1125-19.mp4";
    private String videoUrl2 = "http://112.253.22.157/17/z/z/y/u/zzyuasjwufnqerzvyxgkuigrkcatxr/hc.yinyuetai.com/D046015255134077DDB3ACA0D7E68D45.flv";
    private XueBaDetailData xueBaDetail;
    private SubjectCoachDetailData subjectCoachDetail;
    /**
     * Holds the server's pagination total as given to pinglun, not the number of comments loaded
     * so far.
     */
    private int pingLunNumber = 0;
    private FootView footer;

    /**
     * Written from a pool thread by createVideoThumbnail; stays null if frame extraction fails.
     */
    Bitmap thumbnail = null;
    /**
     * The adapter is built over this same list object, so pinglun mutates it in place and then
     * notifies the adapter rather than replacing it.
     */
    private List<XueBaCommentData.ListBean> list = new ArrayList<>();

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_coach_content;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // The header is inflated with no parent and added through addHeaderView so it scrolls
        // together with the comments.
        View view = View.inflate(getActivity(), R.layout.activity_coach_content_head, null);
        ll_qsy = (LinearLayout) view.findViewById(R.id.ll_qsy);
        tv_video_name = (TextView) view.findViewById(R.id.tv_video_name);
        tv_pinglun = (TextView) view.findViewById(R.id.tv_pinglun);
        tv_type = (TextView) view.findViewById(R.id.tv_type);
        tv_money = (TextView) view.findViewById(R.id.tv_money);
        tv_pay_type = (TextView) view.findViewById(R.id.tv_pay_type);
        cource_desc = (TextView) view.findViewById(R.id.cource_desc);
        ll_web = (LinearLayout) view.findViewById(R.id.ll_web);
        rvList.addHeaderView(view);
        refreshLayout.setHeaderShowGravity(Gravity.RIGHT);
        refreshLayout.setHeaderView(new Header(getActivity()));
        footer = new FootView(getActivity());
        refreshLayout.setFooterView(footer);
        // 为TextView添加划线
        tv_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_money.getPaint().setAntiAlias(true);
        // A 16:8 ratio makes the player twice as wide as it is tall.
        player.setVideoRatio(16, 8);
        player.easyMediaController.easyControllerViewHolder.topContainer.setBackListener(this);
        // tvPlay is made visible only when initView finds no Wi-Fi; the dialog asks for
        // confirmation, and the confirm action hides the button before starting playback.
        tvPlay.setOnClickListener(v -> CommonDialog.getInstance().createDialog(getActivity(), "温馨提示", "当前处于非wifi状态，是否确认播放?", "取消", null, "确定", dialogView -> {
            tvPlay.setVisibility(View.GONE);
            player.startVideo();
        }).show());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is kept in a field so pinglun can call notifyDataSetChanged after changing
        // the list.
        rvList.setAdapter(adapter = new CommonAdapter<XueBaCommentData.ListBean>(getActivity(), R.layout.item_coach_content, list) {
            @Override
            public void convert(ViewHolder holder, XueBaCommentData.ListBean s) {
                LoadingImgUtil.loadimg(s.img, (ImageView) holder.getView(R.id.iv_img),true);
                holder.setText(com.daltaria.im.R.id.tv_name, s.createName);
                holder.setText(R.id.tv_time, TimeUtils.formatTime(s.createTime));
                MTextView mTextView = holder.getView(com.daltaria.im.R.id.tv_content);
                mTextView.setMText(s.content);
                // A long press sends "Delete" with the comment's creator id and pId to the host;
                // returning true consumes the event so no click fires after it.
                holder.getView(R.id.ll_top).setOnLongClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", s.creatorId);
                    bundle.putString("pid", s.pId);
                    interactiveListener.onInteractive("Delete", bundle);
                    return true;
                });
            }
        });
        // Both callbacks only forward to the host, which is expected to call
        // completeRefrishOrLoadMore with the same key to stop the spinner.
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                interactiveListener.onInteractive("refresh", null);
            }

            @Override
            public void onLoading() {
                interactiveListener.onInteractive("LOODING", null);
            }
        });
    }

    /**
     * Requires initWidget to have run first. Price label: payType 0 shows the free label;
     * otherwise nowPrice is parsed, so "0.00" also shows the free label while "9.9" is shown as
     * is. A non-numeric or null nowPrice with a nonzero payType throws from Double.parseDouble.
     */
    public void initView(XueBaDetailData xueBaDetailData) {
        this.xueBaDetail = xueBaDetailData;
        type = 1;
        tv_video_name.setText(xueBaDetailData.detail.videoName);
        tv_pay_type.setText(xueBaDetailData.detail.payType == 0 ? "免费" : Double.parseDouble(xueBaDetailData.detail.nowPrice)==0?"免费":xueBaDetailData.detail.nowPrice);
        tv_type.setText("#" + xueBaDetailData.detail.subjectName);
        if (StringUtils.isEmpty(xueBaDetailData.detail.desc)) {
            ll_web.setVisibility(View.GONE);
        } else {
            ll_web.setVisibility(View.VISIBLE);
            // The description passes through convertRGB2HEX before Html.fromHtml, and the
            // SmileyParser image getter loads any inline images into cource_desc.
            cource_desc.setText(Html.fromHtml(StringUtils.convertRGB2HEX(new StringBuilder(xueBaDetailData.detail.desc),0), SmileyParser.getHttpImageGetter(cource_desc), null));
        }
        // Free videos hide the struck-through original price; paid ones show it with a prefix.
        if(xueBaDetailData.detail.payType==0) tv_money.setVisibility(View.GONE);
        else tv_money.setText("原价"+ xueBaDetailData.detail.originalPrice);
        createVideoThumbnail(xueBaDetailData.detail.videoUrl);
        player.setDataSource(new MediaData.Builder().title("").url(xueBaDetailData.detail.videoUrl).builder());
        // Playback starts at once only on Wi-Fi; otherwise it waits for the user to confirm
        // through tvPlay.
        if (NetworkUtils.isWifi(getActivity())) {
            player.startVideo();
        } else {
            tvPlay.setVisibility(View.VISIBLE);
        }
        dealWithEdit();
    }

    /**
     * Same flow as the XueBaDetailData overload, but the fields are read directly from the model
     * instead of from a nested detail object.
     */
    public void initView(SubjectCoachDetailData subjectCoachDetailData) {
        this.subjectCoachDetail = subjectCoachDetailData;
        type = 2;
        tv_video_name.setText(subjectCoachDetailData.videoName);
        tv_pay_type.setText(subjectCoachDetailData.payType == 0 ? "免费" : Double.parseDouble(subjectCoachDetailData.nowPrice)==0?"免费":subjectCoachDetailData.nowPrice);
        tv_type.setText(String.format("#%s", subjectCoachDetailData.subjectName));
        if (StringUtils.isEmpty(subjectCoachDetailData.desc)) {
            ll_web.setVisibility(View.GONE);
        } else {
            ll_web.setVisibility(View.VISIBLE);
            cource_desc.setText(Html.fromHtml(StringUtils.convertRGB2HEX(new StringBuilder(subjectCoachDetailData.desc),0), SmileyParser.getHttpImageGetter(cource_desc), null));

        }
        if(subjectCoachDetailData.payType==0)tv_money.setVisibility(View.GONE);
        else tv_money.setText(String.format("原价%s", subjectCoachDetailData.originalPrice));
        createVideoThumbnail(subjectCoachDetailData.videoUrl);
        player.setDataSource(new MediaData.Builder().title("").url(subjectCoachDetailData.videoUrl).builder());
        if (NetworkUtils.isWifi(getActivity())) {
            player.startVideo();
        } else {
            tvPlay.setVisibility(View.VISIBLE);
        }
        dealWithEdit();
    }

    /**
     * Frame extraction can fetch the media over the network, so it runs on the shared pool instead
     * of the main thread. Both exception handlers leave thumbnail unchanged, and release runs in
     * finally so the native retriever is freed whether or not a frame was read.
     */
    private void createVideoThumbnail(String url) {
        ThreadExecutorManager t = ThreadExecutorManager.getInstance();
        t.runInThreadPool(new Runnable() {
            @Override
            public void run() {
                final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // Passing an empty header map selects the URL form of setDataSource, since url
                    // is remote rather than a local path.
                    retriever.setDataSource(url, new HashMap());
                    thumbnail = retriever.getFrameAtTime();
                } catch (IllegalArgumentException ex) {
                    // No thumbnail on failure
                } catch (RuntimeException ex) {
                    // No thumbnail on failure
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ex) {
                        // Ignore failures while cleaning up.
                    }
                }

            }
        });
    }

    /**
     * When is is true the call is treated as a fresh first page: the old comments are dropped and
     * load-more is re-enabled. Otherwise the page is appended. A total of 0 shows the bare label,
     * and a total of 12 shows it with "(12)". The empty-state view ll_qsy is shown only if the
     * list is still empty after appending.
     */
    public void pinglun(XueBaCommentData xueBaCommentData, boolean is) {
        if (is) {
            list.clear();
            isShowLooding(true);
        }
        pingLunNumber = xueBaCommentData.pagination.total;
        if (pingLunNumber == 0) {
            tv_pinglun.setText("评论");
        } else {
            tv_pinglun.setText("评论(" + pingLunNumber + ")");
        }
        list.addAll(xueBaCommentData.list);
        if (list.size() <= 0) {
            ll_qsy.setVisibility(View.VISIBLE);
        } else {
            ll_qsy.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    public void videoPause() {
        // MediaUtils is static, so this pauses whichever player it currently tracks rather than
        // this delegate's player field specifically.
        MediaUtils.onPause();
    }

    /**
     * Returns true when the back press was used to leave fullscreen; otherwise it releases every
     * video, finishes the activity and returns false.
     */
    public boolean backActivity() {
        EasyVideoPlayer videoPlayer = EasyVideoPlayerManager.getCurrentVideoPlayerNoTiny();
        if (videoPlayer != null && videoPlayer.isFullscreen()) {
            MediaUtils.backPress();
            return true;
        } else {
            MediaUtils.releaseAllVideos();
            getActivity().finish();
            return false;
        }
    }

    @Override
    public void back() {
        getActivity().onBackPressed();
    }

    /**
     * Turns load-more on and attaches the footer, or turns it off and detaches the footer view so
     * no footer is drawn.
     */
    public void isShowLooding(boolean b) {
        refreshLayout.setLoadMoreEnable(b);
        if (!b) {
            refreshLayout.removeView(footer);
        } else {
            refreshLayout.setFooterView(footer);
        }
    }

    /**
     * Bumps the stored count and clears the input; tv_pinglun itself changes only when pinglun
     * runs again with a new total.
     */
    public void deleteEdit() {
        pingLunNumber += 1;
        hideAndclear();
    }

    /**
     * Resets the comment box to its idle state: empty text, keyboard hidden, emoji panel closed,
     * and the toggle icon back to the face image.
     */
    public void hideAndclear() {
        etContent.setText("");
        CommonTools.hideInput(etContent);
        if (emojiRelative.getVisibility() != View.GONE) {
            emojiRelative.setVisibility(View.GONE);
        }
        fanceImangeBtn.setImageResource(R.drawable.selector_keyboard_face);
    }

    private void dealWithEdit() {
        // The 300 here matches the LengthFilter below, so emoji inserted from the panel and typed
        // text share the same limit.
        emojiRelative.initEmojiView(getActivity(), etContent, 300);
        // Touching the field while the emoji panel is open swaps back to the keyboard. Returning
        // false lets the EditText still handle the touch for focus and cursor placement.
        etContent.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (emojiRelative.getVisibility() != View.GONE) {
                    emojiRelative.setVisibility(View.GONE);
                    CommonTools.showInput(etContent);
                    fanceImangeBtn.setImageResource(R.drawable.selector_keyboard_face);
                }
            }
            return false;
        });
        etContent.setFilters(new InputFilter[]{new EmojiFilter(getActivity()), new InputFilter.LengthFilter(300)});
        // Each toggle shows one input and hides the other, and the icon shows what the next tap
        // will switch to: the keyboard icon while the panel is open, the face icon while the
        // keyboard is up.
        click(fanceImangeBtn, rs -> {
            if (emojiRelative.getVisibility() != View.GONE) {
                emojiRelative.setVisibility(View.GONE);
                CommonTools.showInput(etContent);
                fanceImangeBtn.setImageResource(R.drawable.selector_keyboard_face);
            } else {
                CommonTools.hideInput(etContent);
                emojiRelative.setVisibility(View.VISIBLE);
                fanceImangeBtn.setImageResource(R.drawable.selector_keyboard_jianpan);
            }
        }, null);
        click(btnMsgSend, any -> {
            // A blank check is needed because onTextChanged enables the button for whitespace too.
            // For example, "  \n " trims to empty and shows the toast. Text that passes is sent
            // untrimmed under "FASONG".
            if (etContent.getText().toString().trim().replaceAll("[\\t\\n\\r]", "").isEmpty()) {
                ToastUtils.showToast("评论内容不能为空");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("FASONG", etContent.getText().toString());
                interactiveListener.onInteractive("FASONG", bundle);
            }
        }, null);
        main.setOnResizeListener((w, h, ow, oh) -> {

        });
        // Tapping anywhere on the root layout hides the soft keyboard.
        click(main, any2 -> {
            CommonTools.hideInput(etContent);
        }, null);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button is enabled and darkened for any non-empty text, including whitespace
                // only, and greyed and disabled when the field is empty.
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
     * The keys match those the refresh listener sends; any other key is ignored and leaves the
     * layout's spinner running.
     */
    public void completeRefrishOrLoadMore(String type) {
        switch (type) {
            case "refresh":
                refreshLayout.refreshComplete();
                break;
            case "LOODING":
                refreshLayout.loadMoreComplete();
                break;
        }
    }
}
