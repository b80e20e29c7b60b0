/*
 * ButterKnife binding for OpenHtmlDelegate. The constructor looks up the web view, the empty-state
 * layout, the progress bar, the message text and the top bar in source by id and assigns them to
 * the delegate's fields; unbind sets them back to null. Each lookup is required, so a missing
 * view, or one of another type, throws IllegalStateException naming the field.
 */
package com.daltaria.modellibrary.ui.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.X5utils.X5WebView;
import com.daltaria.xiaoxin.R;

public class OpenHtmlDelegate_ViewBinding implements Unbinder {
  private OpenHtmlDelegate target;

  @UiThread
  public OpenHtmlDelegate_ViewBinding(OpenHtmlDelegate target, View source) {
    this.target = target;

    // Looked up and cast like any other view, so the id must point at an X5WebView in the layout.
    target.webview = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'webview'", X5WebView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.linearLayout_one, "field 'noData'", LinearLayout.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.account_card, "field 'progressBar1'", ProgressBar.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'tvMessage'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.top_month, "field 'topbar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenHtmlDelegate target = this.target;
    // target is cleared before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.noData = null;
    target.progressBar1 = null;
    target.tvMessage = null;
    target.topbar = null;
  }
}
