/*
 * Binds the pager, its SlidingTabLayout and a divider view of HistoryScoreDelegate by id under
 * source, throwing if any is missing or, for the first two, of another type. unbind nulls the
 * three fields and rejects a second call.
 */
package com.daltaria.xiaoxin.ui.score.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;

public class HistoryScoreDelegate_ViewBinding implements Unbinder {
  private HistoryScoreDelegate target;

  @UiThread
  public HistoryScoreDelegate_ViewBinding(HistoryScoreDelegate target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    // line is taken as a plain View, so any view class under that id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryScoreDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tab = null;
    target.line = null;
  }
}
