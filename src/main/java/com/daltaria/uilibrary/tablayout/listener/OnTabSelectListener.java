package com.daltaria.uilibrary.tablayout.listener;

/**
 * Tab click callback shared by the tab layouts of this package.
 */
public interface OnTabSelectListener {
    /**
     * A tab other than the current one was clicked and is now current.
     */
    void onTabSelect(int position);

    /**
     * The current tab was clicked again.
     */
    void onTabReselect(int position);
}
