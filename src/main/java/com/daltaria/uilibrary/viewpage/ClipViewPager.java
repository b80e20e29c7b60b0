package com.daltaria.uilibrary.viewpage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gallery-style ViewPager that is narrower than its parent, so the neighbouring pages show at
 * the sides (the parent has clipChildren off and forwards its touches here). A tap on a
 * neighbour page makes that page current.
 */
public class ClipViewPager extends ViewPager {

    private float downX;
    private float downY;

    public ClipViewPager(Context context) {
        super(context);
    }

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                int slop = 10;
                if (Math.abs(ev.getX() - downX) < slop && Math.abs(ev.getY() - downY) < slop) {
                    View tapped = pageAt(ev.getX());
                    if (tapped != null) {
                        int index = indexOfPage(tapped);
                        if (index >= 0 && index != getCurrentItem()) {
                            setCurrentItem(index);
                            return true;
                        }
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * The page drawn under x (in this view's coordinates, which may be outside its bounds).
     */
    private View pageAt(float x) {
        float scrolledX = x + getScrollX();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (scrolledX >= child.getLeft() && scrolledX < child.getRight()) {
                return child;
            }
        }
        return null;
    }

    /**
     * Pages sit side by side one page width (plus margin) apart, so the position follows from
     * the left edge.
     */
    private int indexOfPage(View page) {
        int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
        if (pageWidth <= 0) {
            return -1;
        }
        return (page.getLeft() - getPaddingLeft() + pageWidth / 2) / pageWidth;
    }
}
