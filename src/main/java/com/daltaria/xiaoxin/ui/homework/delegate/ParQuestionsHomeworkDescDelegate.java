/*
 * Drives the homework description screen, where one question-list fragment sits in a pager under a
 * header showing answer time and correct rate. initWidget binds the views, hides the requirement
 * row and the tab strip, relabels the two captions, and sends three clicks to interactiveListener
 * as action strings. setData, which needs initWidget to have bound the views first, reveals the
 * app bar, pager and sub point icon, installs the page and fills the header. subPointScrollBy and
 * scrollStop share totalDy, so the icon's offset can be undone in one step.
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

public class ParQuestionsHomeworkDescDelegate extends BaseAppDelegate {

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
    @BindView(R.id.content_delete)
    View contentDelete;
    @BindView(R.id.appbar)
    AppBarLayout appbar;


    public void setData(Fragment fragments, ParQuestionHomeworkDescData homeworkDescData) {
        appbar.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.VISIBLE);
        subPoint.setVisibility(View.VISIBLE);
        // The adapter always reports one page with an empty title, so getItem is only asked for
        // position 0 and returns the fragment passed in.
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
        // The tab strip stays attached to the pager even though initWidget hides it.
        tablayout.setViewPager(viewpager);
        this.time.setText(homeworkDescData.time);
        // The %% in the pattern prints a literal percent sign, so a correctRate of 85 shows as
        // "85%"; %d needs an integer value.
        this.averageCorrectRate.setText(String.format(Locale.getDefault(),"%d%%",homeworkDescData.correctRate));
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_questions_homework_desc;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        llRequire.setVisibility(View.GONE);
        labelTime.setText("答题时间");
        labelRate.setText("正确率");
        tablayout.setVisibility(View.GONE);
        ((ViewGroup.MarginLayoutParams) space.getLayoutParams()).topMargin = DisplayUtils.dip2px(15);
        // Each of the three clicks sends its own action string with a null payload; the listener
        // decides what to open.
        click(llHomeworkRequire, object -> interactiveListener.onInteractive("action_goto_homework_require", null));
        click(llWatchUncommit, object -> interactiveListener.onInteractive("action_goto_uncommit", null));
        click(subPoint, object -> interactiveListener.onInteractive("action_goto_sub_point", null));
    }

    /**
     * Total pixels the icon has been shifted since the last scrollStop, always zero or more.
     */
    private int totalDy = 0;

    // Shifts the sub point icon while the list scrolls; scrollStop() moves it back.
    public void subPointScrollBy(int dy) {
        // Scroll direction is ignored, so dy values of 10 and then -4 both shift the icon down,
        // leaving totalDy at 14.
        final int abs = Math.abs(dy);
        totalDy += abs;
        subPoint.scrollBy(0, -abs);
    }

    public void scrollStop() {
        // Scrolling back by the whole accumulated amount returns the icon to its resting place;
        // the reset makes the next gesture start from zero.
        subPoint.scrollBy(0, totalDy);
        totalDy = 0;
    }

    public void showContentDelete(){
        contentDelete.setVisibility(View.VISIBLE);
    }

}
