/*
 * Binds the one BaseWrapRecyclerView with id recycle into CourseStudyFragmentDelegate and nulls it
 * on unbind. Binding is marked for the UI thread, and unbinding twice throws
 * IllegalStateException.
 */
package com.daltaria.exue_parent.ui.coach.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;

public class CourseStudyFragmentDelegate_ViewBinding implements Unbinder {
  private CourseStudyFragmentDelegate target;

  @UiThread
  public CourseStudyFragmentDelegate_ViewBinding(CourseStudyFragmentDelegate target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks recycle or that view is not a BaseWrapRecyclerView.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", BaseWrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseStudyFragmentDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
