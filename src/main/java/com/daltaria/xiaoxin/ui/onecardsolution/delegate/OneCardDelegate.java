/*
 * Drives the one-card screen: the holder's name, card number, balance and photo, plus a paged list
 * of transaction records grouped under month headers. Pull to refresh, load more, switching
 * between consumption and recharge records, reporting the card lost and recharge are not handled
 * here; each is sent through interactiveListener as a string action. The host answers with setBean
 * or setBean2, setList, hideNodata, setLoadMoreEnable and loadMoreComplete. initWidget must run
 * first, since it binds the views and creates the adapter that the other methods use.
 */
package com.daltaria.xiaoxin.ui.onecardsolution.delegate;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.FloatUtil;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.tools.StringUtils;
import com.daltaria.uilibrary.tools.ViewHolder;
import com.daltaria.uilibrary.tools.recyclerview.CommonAdapter;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.onecardsolution.JavaBean.OneCardData;
import com.daltaria.xiaoxin.ui.onecardsolution.JavaBean.OneCardList;
import com.daltaria.xiaoxin.ui.onecardsolution.popupwindow.PopupPulldown;
import com.velnonex.pullrefreshlayout.FootView;
import com.velnonex.pullrefreshlayout.Header;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OneCardDelegate extends BaseAppDelegate {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.iv_guashi)
    ImageView ivGuashi;
    @BindView(R.id.nodata)
    View nodata;
    @BindView(R.id.tv_wenxi)
    TextView tvWenxi;
    @BindView(R.id.iv_jiao)
    ImageView ivJiao;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_zhangdan)
    LinearLayout llZhangdan;
    @BindView(R.id.refresh)
    PullRefreshLayout refresh;
    @BindView(R.id.iv_img)
    RectImageView ivImg;
    /**
     * Last card passed to setBean or setBean2; reportTheLoss reads its name and does nothing while
     * it is still null.
     */
    private OneCardData data;
    FootView footer;
    /**
     * Backing list shared with the adapter. setList appends to it, and a refresh or a type switch
     * clears it, so it holds every page loaded for the current type.
     */
    private List<OneCardList> list = new ArrayList<>();
    private CommonAdapter<OneCardList> adapter;
    /**
     * 1 means consumption records and any other value means recharge records; it sets the sign and
     * icon of every row and is changed from the title popup.
     */
    private int mType = 1;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_one_card;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding has to come before any view field below is touched, or those fields are still
        // null.
        ButterKnife.bind(this, getRootView());
        refresh.setHeaderShowGravity(Gravity.RIGHT);
        refresh.setHeaderView(new Header(getActivity()));
        footer = new FootView(getActivity());
        refresh.setFooterView(footer);
        refresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cleared before asking the host for data, so that the setList call that answers
                // the refresh replaces the rows instead of appending to stale ones.
                list.clear();
                interactiveListener.onInteractive("action_refresh", null);
            }

            @Override
            public void onLoading() {

                interactiveListener.onInteractive("action_loadmore", null);

            }
        });
        // recyclerView 设置
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycle.setAdapter(adapter = new CommonAdapter<OneCardList>(getActivity(), R.layout.item_one_card, list) {
            @Override
            public void convert(ViewHolder holder, OneCardList s) {
                // Decides whether this row shows a month header. The first row always does,
                // reading "本月" when its record falls in the current year and month. Later rows
                // hide the header when their year and month match the previous row. Example: rows
                // dated in March, March, then February show a header only on the first and third
                // rows. Year is compared as well, so March of two different years is not merged.
                // For one header per month, records must arrive grouped by month.
                int currentYear = TimeUtils.getTimeofYear(s.getsCreateTime());
                int currentMonth = TimeUtils.getTimeofMonth(s.getsCreateTime());
                int iYear = TimeUtils.getTimeofYear(TimeUtils.currentDate());
                int iMonth = TimeUtils.getTimeofMonth(TimeUtils.currentDate());
                if (holder.getmPosition() == 0) {
                    holder.setVisible(R.id.tv_month, true);
                    if (currentYear == iYear) {
                        if (currentMonth == iMonth) {// 本月
                            holder.setText(R.id.tv_month, "本月");
                        } else {// 其他日期的日期
                            holder.setText(R.id.tv_month, TimeUtils.stringDateToStringDate(s.getsCreateTime(), TimeUtils.YYYYMMDDHHMMSS, TimeUtils.YYYYMM));
                        }
                    } else {// 其他日期的日期
                        holder.setText(R.id.tv_month, TimeUtils.stringDateToStringDate(s.getsCreateTime(), TimeUtils.YYYYMMDDHHMMSS, TimeUtils.YYYYMM));
                    }
                } else {
                    // Reads the previous record straight from the shared list by adapter position,
                    // so the list and the adapter must stay in step.
                    int lastYear = TimeUtils.getTimeofYear(list.get(holder.getmPosition() - 1).getsCreateTime());
                    int lastMonth = TimeUtils.getTimeofMonth(list.get(holder.getmPosition() - 1).getsCreateTime());
                    if (currentYear == lastYear) {
                        if (currentMonth == lastMonth) {// 与上一条同月
                            holder.setVisible(R.id.tv_month, false);
                        } else {// 其他日期的日期
                            holder.setVisible(R.id.tv_month, true);
                            holder.setText(R.id.tv_month, TimeUtils.stringDateToStringDate(s.getsCreateTime(), TimeUtils.YYYYMMDDHHMMSS, TimeUtils.YYYYMM));
                        }
                    } else {// 其他日期的日期
                        holder.setVisible(R.id.tv_month, true);
                        holder.setText(R.id.tv_month, TimeUtils.stringDateToStringDate(s.getsCreateTime(), TimeUtils.YYYYMMDDHHMMSS, TimeUtils.YYYYMM));
                    }
                }
                holder.setText(R.id.tv_name, s.getsRemark());
                holder.setText(R.id.tv_time, TimeUtils.formatTime(s.getsCreateTime()));
                // Consumption rows (mType 1) get a "-" before the amount and all other types get
                // "+"; the icon is chosen the same way.
                holder.setText(R.id.tv_money, (mType == 1 ? "-" : "+") + FloatUtil.dealwithDouble(s.getsMoney()));
                holder.setImageResource(R.id.iv_img, mType == 1 ? R.mipmap.mjl_incom_icon : R.mipmap.mjl_outpay_icon);
            }
        });
    }

    public void setBean(OneCardData data) {
        this.data = data;
        tvName.setText(data.getName());
        tvCardNumber.setText(String.format("卡号 %s", data.getCardNumber()));
        // WalletFare is divided by 100 before formatting, so "1250" is shown from 12.5. An empty
        // value shows "--", and a non-numeric one throws NumberFormatException.
        tvMoney.setText(StringUtils.isEmpty(data.getWalletFare()) ? "--" : FloatUtil.dealwithDouble(String.valueOf(Double.parseDouble(data.getWalletFare()) / 100)));
        LoadingImgUtil.loadimg(data.getPhoto(), ivImg, true);
        ivGuashi.setVisibility(View.VISIBLE);
        // Global.loginType 2 selects one background for the enabled recharge button, and any other
        // login type selects a different one.
        if (Global.loginType == 2) {
            tvRecharge.setBackgroundResource(R.drawable.one_card_bg_3);
        } else {
            tvRecharge.setBackgroundResource(R.drawable.one_card_bg_1);
        }
        tvRecharge.setEnabled(true);
        // Runs last so that a lost card's greyed state overrides the visible report icon and
        // enabled recharge button set just above.
        setReportView(data);
    }

    /**
     * Shows the card without a balance, hides the report icon and disables recharge. It does not
     * call setReportView and leaves tvMoney as it was.
     */
    public void setBean2(OneCardData data) {
        this.data = data;
        tvName.setText(data.getName());
        tvCardNumber.setText(String.format(Locale.getDefault(), "卡号%s", data.getCardNumber()));
        LoadingImgUtil.loadimg(data.getPhoto(), ivImg, true);
        ivGuashi.setVisibility(View.GONE);
        tvRecharge.setBackgroundResource(R.drawable.one_card_bg_2);
        tvRecharge.setEnabled(false);
    }

    /**
     * 刷新适配器的数据
     */
    public void setList(List<OneCardList> list) {
        // Appends rather than replaces; clearing is left to the refresh and type-switch paths.
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 挂失的判断
     */
    public void setReportView(OneCardData data) {
        // Status 2 greys the name, number, balance and label, hides the report icon, disables
        // recharge and shows ivJiao and tvWenxi. Any other status changes nothing. A null or
        // non-numeric status throws NumberFormatException.
        if (Integer.parseInt(data.getCardStatus()) == 2) {
            tvName.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey11));
            tvCardNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey11));
            ivGuashi.setVisibility(View.GONE);
            tvMoney.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey11));
            tvYue.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey11));
            tvRecharge.setBackgroundResource(R.drawable.one_card_bg_2);
            tvRecharge.setEnabled(false);
            ivJiao.setVisibility(View.VISIBLE);
            tvWenxi.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 控制无数据界面的显示，true 显示，false 隐藏
     */
    public void hideNodata(boolean hide) {
        // Despite the method name, true shows the empty-data view and false hides it.
        nodata.setVisibility(hide ? View.VISIBLE : View.GONE);

    }


    @OnClick({R.id.tv_title, R.id.iv_guashi, R.id.tv_recharge})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                // The popup is given the current type.
                PopupPulldown p = new PopupPulldown(getActivity(), mType);
                // Limits the popup to the screen space below llZhangdan.
                p.setMaxHeight(getHeight(p));
                p.setOnClickCallback(type -> {
                    // On a choice, stores the type, retitles the header, clears the rows and sends
                    // "POPUP" with the type under "type". The host then reloads, and the new
                    // records arrive through setList.
                    this.mType = type;
                    tvTitle.setText(type == 1 ? "消费" : "充值");
                    Bundle b = new Bundle();
                    b.putInt("type", type);
                    list.clear();
                    interactiveListener.onInteractive("POPUP", b);
                });
                p.showPopupWindow(llZhangdan);
                break;
            case R.id.iv_guashi:
                reportTheLoss();
                break;
            case R.id.tv_recharge:
                interactiveListener.onInteractive("Recharge", null);
                break;
            default:
                break;
        }
    }

    // 计算popup的高
    private int getHeight(PopupWindow p) {
        p.getContentView().measure(0, 0);
        int[] location = new int[2];
        llZhangdan.getLocationOnScreen(location);
        int i = location[0];
        int y = location[1];
        int height = DisplayUtils.getScreenHeight();
        // Screen height minus llZhangdan's top on screen minus its own height, which is the space
        // below its bottom edge. Example: screen 1920, top 400 and height 100 give 1420.
        return height - y - llZhangdan.getHeight();

    }

    /**
     * 挂失一卡通操作
     */
    public void reportTheLoss() {
        // Confirming sends "ReportTheLoss"; the cancel button has no listener, so cancelling sends
        // nothing.
        if (this.data != null) {
            CommonDialog.getInstance().createDialog(getActivity(), "温馨提示",
                    "是否挂失\"" + this.data.getName() + "\"的一卡通?", "取消", null, "确定", view -> {
                        this.interactiveListener.onInteractive("ReportTheLoss", null);
                    }).show();
        }
    }

    /**
     * 设置刷新状态
     */
    public void setLoadMoreEnable(boolean enable) {
        // The footer view is detached while load-more is off and attached again when it is turned
        // on.
        refresh.setLoadMoreEnable(enable);
        if (!enable) {
            refresh.removeView(footer);
        } else {
            refresh.setFooterView(footer);
        }
    }

    public void loadMoreComplete(boolean isLoadMore) {
        // True ends a pull-down refresh through refreshComplete, and false ends a load-more
        // through loadMoreComplete.
        if (isLoadMore) {
            refresh.refreshComplete();
        } else {
            refresh.loadMoreComplete();
        }
    }
}
