/*
 * Binds five views of an ExuecloudContactDelegate from the source view, using ids from both the
 * com.daltaria.im and com.daltaria.xiaoxin R classes. unbind clears them and the stored target,
 * and it can succeed only once.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.daltaria.uilibrary.otherview.Water;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.tencent.qcloud.ui.SideBar;

public class ExuecloudContactDelegate_ViewBinding implements Unbinder {
  private ExuecloudContactDelegate target;

  @UiThread
  public ExuecloudContactDelegate_ViewBinding(ExuecloudContactDelegate target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent from source or the view cannot be cast to the
    // field's class.
    target.message = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.emoji_relative, "field 'message'", TextView.class);
    target.recyclerlist = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.month, "field 'recyclerlist'", BaseWrapRecyclerView.class);
    // nullContent is looked up as a plain View with no cast, so any view class at that id is
    // accepted, but the id must still exist.
    target.nullContent = Utils.findRequiredView(source, com.daltaria.xiaoxin.R.id.account_reason_detail, "field 'nullContent'");
    target.sideBar = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.account_money, "field 'sideBar'", SideBar.class);
    target.water = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.from_type, "field 'water'", Water.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExuecloudContactDelegate target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.recyclerlist = null;
    target.nullContent = null;
    target.sideBar = null;
    target.water = null;
  }
}
