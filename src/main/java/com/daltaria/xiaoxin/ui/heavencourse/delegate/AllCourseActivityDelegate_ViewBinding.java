/*
 * Binds the nodata view into AllCourseActivityDelegate after the base list bindings are done, and
 * clears it on unbind before the base unbind runs.
 */
package com.daltaria.xiaoxin.ui.heavencourse.delegate;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.base.BaseListDelegate_ViewBinding;

public class AllCourseActivityDelegate_ViewBinding extends BaseListDelegate_ViewBinding {
  private AllCourseActivityDelegate target;

  @UiThread
  public AllCourseActivityDelegate_ViewBinding(AllCourseActivityDelegate target, View source) {
    super(target, source);

    this.target = target;

    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllCourseActivityDelegate target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodata = null;

    super.unbind();
  }
}
