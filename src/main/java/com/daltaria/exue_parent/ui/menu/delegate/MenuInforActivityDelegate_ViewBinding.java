/*
 * Binds six delegate fields to views found by id in the source view: four TextViews, a
 * RecyclerView and a RelativeLayout. unbind nulls them all again. The constructor must run before
 * the delegate touches these fields. After one unbind the target reference is gone, so a second
 * call throws.
 */
package com.daltaria.exue_parent.ui.menu.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class MenuInforActivityDelegate_ViewBinding implements Unbinder {
  private MenuInforActivityDelegate target;

  @UiThread
  public MenuInforActivityDelegate_ViewBinding(MenuInforActivityDelegate target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, if the id is missing or the view has another type, so
    // the binding fails at once instead of leaving a null field behind.
    target.tvPre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'tvPre'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuInforActivityDelegate target = this.target;
    // The target is nulled right after this check, so calling unbind twice throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the delegate's references to the views once it is unbound.
    target.tvPre = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.tvNext = null;
    target.recyclerview = null;
    target.rlNull = null;
  }
}
