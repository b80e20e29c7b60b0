/*
 * Looks up ChooseAtPersonDelegate's RecyclerView by id in the root view, and unbind clears it
 * again.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;

public class ChooseAtPersonDelegate_ViewBinding implements Unbinder {
  private ChooseAtPersonDelegate target;

  @UiThread
  public ChooseAtPersonDelegate_ViewBinding(ChooseAtPersonDelegate target, View source) {
    this.target = target;

    // Fails at once if the layout has no RecyclerView with this id.
    target.recyclerlist = Utils.findRequiredViewAsType(source, R.id.recyclerlist, "field 'recyclerlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAtPersonDelegate target = this.target;
    // Unbinding twice throws, because the first call nulls target before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerlist = null;
  }
}
