/*
 * Binds the recycler, side bar and Water view of a GroupMemsDelegate by id from the source view.
 * unbind clears those fields and the target, and it throws if called again.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.daltaria.uilibrary.otherview.Water;
import com.tencent.qcloud.ui.SideBar;

public class GroupMemsDelegate_ViewBinding implements Unbinder {
  private GroupMemsDelegate target;

  @UiThread
  public GroupMemsDelegate_ViewBinding(GroupMemsDelegate target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view has a
    // different class.
    target.recycler = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.account_type, "field 'recycler'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.account_money, "field 'sideBar'", SideBar.class);
    target.water = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.from_type, "field 'water'", Water.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemsDelegate target = this.target;
    // The cleared target marks a finished unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.sideBar = null;
    target.water = null;
  }
}
