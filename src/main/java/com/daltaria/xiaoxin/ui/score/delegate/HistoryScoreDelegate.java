/*
 * Builds the history screen as one ScoreHistoryFragment per class id, paged in a ViewPager under a
 * sliding tab bar. initWidget binds the views and must run before setAdapter. setAdapter hides
 * everything and shows a toast when the list is empty. Otherwise it creates the fragments with
 * their index, hands them and the items list to ScoreHistoryPageAdapter, and configures the tabs
 * only when there is more than one class.
 */
package com.daltaria.xiaoxin.ui.score.delegate;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.score.adapter.ScoreHistoryPageAdapter;
import com.daltaria.xiaoxin.ui.score.fragment.ScoreHistoryFragment;

import java.util.ArrayList;
import java.util.List;

public class HistoryScoreDelegate extends BaseAppDelegate {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.line)
    View line;

    private ScoreHistoryPageAdapter mAdapter = null;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_history_score;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
    }

    public void setAdapter(List<String> classIds,List<String> items){

        // No classes means there is nothing to page: both views are hidden and the method returns
        // before any adapter is created.
        if (classIds.size() == 0){
            tab.setVisibility(View.GONE);
            vp.setVisibility(View.GONE);
            ToastUtils.showToast("您还没有添加班级");
            return;
        }else {
            tab.setVisibility(View.VISIBLE);
            vp.setVisibility(View.VISIBLE);
        }

        List<Fragment> mFragments = new ArrayList<>(classIds.size());

        for (int i = 0; i < classIds.size(); i++) {
            // The index i is the page position that each fragment receives and later passes on.
            mFragments.add(ScoreHistoryFragment.getInstance(classIds.get(i),i));
        }

        mAdapter = new ScoreHistoryPageAdapter(getActivity().getSupportFragmentManager(), mFragments,items);

        // The limit is always above the page count, so the pager keeps every fragment alive
        // instead of destroying distant pages.
        vp.setOffscreenPageLimit(mFragments.size() + 10);
        vp.setAdapter(mAdapter);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        // With a single class the tab bar is hidden and the divider line stays visible. With more
        // than one class it is the other way round.
        if (classIds.size() > 1) {
            line.setVisibility(View.GONE);

            /*设置tab宽度*/
            if (classIds.size() <= 3) {
                tab.setTabSpaceEqual(true);
            } else {
                // More than three tabs get a fixed width of two fifths of the screen, for example
                // 432px on a 1080px screen, so the bar scrolls.
                tab.setTabWidthInPx((float) (DisplayUtils.getScreenWidth() * 2.0 / 5));
            }
            /*loginType 不为 2 时选中色改用 color_ff6f26*/
            if (Global.loginType != 2) {
                int color = ContextCompat.getColor(getActivity(), R.color.color_ff6f26);
                tab.setTextSelectColor(color);
                tab.setIndicatorColor(color);
            }
            tab.setSnapOnTabClick(true);
            // The tab bar is linked to the pager only after its width and colours are set.
            tab.setViewPager(vp);
        } else tab.setVisibility(View.GONE);

    }

}
