/*
 * Feeds a ViewPager from two parallel lists: fragments decides the page count and titles supplies
 * each page's tab label.
 */
package com.daltaria.xiaoxin.ui.score.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One score-history page per class; the titles are the class names shown in the tab strip.
 */
public class ScoreHistoryPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public ScoreHistoryPageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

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
        // titles must be at least as long as fragments, or asking for a later page's title throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }
}
