/*
 * Binds the views of CoachParentSearchDelegate from its layout. Clicks on cancel, ll_ckxx and
 * tv_ckgd all go to the delegate's single OnClick, which receives the clicked view so it can tell
 * the three apart. The clickable views are also kept in this class's own fields, so unbind can
 * remove their listeners after it nulls the delegate's fields. Binding is marked for the UI
 * thread, and unbind can run once only.
 */
package com.daltaria.exue_parent.ui.coach.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.xiaoxin.R;

public class CoachParentSearchDelegate_ViewBinding implements Unbinder {
  private CoachParentSearchDelegate target;

  /**
   * These keep the click targets apart from the delegate's fields; tv_ckgd has no delegate field
   * at all, so unbind could reach it only through viewTvCkgd.
   */
  private View cancelView;
  private View llCkxxView;
  private View viewTvCkgd;

  @UiThread
  public CoachParentSearchDelegate_ViewBinding(final CoachParentSearchDelegate target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'OnClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled on the main thread, so a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", DeletableEditText.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.setSettingBlack = Utils.findRequiredViewAsType(source, R.id.set_setting_black, "field 'setSettingBlack'", RelativeLayout.class);
    // The field is named recycler but is bound to R.id.recycle.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycler'", RecyclerView.class);
    target.llZbjy = Utils.findRequiredViewAsType(source, R.id.ll_zbjy, "field 'llZbjy'", LinearLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ckxx, "field 'llCkxx' and method 'OnClick'");
    target.llCkxx = Utils.castView(view, R.id.ll_ckxx, "field 'llCkxx'", LinearLayout.class);
    llCkxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Taken as a plain View with no cast, so any view type with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // tv_ckgd gets a click listener but no delegate field, so OnClick sees it only as the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.tv_ckgd, "method 'OnClick'");
    viewTvCkgd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachParentSearchDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.input = null;
    target.nodata = null;
    target.setSettingBlack = null;
    target.recycler = null;
    target.llZbjy = null;
    target.tvTop = null;
    target.llCkxx = null;
    target.view = null;

    // The saved views are still set here even though the delegate's fields were just nulled, which
    // is why listener removal goes through them.
    cancelView.setOnClickListener(null);
    cancelView = null;
    llCkxxView.setOnClickListener(null);
    llCkxxView = null;
    viewTvCkgd.setOnClickListener(null);
    viewTvCkgd = null;
  }
}
