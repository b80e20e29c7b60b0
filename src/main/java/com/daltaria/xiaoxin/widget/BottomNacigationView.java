/*
 * Bottom tab bar that drives a NoScrollViewPager. setFragments(FragmentManager, ...) installs an
 * adapter over the given fragments and inflates one equal-width tab per fragment, taking its label
 * and icon from the fragment's simple class name. A tab click either reports a reselect, or moves
 * the pager and restyles the tabs before telling the listener. currentIndex, written only by
 * changeTextAndImg, decides between select and reselect, and tab indexes match pager positions.
 * Every method that takes an index ignores values outside the tab range.
 */
package com.daltaria.xiaoxin.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltaria.uilibrary.viewpage.NoScrollViewPager;
import com.daltaria.xiaoxin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部导航栏：每个页面一个tab（图标、文字、小红点或未读数），点击切换不可滑动的ViewPager。
 * tab的文字与图标按页面类名取。
 */
public class BottomNacigationView extends LinearLayout {

    /**
     * Tab views in pager order; cleared and refilled on each setFragments(FragmentManager, ...)
     * call.
     */
    private final List<View> tabs = new ArrayList<>();
    /**
     * Null until setFragments(FragmentManager, ...) runs; until then setFragments(int) does
     * nothing.
     */
    private NoScrollViewPager viewPager;
    private OnBottomTabSelectListener listener;
    /**
     * Stays -1 until changeTextAndImg accepts an index. After binding at least one page it is 0.
     */
    private int currentIndex = -1;

    public BottomNacigationView(Context context) {
        this(context, null);
    }

    public BottomNacigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setListener(OnBottomTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 绑定页面：每个页面建一个tab，页面全部保留在ViewPager中
     */
    public void setFragments(FragmentManager fragmentManager, NoScrollViewPager pager, ArrayList<Fragment> fragments) {
        this.viewPager = pager;
        // Keeps every page alive. With 5 fragments the limit is 5, so switching tabs never
        // destroys a page. Math.max keeps the value at least 1 for an empty list.
        pager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        pager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                // Reads the caller's list directly rather than a copy.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Drops the tabs of any earlier call so that repeated binding does not stack rows.
        removeAllViews();
        tabs.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < fragments.size(); i++) {
            View tab = inflater.inflate(R.layout.main_bottom_tab_item, this, false);
            // Width 0 with weight 1 splits the bar evenly; for example, five tabs each take a
            // fifth.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            tab.setLayoutParams(params);
            // res[0] is the label string id and res[1] the icon id.
            int[] res = tabRes(fragments.get(i));
            ((TextView) tab.findViewById(R.id.tv_tab_name)).setText(res[0]);
            ((ImageView) tab.findViewById(R.id.iv_tab_icon)).setImageResource(res[1]);
            // Badges start hidden until showNum reveals them.
            tab.findViewById(R.id.tv_tab_num).setVisibility(GONE);
            final int index = i;
            tab.setOnClickListener(v -> {
                // Clicking the highlighted tab only reports a reselect; the pager and the styling
                // stay as they are.
                if (index == currentIndex) {
                    if (listener != null) {
                        listener.onTabReselect(index);
                    }
                } else {
                    // Moves the pager, then restyles, which updates currentIndex before the
                    // listener hears of the switch.
                    setFragments(index);
                    changeTextAndImg(index);
                    if (listener != null) {
                        listener.onTabSelect(index);
                    }
                }
            });
            addView(tab);
            tabs.add(tab);
        }
        // Highlights the first tab without moving the pager or calling the listener. With no
        // fragments, the range check in changeTextAndImg makes this a no-op.
        changeTextAndImg(0);
    }

    /**
     * Matching is on getSimpleName, so a fragment class with any other simple name, a renamed or
     * subclassed one included, falls to the default myself entry.
     */
    private static int[] tabRes(Fragment fragment) {
        switch (fragment.getClass().getSimpleName()) {
            case "GrowthTrackFragment":
                return new int[]{R.string.main_tab_growth, R.mipmap.main_tab_growth};
            case "SchoolFragment":
                return new int[]{R.string.main_tab_school, R.mipmap.main_tab_school};
            case "HomeworkContainerFragment":
                return new int[]{R.string.main_tab_homework, R.mipmap.main_tab_homework};
            case "MySpaceFragment":
                return new int[]{R.string.main_tab_space, R.mipmap.main_tab_space};
            case "MsgFragment":
                return new int[]{R.string.main_tab_msg, R.mipmap.main_tab_msg};
            case "ExplorationFragment":
                return new int[]{R.string.main_tab_exploration, R.mipmap.main_tab_exploration};
            default:
                return new int[]{R.string.main_tab_myself, R.mipmap.main_tab_myself};
        }
    }

    /**
     * 切换到第index个页面
     */
    public void setFragments(int index) {
        // Jumps without animation. An index outside the tab range, or a call made before binding,
        // is ignored.
        if (viewPager != null && index >= 0 && index < tabs.size()) {
            viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * 选中第index个tab的文字与图标
     */
    public void changeTextAndImg(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        // Records the selection so that the next click on this tab counts as a reselect.
        currentIndex = index;
        for (int i = 0; i < tabs.size(); i++) {
            View tab = tabs.get(i);
            boolean selected = i == index;
            tab.setSelected(selected);
            TextView name = tab.findViewById(R.id.tv_tab_name);
            name.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.main_tab_selected : R.color.main_tab_normal));
            // Unselected icons are dimmed to 45% opacity rather than swapped for another image.
            tab.findViewById(R.id.iv_tab_icon).setAlpha(selected ? 1f : 0.45f);
        }
    }

    /**
     * 显示未读数；number为0时按showRed显示小红点
     */
    public void showNum(int index, int number, boolean showRed) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        TextView num = tabs.get(index).findViewById(R.id.tv_tab_num);
        if (number > 0) {
            // Counts above 99 are capped; for example, 150 shows "99+".
            num.setText(number > 99 ? "99+" : String.valueOf(number));
            num.setVisibility(VISIBLE);
        } else if (showRed) {
            num.setText("");
            num.setVisibility(VISIBLE);
        } else {
            num.setVisibility(GONE);
        }
    }

    /**
     * Hides the badge the same way showNum(index, 0, false) does.
     */
    public void hideRedPointAndNum(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        tabs.get(index).findViewById(R.id.tv_tab_num).setVisibility(GONE);
    }

    /**
     * Fired only by tab clicks. setFragments(int) and changeTextAndImg never call it.
     */
    public interface OnBottomTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }
}
