/*
 * Connects two views from an inflated layout to fields of a SchoolFragmentDelegate, then releases
 * them. The constructor looks up each view by id and casts it; unbind clears both fields and works
 * only once.
 */
package com.daltaria.exue_parent.ui.main.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.widget.CircleView;

public class SchoolFragmentDelegate_ViewBinding implements Unbinder {
  private SchoolFragmentDelegate target;

  @UiThread
  public SchoolFragmentDelegate_ViewBinding(SchoolFragmentDelegate target, View source) {
    this.target = target;

    // ButterKnife throws if source has no view with this id, or if the view is not a CircleView;
    // the quoted text names the field in that error.
    target.cvCircle = Utils.findRequiredViewAsType(source, R.id.cv_circle, "field 'cvCircle'", CircleView.class);
    // This id comes from the im module's R class, not the app's.
    target.rvList = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.rv_list, "field 'rvList'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolFragmentDelegate target = this.target;
    // The first call nulls target, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvCircle = null;
    target.rvList = null;
  }
}
