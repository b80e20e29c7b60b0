/*
 * Connects WatchImagesTitleDelegate's pager, page-number text and number container to views found
 * by id in source, and unbind releases those references.
 */
package com.daltaria.modellibrary.ui.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.modellibrary.R;
import com.daltaria.uilibrary.viewpage.HackyViewPager;

public class WatchImagesTitleDelegate_ViewBinding implements Unbinder {
    private WatchImagesTitleDelegate target;

    @UiThread
    public WatchImagesTitleDelegate_ViewBinding(WatchImagesTitleDelegate target, View source) {
        this.target = target;

        // If a view is missing or has a different type, an exception naming the field is thrown.
        target.pager = Utils.findRequiredViewAsType(source, R.id.hacky_pager, "field 'pager'", HackyViewPager.class);
        target.page_number = Utils.findRequiredViewAsType(source, R.id.page_number, "field 'page_number'", TextView.class);
        target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WatchImagesTitleDelegate target = this.target;
        // A second unbind throws because the first call clears target, so the fields are cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
        target.page_number = null;
        target.llNumber = null;
    }
}
