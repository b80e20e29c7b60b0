/*
 * Binds ReadyReadFragmentDelegate's recycler view and its nodata view from the inflated root and
 * nulls both on unbind.
 */
package com.daltaria.xiaoxin.ui.notice.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class ReadyReadFragmentDelegate_ViewBinding implements Unbinder {
  private ReadyReadFragmentDelegate target;

  @UiThread
  public ReadyReadFragmentDelegate_ViewBinding(ReadyReadFragmentDelegate target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // nodata is taken as a plain View without a type check, so any view class at that id is
    // accepted.
    target.nodata = Utils.findRequiredView(source, R.id.nodata, "field 'nodata'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadyReadFragmentDelegate target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.nodata = null;
  }
}
