/*
 * Fills the teacher's homework summary screen. initWidget binds the views and turns two rows into
 * navigation requests sent to interactiveListener. setData then shows the average answer time and
 * average correct rate, and fills a pager with the fragments the caller supplies. The tab strip is
 * linked to that pager. setData and showDeleteContent use the bound views, so they only work after
 * initWidget has run.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.TeaQuestionHomeworkDescData;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class QuestionsHomeworkDescDelegate extends BaseAppDelegate {

    @BindView(R.id.ll_watch_uncommit)
    LinearLayout llWatchUncommit;
    @BindView(R.id.average_correct_rate)
    TextView averageCorrectRate;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_homework_require)
    LinearLayout llHomeworkRequire;
    @BindView(R.id.content_delete)
    LinearLayout contentDelete;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // These action strings, sent with a null payload, are what the listener matches on to
        // decide where to navigate.
        click(llHomeworkRequire, (Consumer<Object>) o -> interactiveListener.onInteractive("action_goto_homework_require", null));
        click(llWatchUncommit, (Consumer<Object>) o -> interactiveListener.onInteractive("action_goto_uncommit", null));
    }

    /**
     * The fragments and titles lists are read by the same index, so titles needs at least
     * fragments.size() entries or getPageTitle fails. The app bar and pager are hidden until data
     * arrives.
     */
    public void setData(final List<Fragment> fragments, final String[] titles, TeaQuestionHomeworkDescData homeworkDescData) {
        appbar.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.VISIBLE);
        // The "00" pattern pads each part to two digits.
        DecimalFormat format = new DecimalFormat("00");
        // For example, an avgTime of 125 gives 2 and 5 and shows "02:05". A value of 45 takes the
        // else branch and shows "00:45". Minutes above 99 print three digits, so 6000 shows
        // "100:00".
        if (homeworkDescData.avgTime >= 60) {
            int minute = homeworkDescData.avgTime / 60;
            int second = homeworkDescData.avgTime % 60;
            time.setText(String.format("%s:%s", format.format(minute), format.format(second)));
        } else {
            time.setText(String.format(Locale.getDefault(), "00:%s", format.format(homeworkDescData.avgTime)));
        }

        // "%%" prints a literal percent sign, so 87 shows "87%". "%d" needs avgCorrect to be an
        // integral type.
        averageCorrectRate.setText(String.format("%d%%", homeworkDescData.avgCorrect));
        viewpager.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Links the tab strip to the pager once the adapter is in place.
        tablayout.setViewPager(viewpager);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_questions_homework_desc;
    }

    /**
     * Nothing in this class hides this view again.
     */
    public void showDeleteContent() {
        contentDelete.setVisibility(View.VISIBLE);
    }
}
