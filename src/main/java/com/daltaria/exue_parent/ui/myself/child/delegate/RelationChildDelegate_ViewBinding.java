/*
 * Binds the delegate's recyclerview field to the RecyclerView with id recyclerview in the source
 * view, and nulls it in unbind. A missing or mistyped view makes the constructor throw. A second
 * unbind throws because the target is cleared the first time.
 */
package com.daltaria.exue_parent.ui.myself.child.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class RelationChildDelegate_ViewBinding implements Unbinder {
  private RelationChildDelegate target;

  @UiThread
  public RelationChildDelegate_ViewBinding(RelationChildDelegate target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationChildDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
