/*
 * Binds the banner, tab layout and view pager of a CoachDelegate from an inflated view and clears
 * those fields again in unbind. Construction is marked for the UI thread, and unbind works once
 * only; a second call throws IllegalStateException.
 */
package com.daltaria.exue_parent.ui.coach.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.banner.Banner;
import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;

public class CoachDelegate_ViewBinding implements Unbinder {
  private CoachDelegate target;

  @UiThread
  public CoachDelegate_ViewBinding(CoachDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout mismatch fails at bind time rather than later.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated unbind hits the null check above.
    this.target = null;

    target.banner = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
