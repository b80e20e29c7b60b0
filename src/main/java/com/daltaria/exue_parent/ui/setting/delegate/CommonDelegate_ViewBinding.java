/*
 * Fills and clears the view fields of CommonDelegate. The constructor looks up nine ids under the
 * root view and stores each cast view in the matching field of the target. unbind releases the
 * target and nulls all nine fields. unbind is meant to run once, after construction.
 */
package com.daltaria.exue_parent.ui.setting.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class CommonDelegate_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; that null is how a repeated unbind is
   * detected.
   */
  private CommonDelegate target;

  @UiThread
  public CommonDelegate_ViewBinding(CommonDelegate target, View source) {
    this.target = target;

    target.rlFunction = Utils.findRequiredViewAsType(source, R.id.rl_function, "field 'rlFunction'", RelativeLayout.class);
    target.arrowCache = Utils.findRequiredViewAsType(source, R.id.arrow_cache, "field 'arrowCache'", ImageView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tvCache, "field 'tvCache'", TextView.class);
    target.rlCache = Utils.findRequiredViewAsType(source, R.id.rl_cache, "field 'rlCache'", RelativeLayout.class);
    target.arrowVersion = Utils.findRequiredViewAsType(source, R.id.arrow_version, "field 'arrowVersion'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // redPoint is looked up in the middle of the sequence, but each lookup fills one field on its
    // own, so the order does not matter.
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'redPoint'", ImageView.class);
    target.rlVersion = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
  }

  /**
   * Overrides must call through, since the field clearing lives here.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommonDelegate target = this.target;
    // A repeated unbind throws instead of quietly clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled, so no view outlives unbind through the
    // delegate.
    target.rlFunction = null;
    target.arrowCache = null;
    target.tvCache = null;
    target.rlCache = null;
    target.arrowVersion = null;
    target.tvVersion = null;
    target.redPoint = null;
    target.rlVersion = null;
    target.rlAbout = null;
  }
}
