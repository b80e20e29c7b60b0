/*
 * View delegate that hosts a tab strip over a ViewPager. The caller supplies the page fragments
 * through setData, which styles the tabs based on Global.loginType, installs a pager adapter
 * backed directly by the given list and binds the tabs to the pager. initWidget hides the divider
 * line and fixes the tab strip height at 44dp.
 */
package com.daltaria.xiaoxin.ui.learningstatus.delegate;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.learningstatus.fragment.TeaStudentKnowledgeFragment;

import java.util.List;

public class TeaStudentNeedKnowledgeDelegate extends BaseAppDelegate {

    @BindView(R.id.line)
    View line;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_mast_point;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        line.setVisibility(View.GONE);
        tab.getLayoutParams().height = DisplayUtils.dip2px(44);
    }

    public void setData(List<TeaStudentKnowledgeFragment> fragment) {
        // loginType 1 gets a colored tab background; any other value gets a white background with
        // dark selected text and grey unselected text.
        if (Global.loginType == 1){
            tab.setBackgroundResource(R.color.color_ff6f26);
        }else {
            tab.setBackgroundColor(Color.WHITE);
            tab.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.common_333333));
            tab.setTextUnselectColor(ContextCompat.getColor(getActivity(), R.color.common_999999));
        }
        // The adapter reads straight from the caller's list, so the page count and each page's
        // fragment follow that list as it stands.
        vp.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragment.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Only position 0 gets the first title; every other position gets the second, so a
                // list of more than two pages repeats the second title.
                return  position == 0?getActivity().getString(R.string.waitgonggu):getActivity().getString(R.string.hasmast);
            }

            @Override
            public int getCount() {
                return fragment.size();
            }
        });

        // Binds the tab strip to the pager once the adapter is in place.
        tab.setViewPager(vp);
    }
}
