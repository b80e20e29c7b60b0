/*
 * Binds the third-party detail screen's views, styles its summary/all tab pair and forwards taps
 * to the host as string events through interactiveListener. The host fills the header with
 * setsummary and the list with setDataforSummary, and marks the booking done with
 * setRlBespeakState. All of these use bound fields and depend on initWidget having run. initWidget
 * also applies the summary style, so the screen opens with that tab selected.
 */
package com.daltaria.exue_parent.ui.nearbyedu.delegate;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.exue_parent.ui.nearbyedu.adapter.ThirdPartySummaryAdapter;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

import java.util.Map;

public class ThirdPartyInformationDetailActivityDelegate extends BaseAppDelegate {
    @BindView(R.id.usericon)
    RectImageView usericon;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.iv_shoolvertiy)
    ImageView ivShoolvertiy;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.ll_summary)
    LinearLayout llSummary;
    @BindView(R.id.ll_zixun)
    LinearLayout llZixun;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_headline)
    TextView tvHeadline;
    @BindView(R.id.rl_bespeak)
    RelativeLayout rlBespeak;
    /**
     * This id, recyclerView, tv_content and tv_name come from the im module's R class, and
     * tv_title comes from the library module's. The layout must still contain them.
     */
    @BindView(com.daltaria.im.R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.heard_content)
    RelativeLayout heardContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.iv_summary)
    ImageView ivSummary;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(com.daltaria.library.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.share)
    TextView share;

    @BindView(com.daltaria.im.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(com.daltaria.im.R.id.tv_content)
    TextView tvContent;
    @BindView(com.daltaria.im.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_headline)
    RelativeLayout rlHeadline;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Holds the adapter most recently created by setDataforSummary. Each call replaces it.
     */
    private ThirdPartySummaryAdapter summaryAdapter;

    public ThirdPartyInformationDetailActivityDelegate() {
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.nearby_edu_school_infromation;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // setDefault must follow bind because it styles bound views. Reversing the order would hit
        // null fields.
        setDefault();
    }


    private void setDefault() {
        tvSummary.setTextColor(getActivity().getResources().getColor(R.color.green));
        ivSummary.setBackgroundResource(R.drawable.nearby_ask_tab_line);
        ivSummary.setVisibility(View.VISIBLE);

        tvAll.setTextColor(getActivity().getResources().getColor(com.daltaria.im.R.color.common_light_grey11));
        ivAll.setVisibility(View.INVISIBLE);

    }

    /**
     * The host has to match these exact event strings, such as "gotoback" for the back arrow and
     * "gotobespeak" for booking.
     */
    @OnClick({R.id.ll_all, R.id.iv_nav_back, R.id.ll_summary, R.id.ll_zixun, R.id.ll_evaluate, R.id.rl_bespeak})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                // The tab is restyled before "gotoall" is sent, so the all tab looks selected when
                // the host responds.
                setChangeToAll();
                interactiveListener.onInteractive("gotoall", null);

                break;
            case R.id.iv_nav_back:
                interactiveListener.onInteractive("gotoback", null);

                break;
            case R.id.ll_summary:
                setDefault();
                interactiveListener.onInteractive("gotosummary", null);

                break;
            case R.id.ll_zixun:
                interactiveListener.onInteractive("gotozixun", null);
                break;
            case R.id.ll_evaluate:
                interactiveListener.onInteractive("gotoevaluate", null);
                break;
            case R.id.rl_bespeak:
                interactiveListener.onInteractive("gotobespeak", null);
                break;

        }
    }

    /**
     * 设置全部改变
     */

    private void setChangeToAll() {
        tvSummary.setTextColor(getActivity().getResources().getColor(com.daltaria.im.R.color.common_light_grey11));
        // INVISIBLE keeps the underline's space, so switching tabs does not shift the row.
        ivSummary.setVisibility(View.INVISIBLE);

        tvAll.setTextColor(getActivity().getResources().getColor(R.color.green));
        ivAll.setBackgroundResource(R.drawable.nearby_ask_tab_line);
        ivAll.setVisibility(View.VISIBLE);


    }

    /**
     * 添加适配器的数据管理
     *
     * @param map
     */
    public void setDataforSummary(Map<String, Object> map) {
        // The bottom bar and headline row are made visible before the list is rebuilt.
        llBottom.setVisibility(View.VISIBLE);
        rlHeadline.setVisibility(View.VISIBLE);
        // Existing child views are cleared before the new layout manager and adapter are attached.
        recyclerView.removeAllViews();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(manager);
        summaryAdapter = new ThirdPartySummaryAdapter(getActivity(), map);
        recyclerView.setAdapter(summaryAdapter);

    }

    /**
     * 设置已预约状态
     */
    public void setRlBespeakState() {
        // GONE releases the bespeak button's space, and the bottom bar is shown in its place.
        rlBespeak.setVisibility(View.GONE);
        rl_bottom.setVisibility(View.VISIBLE);

    }

    /**
     * 拨打电话
     */
    public void callPhone() {
        Intent intent2 = new Intent(Intent.ACTION_CALL);
        // Without CALL_PHONE already granted, no activity starts and nothing is reported to the
        // user.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            getActivity().startActivity(intent2);
        }
    }

    public void setsummary(Map<String, Object> map) {

        // A null or empty logo falls back to default_head, and any other value is loaded through
        // LoadingImgUtil.
        String userLogo = (String) map.get("userLogo");

        if (!TextUtils.isEmpty(userLogo)) {
            LoadingImgUtil.loadimg(userLogo, usericon, false);
        } else {
            usericon.setImageResource(R.mipmap.default_head);
        }
        String name = (String) map.get("name");
        tvName.setText(name);
        // Unboxing casts throw NullPointerException when an int key is missing and
        // ClassCastException when its value is not an Integer.
        int authentication = (int) map.get("authentication");
        // Only 0 hides the badge, with INVISIBLE so its space is kept. Any other value, for
        // example 1, shows it.
        if (authentication == 0) {
            ivShoolvertiy.setVisibility(View.INVISIBLE);
        } else {
            ivShoolvertiy.setVisibility(View.VISIBLE);
        }
        int todayVisitorCount = (int) map.get("todayVisitorCount");
        // Concatenating with "" turns the count into text, for example 7 into "7". This avoids
        // setText(int), which would look up a string resource.
        String visitcount = "" + todayVisitorCount;
        tvVisit.setText(visitcount);

        int attentionCount = (int) map.get("attentionCount");
        String atttentionCount = "" + attentionCount;
        tvFocus.setText(atttentionCount);


        int contentCount = (int) map.get("contentCount");
        String contentCou = "" + contentCount;
        tvContent.setText(contentCou);

        String headline = (String) map.get("headline");

        // With a headline present, its text is set before the row is shown, and a tap on the row
        // sends "gotoheadline" with no payload.
        if (TextUtils.isEmpty(headline)) {
            rlHeadline.setVisibility(View.GONE);
        } else {
            tvHeadline.setText(headline);
            rlHeadline.setVisibility(View.VISIBLE);
            rlHeadline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    interactiveListener.onInteractive("gotoheadline", null);
                }
            });

        }


    }
}
