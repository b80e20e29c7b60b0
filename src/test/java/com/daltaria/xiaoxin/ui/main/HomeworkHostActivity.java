/*
 * Hosts HomeworkContainerFragment alone in a MainBaseActivity, so tests can drive the homework tab
 * without the main screen. Its delegate supplies layout_nulldevelop as the root layout, and
 * injection and the custom top bar do nothing.
 */
package com.daltaria.xiaoxin.ui.main;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.main.fragment.HomeworkContainerFragment;

/**
 * Test host of the homework tab: a plain screen holding HomeworkContainerFragment the way the
 * main screen's tab pager does.
 */
public class HomeworkHostActivity extends MainBaseActivity<HomeworkHostActivity.HostDelegate> {

    public HomeworkContainerFragment fragment;

    public static class HostDelegate extends BaseAppDelegate {
        @Override
        public int getRootLayoutId() {
            return R.layout.layout_nulldevelop;
        }
    }

    @Override
    protected Class<HostDelegate> getDelegateClass() {
        return HostDelegate.class;
    }

    @Override
    protected void injectActivity() {
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void initCustomTopbar() {
    }

    @Override
    protected void initEventAndData() {
        fragment = new HomeworkContainerFragment();
        // commitNow runs the transaction at once instead of queuing it.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Marks the fragment visible, as a selected pager page would be.
        fragment.setUserVisibleHint(true);
    }
}
