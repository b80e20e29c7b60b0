/*
 * Wires ParentPwdDelegate to its layout. The constructor finds each declared view by id inside
 * source and assigns it to the delegate's field of the same name. unbind sets those fields back to
 * null. viewName and viewWithChild are looked up as plain View, and the other views are cast to
 * their declared widget types. A missing id or a wrong type makes the constructor fail.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class ParentPwdDelegate_ViewBinding implements Unbinder {
  private ParentPwdDelegate target;

  @UiThread
  public ParentPwdDelegate_ViewBinding(ParentPwdDelegate target, View source) {
    // Kept so unbind can reach the same delegate.
    this.target = target;

    target.linerWithChild = Utils.findRequiredViewAsType(source, R.id.liner_with_child, "field 'linerWithChild'", RelativeLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'tvConfirm'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", DeletableEditText.class);
    target.relation = Utils.findRequiredViewAsType(source, R.id.relation, "field 'relation'", TextView.class);
    target.linerName = Utils.findRequiredViewAsType(source, R.id.liner_name, "field 'linerName'", LinearLayout.class);
    target.viewName = Utils.findRequiredView(source, R.id.view_name, "field 'viewName'");
    target.viewWithChild = Utils.findRequiredView(source, R.id.view_with_child, "field 'viewWithChild'");
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", DeletableEditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", DeletableEditText.class);
    target.protocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'protocol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentPwdDelegate target = this.target;
    // Throws on a second unbind, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields is what makes any later call reach the check above.
    this.target = null;

    // Releases every view reference the constructor assigned, so the delegate no longer holds the
    // layout's views.
    target.linerWithChild = null;
    target.tvConfirm = null;
    target.name = null;
    target.relation = null;
    target.linerName = null;
    target.viewName = null;
    target.viewWithChild = null;
    target.password = null;
    target.confirmPassword = null;
    target.protocol = null;
  }
}
