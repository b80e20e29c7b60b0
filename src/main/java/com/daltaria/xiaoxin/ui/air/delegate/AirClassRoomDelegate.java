/*
 * Owns the live video screen's views and drives one of two players, DaHuaPlay or YingShiPlay, each
 * drawing into its own view (rlDahua or realplaySv). initWidget binds the views, builds the
 * comment list with a header holding two horizontal lists, initializes both players and wires the
 * play and fullscreen buttons to send events to the activity. The activity answers by calling
 * playLive, stopPlay, changToLand or changToPortrait. The callbacks passed in playLive report
 * success or failure back as PLAYSUCCESS or PLAYERROE. mcurentVideoPlay holds the player last
 * started, and it is the one stopPlay stops.
 */
package com.daltaria.xiaoxin.ui.air.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.library.live.DaHuaPlay;
import com.daltaria.library.live.LivePlayResult;
import com.daltaria.library.live.VideoPlayInterface;
import com.daltaria.library.live.YingShiPlay;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.air.activity.AirClassRoomActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.adapter.LiveAngelAdapter;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.adapter.LiveAreaAdapter;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.adapter.LiveCommentAdapter;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.Comment;

import java.util.ArrayList;
import java.util.List;

/**
 *  空中课堂
 */

public class AirClassRoomDelegate extends BaseAppDelegate {


    @BindView(R.id.rl_dahua)
    RelativeLayout rlDahua;
    @BindView(R.id.realplay_sv)
    SurfaceView realplaySv;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_serviceinfo)
    TextView tvServiceinfo;
    @BindView(R.id.rl_openservice)
    RelativeLayout rlOpenservice;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.video_level)
    LinearLayout videoLevel;
    @BindView(R.id.fullscreen_button)
    ImageView fullscreenButton;
    @BindView(R.id.rl_videobottom)
    RelativeLayout rlVideobottom;
    @BindView(R.id.halfoftransparent_bg)
    View halfoftransparentBg;
    @BindView(R.id.mRealPlayPlayRl)
    RelativeLayout mRealPlayPlayRl;
    @BindView(R.id.tv_classname)
    TextView tvClassname;
    @BindView(R.id.tv_scool_name)
    TextView tvScoolName;
    @BindView(R.id.tv_chile_name)
    TextView tvChileName;
    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;
    @BindView(R.id.bottom_comment)
    RelativeLayout bottomComment;
    @BindView(R.id.activity_live)
    RelativeLayout activityLive;
    /**
     * Passed to startPlay, together with deviveId, for whichever player playLive picks.
     */
    String token = "YOUR_EZVIZ_ACCESS_TOKEN";
    String deviveId = "785549791";

    HeardViewManage heardViewManage;
    /**
     * Null until the first playLive; stopPlay checks for that.
     */
    VideoPlayInterface mcurentVideoPlay;
    LiveCommentAdapter liveCommentAdapter;
    LiveAreaAdapter liveAreaAdapter;
    LiveAngelAdapter liveAngelAdapter;

    /**
     * Any type other than DAHUA selects YingShiPlay, not only YINGSHI. Only the chosen player's
     * view is made visible, so the two never show at once.
     */
    public void playLive(String type) {//type为播放  萤石还是大华
        if (type.equals(AirClassRoomActivity.DAHUA)) {
            mcurentVideoPlay = DaHuaPlay.getInstance(getActivity());
            rlDahua.setVisibility(View.VISIBLE);
            realplaySv.setVisibility(View.GONE);
        } else {
            mcurentVideoPlay = YingShiPlay.getInstance(getActivity());
            realplaySv.setVisibility(View.VISIBLE);
            rlDahua.setVisibility(View.GONE);
        }
        // The callbacks drive the play button and the activity's mStatus. Success hides the button
        // and sends PLAYSUCCESS, fail shows it and sends PLAYERROE, offline changes nothing, and
        // onclick toggles the bottom control bar.
        mcurentVideoPlay.startPlay(token, deviveId, 0, new LivePlayResult() {
            @Override
            public void success(String type) {
                ivPlay.setVisibility(View.GONE);
                interactiveListener.onInteractive(AirClassRoomActivity.PLAYSUCCESS, null);
            }

            @Override
            public void fail(String type) {
                ivPlay.setVisibility(View.VISIBLE);
                interactiveListener.onInteractive(AirClassRoomActivity.PLAYERROE, null);
            }

            @Override
            public void offline(String type) {
                //不可用
            }

            @Override
            public void onclick() {
                if (rlVideobottom.getVisibility() == View.VISIBLE) {
                    rlVideobottom.setVisibility(View.GONE);
                } else {
                    rlVideobottom.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * The type argument is not used. The play button is shown even when no player exists, so the
     * screen returns to its idle look either way.
     */
    public void stopPlay(String type) {
        if (mcurentVideoPlay != null) {
            mcurentVideoPlay.stopPlay();
        }
        ivPlay.setVisibility(View.VISIBLE);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public void initWidget() {
        // Binding must come first: every field used below, including the views handed to the
        // players, is null until ButterKnife fills it.
        ButterKnife.bind(this, getRootView());


        //添加头部
        heardViewManage = new HeardViewManage();
        // The header holding the area and angle lists is attached before the layout manager and
        // adapter are set.
        rvList.addHeaderView(heardViewManage.heardView);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        //添加适配器
        List<Comment> lists = new ArrayList<>();
        // Starts with an empty list, so only the header shows until comments are added.
        liveCommentAdapter = new LiveCommentAdapter(getActivity(), lists);
        rvList.setAdapter(liveCommentAdapter);
        //初始化控件

        DaHuaPlay.getInstance(getActivity()).init(rlDahua);
        YingShiPlay.getInstance(getActivity()).init(realplaySv);
        // The buttons only report events, and the activity decides what follows; for the play
        // button that is a call back into playLive.
        click(ivPlay, o -> {
            interactiveListener.onInteractive(AirClassRoomActivity.CLICKPLAY, null);
        });

        click(fullscreenButton, o -> {
            interactiveListener.onInteractive(AirClassRoomActivity.FULLSCREENBUTTON, null);
        });

    }

    /**
     * Portrait sizes the container mRealPlayPlayRl to the screen width and a height of 200 dp
     * converted by DisplayUtils. A type that is neither DAHUA nor YINGSHI leaves the layout
     * untouched.
     */
    public void changToPortrait(String currentPlayType) {
        if (currentPlayType.equals(AirClassRoomActivity.DAHUA)) {
            realplaySv.setVisibility(View.GONE);
            rlDahua.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams svLp = new RelativeLayout.LayoutParams(DisplayUtils.getScreenWidth(), DisplayUtils.dip2px(200));
            mRealPlayPlayRl.setLayoutParams(svLp);

        } else if (currentPlayType.equals(AirClassRoomActivity.YINGSHI)) {
            realplaySv.setVisibility(View.VISIBLE);
            rlDahua.setVisibility(View.GONE);
            RelativeLayout.LayoutParams svLp = new RelativeLayout.LayoutParams(DisplayUtils.getScreenWidth(), DisplayUtils.dip2px(200));
            mRealPlayPlayRl.setLayoutParams(svLp);
        }
    }

    /**
     * Landscape makes the container fill its parent; by this point the activity has already hidden
     * its toolbar and top bar.
     */
    public void changToLand(String currentPlayType) {
        if (currentPlayType.equals(AirClassRoomActivity.DAHUA)) {
            realplaySv.setVisibility(View.GONE);
            rlDahua.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams loadingR1Lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            mRealPlayPlayRl.setLayoutParams(loadingR1Lp);
        } else if (currentPlayType.equals(AirClassRoomActivity.YINGSHI)) {
            realplaySv.setVisibility(View.VISIBLE);
            rlDahua.setVisibility(View.GONE);
            RelativeLayout.LayoutParams loadingR1Lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            mRealPlayPlayRl.setLayoutParams(loadingR1Lp);
        }
    }


    /**
     * Wraps the list header: it inflates its own layout, binds its four views through the matching
     * binding class and gives each horizontal list its own layout manager.
     */
    class HeardViewManage {
        public View heardView;
        @BindView(R.id.ll_live_area)
        LinearLayout llLiveArea;
        @BindView(R.id.ll_choose_angle)
        LinearLayout llChooseAngle;
        @BindView(R.id.rv_live_area)
        RecyclerView rvLiveArea;
        @BindView(R.id.rv_live_angel)
        RecyclerView rvLiveAngel;

        HeardViewManage() {
            heardView = View.inflate(getActivity(), R.layout.e_live_heard, null);
            ButterKnife.bind(this, heardView);
            // Two managers are needed because a RecyclerView rejects a LayoutManager that is
            // already attached to another one.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
            linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvLiveArea.setLayoutManager(linearLayoutManager);
            rvLiveAngel.setLayoutManager(linearLayoutManager2);


        }

    }
}
