/*
 * Builds a three-tab screen for gifts the user exchanged, received and donated, pairing a
 * SlidingTabLayout with a ViewPager. initWidget binds the views and then runs initView. initView
 * colors the tabs, creates the three fragments in the same order as the titles, and hands them to
 * the inner FragmentPagerAdapter. Tab taps move the pager and page swipes move the tab strip, so
 * both stay on the same index. setCurrentItem lets the owning screen jump to a page, and it needs
 * initWidget to have bound the pager first.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.uilibrary.tablayout.listener.OnTabSelectListener;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.fragment.MyDonateFragment;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.fragment.MyExChangeFragment;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.fragment.MyRecevierFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyGiftActivityDelegate extends BaseAppDelegate {
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    List<Fragment> tabFragments = null;

    MyExChangeFragment myExChangeFragment = null;
    MyRecevierFragment myRecevierFragment = null;
    MyDonateFragment myDonateFragment = null;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_mygift;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding must happen before initView, because every step there touches the bound
        // tablayout and viewpager.
        ButterKnife.bind(this, getRootView());

        initView();
    }

    private void initView() {

        // Titles are looked up by position, so their order must match the order in which the
        // fragments are added below.
        String[] title = {"我兑换的", "我收到的", "我赠予的"};
        final List<String> strings = Arrays.asList(title);

        // A loginType of 2 gets the color_0093e8 indicator and any other value gets color_ff6f26;
        // the selected and unselected text colors are the same in both branches.
        if (Global.loginType == 2) {
            tablayout.setIndicatorColor(ContextCompat.getColor(getActivity(), R.color.color_0093e8));
            tablayout.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.common_light_black1));
            tablayout.setTextUnselectColor(ContextCompat.getColor(getActivity(), R.color.common_message_nor));
        } else {
            tablayout.setIndicatorColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
            tablayout.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.common_light_black1));
            tablayout.setTextUnselectColor(ContextCompat.getColor(getActivity(), R.color.common_message_nor));
        }

        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tabFragments = new ArrayList<Fragment>();
        myExChangeFragment = new MyExChangeFragment();
        tabFragments.add(myExChangeFragment);
        myRecevierFragment = new MyRecevierFragment();
        tabFragments.add(myRecevierFragment);
        myDonateFragment = new MyDonateFragment();
        tabFragments.add(myDonateFragment);
        // With three pages and a limit of 3, every fragment stays retained instead of being torn
        // down when it is swiped out of view.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(new MyPageAdapter(getActivity().getSupportFragmentManager(), tabFragments, strings));
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
            }
        });
        tablayout.setViewPager(viewpager);

    }


    /**
     * Serves fragments and titles straight from the lists it is given. getItem and getPageTitle
     * index both lists with the same position, so the two lists must have equal length.
     */
    class MyPageAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;
        private List<String> mTitles;

        public MyPageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.mFragments = fragments;
            this.mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {

            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }

    /**
     * Index 0 is exchanged, 1 is received and 2 is donated, following the add order in initView.
     */
    public void setCurrentItem(int type) {
        viewpager.setCurrentItem(type);
    }
}
