/*
 * Shows a pull-to-refresh list of score entries under a header with a day count and a point total.
 * initWidget binds the views, then initView stores today's date, picks a background from
 * Global.loginType, and wires the back and rule buttons to interactiveListener events. Each
 * convert call formats one row. It compares the entry's creation-time prefix with the previous row
 * and with the stored date to decide on a month header, then maps sType to a label and icon and
 * signs the score. setNodata and setHasData toggle the empty-content view, and setHeadData fills
 * the header from an IntegralData.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.base.BaseListDelegate;
import com.daltaria.xiaoxin.model.IntegralData;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.ScoreDetail;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

import java.util.List;
import java.util.Locale;

/**
 * 积分明细
 */

public class ScoreDetailActivityDelegate extends BaseListDelegate<ScoreDetail> {
    @BindView(R.id.tv_day_number)
    TextView tvDayNumber;
    @BindView(R.id.tv_socre)
    TextView tvSocre;
    @BindView(R.id.rv_list)
    BaseWrapRecyclerView rvList;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.rule)
    RelativeLayout rule;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.null_content)
    LinearLayout nullContent;
    /**
     * Set once in initView from TimeUtils.currentDate, so every row compares against the date the
     * screen was set up. convert reads chars 0-4 as the year and chars 5-7 as the month, so this
     * must be filled before any row is bound, because substring on the empty default throws.
     */
    private String date = "";
    private static final int DEFULT_FOUR = 4;
    private static final int DEFULT_FIVE = 5;
    private static final int DEFULT_TEN = 10;
    private static final int DEFULT_SEVEN = 7;
    /**
     * A score string that starts with this prefix is shown unchanged. Any other score gets a '+'
     * prefix in convert.
     */
    private static final String DEFAULT_REDUCE = "-";

    /**
     * Shows the empty-state layout. setHasData hides it again.
     */
    @Override
    public void setNodata() {
        nullContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void setHasData() {
        nullContent.setVisibility(View.GONE);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_socre_details_new;
    }

    @Override
    public int getAdapterLayoutId() {
        return R.layout.layout_socre_detail;
    }

    @Override
    public boolean isRefrishEnable() {
        return true;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The annotated fields stay null until this binding runs, so it must come before initView,
        // which touches llBg, back and rule.
        ButterKnife.bind(this, getRootView());
        initView();

    }

    public void setHeadData(IntegralData integralData) {
        // When StringUtils.isEmpty reports no streak value, the header shows 0 rather than a
        // blank.
        if (StringUtils.isEmpty(integralData.continueTimes)) {
            tvDayNumber.setText("0");
        } else {
            tvDayNumber.setText(integralData.continueTimes);
        }

        // Locale.CHINA fixes the number formatting regardless of the device locale.
        tvSocre.setText(String.format(Locale.CHINA, "%d", integralData.sPoint));
    }

    private void initView() {
        date = TimeUtils.currentDate();
        // login type 2: teacher
        if (Global.loginType == 2) {
            llBg.setBackgroundResource(R.mipmap.icon_teacher_socre_bg);
        } else {
            llBg.setBackgroundResource(R.mipmap.icon_parent_score_bg);
        }
        /*
         * 返回
         */
        RxUtils.click(back, view -> interactiveListener.onInteractive("gotoback", null));
        // Both buttons only report a named event with no payload; the listener decides what
        // navigation follows.
        RxUtils.click(rule, view -> interactiveListener.onInteractive("gotorule", null));
    }

    @Override
    public void convert(BaseAdapterHelper helper, ScoreDetail item, int position) {
        // The full list is needed to compare with the previous row and to spot the last row.
        List<ScoreDetail> data = getData();
        // The first row always shows a month header without the spacer above it. Its label is 本月
        // when year and month match today, the bare month in the current year, and year plus month
        // otherwise. parseInt drops the leading zero, so a month part of "07" reads 7月.
        if (position == 0) {
            helper.getView(R.id.ll_month).setVisibility(View.VISIBLE);
            helper.getView(R.id.space).setVisibility(View.GONE);
            if (item.sCreatetime.substring(0, 4).equals(date.substring(0, 4))) {
                if (item.sCreatetime.substring(5, 7).equals(date.substring(5, 7))) {
                    helper.setText(R.id.tv_time, "本月");
                } else {
                    helper.setText(R.id.tv_time, String.format(Locale.CHINA, "%d月", Integer.parseInt(item.sCreatetime.substring(5, 7))));
                }
            } else {
                helper.setText(R.id.tv_time, String.format(Locale.CHINA, "%s年%d月", item.sCreatetime.substring(0, 4), Integer.parseInt(item.sCreatetime.substring(5, 7))));
            }
        } else {
            // Later rows compare the year-month prefix (chars 0-7) with the previous row. A repeat
            // hides the header and spacer, so one header per month appears only if entries arrive
            // grouped by month. Unlike the first row, a new month here never reads 本月, even for
            // the current month.
            if (item.sCreatetime.substring(0, 7).equals(data.get(position - 1).sCreatetime.substring(0, 7))) {
                helper.getView(R.id.ll_month).setVisibility(View.GONE);
                helper.getView(R.id.space).setVisibility(View.GONE);
                helper.getView(R.id.line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ll_month).setVisibility(View.VISIBLE);
                helper.getView(R.id.space).setVisibility(View.VISIBLE);
                helper.getView(R.id.line).setVisibility(View.VISIBLE);
                if (item.sCreatetime.substring(0, 4).equals(date.substring(0, 4))) {
                    helper.setText(R.id.tv_time, String.format(Locale.CHINA, "%d月", Integer.parseInt(item.sCreatetime.substring(5, 7))));
                } else {
                    helper.setText(R.id.tv_time, String.format(Locale.CHINA, "%s年%d月", item.sCreatetime.substring(0, 4), Integer.parseInt(item.sCreatetime.substring(5, 7))));
                }
            }
        }

        // Each known numeric type gets its own label and icon. Some types share an icon. Any code
        // not listed falls through to 其它 with the generic icon.
        if (item.sType == 101) {
            helper.setText(R.id.tv_type, "签到");
            helper.setImageResource(R.id.iv_tag, R.mipmap.icon_jifen);
        } else if (item.sType == 102) {
            helper.setText(R.id.tv_type, "连续签到");
            helper.setImageResource(R.id.iv_tag, R.mipmap.icon_jifen);
        } else if (item.sType == 301) {
            helper.setText(R.id.tv_type, "积分充值");
            helper.setImageResource(R.id.iv_tag, R.mipmap.icon_chong);
        } else if (item.sType == 403) {
            helper.setText(R.id.tv_type, "兑换礼物");
            helper.setImageResource(R.id.iv_tag, R.mipmap.icon_duihuan);
        } else if (item.sType == 404) {
            helper.setText(R.id.tv_type, "礼物兑换");
            helper.setImageResource(R.id.iv_tag, R.mipmap.icon_gi);
        } else if (item.sType == 502) {
            helper.setText(R.id.tv_type, "送礼物");
            helper.setImageResource(R.id.iv_tag, R.mipmap.icon_gi);
        } else if (item.sType == 601) {
            helper.setText(R.id.tv_type, "兑换商品");
            helper.setImageResource(R.id.iv_tag, R.mipmap.icon_duihuan);
        } else if (item.sType == 602) {
            helper.setText(R.id.tv_type, "兑换勋章");
            helper.setImageResource(R.id.iv_tag, R.mipmap.icon_duihuan);
        } else if (item.sType == 103) {
            helper.setText(R.id.tv_type, "发布作业");
            helper.setImageResource(R.id.iv_tag, R.mipmap.icon_zuoye_gray);
        } else if (item.sType == 104) {
            helper.setText(R.id.tv_type, "发布动态");
            helper.setImageResource(R.id.iv_tag, R.mipmap.icon_fabu);
        } else if (item.sType == 106) {
            helper.setText(R.id.tv_type, "点赞");
            helper.setImageResource(R.id.iv_tag, R.mipmap.icon_zan);
        } else if (item.sType == 201) {
            helper.setText(R.id.tv_type, "活动赠送");
            helper.setImageResource(R.id.iv_tag, R.mipmap.icon_zengsong);
        } else {
            helper.setText(R.id.tv_type, "其它");
            helper.setImageResource(R.id.iv_tag, R.mipmap.icon_qita);
        }
        // Scores are strings, so '20' is shown as '+20' and '-20' as is. A score of '0' is shown
        // as '+0'.
        if (item.sScore.startsWith(DEFAULT_REDUCE)) {
            helper.setText(R.id.tv_number, item.sScore);
        } else {
            helper.setText(R.id.tv_number, String.format("+%s", item.sScore));
        }

        // Chars 5-10 are the month-day part, so sCreatetime must be at least ten characters long
        // or substring throws.
        helper.setText(R.id.tv_month, item.sCreatetime.substring(5, 10));
        // This runs after the month logic and sets the divider for every row. Only the last row
        // ends up without a divider.
        if (position == data.size() - 1) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
    }
}
