/*
 * Fills a daily-task screen for the points mall: it picks a background by login type, sends each
 * button click to the host as a string action, and paints the streak, the points and four task
 * buttons from the data passed in. initWidget must run first, because it binds the views that
 * setHeadData later writes to. Each task uses the same two-state button pattern, chosen by whether
 * its flag equals NORMAL.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.IntegralData;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.TodayTaskData;

import java.util.Locale;

public class TodayTaskActivityDelegate extends BaseAppDelegate {
    /**
     * Task flag value meaning the task is still open. Any other value, including null, selects the
     * finished look, because the check is written as NORMAL.equals(flag) and so never throws on a
     * null flag.
     */
    private static final String NORMAL = "0";

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_toady_task;
    }

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_string)
    TextView titleString;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.rule)
    RelativeLayout rule;
    @BindView(R.id.tv_day_number)
    TextView tvDayNumber;
    @BindView(R.id.tv_socre)
    TextView tvSocre;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_tag1)
    ImageView ivTag1;
    @BindView(R.id.tv_task_zuoy)
    TextView tvTaskZuoy;
    @BindView(R.id.tv_zuoye)
    TextView tvZuoye;
    @BindView(R.id.tv_socre1)
    TextView tvSocre1;
    @BindView(R.id.iv_dynamic)
    ImageView ivDynamic;
    @BindView(R.id.tv_dynamic1)
    TextView tvDynamic1;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_socre2)
    TextView tvSocre2;
    @BindView(R.id.tv_task_notice)
    TextView tvTaskNotice;
    @BindView(R.id.tv_socre3)
    TextView tvSocre3;

    @Override
    public void initWidget() {
        // The base setup runs first, so getRootView() below returns the inflated layout that the
        // bindings are looked up in.
        super.initWidget();
        // Binding has to come before any use of llBg or of the click targets; without it those
        // fields stay null and the next lines throw.
        ButterKnife.bind(this, getRootView());
        // A login type of exactly 2 gets the teacher score background; every other value falls to
        // the parent one.
        if (Global.loginType == 2) {
            llBg.setBackgroundResource(R.mipmap.icon_teacher_socre_bg);
        } else {
            llBg.setBackgroundResource(R.mipmap.icon_parent_score_bg);
        }
        initView();
    }

    private void initView() {
        // Each click sends only an action key with a null payload through the inherited
        // interactiveListener, and the host decides what to do. The listener must be set before
        // the user can tap, or the lambda throws.
        RxUtils.click(back, o -> interactiveListener.onInteractive("goback", null));
        RxUtils.click(tvTask, o -> interactiveListener.onInteractive("gotojifen", null));
        RxUtils.click(tvTaskZuoy, o -> interactiveListener.onInteractive("homework", null));
        RxUtils.click(tvDynamic1, o -> interactiveListener.onInteractive("dynamic", null));
        RxUtils.click(tvTaskNotice, o -> interactiveListener.onInteractive("notice", null));
        RxUtils.click(rule, o -> interactiveListener.onInteractive("gotoRule", null));
    }


    /**
     * Call this only after initWidget, on the UI thread, with non-null integralData and data. The
     * streak and point totals come from integralData, and the open or finished state of each of
     * the four tasks comes from data: login drives tvTask, task drives tvTaskZuoy, dynamic drives
     * tvDynamic1 and info drives tvTaskNotice.
     */
    public void setHeadData(IntegralData integralData, TodayTaskData data) {
        // A streak value that StringUtils.isEmpty reports as empty is shown as "0" rather than as
        // a blank label.
        if (StringUtils.isEmpty(integralData.continueTimes)) {
            tvDayNumber.setText("0");
        } else {
            tvDayNumber.setText(integralData.continueTimes);
        }

        // The fixed locale keeps the digits the same on every device; for example, sPoint 120
        // shows as "120".
        tvSocre.setText(String.format(Locale.CHINA, "%d", integralData.sPoint));
        // With login equal to "0" the button shows the blue background and the "做任务" label and
        // stays tappable. With "1" or null it shows the grey background and "已完成", and it can no
        // longer start the task.
        if (NORMAL.equals(data.login)) {
            tvTask.setBackgroundResource(R.mipmap.btn_renwu_blue);
            tvTask.setEnabled(true);
            tvTask.setText("做任务");
            tvTask.setClickable(true);
        } else {
            tvTask.setBackgroundResource(R.mipmap.btn_renwu_hui);
            tvTask.setText("已完成");
            // Disabling the view and clearing clickable together stops a finished task from
            // sending its action key again.
            tvTask.setEnabled(false);
            tvTask.setClickable(false);
        }

        if (NORMAL.equals(data.task)) {
            tvTaskZuoy.setBackgroundResource(R.mipmap.btn_renwu_blue);
            tvTaskZuoy.setEnabled(true);
            tvTaskZuoy.setText("做任务");
            tvTaskZuoy.setClickable(true);
        } else {
            tvTaskZuoy.setBackgroundResource(R.mipmap.btn_renwu_hui);
            tvTaskZuoy.setText("已完成");
            tvTaskZuoy.setEnabled(false);
            tvTaskZuoy.setClickable(false);
        }

        if (NORMAL.equals(data.dynamic)) {
            tvDynamic1.setBackgroundResource(R.mipmap.btn_renwu_blue);
            tvDynamic1.setEnabled(true);
            tvDynamic1.setText("做任务");
            tvDynamic1.setClickable(true);
        } else {
            tvDynamic1.setBackgroundResource(R.mipmap.btn_renwu_hui);
            tvDynamic1.setText("已完成");
            tvDynamic1.setEnabled(false);
            tvDynamic1.setClickable(false);
        }

        if (NORMAL.equals(data.info)) {
            tvTaskNotice.setBackgroundResource(R.mipmap.btn_renwu_blue);
            tvTaskNotice.setEnabled(true);
            tvTaskNotice.setText("做任务");
            tvTaskNotice.setClickable(true);
        } else {
            tvTaskNotice.setBackgroundResource(R.mipmap.btn_renwu_hui);
            tvTaskNotice.setText("已完成");
            tvTaskNotice.setEnabled(false);
            tvTaskNotice.setClickable(false);
        }
    }
}
