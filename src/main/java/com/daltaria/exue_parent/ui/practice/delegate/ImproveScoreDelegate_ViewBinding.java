/*
 * Butter Knife view binding for ImproveScoreDelegate: the constructor looks up the pager and the
 * time label in the source view and stores them in the target's fields, and unbind nulls them
 * again. Each binding can be unbound once.
 */
package com.daltaria.exue_parent.ui.practice.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class ImproveScoreDelegate_ViewBinding implements Unbinder {
  private ImproveScoreDelegate target;

  @UiThread
  public ImproveScoreDelegate_ViewBinding(ImproveScoreDelegate target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImproveScoreDelegate target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tvTime = null;
  }
}
