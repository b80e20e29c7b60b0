/*
 * Fills the detail screen for one posted dynamic and its comment list, and forwards the user's
 * actions to the host through interactiveListener. setCurrentHeadView fills the header from one
 * InfoBean. That covers the author, the attached activity card, the text, the video or picture
 * grid, and the like, gift and comment counts. setRecyclerViewData creates the comment adapter,
 * which the later list-update methods need. Pull-to-refresh and load-more send the "refresh" and
 * "loadmore" keys to the listener. The host then calls completeRefrishOrLoadMore with the same key
 * to stop the indicator.
 */
package com.daltaria.xiaoxin.ui.myspace.delegate;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.uilibrary.emoji.SmileyParser;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.uilibrary.ninegridview.NineGridlayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.DynamicInforData;
import com.daltaria.xiaoxin.model.EventModel;
import com.daltaria.xiaoxin.model.MySpaceData;
import com.daltaria.xiaoxin.ui.myspace.adapter.DynamicBodyAdapter;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import io.reactivex.functions.Consumer;

import java.net.URLDecoder;
import java.util.List;

public class DynamicBodyActivityDelegate extends BaseAppDelegate {
    /**
     * creatorType codes compared in setCurrentHeadView; any other value, null included, gets the
     * STUDENT label.
     */
    private static final String USER_PARENT = "1";
    private static final String USER_TEACHER = "2";
    /**
     * Stays null until setRecyclerViewData runs; it also tells that method whether the divider
     * decoration has already been added.
     */
    private DynamicBodyAdapter dynamicBodyAdapter = null;
    /**
     * Cached lazily by resizeVideoSize; zero means not yet read.
     */
    private int screenWidth = 0;

    @BindView(R.id.null_content)
    LinearLayout nullContent;
    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.rl_zan)
    RelativeLayout rlZan;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.icon)
    RectImageView icon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.Nine_gridLayout)
    NewNineGridlayout nineGridLayout;
    @BindView(R.id.ll_nine)
    LinearLayout llNine;
    @BindView(R.id.iv_video_pic)
    ImageView ivVideoPic;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_say)
    TextView tvSay;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.coorLayout)
    CoordinatorLayout coorLayout;
    @BindView(R.id.lv_img)
    ImageView lvImg;
    @BindView(R.id.tv_qsy)
    TextView tvQsy;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.rl_head)
    LinearLayout rlHead;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_mob)
    LinearLayout llMob;

    /**
     * Screen width minus 30dp, set in initView.
     */
    private int needWidth = 0;
    /**
     * Marker for the "{w,h}" form of videoSize, used in setCurrentHeadView and dealWithVertical.
     */
    private static final String TAG = "{";
    private static final String PARENT = "家长";
    private static final String TEACHER = "老师";
    private static final String STUDENT = "学生";
    /**
     * Kept as a field so setLoadMore can remove and re-add the same footer view.
     */
    private FootView footer;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_dynamicbody;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
        initView();
    }

    /**
     * Must run after ButterKnife.bind in initWidget, because every view used here is a bound
     * field.
     */
    private void initView() {
        this.needWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(30);

        pullrefresh.setRefreshEnable(true);
        pullrefresh.setLoadMoreEnable(true);
        pullrefresh.setHeaderShowGravity(Gravity.RIGHT);
        pullrefresh.setHeaderView(new Header(getActivity()));
        footer = new FootView(getActivity());
        pullrefresh.setFooterView(footer);

        // Pull and load gestures only report a key to the listener, and the host does the loading.
        // The indicator keeps spinning until completeRefrishOrLoadMore gets the matching key.
        pullrefresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                interactiveListener.onInteractive("refresh", null);
            }

            @Override
            public void onLoading() {
                interactiveListener.onInteractive("loadmore", null);
            }
        });
        initEvent();
        // Only the like count's color changes here; any loginType other than 2 gets color_ff6f26.
        if (!(Global.loginType == 2)) {
            tvZan.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
        }
    }




    /**
     * Each tap only sends a key ("gift", "gotozan" or "gotsay") to the host and changes no local
     * state. The host answers through methods such as setAdimreStautus and setGiftNumber.
     */
    private void initEvent() {
        click(ivGift, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                interactiveListener.onInteractive("gift", null);
            }
        });
        click(ivZan, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                interactiveListener.onInteractive("gotozan", null);
            }
        });
        click(tvSay, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                interactiveListener.onInteractive("gotsay", null);
            }
        });
    }


    /**
     * The divider decoration is added on the first call only; each call replaces the adapter.
     * The adapter-based methods below need this to have run first.
     */
    public void setRecyclerViewData(List<MySpaceData.DtoBean> list, String creatorname) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        if (dynamicBodyAdapter == null) {
            recyclerview.addItemDecoration(new LinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, ContextCompat.getColor(getActivity(),R.color.color_ebebeb), DisplayUtils.dip2px(15)));
        }
        dynamicBodyAdapter = new DynamicBodyAdapter(getActivity(), list, creatorname);
        recyclerview.setAdapter(dynamicBodyAdapter);
    }


    /**
     * Sets visibility on every header section from info, so calling it again with a new InfoBean
     * redraws the whole header. It finishes by showing llBottom and coorLayout, which setNoData
     * and setAllInVisible hide.
     */
    public void setCurrentHeadView(final DynamicInforData.InfoBean info) {
        LoadingImgUtil.loadimg(info.headPicture, icon, true);
        String creatorType = info.creatorType;
        String type;
        if (USER_PARENT.equals(creatorType)) {
            type = PARENT;
        } else if (USER_TEACHER.equals(creatorType)) {
            type = TEACHER;
        } else {
            type = STUDENT;
        }
        // An activityUrl starting with "{" is read as JSON into EventModel. Any other non-empty
        // value is read as a semicolon-separated list: index 0 is the URL-encoded title, index 1
        // the image, and indexes 2 and 3 are passed on to navigation.
        if (!StringUtils.isEmpty(info.activityUrl)) {
            llMob.setVisibility(View.VISIBLE);
            if (info.activityUrl.startsWith("{")) {
                final EventModel eventModel = (new Gson()).fromJson(info.activityUrl, EventModel.class);
                tvTitle.setText(URLDecoder.decode(eventModel.webPageShareTitle));
                LoadingImgUtil.loadimg(eventModel.webPageShareImageUrl, lvImg, true);
                RxUtils.click(llMob, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        OpenHtmlActivity.navToOpenHtmlYuanType(getActivity(), eventModel.webPageSharePid, "详情", URLDecoder.decode(eventModel.webPageShareTitle), "",eventModel.webPageShareArticleUrl,eventModel.webPageShareImageUrl, eventModel.webPageSharePid, true, 6);
                    }
                });
            } else {
                // For example, "a;b;c;d" gives title "a" and image "b"; on click, "d" goes in the
                // first id slot and "c" in the article-URL slot.
                final String[] parts = info.activityUrl.split(";");
                tvTitle.setText(URLDecoder.decode(parts[0]));
                LoadingImgUtil.loadimg(parts[1], lvImg, true);
                RxUtils.click(llMob, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        OpenHtmlActivity.navToOpenHtmlYuanType(getActivity(), parts[3], "活动详情", URLDecoder.decode(parts[0]), "", parts[2], parts[1],"",  true, 10);
                    }
                });
            }

        } else {
            llMob.setVisibility(View.GONE);
        }

        // For example, creatorName "Li" with creatorType "2" gives "Li " followed by the TEACHER
        // label.
        tvName.setText(String.format("%s%s", info.creatorName, String.format(" %s", type)));
        tvTime.setText(String.format("%s  发布于%s", TimeUtils.formatTime(info.createTime), info.className));
        if (!TextUtils.isEmpty(info.dynamicContent)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(getReplace(tvContent,info.dynamicContent,""));
        } else {
            tvContent.setVisibility(View.GONE);
        }
        // The video block is shown first, but the picture branch below hides rlVideo again, so
        // when both videoUrl and pictureUrl are set, the picture grid wins.
        if (!TextUtils.isEmpty(info.videoUrl)) {
            llNine.setVisibility(View.GONE);
            rlVideo.setVisibility(View.VISIBLE);
            dealWithVertical(info);
            RxUtils.click(rlVideo, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    PictureVideoPlayActivity.navToVideoPlay(getActivity(), info.videoUrl, info.videoPicture,true, Global.VIDEOPATH);

                }
            });

        } else {
            rlVideo.setVisibility(View.GONE);
        }
        // Image size taken from videoSize and handed to the nine-grid. It stays 0 when videoSize
        // is missing or lacks "{", and a parse failure resets widht to 0.
        int widht = 0;
        int height = 0;
        if (!TextUtils.isEmpty(info.pictureUrl)) {
            llNine.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.GONE);
            String videoSize = info.videoSize;
            if (!TextUtils.isEmpty(videoSize)) {
                // For example, "{640, 480}" splits into "{640" and " 480}". Dropping the first
                // character of the first part gives 640, and dropping the last character of the
                // second part and trimming gives 480.
                if (videoSize.contains(TAG)) {
                    String[] demioson = videoSize.split(",");
                    try {
                        widht = Integer.parseInt((demioson[0].substring(1, demioson[0].length())).trim());
                        height = Integer.parseInt((demioson[1].substring(0, demioson[1].length() - 1)).trim());
                    } catch (NumberFormatException e) {
                        widht = 0;
                    }
                }
            }
            // The grid's width is the screen width minus 130dp. A tap opens the image viewer on
            // the full pictureUrl at the tapped position.
            nineGridLayout.showPic(DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(130), info.pictureUrl, new NineGridlayout.onNineGirdItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    WatchImagesActivity.navToWatchImages(getActivity(), info.pictureUrl, position, false);
                }
            }, true, widht, height);
        } else {
            llNine.setVisibility(View.GONE);
        }

        // isDigitsOnly guards parseInt, so a non-numeric count is shown as-is and numbers above
        // 999 show "999+". For example, "1500" shows "999+" and "12" shows "12".
        if (TextUtils.isEmpty(info.admireNum)) {
            tvZan.setText("");
        } else if (TextUtils.isDigitsOnly(info.admireNum) && Integer.parseInt(info.admireNum) > 999) {
            tvZan.setText("999+");
        } else {
            tvZan.setText(info.admireNum);
        }


        // A count of "0" hides the gift number but keeps its space (INVISIBLE), so the row layout
        // does not shift.
        if (!TextUtils.isEmpty(info.giftNum)&&!info.giftNum.equals("0")) {
            tvGift.setVisibility(View.VISIBLE);
            if (Integer.parseInt(info.giftNum) > 999) {
                tvGift.setText("999+");
            } else {
                tvGift.setText(info.giftNum);
            }
        } else {

            tvGift.setVisibility(View.INVISIBLE);
        }

        if (Global.loginType == 2) {
            tvGift.setTextColor(getActivity().getResources().getColor(R.color.color_0093E8));
        } else {
            tvGift.setTextColor(getActivity().getResources().getColor(R.color.color_E83E00));
        }

        // Zero comments swaps the list for the empty placeholder and turns off load-more. An empty
        // reviewNum leaves visibility as it was and only sets the text.
        if (!StringUtils.isEmpty(info.reviewNum)) {
            if (Integer.parseInt(info.reviewNum) == 0) {
                recyclerview.setVisibility(View.GONE);
                nullContent.setVisibility(View.VISIBLE);
                line.setVisibility(View.GONE);
                setLoadMore(false);
            } else {
                rlComment.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.VISIBLE);
                nullContent.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
                setLoadMore(true);
            }
        }
        comment.setText(info.reviewNum);

        // loginType 2 uses a different "liked" icon from other login types; the "not liked" icon
        // is the same for both.
        if (Global.loginType == 2) {

            if (info.admireStatus == 1) {
                ivZan.setImageResource(R.mipmap.icon_teacher_dynamic_select_like);
            } else {
                ivZan.setImageResource(R.mipmap.icon_myspace_zan);

            }
        } else {
            if (info.admireStatus == 1) {
                ivZan.setImageResource(R.mipmap.icon_parent_myspace_zan1);
            } else {
                ivZan.setImageResource(R.mipmap.icon_myspace_zan);

            }
        }
        llBottom.setVisibility(View.VISIBLE);
        coorLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Sizes the video cover from "{w,h}" in videoSize and falls back to 180dp square when the
     * format or a number is missing. resizeVideoSize then scales the result, so only the ratio
     * matters.
     */
    private void dealWithVertical(final DynamicInforData.InfoBean info) {
        String videoSize = info.videoSize;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivVideoPic.getLayoutParams();
        if (!TextUtils.isEmpty(videoSize) && videoSize.contains(TAG)) {
            String[] demioson = videoSize.split(",");
            String widht = (demioson[0].substring(1, demioson[0].length())).trim();
            String height = "";
            // A second part of one character or less leaves height empty. parseInt then throws,
            // and both sides fall back to 180dp.
            if (demioson[1].length() > 1) {
                height = (demioson[1].substring(0, demioson[1].length() - 1)).trim();
            }
            try {
                params.width = Integer.parseInt(widht);
                params.height = Integer.parseInt(height);
            } catch (NumberFormatException e) {
                params.width = DisplayUtils.dip2px(180);
                params.height = DisplayUtils.dip2px(180);
            }
        } else {
            params.width = DisplayUtils.dip2px(180);
            params.height = DisplayUtils.dip2px(180);
        }
        resizeVideoSize(params);
        ivVideoPic.setLayoutParams(params);
        LoadingImgUtil.loadimg(info.videoPicture, ivVideoPic,false);
         // Registers a click on rlVideo; setCurrentHeadView registers another with the same action
         // right after this method returns.
         RxUtils.click(rlVideo, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                PictureVideoPlayActivity.navToVideoPlay(getActivity(), info.videoUrl,info.videoPicture, true, Global.VIDEOPATH);

            }
        });

    }

    /**
     * Runs the text through SmileyParser so emoji codes in the content render inside the given
     * TextView.
     */
    private CharSequence getReplace(TextView view, String source, String xx) {
        return SmileyParser.getInstance().replace(xx, source, view);
    }


    /**
     * Returns the shown gift text, which may be "999+" or empty rather than a plain number.
     */
    public String gifNumber() {
        return tvGift.getText().toString();
    }

    /**
     * Hides rlBottom, while setNoData hides llBottom; the two cover different bottom containers.
     */
    public void setAllInVisible() {
        coorLayout.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
    }

    /**
     * Needs setRecyclerViewData to have run, since the adapter is created there.
     */
    public void setNotityItemChanged(int postion) {
        dynamicBodyAdapter.notifyItemChanged(postion);
    }

    public void setNotityItemRemoved(MySpaceData.DtoBean listBean) {
        dynamicBodyAdapter.remove(listBean);
    }

    /**
     * Does the same visibility switch as setCurrentHeadView's comment block but leaves load-more
     * as it is.
     */
    public void setCommentNumber(String revieNumber) {
        if (!StringUtils.isEmpty(revieNumber)) {
            if (Integer.parseInt(revieNumber) == 0) {
                recyclerview.setVisibility(View.GONE);
                nullContent.setVisibility(View.VISIBLE);
                line.setVisibility(View.GONE);
            } else {
                rlComment.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.VISIBLE);
                nullContent.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
            }
        }
        comment.setText(revieNumber);
    }

    /**
     * Replaces the adapter's rows in place; the adapter must already exist.
     */
    public void setRefreshData(List<MySpaceData.DtoBean> list) {
        dynamicBodyAdapter.replaceAll(list);

    }

    /**
     * Besides toggling the flag, the footer view is detached when disabled and set back when
     * enabled, so nothing shows under a list with no more pages.
     */
    public void setLoadMore(boolean isload) {
        pullrefresh.setLoadMoreEnable(isload);
        if (!isload) {
            pullrefresh.removeView(footer);
        } else {
            pullrefresh.setFooterView(footer);
        }
    }

    /**
     * Keys match those sent by the refresh listener; any other string is ignored.
     */
    public void completeRefrishOrLoadMore(String type) {
        switch (type) {
            case "refresh":
                pullrefresh.refreshComplete();
                break;
            case "loadmore":
                pullrefresh.loadMoreComplete();
                break;

        }
    }

    /**
     * Repeats the like icon and count rules from setCurrentHeadView, so a like toggle can redraw
     * them without reloading the header.
     */
    public void setAdimreStautus(int adimreStautus, String admireNum) {

        if (Global.loginType == 2) {

            if (adimreStautus == 1) {
                ivZan.setImageResource(R.mipmap.icon_teacher_dynamic_select_like);
            } else {
                ivZan.setImageResource(R.mipmap.icon_myspace_zan);

            }
        } else {
            if (adimreStautus == 1) {
                ivZan.setImageResource(R.mipmap.icon_parent_myspace_zan1);
            } else {
                ivZan.setImageResource(R.mipmap.icon_myspace_zan);

            }
        }

        if (TextUtils.isEmpty(admireNum)) {
            tvZan.setText("");
        } else if (TextUtils.isDigitsOnly(admireNum) && Integer.parseInt(admireNum) > 999) {

            tvZan.setText("999+");
        } else {
            tvZan.setText(admireNum);
        }
    }

    /**
     * giftNum only decides between clearing and showing; the number shown is always the int
     * argument, with no 999+ cap.
     */
    public void setGiftNumber(String giftNum, int number) {

        if (StringUtils.isEmpty(giftNum)) {

            tvGift.setText("");
        } else {
            tvGift.setText("" + number);
            tvGift.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows giftNum as given, with no 999+ cap, and makes the gift text visible again after a zero
     * count hid it.
     */
    public void setGiftNumber(String giftNum) {

        if (StringUtils.isEmpty(giftNum)) {

            tvGift.setText("");
        } else {
            tvGift.setText("" + giftNum);
            tvGift.setVisibility(View.VISIBLE);
        }

    }

    // 按比例缩放视频封面，较长的一边为屏幕宽度的一半
    private void resizeVideoSize(RelativeLayout.LayoutParams params) {
        // Scales so the longer side becomes half the screen width and the ratio is kept. Both
        // branches of each case reduce to the same ratio formula.
        double p_width = params.width;
        double p_height = params.height;
        if (screenWidth == 0) {
            screenWidth = DisplayUtils.getScreenWidth();
        }
        if (p_width > p_height) {//横向长图
            params.width = screenWidth / 2;
            if (p_width > screenWidth / 2) {
                // For example, with screenWidth 1080 (half 540), a 1280x720 cover gives 720 /
                // (1280 / 540) = 303 after truncation, so the result is 540x303.
                params.height = (int) (p_height / (p_width / (screenWidth / 2)));
            } else {
                params.height = (int) (p_height * (screenWidth / 2) / p_width);
            }
        } else if (p_width < p_height) {//纵向长图
            // Mirror of the landscape case: for 720x1280 on a 1080 screen, the width becomes 303
            // and the height 540.
            if (p_height > screenWidth / 2) {
                params.width = (int) (p_width / (p_height / (screenWidth / 2)));
            } else {
                params.width = (int) (p_width * (screenWidth / 2) / p_height);
            }
            params.height = screenWidth / 2;
        } else {//正方形
            params.width = screenWidth / 2;
            params.height = screenWidth / 2;
        }
    }

    /**
     * Always hides the content and the bottom bar; the no-data panel appears only when isdelete is
     * true.
     */
    public void setNoData(boolean isdelete) {
        coorLayout.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        if (isdelete) {
            llNodata.setVisibility(View.VISIBLE);
        }

    }
}
