/*
 * Connects SelectClassActivityDelegate's annotated fields to views under a given root. The
 * constructor looks each one up by id and casts it to the field's type, and unbind clears them
 * again. It holds the target until unbind, which may run only once.
 */
package com.daltaria.xiaoxin.ui.notice.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class SelectClassActivityDelegate_ViewBinding implements Unbinder {
  private SelectClassActivityDelegate target;

  @UiThread
  public SelectClassActivityDelegate_ViewBinding(SelectClassActivityDelegate target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type throws, naming the field in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // No cast here because the field is declared as plain View.
    target.rlLabel = Utils.findRequiredView(source, R.id.label_class, "field 'rlLabel'");
    target.tvAddClassChild = Utils.findRequiredViewAsType(source, R.id.tv_add_class_child, "field 'tvAddClassChild'", TextView.class);
    target.noclassOrChild = Utils.findRequiredViewAsType(source, R.id.noclass_or_child, "field 'noclassOrChild'", NestedScrollView.class);
    target.nodataImage = Utils.findRequiredViewAsType(source, R.id.nodata_image, "field 'nodataImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectClassActivityDelegate target = this.target;
    // Guards against a second unbind, since the stored target is the only record that the binding
    // is still active.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views.
    target.recyclerview = null;
    target.rlLabel = null;
    target.tvAddClassChild = null;
    target.noclassOrChild = null;
    target.nodataImage = null;
  }
}
