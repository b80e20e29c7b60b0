/*
 * Fills the six @BindView fields of a FamilyInfoDelegate from its root view when ButterKnife.bind
 * is called, and nulls them again on unbind.
 */
package com.daltaria.exue_parent.ui.myself.familyinfo.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class FamilyInfoDelegate_ViewBinding implements Unbinder {
  private FamilyInfoDelegate target;

  @UiThread
  public FamilyInfoDelegate_ViewBinding(FamilyInfoDelegate target, View source) {
    this.target = target;

    // The ids come from two R classes, matching the annotations: rv_list and refreshLayout from
    // com.daltaria.im, the rest from com.daltaria.xiaoxin. findRequiredViewAsType throws if a view
    // is missing or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", BaseWrapRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.familyNum = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.family_num, "field 'familyNum'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.content, "field 'content'", TextView.class);
    target.user = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.user, "field 'user'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyInfoDelegate target = this.target;
    // Because target is cleared on the first unbind, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.familyNum = null;
    target.userIcon = null;
    target.content = null;
    target.user = null;
  }
}
