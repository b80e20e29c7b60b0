/*
 * Wires ParentDelegate to its layout. The constructor finds each declared view by id inside source
 * and stores it in the delegate's matching field. unbind later sets those same fields back to
 * null. Each lookup is a required one, so a missing id or a view of another type fails inside the
 * constructor instead of leaving a null field.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class ParentDelegate_ViewBinding implements Unbinder {
  private ParentDelegate target;

  @UiThread
  public ParentDelegate_ViewBinding(ParentDelegate target, View source) {
    // The target is kept only so unbind can reach the same delegate later.
    this.target = target;

    target.tvNoChildAccount = Utils.findRequiredViewAsType(source, R.id.no_child_account, "field 'tvNoChildAccount'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'tvNext'", TextView.class);
    target.childAccount = Utils.findRequiredViewAsType(source, R.id.childAccount, "field 'childAccount'", DeletableEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", DeletableEditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // This id comes from the com.daltaria.im R class, not the app's own R.
    target.scrollView = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.childContainer = Utils.findRequiredViewAsType(source, R.id.child_container, "field 'childContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentDelegate target = this.target;
    // A second unbind call lands here and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes any repeat call hit the check above.
    this.target = null;

    // After unbind the delegate no longer holds any view of the layout.
    target.tvNoChildAccount = null;
    target.tvNext = null;
    target.childAccount = null;
    target.password = null;
    target.container = null;
    target.scrollView = null;
    target.childContainer = null;
  }
}
