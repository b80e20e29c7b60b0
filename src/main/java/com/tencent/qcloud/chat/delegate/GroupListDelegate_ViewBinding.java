/*
 * Finds the single list view by id under the given root, stores it in the GroupListDelegate's
 * field and throws if it is absent or not a RecyclerView. unbind clears the field and drops the
 * delegate reference, so a second call throws.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;

public class GroupListDelegate_ViewBinding implements Unbinder {
  private GroupListDelegate target;

  @UiThread
  public GroupListDelegate_ViewBinding(GroupListDelegate target, View source) {
    this.target = target;

    target.recyclerlist = Utils.findRequiredViewAsType(source, R.id.recyclerlist, "field 'recyclerlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerlist = null;
  }
}
