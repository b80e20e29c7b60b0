/*
 * Builds tabs as TextViews in a horizontal LinearLayout inside the scroll view, keeping the tabs
 * list and the container in the same order. currentTab is the shared state: updateTabStyles colors
 * tabs from it, scrollToCurrentTab centers it and dispatchDraw draws the indicator under it.
 * Subclasses fill the strip with removeAllTabs and addTab, and override selectTab to move a pager
 * with a clicked tab; setCurrentTab only restyles and scrolls.
 */
package com.daltaria.uilibrary.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltaria.uilibrary.R;
import com.daltaria.uilibrary.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip shared by the tab layouts: a row of text tabs with an indicator line under the current
 * one. A click on another tab makes it current and calls onTabSelect, a click on the current tab
 * calls onTabReselect; setCurrentTab changes the tab without calling the listener.
 */
public abstract class BaseTabLayout extends HorizontalScrollView {

    protected final LinearLayout tabsContainer;
    protected final List<TextView> tabs = new ArrayList<>();
    protected int currentTab;
    protected OnTabSelectListener listener;

    private int indicatorColor = Color.parseColor("#2FA8F5");
    private int textSelectColor = Color.parseColor("#333333");
    private int textUnselectColor = Color.parseColor("#999999");
    /**
     * Pixels; defaults to 14sp converted with the display metrics unless the tl_textsize attribute
     * gives a dimension.
     */
    private float textSizePx;
    private boolean tabSpaceEqual;
    /**
     * A positive value fixes every tab's width and wins over tabSpaceEqual; 0 leaves the choice to
     * tabSpaceEqual.
     */
    private float tabWidthPx;
    private final float indicatorHeight;
    private final int tabPadding;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseTabLayout(Context context) {
        this(context, null);
    }

    public BaseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport makes the container at least as wide as the strip, which equal-weight tabs
        // need to spread over the full width.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = context.getResources().getDisplayMetrics().density;
        // 2dp and 15dp in pixels, e.g. 4 px and 30 px at density 2.
        indicatorHeight = 2 * density;
        tabPadding = (int) (15 * density);
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        // Called from this constructor, so an override runs before the subclass's own fields are
        // initialized and must not depend on them.
        tabSpaceEqual = defaultTabSpaceEqual();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseTabLayout);
            indicatorColor = a.getColor(R.styleable.BaseTabLayout_tl_indicator_color, indicatorColor);
            textSelectColor = a.getColor(R.styleable.BaseTabLayout_tl_textSelectColor, textSelectColor);
            textUnselectColor = a.getColor(R.styleable.BaseTabLayout_tl_textUnselectColor, textUnselectColor);
            textSizePx = a.getDimension(R.styleable.BaseTabLayout_tl_textsize, textSizePx);
            tabSpaceEqual = a.getBoolean(R.styleable.BaseTabLayout_tl_tab_space_equal, tabSpaceEqual);
            // Attribute values replace the defaults above; the TypedArray is recycled as the
            // framework requires.
            a.recycle();
        }
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Whether tabs share the width equally when no attribute says otherwise.
     */
    protected boolean defaultTabSpaceEqual() {
        return false;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Makes the tab current without calling the listener.
     */
    public void setCurrentTab(int currentTab) {
        // Out-of-range indices are ignored, including any index while there are no tabs.
        if (currentTab < 0 || currentTab >= tabs.size()) {
            return;
        }
        this.currentTab = currentTab;
        updateTabStyles();
        scrollToCurrentTab();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public TextView getTitleView(int position) {
        // Throws IndexOutOfBoundsException for a position outside the tabs added.
        return tabs.get(position);
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        updateTabLayoutParams();
    }

    public void setTabWidthInPx(float tabWidthPx) {
        this.tabWidthPx = tabWidthPx;
        updateTabLayoutParams();
    }

    /**
     * A click on the tab at position: another tab becomes current and is reported as selected,
     * the current tab is reported as reselected.
     */
    protected void onTabClick(int position) {
        if (currentTab != position) {
            // selectTab runs before the listener, so the new tab is already current when
            // onTabSelect is called.
            selectTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    /**
     * Moves the strip to a clicked tab; layouts with a pager move the pager too.
     */
    protected void selectTab(int position) {
        setCurrentTab(position);
    }

    protected void removeAllTabs() {
        tabs.clear();
        tabsContainer.removeAllViews();
        // Only the index is reset; no restyle or listener call follows since no tabs are left.
        currentTab = 0;
    }

    protected void addTab(CharSequence title) {
        final TextView tab = new TextView(getContext());
        tab.setText(title == null ? "" : title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        // Captured once, so each tab reports the index it was added at; this matches its place
        // because tabs are only cleared all at once.
        final int position = tabs.size();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(position);
            }
        });
        tabs.add(tab);
        tabsContainer.addView(tab, tabLayoutParams());
        // Restyles all tabs, so the new one gets the selected or unselected color at once.
        updateTabStyles();
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        // Order of choice: fixed width, then equal weights over the container, then each tab's own
        // text width.
        if (tabWidthPx > 0) {
            return new LinearLayout.LayoutParams((int) tabWidthPx, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (tabSpaceEqual) {
            return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        }
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void updateTabLayoutParams() {
        for (TextView tab : tabs) {
            // Existing tabs switch to the current width rule; tabs added later get it from addTab.
            tab.setLayoutParams(tabLayoutParams());
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            tab.setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
            tab.setSelected(i == currentTab);
        }
        invalidate();
    }

    private void scrollToCurrentTab() {
        if (currentTab < tabs.size()) {
            final TextView tab = tabs.get(currentTab);
            // Posted so it runs after layout, when the tab's left and width are known. It centers
            // the tab: left 400 and width 100 in a 300 px strip give 400 - 100 = 300, clamped at 0
            // for tabs near the start.
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
                }
            });
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The indicator is drawn after the children so it lies over them, along the bottom edge.
        super.dispatchDraw(canvas);
        if (currentTab < tabs.size()) {
            TextView tab = tabs.get(currentTab);
            // Skipped until the tab has been laid out.
            if (tab.getWidth() > 0) {
                indicatorPaint.setColor(indicatorColor);
                // Inset by a quarter of the tab width on each side, so the line spans the middle
                // half, e.g. 60 px of a 120 px tab.
                int inset = tab.getWidth() / 4;
                canvas.drawRect(tab.getLeft() + inset, getHeight() - indicatorHeight,
                        tab.getRight() - inset, getHeight(), indicatorPaint);
            }
        }
    }
}
