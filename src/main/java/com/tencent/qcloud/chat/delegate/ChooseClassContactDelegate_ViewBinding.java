/*
 * Binds the sidebar, search field and recycler of a ChooseClassContactDelegate from the source
 * view by id. unbind clears them along with the stored target, and it can succeed only once.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.tencent.qcloud.ui.SideBar;

public class ChooseClassContactDelegate_ViewBinding implements Unbinder {
  private ChooseClassContactDelegate target;

  @UiThread
  public ChooseClassContactDelegate_ViewBinding(ChooseClassContactDelegate target, View source) {
    this.target = target;

    // The ids come from the com.daltaria.xiaoxin R class. Each lookup throws if the id is absent
    // from source or the view is not of the requested class.
    target.sidebar = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.account_time, "field 'sidebar'", SideBar.class);
    target.search = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.imageView2, "field 'search'", DeletableEditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.account_type, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseClassContactDelegate target = this.target;
    // Since the first unbind clears target, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sidebar = null;
    target.search = null;
    target.recycler = null;
  }
}
