/*
 * Binds the splash delegate's four views from the root view at construction and nulls them on
 * unbind; unbind may run only once per binding.
 */
package com.daltaria.exue_parent.ui.splash.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;

public class SplashDelegate_ViewBinding implements Unbinder {
  private SplashDelegate target;

  @UiThread
  public SplashDelegate_ViewBinding(SplashDelegate target, View source) {
    this.target = target;

    // This id comes from com.daltaria.im.R, the other three from com.daltaria.xiaoxin.R, matching the
    // @BindView annotations.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageView.class);
    // tvTime and rlTime must match their declared types or the lookup throws; navigation only has
    // to exist, since the delegate holds it as a plain View.
    target.tvTime = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.navigation = Utils.findRequiredView(source, com.daltaria.xiaoxin.R.id.navigation, "field 'navigation'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashDelegate target = this.target;
    // The first unbind nulls this.target just below, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.tvTime = null;
    target.rlTime = null;
    target.navigation = null;
  }
}
