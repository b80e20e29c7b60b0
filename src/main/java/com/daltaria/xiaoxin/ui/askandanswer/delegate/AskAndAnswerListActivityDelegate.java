/*
 * Delegate for the question-list screen, setting up two tab bars, a pager of question-list
 * fragments and a link to the daily page. The sliding tab strip gets seven tabs that only show a
 * toast. The three-tab bar stays in step with the ViewPager both ways: selecting a tab moves the
 * pager, and swiping a page moves the tab. Each pager page is an AskAndAnswerListFragment that
 * differs from the others only by its "type" argument. Tapping the more link reports an event
 * through the inherited interactiveListener.
 */
package com.daltaria.xiaoxin.ui.askandanswer.delegate;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.banner.Banner;
import com.daltaria.uilibrary.tablayout.CommonTabLayout;
import com.daltaria.uilibrary.tablayout.SlidingTabLayoutWithOutViewpage;
import com.daltaria.uilibrary.tablayout.TabEntity;
import com.daltaria.uilibrary.tablayout.listener.CustomTabEntity;
import com.daltaria.uilibrary.tablayout.listener.OnTabSelectListener;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.askandanswer.activity.AskAndAnswerListActivity;
import com.daltaria.xiaoxin.ui.askandanswer.adapter.AskAndAnswerListAdapter;
import com.daltaria.xiaoxin.ui.askandanswer.fragment.AskAndAnswerListFragment;

import java.util.ArrayList;
import java.util.List;

public class AskAndAnswerListActivityDelegate extends BaseAppDelegate {

    private AskAndAnswerListAdapter adapter;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.tv_more)
    TextView tv_more;

    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;

    @BindView(R.id.rel)
    RelativeLayout rel;

    @BindView(R.id.tl_type)
    SlidingTabLayoutWithOutViewpage tlType;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Pager pages, kept in the same order as the three tabs of tablayout, so index n in one
     * matches index n in the other.
     */
    List<Fragment> tabFragments;


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_ask_and_answer_list;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());


        tlType.addNewTab("wxq");
        tlType.addNewTab("wxq2");
        tlType.addNewTab("wxq3");
        tlType.addNewTab("wxq4");
        tlType.addNewTab("wxq5");
        tlType.addNewTab("wxq6");
        tlType.addNewTab("wxq7");
        // Selecting a tab only toasts its position, for example "点了2" for the third tab;
        // reselecting does nothing.
        tlType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                ToastUtils.showToast("点了" + position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tlType.setCurrentTab(0);


        // The label order must match the order in which the fragments are added below, because a
        // tab position is used directly as the page index.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("最新"));
        mTabEntities.add(new TabEntity("热门"));
        mTabEntities.add(new TabEntity("待解决"));
        tablayout.setTabData(mTabEntities);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab position is the page index, so tapping the second tab (position 1) shows f2,
                // whose type is "1".
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tablayout.setCurrentTab(0);

        tabFragments= new ArrayList<>();
        AskAndAnswerListFragment f1=new AskAndAnswerListFragment();
        Bundle b1=new Bundle();
        // Each page gets its own Bundle with a "type" string, "0", "1" and "2" following the tab
        // order.
        b1.putString("type","0");
        f1.setArguments(b1);
        tabFragments.add(f1);

        AskAndAnswerListFragment f2=new AskAndAnswerListFragment();
        Bundle b2=new Bundle();
        b2.putString("type","1");
        f2.setArguments(b2);
        tabFragments.add(f2);


        AskAndAnswerListFragment f3=new AskAndAnswerListFragment();
        Bundle b3=new Bundle();
        b3.putString("type","2");
        f3.setArguments(b3);
        tabFragments.add(f3);


        // With a limit of 3 and only 3 pages, every page counts as within range of any current
        // page, so none of their views is dropped when switching tabs.
        viewpager.setOffscreenPageLimit(tabFragments.size());//将viewpager的缓存页面数设为fm管理的页面个数
        // The fragment manager comes from casting the host activity, so any host other than
        // AskAndAnswerListActivity throws ClassCastException here. getItem returns the instances
        // held in tabFragments rather than new ones.
        viewpager.setAdapter(new FragmentPagerAdapter(((AskAndAnswerListActivity) getActivity()).getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                    return tabFragments.get(position);
            }

            @Override
            public int getCount() {
                return tabFragments.size();
            }
        });
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the tab bar, closing the two-way sync with the tab listener
                // above.
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager.setCurrentItem(0);




        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delegate only reports the tap under the key
                // "AskAndAnswerListActivity.DailyPagerActivity", with no payload; the host decides
                // what to open.
                interactiveListener.onInteractive("AskAndAnswerListActivity.DailyPagerActivity",null);
            }
        });
    }

    public void setDataForList(List<String> list) {

    }

}
