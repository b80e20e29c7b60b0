/*
 * Connects a bus safety-report screen's delegate to its inflated layout by filling the delegate's
 * view fields from a root view. The constructor looks up each view by id and stores it straight
 * into the delegate's fields, and unbind later sets the same fields back to null. Unbind may be
 * called only once per binding, and the delegate's view fields are usable only between
 * construction and unbind.
 */
package com.daltaria.exue_parent.ui.reportsafety.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

public class ReportSafeBusInforActivityDelegate_ViewBinding implements Unbinder {
  /**
   * Delegate whose fields are filled; it is set to null by unbind so that a second call can be
   * detected.
   */
  private ReportSafeBusInforActivityDelegate target;

  @UiThread
  public ReportSafeBusInforActivityDelegate_ViewBinding(ReportSafeBusInforActivityDelegate target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent from the
    // layout or the view has a different type, so a layout change fails here instead of leaving a
    // null field.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Bound as a plain View, so any view type carrying this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvDetailAdress = Utils.findRequiredViewAsType(source, R.id.tv_detailAdress, "field 'tvDetailAdress'", TextView.class);
    target.rlBelow = Utils.findRequiredViewAsType(source, R.id.rl_below, "field 'rlBelow'", RelativeLayout.class);
    // This id and the icon id come from other modules' R classes, but the views must still exist
    // in this same inflated layout.
    target.rlTitle = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", ImageView.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", ImageView.class);
    target.mylocation = Utils.findRequiredViewAsType(source, R.id.mylocation, "field 'mylocation'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, com.kymjs.themvp.R.id.icon, "field 'icon'", RectImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSafeBusInforActivityDelegate target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so the delegate must not use these
    // views after unbind.
    target.mapview = null;
    target.ivDing = null;
    target.tvAddress = null;
    target.tvTag = null;
    target.tvTime = null;
    target.view = null;
    target.tvDetailAdress = null;
    target.rlBelow = null;
    target.rlTitle = null;
    target.rlMessage = null;
    target.plus = null;
    target.reduce = null;
    target.mylocation = null;
    target.icon = null;
  }
}
