/*
 * Binds a ViewPager, a divider view and a SlidingTabLayout of the delegate's layout into its
 * fields and clears them in unbind. Tab and pager are not connected here.
 */
package com.daltaria.xiaoxin.ui.learningstatus.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;

public class ParentStudentNeedKnowledgeDelegate_ViewBinding implements Unbinder {
  private ParentStudentNeedKnowledgeDelegate target;

  @UiThread
  public ParentStudentNeedKnowledgeDelegate_ViewBinding(ParentStudentNeedKnowledgeDelegate target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // line comes back as a plain View, with no type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentStudentNeedKnowledgeDelegate target = this.target;
    // Throws IllegalStateException on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.line = null;
    target.tab = null;
  }
}
