/*
 * Binds one RecyclerView into a ThirdAccountListDelegate and clears it in unbind, which may be
 * called only once.
 */
package com.daltaria.exue_parent.ui.myself.personal.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class ThirdAccountListDelegate_ViewBinding implements Unbinder {
  private ThirdAccountListDelegate target;

  @UiThread
  public ThirdAccountListDelegate_ViewBinding(ThirdAccountListDelegate target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdAccountListDelegate target = this.target;
    // A second unbind is rejected here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
