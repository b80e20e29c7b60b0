/*
 * Binds the search-screen views of CoachStudentSearchDelegate, including a pull-to-refresh layout
 * and a wrapping recycler view. Clicks on set_setting_black and cancel go to the delegate's
 * OnClick through debounced listeners. The two clickable views are saved in private fields so
 * unbind can detach their listeners after nulling the delegate's fields. Binding is marked for the
 * UI thread, and a second unbind throws IllegalStateException.
 */
package com.daltaria.exue_parent.ui.coach.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class CoachStudentSearchDelegate_ViewBinding implements Unbinder {
  private CoachStudentSearchDelegate target;

  private View setSettingBlackView;
  private View cancelView;

  @UiThread
  public CoachStudentSearchDelegate_ViewBinding(final CoachStudentSearchDelegate target, View source) {
    this.target = target;

    View view;
    // Here set_setting_black is both a delegate field and a click target. In the parent search
    // binding it is only a field.
    view = Utils.findRequiredView(source, R.id.set_setting_black, "field 'setSettingBlack' and method 'OnClick'");
    target.setSettingBlack = Utils.castView(view, R.id.set_setting_black, "field 'setSettingBlack'", RelativeLayout.class);
    setSettingBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", DeletableEditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'OnClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    // nodata is taken as a plain View, so the layout may use any view type for it.
    target.nodata = Utils.findRequiredView(source, R.id.nodata, "field 'nodata'");
    // pullrefresh comes from R.id.refreshLayout and recycler from R.id.rv_list; a lookup throws if
    // either id is missing or has the wrong type.
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pullrefresh'", PullRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recycler'", BaseWrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachStudentSearchDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setSettingBlack = null;
    target.input = null;
    target.cancel = null;
    target.tvTop = null;
    target.nodata = null;
    target.pullrefresh = null;
    target.recycler = null;

    // By this point the delegate's setSettingBlack and cancel fields are already null, so the
    // listeners are cleared through the saved views.
    setSettingBlackView.setOnClickListener(null);
    setSettingBlackView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
