/*
 * Binds the report-safe service layout and switches it between a details panel and a no-data
 * panel. ButterKnife binds the views in initWidget, and then taps on the open button are forwarded
 * to the activity as ACTION_OPEN. The activity later calls setReportSate or setNoData with its
 * load result. setReportSate reads the item's renew flag and status string to choose the button
 * text, the remaining-time line and the message visibility.
 */
package com.daltaria.exue_parent.ui.myself.openservice.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.ui.myself.openservice.activity.ReportSafeServiceActivity;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ServiceItem;

public class ReportSafeServiceActivityDelegate extends BaseAppDelegate {
    /**
     * These codes are compared against ServiceItem.sStatus, and DEFAULT_ONE is compared against
     * renew.
     */
    private static final String DEFAULT_STATUS = "2";
    private static final String DEFAULT_STATUS_ZERO = "0";
    private static final String DEFAULT_ONE = "1";
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_remain_time)
    TextView tvRemainTime;
    @BindView(com.daltaria.im.R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.ll_all)
    LinearLayout llAll;

    @BindView(R.id.ll_no)
    LinearLayout llNo;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_report_safe_service;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The views must be bound before initView, which attaches the click handler to tvOpen.
        ButterKnife.bind(this, getRootView());
        initView();
    }

    private void initView() {
        // Taps are forwarded with a null bundle, which the activity does not read for this action.
        RxUtils.click(tvOpen, o -> interactiveListener.onInteractive(ReportSafeServiceActivity.ACTION_OPEN, null));
    }

    public void setNoData() {
        llAll.setVisibility(View.GONE);
        llNo.setVisibility(View.VISIBLE);
    }

    public void setReportSate(ServiceItem reportSafeServiceData) {
        // Only a renew value of "1" shows the details panel; any other value, null included, shows
        // the no-data panel and a toast.
        if (DEFAULT_ONE.equals(reportSafeServiceData.renew)) {
            // Status "2" shows the open text, hides the remaining time, enlarges the tag and shows
            // the message.
            if (DEFAULT_STATUS.equals(reportSafeServiceData.sStatus)) {
                tvOpen.setText("开通");
                tvRemainTime.setVisibility(View.GONE);
                tvTag.setTextSize(16);
                tvMessage.setVisibility(View.VISIBLE);
            } else if(DEFAULT_STATUS_ZERO.equals(reportSafeServiceData.sStatus)){
                tvOpen.setText("去续费");
                tvRemainTime.setText(getActivity().getResources().getString(R.string.report_safe_message_guoqi));
                tvRemainTime.setVisibility(View.VISIBLE);
                tvMessage.setVisibility(View.GONE);
                tvTag.setTextSize(14);
            }else {
                tvOpen.setText("去续费");
                // Any other status, null included, goes here: a remainTime of "7" fills the
                // day-count format with 7, while an empty value skips setText, so the view keeps
                // whatever text it already had.
                if (!StringUtils.isEmpty(reportSafeServiceData.remainTime))
                    tvRemainTime.setText(String.format("有效期还有%s天", reportSafeServiceData.remainTime));
                tvRemainTime.setVisibility(View.VISIBLE);
                tvMessage.setVisibility(View.GONE);
                tvTag.setTextSize(14);
            }
            llAll.setVisibility(View.VISIBLE);
            llNo.setVisibility(View.GONE);
        } else {
            //未开通
            setNoData();
            ToastUtils.showToast("报平安服务暂未开通");
        }
    }
}
