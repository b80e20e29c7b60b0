/*
 * Binds five views of a HomeworkSelectExaminationDelegate by id: the message and makeSure texts,
 * an empty-state view, a RecyclerView and a pull-to-refresh layout. unbind nulls all five and may
 * run only once.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class HomeworkSelectExaminationDelegate_ViewBinding implements Unbinder {
  private HomeworkSelectExaminationDelegate target;

  @UiThread
  public HomeworkSelectExaminationDelegate_ViewBinding(HomeworkSelectExaminationDelegate target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // nodata is taken as a plain View, so its class in the layout is not checked.
    target.nodata = Utils.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.makeSure = Utils.findRequiredViewAsType(source, R.id.make_sure, "field 'makeSure'", TextView.class);
    // The field and id names differ here: recyclerView comes from R.id.recycler.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // Throws if pullrefresh is missing or is not a PullRefreshLayout.
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.pullrefresh, "field 'pullrefresh'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkSelectExaminationDelegate target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.nodata = null;
    target.makeSure = null;
    target.recyclerView = null;
    target.pullrefresh = null;
  }
}
