/*
 * Binds the root RelativeLayout and the service list of a HeavenCourseServiceActivityDelegate by
 * id. unbind nulls both, so the delegate drops its view references.
 */
package com.daltaria.xiaoxin.ui.heavencourse.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;

public class HeavenCourseServiceActivityDelegate_ViewBinding implements Unbinder {
  private HeavenCourseServiceActivityDelegate target;

  @UiThread
  public HeavenCourseServiceActivityDelegate_ViewBinding(HeavenCourseServiceActivityDelegate target, View source) {
    this.target = target;

    // Throws with the quoted field name if activity_heaven_course_service is absent from source or
    // is not a RelativeLayout.
    target.activityHeavenCourseService = Utils.findRequiredViewAsType(source, R.id.activity_heaven_course_service, "field 'activityHeavenCourseService'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeavenCourseServiceActivityDelegate target = this.target;
    // Once target is null, a repeat unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityHeavenCourseService = null;
    target.rvList = null;
  }
}
