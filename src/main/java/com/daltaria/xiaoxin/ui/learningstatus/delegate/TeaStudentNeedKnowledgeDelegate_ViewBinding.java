/*
 * Binds a divider view, a SlidingTabLayout and a ViewPager of the delegate's layout and releases
 * them in unbind. These are the same three fields as in
 * ParentStudentNeedKnowledgeDelegate_ViewBinding, looked up in a different order.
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

public class TeaStudentNeedKnowledgeDelegate_ViewBinding implements Unbinder {
  private TeaStudentNeedKnowledgeDelegate target;

  @UiThread
  public TeaStudentNeedKnowledgeDelegate_ViewBinding(TeaStudentNeedKnowledgeDelegate target, View source) {
    this.target = target;

    // line is an untyped lookup, while tab and vp are type-checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaStudentNeedKnowledgeDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fields are cleared only after target is nulled, so a failing second call changes
    // nothing.
    this.target = null;

    target.line = null;
    target.tab = null;
    target.vp = null;
  }
}
