/*
 * Drives a timed question pager, titling each page "current/total". A Chronometer shows the total
 * time, while each commit bean collects the milliseconds spent on its own page. When the page
 * changes, the page being left gets the time since its stamp added, and the new page gets a fresh
 * stamp. setViewPagerData must run before the methods that read commitBeanList, and stopTime and
 * startTime pause and resume both kinds of timing.
 */
package com.daltaria.exue_parent.ui.homework.delegate;

import android.os.SystemClock;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.exue_parent.ui.homework.adapter.MentionAdapter;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.MentionListData;
import com.daltaria.xiaoxin.model.ParHomeworkCommitBean;

import java.util.List;
import java.util.Locale;

public class MentionActivityDelegate extends BaseAppDelegate {
    private MentionAdapter adapter = null;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(com.daltaria.library.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_time)
    Chronometer tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;

    private List<ParHomeworkCommitBean> commitBeanList;
    /**
     * Index of the page whose time is running; its commit bean's preTimetemps marks when that
     * timing began.
     */
    private int prePosition = 0;
    /**
     * What the clock showed at the last stopTime, so startTime can resume from it.
     */
    private long recordingTime = 0L;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_mention;
    }


    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        initView();
    }

    private void initView() {
        RxUtils.click(ivClose, o -> interactiveListener.onInteractive("close", null));
        RxUtils.click(tvRight, o -> interactiveListener.onInteractive("gototijiao", null));
        viewpager.setPageTransformer(true, new MyPageTransform());

        viewpager.setPageMargin(DisplayUtils.dip2px(10));
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // One timestamp both closes the old page and opens the new one, so no time falls
                // between them.
                long currentTimeMillis = System.currentTimeMillis();
                if (prePosition != -1) {
                    ParHomeworkCommitBean preCommitBean = commitBeanList.get(prePosition);
                    // Example: a page stamped at 10000 ms and left at 25000 ms adds 15000 to
                    // timeLong, and time holds the total as a string.
                    preCommitBean.timeLong += currentTimeMillis - preCommitBean.preTimetemps;
                    preCommitBean.time = String.valueOf(preCommitBean.timeLong);
                }
                ParHomeworkCommitBean curCommitBean = commitBeanList.get(position);
                curCommitBean.preTimetemps = currentTimeMillis;
                prePosition = position;
                tvTitle.setText(String.format(Locale.CHINA, "%d/%d", position + 1, viewpager.getAdapter().getCount()));
            }
        });
    }

    public void setStartTime() {
        tvTime.setBase(SystemClock.elapsedRealtime());
        // This is read right after setBase, so the difference is near zero and the division gives
        // 0, making the format "00:%s".
        int hour = (int) ((SystemClock.elapsedRealtime() - tvTime.getBase()) / 1000 / 60);
        tvTime.setFormat("0" + String.valueOf(hour) + ":%s");
        tvTime.start();
    }

    public void stopTime() {
        tvTime.stop();
        recordingTime = SystemClock.elapsedRealtime() - tvTime.getBase();
        // Skips per-page timing when no data has been set or the index is out of range.
        if (prePosition > -1 && commitBeanList != null && !commitBeanList.isEmpty() && prePosition < commitBeanList.size()) {
            ParHomeworkCommitBean preCommitBean = commitBeanList.get(prePosition);
            preCommitBean.timeLong += System.currentTimeMillis() - preCommitBean.preTimetemps;
            preCommitBean.time = String.valueOf(preCommitBean.timeLong);
        }

    }

    public void startTime() {
        // Moving the base back by recordingTime makes the clock continue from where it stopped.
        tvTime.setBase(SystemClock.elapsedRealtime() - recordingTime);
        tvTime.start();
        if (prePosition > -1 && commitBeanList != null && !commitBeanList.isEmpty() && prePosition < commitBeanList.size()) {
            ParHomeworkCommitBean preCommitBean = commitBeanList.get(prePosition);
            // Restamping leaves the paused span out of this page's timeLong.
            preCommitBean.preTimetemps = System.currentTimeMillis();
        }
    }

    public void setViewPagerData(List<MentionListData.PageBean.ListBean> list, List<ParHomeworkCommitBean> commitBeanList) {
        this.commitBeanList = commitBeanList;
        setStartTime();
        adapter = new MentionAdapter(getActivity(), list, commitBeanList);
        // A limit equal to the page count keeps every page alive, so each page is inflated once.
        viewpager.setOffscreenPageLimit(list.size());
        viewpager.setAdapter(adapter);
        tvTitle.setText(String.format(Locale.CHINA, "%d/%d", 1, list.size()));
        // No page change fires for the first page, so its stamp is set here; this needs a
        // non-empty commitBeanList.
        commitBeanList.get(0).preTimetemps = System.currentTimeMillis();
    }

    private class MyPageTransform implements ViewPager.PageTransformer {
        final float SCALE_MAX = 0.8F;
        final float ALPHA_MAX = 0.5F;

        @Override
        public void transformPage(View page, float position) {
            // Example: at position -0.5 the page scales to 0.9 with alpha 0.75, and at 1 it scales
            // to 0.8 with alpha 0.5.
            float scale = position < 0 ? 1 + (1 - SCALE_MAX) * position : 1 - (1 - SCALE_MAX) * position;
            float alpha = position < 0 ? 1 + 0.5F * position : 1 - 0.5F * position;
            // Pages left of center shrink toward their right edge, and pages right of center
            // shrink toward their left edge.
            if (position < 0) {
                ViewCompat.setPivotX(page, page.getWidth());
                ViewCompat.setPivotY(page, page.getHeight() / 2);
            } else {
                ViewCompat.setPivotX(page, 0);
                ViewCompat.setPivotY(page, page.getHeight() / 2);
            }
            ViewCompat.setScaleX(page, scale);
            ViewCompat.setScaleY(page, scale);
            ViewCompat.setAlpha(page, Math.abs(alpha));
        }
    }

    public void setCurrentItem(int position) {
        // A page change here triggers onPageSelected, which closes the previous page's time.
        viewpager.setCurrentItem(position, false);
        // When the pager ends on the last page, prePosition points at it so that stopTime credits
        // that page.
        if (position == viewpager.getCurrentItem() && position == viewpager.getAdapter().getCount() - 1) {
            prePosition = viewpager.getCurrentItem();
        }
        ParHomeworkCommitBean curCommitBean = commitBeanList.get(position);
        curCommitBean.preTimetemps = System.currentTimeMillis();
    }

}
