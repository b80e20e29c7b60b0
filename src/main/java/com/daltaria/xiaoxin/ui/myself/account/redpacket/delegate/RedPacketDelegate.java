/*
 * Builds a two-tab screen where a CommonTabLayout and a ViewPager each show one RedPacketFragment,
 * the first for NOUSE and the second for USED. Each fragment learns its kind from a "type"
 * argument that RedPacketFragment reads with the same key and compares against its own NOUSE and
 * USED strings, so the key and both labels must stay identical in the two classes. Tapping a tab
 * moves the pager and reports the label through interactiveListener, and swiping moves the tab, so
 * both widgets stay on the same index.
 */
package com.daltaria.xiaoxin.ui.myself.account.redpacket.delegate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.tablayout.CommonTabLayout;
import com.daltaria.uilibrary.tablayout.TabEntity;
import com.daltaria.uilibrary.tablayout.listener.CustomTabEntity;
import com.daltaria.uilibrary.tablayout.listener.OnTabSelectListener;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myself.account.redpacket.fragment.RedPacketFragment;

import java.util.ArrayList;
import java.util.List;

public class RedPacketDelegate extends BaseAppDelegate {

    private static final String USED = "已使用";

    private static final String NOUSE = "未使用";

    private static final int NUMBER_2 = 2;

    private static final String TYPE = "type";

    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Holds the pages in tab order: index 0 is the NOUSE fragment and index 1 the USED fragment,
     * matching the TabEntity order built in initview.
     */
    public List<Fragment> tabFragments = new ArrayList<>();

    @Override
    public void initWidget() {
        super.initWidget();
        initview();
    }

    private void initview() {
        ButterKnife.bind(this, getRootView());
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(NOUSE));
        mTabEntities.add(new TabEntity(USED));

        // When loginType is 2 the tab layout keeps the colours from its layout; for any other
        // value the selected text and indicator are recoloured.
        if (Global.loginType != NUMBER_2) {
            tablayout.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
            tablayout.setIndicatorColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
        }

        tablayout.setTabData(mTabEntities);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //切换列表
                if (position == 0) {
                    // Positions follow the order of mTabEntities, so 0 reports NOUSE and 1 reports
                    // USED before the pager follows.
                    interactiveListener.onInteractive(NOUSE, null);
                }
                if (position == 1) {
                    interactiveListener.onInteractive(USED, null);
                }
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tablayout.setCurrentTab(0);

        RedPacketFragment unUsedFragment = new RedPacketFragment();
        Bundle unUsedBundle = new Bundle();
        unUsedBundle.putString(TYPE, NOUSE);
        unUsedFragment.setArguments(unUsedBundle);
        tabFragments.add(unUsedFragment);

        RedPacketFragment usedFragment = new RedPacketFragment();
        Bundle usedBundle = new Bundle();
        usedBundle.putString(TYPE, USED);
        usedFragment.setArguments(usedBundle);
        tabFragments.add(usedFragment);

        // With only two pages, a limit of 2 keeps both fragments alive off screen, so switching
        // tabs does not rebuild a page's list.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                // Returns the prebuilt instances, so each page sees the arguments set above.
                return tabFragments.get(position);
            }

            @Override
            public int getCount() {
                return tabFragments.size();
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab layout to match a swipe; onTabSelect handles the opposite
                // direction.
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewpager.setCurrentItem(0);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_redpacket;
    }

}
