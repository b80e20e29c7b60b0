/*
 * Binds the delegate's rvList field to the WrapRecyclerView with id rv_list inside the source
 * view, and clears that field in unbind. The constructor must run before the delegate uses rvList,
 * and unbind may run only once per binding.
 */
package com.daltaria.exue_parent.ui.main.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;
import com.daltaria.uilibrary.recycler.WrapRecyclerView;

public class ExplorationFragmentDelegate_ViewBinding implements Unbinder {
  private ExplorationFragmentDelegate target;

  @UiThread
  public ExplorationFragmentDelegate_ViewBinding(ExplorationFragmentDelegate target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws, naming 'rvList', if the id is missing or the
    // view has another type, so a wrong layout fails here.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplorationFragmentDelegate target = this.target;
    // The target is nulled right after this check, so a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
