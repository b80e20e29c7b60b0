/*
 * Binds UnReadFragmentDelegate's seven view fields from the inflated root and nulls them on
 * unbind. They include the message and phone texts, btConfrim, the WrapRecyclerView and the nodata
 * view.
 */
package com.daltaria.xiaoxin.ui.notice.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;

public class UnReadFragmentDelegate_ViewBinding implements Unbinder {
  private UnReadFragmentDelegate target;

  @UiThread
  public UnReadFragmentDelegate_ViewBinding(UnReadFragmentDelegate target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // btConfrim is looked up as a TextView, so a Button, which is a TextView subclass, also passes
    // at bt_confrim.
    target.btConfrim = Utils.findRequiredViewAsType(source, R.id.bt_confrim, "field 'btConfrim'", TextView.class);
    // Cast to the uilibrary WrapRecyclerView, so a plain RecyclerView at this id would fail the
    // type check.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", WrapRecyclerView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", LinearLayout.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.nodata = Utils.findRequiredView(source, R.id.nodata, "field 'nodata'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UnReadFragmentDelegate target = this.target;
    // Throws when called twice, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvPhone = null;
    target.btConfrim = null;
    target.recyclerview = null;
    target.rlAll = null;
    target.llOne = null;
    target.nodata = null;
  }
}
