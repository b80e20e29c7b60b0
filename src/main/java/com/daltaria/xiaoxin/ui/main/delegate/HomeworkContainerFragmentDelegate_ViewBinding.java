/*
 * Looks up the delegate's four views by id in the given root and assigns them to its fields, and
 * unbind clears them again. If a required view is missing from the layout, the lookup fails with
 * the field name in the message.
 */
package com.daltaria.xiaoxin.ui.main.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.uilibrary.viewpage.NoScrollViewPager;
import com.daltaria.xiaoxin.R;

public class HomeworkContainerFragmentDelegate_ViewBinding implements Unbinder {
  private HomeworkContainerFragmentDelegate target;

  @UiThread
  public HomeworkContainerFragmentDelegate_ViewBinding(HomeworkContainerFragmentDelegate target,
      View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.flTab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'flTab'", FrameLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkContainerFragmentDelegate target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the delegate's references to the views.
    target.statusBar = null;
    target.tab = null;
    target.flTab = null;
    target.viewpager = null;
  }
}
