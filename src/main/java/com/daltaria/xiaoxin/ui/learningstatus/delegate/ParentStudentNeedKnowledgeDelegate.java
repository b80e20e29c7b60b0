/*
 * Sets up a tabbed pager of knowledge-point fragments with a sliding tab strip. initWidget hides
 * the divider, fixes the tab height at 44dp and sets the unselected text color. setData then
 * installs an adapter over the given fragment list and links the tab strip to the pager.
 */
package com.daltaria.xiaoxin.ui.learningstatus.delegate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.learningstatus.fragment.ParentStudentKnowledgeFragment;
import com.daltaria.xiaoxin.ui.learningstatus.model.SubjectConstantInfo;

import java.util.List;

public class ParentStudentNeedKnowledgeDelegate extends BaseAppDelegate {
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tab)
    SlidingTabLayout tab;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        line.setVisibility(View.GONE);
        tab.getLayoutParams().height = DisplayUtils.dip2px(44);
        tab.setTextUnselectColor(ContextCompat.getColor(getActivity(), R.color.common_333333));
    }

    public void setData(List<ParentStudentKnowledgeFragment> fragment) {
        // Uses the activity's support fragment manager, and each call installs a new adapter over
        // the given list.
        vp.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragment.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Only two titles exist. Page 0 gets one, and every later index gets the second,
                // so a third fragment would repeat the second title.
                return position == 0 ? getActivity().getString(R.string.waitgonggu) : getActivity().getString(R.string.hasmast);
            }

            @Override
            public int getCount() {
                return fragment.size();
            }
        });
        // Linked after the adapter is set, so the tab strip reads the page count and titles from
        // it.
        tab.setViewPager(vp);
    }

    /**
     * Does nothing. Subject data is not used by this delegate.
     */
    public void setData(List<SubjectConstantInfo> subjectList, SubjectConstantInfo subjectConstantInfo) {

    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_parent_mast_point;
    }
}
