/*
 * Builds the guide screen in initWidget. An inline PagerAdapter creates one center-cropped,
 * full-size ImageView per picture on demand and removes it when the pager drops the page. A
 * page-change listener, plus one showStart call at setup, keeps the start button's visibility in
 * step with the current page.
 */
package com.daltaria.exue_parent.ui.splash.delegate;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.exue_parent.ui.splash.activity.GuideActivity;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

/**
 * 引导页: swipes through the guide pictures; the button on the last page reports
 * GuideActivity.Dianji so that the activity opens the login screen.
 */
public class GuideDelegate extends BaseAppDelegate {

    /**
     * The page count and page order come from this array. showStart treats its last index as the
     * final page, so adding a picture moves the button along with it.
     */
    private static final int[] GUIDE_PICTURES = {R.mipmap.guide_page_1, R.mipmap.guide_page_2, R.mipmap.guide_page_3};

    ViewPager guidePager;
    TextView guideStart;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        guidePager = (ViewPager) get(R.id.guide_pager);
        guideStart = (TextView) get(R.id.guide_start);
        guidePager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_PICTURES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are keyed by the ImageView itself, because instantiateItem returns the
                // same view it adds to the container.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(GUIDE_PICTURES[position]);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        guidePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showStart(position);
            }
        });
        // onPageSelected does not fire for the page shown at start, so the button state is set
        // once here. With three pictures, item 0 hides it.
        showStart(guidePager.getCurrentItem());
        click(guideStart, o -> interactiveListener.onInteractive(GuideActivity.Dianji, null));
    }

    /**
     * 最后一页显示"立即体验"
     */
    private void showStart(int position) {
        guideStart.setVisibility(position == GUIDE_PICTURES.length - 1 ? View.VISIBLE : View.GONE);
    }

}
