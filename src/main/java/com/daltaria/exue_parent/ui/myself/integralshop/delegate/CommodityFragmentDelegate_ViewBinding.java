/*
 * Binds three delegate fields by id: a RecyclerView, a PullRefreshLayout and an ImageView, and
 * unbind nulls them again. The constructor must run before the delegate uses them, and unbind
 * works once per binding.
 */
package com.daltaria.exue_parent.ui.myself.integralshop.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class CommodityFragmentDelegate_ViewBinding implements Unbinder {
  private CommodityFragmentDelegate target;

  @UiThread
  public CommodityFragmentDelegate_ViewBinding(CommodityFragmentDelegate target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // The refresh layout's id is taken from com.daltaria.im.R, while the other two come from
    // com.daltaria.xiaoxin.R. Moving or renaming that resource needs this reference changed too.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityFragmentDelegate target = this.target;
    // The first unbind clears the target, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.refreshLayout = null;
    target.ivTop = null;
  }
}
