/*
 * Hosts the education coaching screen, with a banner of adverts above a tab strip and a ViewPager
 * of fragments. initWidget binds the views and fills the tab titles according to Global.loginType.
 * initBanner is called later with the banner data; it builds the page fragments from the same
 * flag, links the pager and the tab strip so each follows the other, and starts the banner. The
 * pager adapter reads tabFragments and mTabEntities together, so both must be built under the same
 * loginType. A click on an advert that has a URL first reports the click to the server and then
 * opens the URL in a web page.
 */
package com.daltaria.exue_parent.ui.coach.delegate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.exue_parent.model.CoachBannerData;
import com.daltaria.exue_parent.ui.coach.fragment.CourseStudyFragment;
import com.daltaria.exue_parent.ui.coach.fragment.PeripheralEducationFragment;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.uilibrary.banner.Banner;
import com.daltaria.uilibrary.banner.listener.OnBannerListener;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.uilibrary.tablayout.TabEntity;
import com.daltaria.uilibrary.tablayout.listener.CustomTabEntity;
import com.daltaria.uilibrary.tablayout.listener.OnTabSelectListener;
import com.daltaria.uilibrary.tools.StringUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 教育辅导
 */
public class CoachDelegate extends BaseAppDelegate{

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Tab titles, filled once in initView and never cleared; entry i gives the title for page i of
     * tabFragments.
     */
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<String> strings = new ArrayList<>();
    /**
     * Kept so that initBanner can remove the previous listener before it adds a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private void initView() {
        mTabEntities.add(new TabEntity("课程学习"));
        // loginType 1 adds a second tab, 0 hides the strip below, and any other value leaves a
        // single visible tab.
        if (Global.loginType == 1) {
            mTabEntities.add(new TabEntity("周边教育"));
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

        if (Global.loginType == 0){
            tablayout.setVisibility(View.GONE);
        }
    }

    public void initBanner(final List<CoachBannerData> list) {

        tabFragments.clear();
        tabFragments.add(new CourseStudyFragment());
        // Follows the same condition as the titles in initView, so loginType 1 gives two pages and
        // any other value gives one.
        if (Global.loginType == 1) tabFragments.add(new PeripheralEducationFragment());

        // A limit of 2 keeps every page alive when it is off screen, since there are only one or
        // two pages.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTabEntities.get(position).getTabTitle();
            }

            @Override
            public int getCount() {
                return tabFragments.size();
            }
        });

        // Removing the old listener before adding the new one stops repeated initBanner calls from
        // stacking up listeners.
        viewpager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
            }
        };
        viewpager.addOnPageChangeListener(pageChangeListener);

        tablayout.setViewPager(viewpager);

        strings.clear();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getAdvertPic());
        }
        // Images change every 3000 ms, and the position passed to the click listener indexes the
        // same list that produced strings.
        banner.setImages(strings).setImageLoader(new GlideImageLoader(0)).setDelayTime(3000)
        .setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // An advert with an empty URL ignores the click, and no click is reported for it.
                if (!StringUtils.isEmpty(list.get(position).getAdvertUrl())) {
                    dealWithClickBanner(list.get(position).getAdvertId());
                    OpenHtmlActivity.navToOpenHtml(getActivity(), "广告详情", "", "", list.get(position).getAdvertUrl(), list.get(position).getAdvertPic());
                }
            }
        }).start();

    }

    private void dealWithClickBanner(String advertId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("advertId", advertId);
        String json = jsonObject.toJSONString();
        // onSuccess ignores the response, so the click is reported without waiting on its result.
        MainApiService.IntegralShop.bannerClick(getActivity(), json).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String aString) {

            }
        });
    }


    @Override
    public void initWidget() {
        // Binding must come before initView, which uses tablayout; initBanner also relies on the
        // views bound here.
        ButterKnife.bind(this, getRootView());
        initView();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_coach;
    }
}
