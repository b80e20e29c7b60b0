/*
 * Binds and unbinds SwitchClassDelegate's single RecyclerView field, schoolList, against the given
 * root view; unbind throws if it is called again after the target has been cleared.
 */
package com.daltaria.exue_parent.ui.myself.personal.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class SwitchClassDelegate_ViewBinding implements Unbinder {
  private SwitchClassDelegate target;

  @UiThread
  public SwitchClassDelegate_ViewBinding(SwitchClassDelegate target, View source) {
    this.target = target;

    // Throws if the layout has no schoolList view or that view is not a RecyclerView.
    target.schoolList = Utils.findRequiredViewAsType(source, R.id.schoolList, "field 'schoolList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchClassDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolList = null;
  }
}
