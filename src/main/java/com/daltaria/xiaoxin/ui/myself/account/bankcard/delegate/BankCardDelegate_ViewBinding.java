/*
 * Binds a bank-card list screen's views to its delegate and nulls them in unbind. The views are a
 * wrapped RecyclerView, a pull-to-refresh layout, an empty-state LinearLayout, a TextView, an
 * untyped view under add_bankcard and an ImageView. Four of the six field names differ from their
 * layout ids.
 */
package com.daltaria.xiaoxin.ui.myself.account.bankcard.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class BankCardDelegate_ViewBinding implements Unbinder {
  private BankCardDelegate target;

  @UiThread
  public BankCardDelegate_ViewBinding(BankCardDelegate target, View source) {
    this.target = target;

    // Field names do not match ids here: recyclerView reads R.id.rv_list, content reads
    // R.id.addbankcardcontent and relativeLayout reads R.id.add_bankcard. Renaming a layout id
    // therefore means changing these lines, not the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", BaseWrapRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.nullContent = Utils.findRequiredViewAsType(source, R.id.null_content, "field 'nullContent'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.addbankcardcontent, "field 'content'", TextView.class);
    // Despite its name, relativeLayout is an untyped lookup, so any view class passes.
    target.relativeLayout = Utils.findRequiredView(source, R.id.add_bankcard, "field 'relativeLayout'");
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.nullContent = null;
    target.content = null;
    target.relativeLayout = null;
    target.jiahao = null;
  }
}
