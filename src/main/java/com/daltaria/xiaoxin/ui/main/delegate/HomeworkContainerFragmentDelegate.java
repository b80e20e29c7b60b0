/*
 * Drives a pager with a sliding tab strip for homework and study fragments, themed by
 * Global.loginType. initWidget binds the views and sizes the status bar. setFragment must run
 * after it to attach the adapter, the page listener and the tab click rules, and it ties the tab
 * to the pager last. Page changes stop media playback and broadcast the new position on RxBus, and
 * the second tab depends on whether a current student is selected.
 */
package com.daltaria.xiaoxin.ui.main.delegate;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.uilibrary.viewpage.NoScrollViewPager;
import com.daltaria.xiaoxin.R;
import com.tencent.qcloud.utils.MediaUtil;

import java.util.List;

public class HomeworkContainerFragmentDelegate extends BaseAppDelegate {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.fl_tab)
    FrameLayout flTab;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // Above KITKAT_WATCH the status bar view takes the system status bar height; on older
        // versions it is hidden.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            statusBar.getLayoutParams().height = DisplayUtils.getStatusBarHeight();
            statusBar.setBackgroundColor(Color.WHITE);
        } else {
            statusBar.setVisibility(View.GONE);
        }
        // loginType 1 switches to the orange theme and overrides the white background just set.
        if (Global.loginType == 1) {
            tab.setIndicatorColor(Color.WHITE);
            statusBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_ff6f26));
        }
    }

    public void setFragment(List<Fragment> fragment, UserPreference userPreference, DaoSession daoSession, String uid) {
        if (Global.loginType == 1) {
            flTab.setBackgroundResource(R.color.color_ff6f26);
            tab.setTextSelectColor(Color.WHITE);
            tab.setTextUnselectColor(Color.parseColor("#80ffffff"));
        } else {
            flTab.setBackgroundColor(Color.WHITE);
        }
        viewpager.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Pages come straight from the caller's list. The titles assume position 0 is
                // homework and any other position is study.
                return fragment.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? getActivity().getString(R.string.homework) : getActivity().getString(R.string.study);
            }

            @Override
            public int getCount() {
                return fragment.size();
            }

        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Any playing audio is stopped on every page switch, and listeners receive an
                // "action_pageselect" event carrying the new index.
                MediaUtil.getInstance().stop();
                Event event = new Event("action_pageselect", position);
                RxBus.getDefault().post(event);
            }
        });

        // Returns true only for the first tab. For other tabs, loginType 2 hands the tap to
        // interactiveListener without moving the pager. Other login types move the pager and tab
        // to index 1 themselves, or, when the current student id is empty, show a toast and snap
        // back to 0.
        tab.setClickListener(position -> {
            if (position != 0) {
                if (Global.loginType == 2) {
                    interactiveListener.onInteractive("action_pageselect" , null);
                }else{
                    if(userPreference.getCurrentStudentId().isEmpty()){// no child selected: remind and stay on the first tab
                        ToastUtils.showToast("您还没孩子哦");
                        viewpager.setCurrentItem(0);
                        tab.setCurrentTab(0);
                        return false;
                    }
                    viewpager.setCurrentItem(1);
                    tab.setCurrentTab(1);
                }
                return false;
            }
            return true;
        });
        tab.setViewPager(viewpager);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_homework_container;
    }

    /**
     * Moves the pager and the tab together so the highlighted tab matches the page.
     */
    public void setCurrentPageItem(int position) {
        viewpager.setCurrentItem(position);
        tab.setCurrentTab(position);
    }

    public int getCurrentItem() {
        return viewpager.getCurrentItem();
    }
}
