/*
 * Binds two lists, an empty-state layout and a pull-to-refresh container of a knowledge fragment
 * onto its delegate, and nulls them in unbind. The delegate can count on all four fields being
 * non-null only after the constructor has returned and before unbind runs.
 */
package com.daltaria.xiaoxin.ui.learningstatus.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class TeaStudentKnowledgeFragmentDelegate_ViewBinding implements Unbinder {
  private TeaStudentKnowledgeFragmentDelegate target;

  @UiThread
  public TeaStudentKnowledgeFragmentDelegate_ViewBinding(TeaStudentKnowledgeFragmentDelegate target, View source) {
    this.target = target;

    target.recycleTopList = Utils.findRequiredViewAsType(source, R.id.recycle_top_list, "field 'recycleTopList'", RecyclerView.class);
    // rvList must be a BaseWrapRecyclerView, not just any RecyclerView, or the typed lookup
    // throws.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", BaseWrapRecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    // pullrefresh is the PullRefreshLayout from the external pull-refresh library, and it is also
    // a typed lookup.
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.pullrefresh, "field 'pullrefresh'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaStudentKnowledgeFragmentDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleTopList = null;
    target.rvList = null;
    target.nodata = null;
    target.pullrefresh = null;
  }
}
