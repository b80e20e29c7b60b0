/*
 * Assigns StudentRegisterDelegate's ten view fields from views looked up in a source view, and
 * nulls them all on unbind. Construction has to happen before the delegate uses any field, and
 * unbind works only once per instance.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class StudentRegisterDelegate_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private StudentRegisterDelegate target;

  @UiThread
  public StudentRegisterDelegate_ViewBinding(StudentRegisterDelegate target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws with the quoted
    // field name. The layout must therefore supply all ten ids.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    target.classCode = Utils.findRequiredViewAsType(source, R.id.class_code, "field 'classCode'", DeletableEditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", DeletableEditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", DeletableEditText.class);
    target.childContainer = Utils.findRequiredViewAsType(source, R.id.child_container, "field 'childContainer'", LinearLayout.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
    target.llBanjima = Utils.findRequiredViewAsType(source, R.id.ll_banjima, "field 'llBanjima'", LinearLayout.class);
    target.llYoutName = Utils.findRequiredViewAsType(source, R.id.ll_yout_name, "field 'llYoutName'", LinearLayout.class);
    target.llYourPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_your_phone_number, "field 'llYourPhoneNumber'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentRegisterDelegate target = this.target;
    // The null check comes before any field is cleared, so a second unbind throws rather than
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the delegate's references to the views, so they are not kept alive
    // after unbind. The delegate must not use these fields after this point.
    target.tvNext = null;
    target.classCode = null;
    target.username = null;
    target.phone = null;
    target.childContainer = null;
    target.scan = null;
    target.llBanjima = null;
    target.llYoutName = null;
    target.llYourPhoneNumber = null;
    target.container = null;
  }
}
