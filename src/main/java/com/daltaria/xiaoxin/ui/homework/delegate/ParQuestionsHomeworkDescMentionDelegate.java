/*
 * Drives a homework summary screen. initWidget binds the views, hides the requirement row and the
 * tab strip, sets the two labels and routes three clicks to interactiveListener as action strings,
 * so it must run before any other method touches a field. setData then puts one fragment in the
 * ViewPager and fills in the time and correct rate. subPointScrollBy and scrollStop share totalDy
 * to shift the subPoint image during a scroll and put it back afterward.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ParQuestionHomeworkDescData;

import java.util.Locale;

public class ParQuestionsHomeworkDescMentionDelegate extends BaseAppDelegate {
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.average_correct_rate)
    TextView averageCorrectRate;
    @BindView(R.id.ll_homework_require)
    LinearLayout llHomeworkRequire;
    @BindView(R.id.ll_watch_uncommit)
    LinearLayout llWatchUncommit;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.label_time)
    TextView labelTime;
    @BindView(R.id.label_rate)
    TextView labelRate;
    @BindView(R.id.ll_require)
    LinearLayout llRequire;
    @BindView(R.id.space)
    View space;
    @BindView(R.id.sub_point)
    ImageView subPoint;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    /**
     * The adapter always reports one page and hands back the same fragment with an empty title.
     * The tab strip is still linked to the pager even though initWidget has hidden it.
     */
    public void setData(Fragment fragments, ParQuestionHomeworkDescData homeworkDescData) {
        viewpager.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        tablayout.setViewPager(viewpager);

        time.setText(homeworkDescData.time);
        // correctRate is printed as a whole number followed by a literal percent sign, so 85 shows
        // as "85%".
        averageCorrectRate.setText(String.format(Locale.getDefault(), "%d%%", homeworkDescData.correctRate));

    }


    private int totalDy = 0;//Y轴移动的总位移

    /**
     * Only the size of each step counts, so its direction is ignored. Steps of 10 and -5 scroll
     * the image by -15 in total and leave totalDy at 15.
     */
    public void subPointScrollBy(int dy) {
        dy = Math.abs(dy);
        totalDy += dy;
        subPoint.scrollBy(0, -dy);
    }

    /**
     * Undoes every shift made since the last stop by scrolling back the summed distance. It then
     * clears the sum so the next gesture starts from zero.
     */
    public void scrollStop() {
        subPoint.scrollBy(0, totalDy);
        totalDy = 0;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        llRequire.setVisibility(View.GONE);
        labelTime.setText("答题时间");
        labelRate.setText("正确率");
        tablayout.setVisibility(View.GONE);
        subPoint.setVisibility(View.VISIBLE);
        appbar.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.VISIBLE);
        ((ViewGroup.MarginLayoutParams) space.getLayoutParams()).topMargin = DisplayUtils.dip2px(15);

        // Each click passes only an action name with a null payload, so the listener gets no data
        // from this delegate.
        click(llHomeworkRequire, o -> interactiveListener.onInteractive("action_goto_homework_require", null));
        click(llWatchUncommit, o -> interactiveListener.onInteractive("action_goto_uncommit", null));
        click(subPoint, o -> interactiveListener.onInteractive("action_gotomention", null));
    }

    public void hideSubPoint() {
        subPoint.setVisibility(View.GONE);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_questions_homework_desc;
    }


}
