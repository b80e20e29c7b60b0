/*
 * Binds a ChooseFriendActivityDelegate's RecyclerView and its SideBar from source, then clears
 * both in unbind, which may run only once. The recycler is the support-library RecyclerView rather
 * than the wrapping variant, so the view at R.id.recycler must be an instance of that class or
 * construction throws.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;
import com.tencent.qcloud.ui.SideBar;

public class ChooseFriendActivityDelegate_ViewBinding implements Unbinder {
  private ChooseFriendActivityDelegate target;

  @UiThread
  public ChooseFriendActivityDelegate_ViewBinding(ChooseFriendActivityDelegate target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseFriendActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.sideBar = null;
  }
}
