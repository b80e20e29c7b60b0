/*
 * Binds six views from a layout into a MyQrCodeActivityDelegate: two TextViews, a RectImageView,
 * two ImageViews and the RelativeLayout that holds them. unbind nulls all six. Every id is
 * required and cast to the declared type, so a missing or differently typed view makes the
 * constructor throw. No click listeners are attached, so unbind has nothing to detach.
 */
package com.daltaria.exue_parent.ui.myself.personal.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

public class MyQrCodeActivityDelegate_ViewBinding implements Unbinder {
  /**
   * Holds the delegate until unbind sets it to null. A second unbind is refused by checking this
   * field.
   */
  private MyQrCodeActivityDelegate target;

  @UiThread
  public MyQrCodeActivityDelegate_ViewBinding(MyQrCodeActivityDelegate target, View source) {
    this.target = target;

    // The tvName id comes from another module's R class, while the other five ids come from the
    // app's own R.
    target.tvName = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The layout must use RectImageView for this id. A plain ImageView fails the cast.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", RectImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivQcode = Utils.findRequiredViewAsType(source, R.id.iv_qcode, "field 'ivQcode'", ImageView.class);
    // mainLl must be a RelativeLayout, despite the ll prefix in its name.
    target.mainLl = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'mainLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQrCodeActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is set to null before the six fields are cleared, so a repeated unbind stops at the
    // check above.
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.userIcon = null;
    target.ivBg = null;
    target.ivQcode = null;
    target.mainLl = null;
  }
}
