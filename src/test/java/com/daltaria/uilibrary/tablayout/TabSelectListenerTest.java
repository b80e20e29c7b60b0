/*
 * Robolectric tests of how CommonTabLayout and SlidingTabLayout report tab changes to an
 * OnTabSelectListener. Both tests share one recorder that appends each callback to a list, and
 * each test compares that list with the expected order. Clicks on title views are reported. Moving
 * the tab or pager from code is not reported. A click listener on SlidingTabLayout can refuse a
 * click, which keeps both the tab and the page in place.
 */
package com.daltaria.uilibrary.tablayout;

import android.app.Application;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.daltaria.uilibrary.tablayout.listener.CustomTabEntity;
import com.daltaria.uilibrary.tablayout.listener.OnTabSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabSelectListenerTest {

    /**
     * A new list exists per test instance, so events never leak between the two tests.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Turns each callback into "select n" or "reselect n", so one list records both the kind of
     * callback and its order.
     */
    private final OnTabSelectListener recorder = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            events.add("select " + position);
        }

        @Override
        public void onTabReselect(int position) {
            events.add("reselect " + position);
        }
    };

    @Test
    public void clickSelectsOtherTabAndReselectsCurrentOne() {
        CommonTabLayout tabs = new CommonTabLayout(RuntimeEnvironment.getApplication());
        ArrayList<CustomTabEntity> data = new ArrayList<>();
        data.add(new TabEntity("最新"));
        data.add(new TabEntity("热门"));
        data.add(new TabEntity("待解决"));
        tabs.setTabData(data);
        tabs.setOnTabSelectListener(recorder);

        // The first click on tab 1 switches to it ("select 1"). The second click on the now
        // current tab gives "reselect 1". After the tab is moved to 2 in code, clicking tab 0
        // gives "select 0".
        tabs.getTitleView(1).performClick();
        tabs.getTitleView(1).performClick();
        tabs.setCurrentTab(2);          // moving by code is not reported
        tabs.getTitleView(0).performClick();

        assertEquals(Arrays.asList("select 1", "reselect 1", "select 0"), events);
        // The click, not the earlier setCurrentTab(2), decides the final tab.
        assertEquals(0, tabs.getCurrentTab());
    }

    @Test
    public void slidingTabsFollowPagerAndClickListenerCanKeepTab() {
        Application app = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(app);
        // A three-page adapter whose titles become the tab labels, so setViewPager yields three
        // tabs titled "page 0" to "page 2".
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so identity is the
                // right match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "page " + position;
            }
        });
        SlidingTabLayout tabs = new SlidingTabLayout(app);
        // The listener is set before the pager is attached, so the tabs built by setViewPager
        // already report to the recorder.
        tabs.setOnTabSelectListener(recorder);
        tabs.setViewPager(pager);
        assertEquals(3, tabs.getTabCount());
        assertEquals("page 2", tabs.getTitleView(2).getText().toString());

        // A click on a tab moves the pager to that page and records "select 2".
        tabs.getTitleView(2).performClick();
        assertEquals(2, pager.getCurrentItem());

        // Moving the pager directly makes the tabs follow it to 1, but no event is recorded, as
        // the final list shows.
        pager.setCurrentItem(1, false);
        assertEquals(1, tabs.getCurrentTab());

        // a click listener returning false keeps the tab and page where they are
        tabs.setClickListener(position -> position == 0);
        // The listener returns false for 2, so this click records nothing and the pager stays on
        // 1. The click on 0 is accepted, recording "select 0" and moving the pager to 0.
        tabs.getTitleView(2).performClick();
        tabs.getTitleView(0).performClick();

        assertEquals(Arrays.asList("select 2", "select 0"), events);
        assertEquals(0, pager.getCurrentItem());
    }
}
