/*
 * View side of the picture viewer. initWidget binds the pager, the counter text and its container;
 * setImages then installs an adapter that makes one ImageView per page and a listener that updates
 * the counter and reports ACTION_PAGE. The owner reads the position back through getCurrentItem.
 * setImages needs initWidget to have run first, because it uses the bound views.
 */
package com.daltaria.modellibrary.ui.delegate;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.R;
import com.daltaria.uilibrary.viewpage.HackyViewPager;

import java.util.List;

/**
 * Full-screen picture pager with a "current/total" counter. A tap on a picture reports
 * "action_close".
 */
public class WatchImagesTitleDelegate extends BaseAppDelegate {

    public static final String ACTION_CLOSE = "action_close";
    public static final String ACTION_PAGE = "action_page";

    /**
     * Package-private because ButterKnife assigns them from a binding class in the same package;
     * null until initWidget.
     */
    HackyViewPager pager;
    TextView page_number;
    LinearLayout llNumber;

    /**
     * showNumber reads the total from this list, so it is set before any counter text is drawn.
     */
    private List<String> urls;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_watch_images;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
    }

    /**
     * Shows the pictures, starting at position. The counter is hidden when hideNumber is set or
     * there is only one picture.
     */
    public void setImages(final List<String> urls, int position, boolean hideNumber) {
        this.urls = urls;
        // Example: hideNumber false with three urls shows the counter; with one url, the counter
        // is hidden either way.
        llNumber.setVisibility(hideNumber || urls.size() <= 1 ? View.GONE : View.VISIBLE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison matches it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LoadingImgUtil.loadimg(urls.get(index), imageView, true);
                click(imageView, o -> interactiveListener.onInteractive(ACTION_CLOSE, null));
                // Each page gets a new ImageView with its url loaded; destroyItem removes it when
                // the pager drops the page.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showNumber(index);
                interactiveListener.onInteractive(ACTION_PAGE, null);
            }
        });
        // Example: with 3 urls, position 5 or -1 starts at 0 and position 2 stays 2; an empty list
        // also starts at 0.
        int start = position < 0 || position >= urls.size() ? 0 : position;
        // false jumps straight to the page without the scroll animation.
        pager.setCurrentItem(start, false);
        showNumber(start);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    private void showNumber(int index) {
        // Shows the 1-based page over the total: index 0 of 3 reads 1/3.
        page_number.setText((index + 1) + "/" + urls.size());
    }
}
