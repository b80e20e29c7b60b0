/*
 * Drives the personal-space screen: it binds its views, styles the title bar by login type, and
 * hosts a RecyclerView of feed items under a header that holds an ad banner and an empty-state
 * view. User actions (pull to refresh, load more, taps on the title, photo or video entries) go to
 * the interactive listener as string events. The controller answers through the public setters
 * here, which fill the banner, replace the list and end refresh states. initWidget must run first,
 * because every other method uses the views, header and fields it sets up. Scrolling far down can
 * briefly show a back-to-top bar, gated by a per-day flag stored in preferences.
 */
package com.daltaria.xiaoxin.ui.myspace.delegate;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.SpacePreferenceUtis;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.UIHandler;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.banner.Banner;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.model.AdvertisementData;
import com.daltaria.xiaoxin.model.MySpaceData;
import com.daltaria.xiaoxin.ui.myspace.adapter.MySpaceAdapter;
import com.daltaria.xiaoxin.utils.GlideImageLoader;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MySpaceFragmentDelegate extends BaseAppDelegate {
    @BindView(R.id.line)
    View line;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.iv_pubish)
    ImageView ivPubish;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.tv_san)
    TextView tvSan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @BindView(R.id.recyclerview)
    BaseWrapRecyclerView recyclerview;
    @BindView(R.id.pullrefresh)
    PullRefreshLayout pullrefresh;
    @BindView(R.id.ll_san)
    LinearLayout llSan;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_publish)
    LinearLayout llPublish;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    /**
     * Kept as a field so setLoadmore can remove and later re-attach this same footer instance.
     */
    private FootView footer;
    /**
     * Created lazily by the first setRecyclerViewData call; until then it stays null.
     */
    private MySpaceAdapter mySpaceAdapter = null;
    private Banner banner = null;
    private AdvertisementData myAdvertisementData;
    /**
     * Parallel to bannerStrings: index i in bannerStrings is the picture of list.get(i), so a
     * banner click position can index this list directly.
     */
    private List<AdvertisementData.ListBean> list = new ArrayList();
    private List<String> bannerStrings = new ArrayList();
    /**
     * Both are found inside headview: ll_qsy is shown when the feed is empty, rlGuanFang is hidden
     * whenever the banner is set.
     */
    private View ll_qsy, rlGuanFang;

    /**
     * Passed as a fixed label to the HTML page opened from a banner click.
     */
    private static final String GOTOADV = "详情";

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_myspace;
    }

    /**
     * Inflated once in initView and added as the recycler header; getScollYDistance callers
     * subtract its height.
     */
    View headview;

    @Override
    public void initWidget() {
        super.initWidget();
        // Must come before any use of the @BindView fields, which are null until bound.
        ButterKnife.bind(this, getRootView());
        // The recycler's own pull and load-more are turned off so that only the outer
        // PullRefreshLayout reacts to these gestures.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        pullrefresh.setRefreshEnable(isRefreshEnable());
        pullrefresh.setLoadMoreEnable(isLoadMoreEnable());
        pullrefresh.setHeaderShowGravity(5); // 设置header方向
        footer = new FootView(getActivity());
        pullrefresh.setHeaderView(new Header(getActivity()));
        pullrefresh.setFooterView(footer);
        // The controller must later call completeRefrishOrLoadMore with the same "refresh" or
        // "loadmore" string to stop the matching indicator.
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
        initView();
    }

    private void initView() {
        // Login type 1 gets the orange title bar with white text and the parent upload icon; type
        // 0 hides the photo entry; any other value shows the photo entry with the default icons
        // and the divider line. llPublish is hidden in every branch.
        if (Global.loginType == 1) {
            llPublish.setVisibility(View.GONE);
            head.setBackgroundResource(R.color.color_ff6f26);
            statusBar.setBackgroundResource(R.color.color_ff6f26);
            tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            tvMessage.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            tvSan.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_80FFFFFF));
            ivTag.setBackgroundResource(R.drawable.shape_corners_4_ffff);
            ivPubish.setImageResource(R.mipmap.icon_parent_made_dynamic);
            ivVideo.setImageResource(R.mipmap.icon_parentsend_video);

            ivPhoto.setImageResource(R.mipmap.icon_familyspace_upload);
            line.setVisibility(View.GONE);
            ivPhoto.setVisibility(View.VISIBLE);

        } else if (Global.loginType == 0) {

            ivPhoto.setVisibility(View.GONE);
            llPublish.setVisibility(View.GONE);

            head.setBackgroundResource(R.color.common_encode_view);
            statusBar.setBackgroundResource(R.color.white);
            tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_333333));
            tvMessage.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_333333));
            tvSan.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_color_gray));
            ivTag.setBackgroundResource(R.drawable.shape_corners_4_ff6f26);
            line.setVisibility(View.GONE);

        } else {
            ivPhoto.setImageResource(R.mipmap.icon_space_upload);
            ivPhoto.setVisibility(View.VISIBLE);
            llPublish.setVisibility(View.GONE);
            head.setBackgroundResource(R.color.common_encode_view);
            statusBar.setBackgroundResource(R.color.white);
            tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_333333));
            tvMessage.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_333333));
            tvSan.setTextColor(ContextCompat.getColor(getActivity(), R.color.common_color_gray));
            ivTag.setBackgroundResource(R.drawable.shape_corners_4_0093e8);
            ivPubish.setImageResource(R.mipmap.icon_made_dynamic);
            ivVideo.setImageResource(R.mipmap.icon_send_video);
            line.setVisibility(View.VISIBLE);
        }
        // On SDK 20 and below the status-bar spacer is hidden; on newer versions it takes the real
        // status-bar height set next.
        if (Build.VERSION.SDK_INT <= 20) {
            statusBar.setVisibility(View.GONE);
        }
        statusBar.getLayoutParams().height = DisplayUtils.getStatusBarHeight();
        // Inflated with a null parent, so the header gets its layout params from the recycler when
        // added.
        headview = View.inflate(getActivity(), R.layout.layout_myspace_gover_item, null);
        ll_qsy = headview.findViewById(R.id.ll_qsy);
        banner = (Banner) headview.findViewById(R.id.banner);
        rlGuanFang = headview.findViewById(R.id.rl_guanfang);
        recyclerview.addHeaderView(headview);
        click(tvSan, o -> interactiveListener.onInteractive("sanjiehe", null));
        click(ivPhoto, o -> interactiveListener.onInteractive("publish", null));
        click(llVideo, o -> interactiveListener.onInteractive("action_video", null));

        // Reads the stored entry count and whether today's date key already holds "0", meaning the
        // back-to-top hint was shown today.
        preferencesSize = SpacePreferenceUtis.getInstance(getActivity()).getPreferencesSize();
        isTodayShow = "0".equals(SpacePreferenceUtis.getInstance(getActivity()).getString(TimeUtils.currentDate()));

        // Kept in a field so the scroll listener and the double-tap handler can scroll the same
        // manager.
        LinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(LinearLayoutManager);
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires only once the scroll offset past the header exceeds 1.5 screens; for
                // example, with a 1920 px screen and a 600 px header, the offset must pass 3480
                // px.
                if (getScollYDistance() - headview.getHeight() > 1.5 * DisplayUtils.getScreenHeight()) {
                    // Shows llHead in place of llSan for 2000 ms, at most once per day and only
                    // while the count is 7 or less; the date key is written at once so a restart
                    // does not show it again the same day.
                    if ((preferencesSize <= 7 && !isTodayShow)) {
                        isTodayShow = true;
                        preferencesSize++;
                        SpacePreferenceUtis.getInstance(getActivity()).putString(TimeUtils.currentDate(), "0");
                        llSan.setVisibility(View.GONE);
                        llHead.setVisibility(View.VISIBLE);
                        UIHandler.getInstance().postDelayed(() -> {
                            llSan.setVisibility(View.VISIBLE);
                            llHead.setVisibility(View.GONE);
                        }, 2000);
                    }
                    // Registered on each scroll callback past the threshold; a tap swaps the bars
                    // back and jumps to the top.
                    RxUtils.click(llHead, o -> {
                        llHead.setVisibility(View.GONE);
                        llSan.setVisibility(View.VISIBLE);
                        gotoSpaceTop(LinearLayoutManager);
                    });
                }
            }
        });


        // Marking the view long-clickable makes its own touch handling consume ACTION_DOWN when
        // the detector returns false, so the rest of the gesture still reaches the listener and
        // double taps can be detected.
        llSan.setLongClickable(true);
        gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap on llSan jumps to the top of the list.
                moveToPosition(LinearLayoutManager);
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return super.onDoubleTapEvent(e);
            }
        });
        llSan.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }

    private GestureDetector gestureDetector = null;
    LinearLayoutManager LinearLayoutManager = null;
    int preferencesSize = 0;
    boolean isTodayShow = false;

    /**
     * Jumps without animation to adapter position 0.
     */
    public void moveToPosition(LinearLayoutManager manager) {
        manager.scrollToPosition(0);
    }

    /**
     * 回到顶部
     *
     * @param linearLayoutManager
     */
    final void gotoSpaceTop(LinearLayoutManager linearLayoutManager) {
        moveToPosition(linearLayoutManager);
    }


    /**
     * 滚动条在Y轴上的偏移量
     *
     * @return
     */
    public int getScollYDistance() {
        // Estimates the offset by assuming every item before the first visible one has that item's
        // height. Example: position 3, height 400, top -120 gives 3*400+120 = 1320.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    public int getNeedHeight() {
        // Space left for content below the title bar. Example: 1920 - 72 - 144 - 150 = 1554.
        // head.getHeight() is 0 before layout.
        return DisplayUtils.getScreenHeight() - DisplayUtils.getStatusBarHeight() - DisplayUtils.getNavBarHeight() - head.getHeight();
    }

    /**
     * 设置bannner
     *
     * @param data
     */
    public void setBannerData(final AdvertisementData data) {
        // Autoplay is stopped and both lists are cleared before rebuilding, so the banner never
        // pairs old pictures with new ads. Groups are appended in the order headquarters,
        // province, city, area, and null or empty groups are skipped. Example: 2 headquarters ads
        // and 1 city ad give positions 0 and 1 for headquarters and 2 for city.
        myAdvertisementData = data;
        banner.stopAutoPlay();
        list.clear();
        bannerStrings.clear();
        banner.setVisibility(View.VISIBLE);
        rlGuanFang.setVisibility(View.GONE);
        if (myAdvertisementData.headQuartersAdv != null && myAdvertisementData.headQuartersAdv.size() > 0) {
            for (int i = 0; i < myAdvertisementData.headQuartersAdv.size(); i++) {
                list.add(myAdvertisementData.headQuartersAdv.get(i));
                bannerStrings.add(myAdvertisementData.headQuartersAdv.get(i).advertPic);
            }
        }
        if (myAdvertisementData.provinceAdv != null && myAdvertisementData.provinceAdv.size() > 0) {
            for (int i = 0; i < myAdvertisementData.provinceAdv.size(); i++) {
                list.add(myAdvertisementData.provinceAdv.get(i));
                bannerStrings.add(myAdvertisementData.provinceAdv.get(i).advertPic);
            }
        }
        if (myAdvertisementData.cityAdv != null && myAdvertisementData.cityAdv.size() > 0) {
            for (int i = 0; i < myAdvertisementData.cityAdv.size(); i++) {
                list.add(myAdvertisementData.cityAdv.get(i));
                bannerStrings.add(myAdvertisementData.cityAdv.get(i).advertPic);
            }
        }
        if (myAdvertisementData.areaAdv != null && myAdvertisementData.areaAdv.size() > 0) {
            for (int i = 0; i < myAdvertisementData.areaAdv.size(); i++) {
                list.add(myAdvertisementData.areaAdv.get(i));
                bannerStrings.add(myAdvertisementData.areaAdv.get(i).advertPic);
            }
        }


        initBanner(list);
    }

    /**
     * 初始化Banner
     */
    private void initBanner(final List<AdvertisementData.ListBean> list) {
        // Images rotate every 3000 ms; the click position is looked up in the list passed in,
        // which matches bannerStrings index for index.
        banner.setImages(bannerStrings).
                setImageLoader(new GlideImageLoader(2)).setDelayTime(3000).
                setAutonPlay(true).setOnBannerListener(position -> dealWithClickBanner(list.get(position).advertId, position)).start();

    }

    /**
     * 处理点击相关信息
     */
    private void dealWithClickBanner(String adId, int position) {
        /*处理Banner点击时调用的方法*/
        JSONObject jsonObject = new JSONObject();
        // The click is reported with the advertId as a JSON body. The page opens only from
        // onSuccess, and only when the ad has a non-empty URL.
        jsonObject.put("advertId", adId);
        String json = jsonObject.toJSONString();
        MainApiService.IntegralShop.bannerClick(getActivity(), json).subscribe(new NetworkSubscriber<String>() {

            @Override
            protected void onSuccess(String data) {
                if (!StringUtils.isEmpty(list.get(position).advertUrl)) {
                    OpenHtmlActivity.navToOpenHtmlYuanType(getActivity(), adId, GOTOADV, list.get(position).title, "",
                            list.get(position).advertUrl, list.get(position).advertPic, adId, true, 6);
                }
            }
        });
    }


    /**
     * Both always return true, so refresh and load-more start enabled; setLoadmore changes
     * load-more later.
     */
    private boolean isRefreshEnable() {
        return true;
    }

    private boolean isLoadMoreEnable() {
        return true;
    }


    /**
     * 设置面板数据
     *
     * @param mydata
     */
    public void setRecyclerViewData(List<MySpaceData.InfoBean> mydata, String uid) {
        // mydata must be non-null; an empty list shows the ll_qsy empty-state view in the header.
        if (mydata.size() > 0) {
            ll_qsy.setVisibility(View.GONE);
        } else {
            ll_qsy.setVisibility(View.VISIBLE);
        }
        // The first call creates and attaches the adapter. setRefreshItem, setRefrshData and
        // setNotfyItem dereference it, so they need this method to have run first.
        if (mySpaceAdapter == null) {
            mySpaceAdapter = new MySpaceAdapter(getActivity(), mydata, uid);
            recyclerview.setAdapter(mySpaceAdapter);
        } else {
            mySpaceAdapter.replaceAll(mydata);

        }

        // Asks the header to measure again after ll_qsy may have changed visibility.
        headview.requestLayout();
    }

    public void setRefreshItem() {
        mySpaceAdapter.notifyDataSetChanged();
    }


    /**
     * 设置刷新
     *
     * @param mydata
     */
    public void setRefrshData(List<MySpaceData.InfoBean> mydata) {
        mySpaceAdapter.replaceAll(mydata);
    }

    /**
     * 结束刷新或加载更多
     */
    public void completeRefrishOrLoadMore(String type) {
        // Any other string is ignored and no indicator is stopped.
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
     * When false, load-more is disabled and the footer view removed; when true, the same footer is
     * attached again.
     */
    public void setLoadmore(boolean isload) {
        pullrefresh.setLoadMoreEnable(isload);
        if (!isload) {
            pullrefresh.removeView(footer);
        } else {
            pullrefresh.setFooterView(footer);
        }

    }

    public void setNotfyItem(List<MySpaceData.InfoBean> list) {
        mySpaceAdapter.replaceAll(list);
    }

    /**
     * When hidden, the text collapses (GONE) but the tag stays INVISIBLE, so it keeps its space in
     * the layout.
     */
    public void setSanJieVisible(boolean isDisplay) {
        if (isDisplay) {
            tvSan.setVisibility(View.VISIBLE);
            ivTag.setVisibility(View.VISIBLE);
        } else {
            tvSan.setVisibility(View.GONE);
            ivTag.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Applies the same orange title bar that login type 1 gets in initView.
     */
    public void setTopbar() {
        head.setBackgroundResource(R.color.color_ff6f26);
        statusBar.setBackgroundResource(R.color.color_ff6f26);
    }


    public void setNoData() {
        // Hides the ad area; the next setBannerData shows the banner again.
        banner.setVisibility(View.GONE);
        rlGuanFang.setVisibility(View.GONE);

    }
}
