/*
 * Binds the list screen of a CardCouponFragmentDelegate. A wrapping recycler view, a LinearLayout
 * for the no-data state and a pull-to-refresh container are found by id in source and assigned to
 * the delegate. unbind reverses this by clearing the three fields and the stored delegate.
 */
package com.daltaria.xiaoxin.ui.myself.account.cardcoupon.deleagte;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class CardCouponFragmentDelegate_ViewBinding implements Unbinder {
  private CardCouponFragmentDelegate target;

  @UiThread
  public CardCouponFragmentDelegate_ViewBinding(CardCouponFragmentDelegate target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", BaseWrapRecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCouponFragmentDelegate target = this.target;
    // target doubles as the bound flag: once unbind has set it to null, any further call fails
    // here rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodata = null;
    target.refreshLayout = null;
  }
}
