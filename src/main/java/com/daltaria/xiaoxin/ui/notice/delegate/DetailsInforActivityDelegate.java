/*
 * Sets up a swipeable pager, with a sliding tab strip, over fragments the caller supplies, and
 * labels the pages from a fixed title array.
 */
package com.daltaria.xiaoxin.ui.notice.delegate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;

import java.util.List;

/**
 * Read details of a notice: two tabs, parents who have not read it and parents who have.
 */
public class DetailsInforActivityDelegate extends BaseAppDelegate {

    /**
     * Titles by page index: the fragment list passed to setTabFragments must put the unread page
     * at 0 and the read page at 1.
     */
    private static final String[] TITLES = {"未读", "已读"};

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_details_infor;
    }

    /**
     * Call only after the root layout is inflated, because it finds the pager and the tab strip by
     * id. The adapter reads fragments at each call instead of keeping its own copy.
     */
    public void setTabFragments(List<? extends Fragment> fragments) {
        ViewPager viewPager = (ViewPager) get(R.id.viewpager);
        SlidingTabLayout tabLayout = (SlidingTabLayout) get(R.id.tablayout);
        viewPager.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Only positions 0 and 1 have titles, so the fragment list can hold at most two
                // entries.
                return TITLES[position];
            }
        });
        // The tab strip is linked after the pager already has its adapter.
        tabLayout.setViewPager(viewPager);
    }
}
