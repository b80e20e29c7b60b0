/*
 * Binds the teacher detail screen's views and turns taps into string events that it sends through
 * interactiveListener, always with a null payload. The host pushes data back in two ways: setMap
 * fills the header, and setSummaryRecyerlViewData fills the list. Both use bound fields, so
 * initWidget must have run ButterKnife.bind first. Two private helpers move the tab highlight
 * between the summary tab and the all/comment tab, using the same green/grey colors and tab line
 * drawable. A call starts in setCallPhone, which confirms in a dialog, requests CALL_PHONE and
 * calls callPhone once the permission is granted.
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
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.ui.nearbyedu.adapter.TeacherSummaryAdapter;
import com.daltaria.exue_parent.utils.CustomAlertDialog;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.dialog.CustomSureDialog;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class TeacherInfoDetialActivityDelegate extends BaseAppDelegate {

    @BindView(R.id.usericon)
    RectImageView usericon;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    /**
     * This id, rl_bottom and recyclerView come from the im module's R class, and tv_title comes
     * from the library module's. The inflated layout must still contain views with these ids, or
     * binding fails.
     */
    @BindView(com.daltaria.im.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_summary)
    ImageView ivSummary;
    @BindView(R.id.tv_attentionCount)
    TextView tvAttentionCount;
    @BindView(R.id.iv_vertify)
    ImageView ivVertify;
    @BindView(R.id.tv_todayVisitorCount)
    TextView tvTodayVisitorCount;
    @BindView(R.id.ll_summary)
    LinearLayout llSummary;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.ll_zixun)
    LinearLayout llZixun;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.ll_attentionCount)
    LinearLayout llAttentionCount;
    @BindView(R.id.tv_appointmentCount)
    TextView tvAppointmentCount;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_bespeak)
    RelativeLayout rlBespeak;
    @BindView(com.daltaria.im.R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.heard_content)
    RelativeLayout heardContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(com.daltaria.library.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(com.daltaria.im.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_headline)
    RelativeLayout rlHeadline;


    public TeacherInfoDetialActivityDelegate() {
    }

    @Override
    public int getRootLayoutId() {
        // This layout becomes the root view that initWidget binds against, so every @BindView and
        // @OnClick id must exist in it.
        return R.layout.nearby_edu_teacher_infromation;
    }

    @Override
    public void initWidget() {
        // Binding here fills the fields and wires onViewClicked. Any delegate method that touches
        // a view before this would dereference a null field.
        ButterKnife.bind(this, getRootView());
    }

    /**
     * Each listed id is handled by one case below. An id added to this list without a matching
     * case is accepted but does nothing.
     */
    @OnClick({R.id.iv_nav_back, R.id.ll_summary, R.id.ll_zixun, R.id.ll_evaluate, R.id.rl_bespeak,R.id.ll_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav_back:
                interactiveListener.onInteractive("gotofinish", null);

                break;
            case R.id.ll_summary:
                // The tabs are restyled before the host is notified, so the summary tab already
                // looks selected when the host reacts to "gotosummary".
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
                interactiveListener.onInteractive("gotobespoke", null);
                break;
            case R.id.ll_comment:
                // The tab style is switched to comment before "gotocomment" is sent, in the same
                // way as the summary case.
                setChangeToComment();
                interactiveListener.onInteractive("gotocomment", null);
                break;

        }
    }

    /**
     * 设置默认的样式
     */

    private void setDefault() {
        // The headline row is shown whenever the summary tab is selected, and setChangeToComment
        // hides it with GONE.
        rlHeadline.setVisibility(View.VISIBLE);
        tvSummary.setTextColor(getActivity().getResources().getColor(R.color.green));
        ivSummary.setBackgroundResource(R.drawable.nearby_ask_tab_line);
        ivSummary.setVisibility(View.VISIBLE);

        tvAll.setTextColor(getActivity().getResources().getColor(com.daltaria.im.R.color.common_light_grey11));
        // INVISIBLE rather than GONE keeps the underline's space, so the tab row does not shift
        // when the selection moves.
        ivAll.setVisibility(View.INVISIBLE);


    }

    /**
     * 设置评论的样式
     */

    private void setChangeToComment() {
        rlHeadline.setVisibility(View.GONE);
        tvSummary.setTextColor(getActivity().getResources().getColor(com.daltaria.im.R.color.common_light_grey11));
        ivSummary.setVisibility(View.INVISIBLE);

        tvAll.setTextColor(getActivity().getResources().getColor(R.color.green));
        ivAll.setBackgroundResource(R.drawable.nearby_ask_tab_line);
        ivAll.setVisibility(View.VISIBLE);

    }

    /**
     * recyclerviewde设置
     *
     * @param map
     */
    public void setSummaryRecyerlViewData(Map<String, Object> map) {
        // A new layout manager and adapter are built on each call. A second call replaces the
        // previous adapter and redraws the whole list from the new map.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        TeacherSummaryAdapter adapter = new TeacherSummaryAdapter(getActivity(), map);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 点击预约后的改变
     */

    public void dealWithClickBespoke() {
        // INVISIBLE keeps the bespeak button's space while the bottom bar takes its place on
        // screen.
        rlBespeak.setVisibility(View.INVISIBLE);
        rlBottom.setVisibility(View.VISIBLE);

        ToastUtils.showToast("预约成功");


    }


    /**
     * 打电话
     */

    public void setCallPhone() {

        // The first listener cancels and the second dials. Both close the shared CustomAlertDialog
        // instance before doing anything else.
        CustomAlertDialog.getInstance().createAlertDialog(getActivity(), "确认拨打电话？", "取消", "拨打", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomAlertDialog.getInstance().cancelAlertDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomAlertDialog.getInstance().cancelAlertDialog();
                //做打电话的检测   不允许的话弹出对话框
                RxPermissions rxpermissions = new RxPermissions(getActivity());
                // requestEach emits one Permission per requested permission, so accept runs once
                // here for CALL_PHONE.
                rxpermissions.requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(@NonNull Permission permission) throws Exception {
                                // Granted leads to callPhone, and denied with a rationale leads to
                                // an info dialog. Denied without a rationale, as after "don't ask
                                // again", falls through and nothing is shown.
                                if (permission.granted) {
                                    //已经允许
                                    callPhone();

                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    if (!CustomSureDialog.getInstance().isAlertDialog()) {
                                        CustomSureDialog.getInstance().createAlertDialog(getActivity(), getActivity().getString(com.daltaria.im.R.string.open_call_phone), "知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                CustomSureDialog.getInstance().cancelAlertDialog();
                                            }
                                        }).show();
                                    }
                                }
                            }
                        });
            }
        }).show();

    }

    public void callPhone() {
        Intent intent2 = new Intent(Intent.ACTION_CALL);
        // The permission is checked again because callPhone is public and can be reached without
        // the RxPermissions flow. If it is not granted, no activity starts and the user gets no
        // feedback.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            getActivity().startActivity(intent2);
        }
    }

    public void setMap(Map<String, Object> map) {
        // The int keys are cast with unboxing, so a missing or null value throws
        // NullPointerException and a non-Integer value throws ClassCastException. The String keys
        // may be null, which the isEmpty checks below handle.
        String userLogo = (String) map.get("userLogo");
        String name = (String) map.get("name");
        int isVerytify = (int) map.get("authentication");
        int appointmentCount = (int) map.get("appointmentCount");
        int todayVisitorCount = (int) map.get("todayVisitorCount");
        int attentionCount = (int) map.get("attentionCount");
        int isAppoint = (int) map.get("appoint");
        String headline = (String) map.get("headline");


        // TextUtils.isEmpty is true for both null and "", and either case falls back to
        // default_head.
        if (TextUtils.isEmpty(userLogo)) {
            usericon.setImageResource(R.mipmap.default_head);
        } else {
            LoadingImgUtil.loadimg(userLogo, usericon, false);
        }

        tvName.setText(name);

        // Only 0 hides the badge with GONE. Any other value, such as 1 or 2, shows it.
        if (isVerytify == 0) {
            ivVertify.setVisibility(View.GONE);
        } else {
            ivVertify.setVisibility(View.VISIBLE);
        }

        // When appoint is 0 the attention row is shown. Otherwise it becomes INVISIBLE and keeps
        // its layout space.
        if (isAppoint == 0) {
            llAttentionCount.setVisibility(View.VISIBLE);

        } else {
            llAttentionCount.setVisibility(View.INVISIBLE);
        }
        // Concatenating with "" turns the int into text, for example 12 into "12". Passing the int
        // to setText directly would be read as a string resource id.
        tvAppointmentCount.setText("" + appointmentCount);
        tvAttentionCount.setText("" + attentionCount);
        tvTodayVisitorCount.setText("" + todayVisitorCount);

        // Here only the presence of a headline matters: its text is never set on a view, and it
        // controls only the row's visibility and click.
        if (TextUtils.isEmpty(headline)) {
            rlHeadline.setVisibility(View.GONE);

        } else {
            rlHeadline.setVisibility(View.VISIBLE);
            // Each call installs a new listener that replaces the old one. A tap sends
            // "gotoheadline" with no payload.
            rlHeadline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    interactiveListener.onInteractive("gotoheadline", null);
                }
            });
        }


    }
}
