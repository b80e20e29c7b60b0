/*
 * Binds the confirm label, the class and school labels and the two row layouts into
 * StudentSchoolDelegate, and clears those five fields again on unbind.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class StudentSchoolDelegate_ViewBinding implements Unbinder {
  private StudentSchoolDelegate target;

  @UiThread
  public StudentSchoolDelegate_ViewBinding(StudentSchoolDelegate target, View source) {
    this.target = target;

    // Each id must exist in source with the stated view class, or binding fails and names the
    // field.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.relativeSchool = Utils.findRequiredViewAsType(source, R.id.relativeSchool, "field 'relativeSchool'", RelativeLayout.class);
    target.relativeClass = Utils.findRequiredViewAsType(source, R.id.relativeClass, "field 'relativeClass'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentSchoolDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes any later unbind throw at the check
    // above.
    this.target = null;

    target.tvConfirm = null;
    target.tvClass = null;
    target.tvSchool = null;
    target.relativeSchool = null;
    target.relativeClass = null;
  }
}
