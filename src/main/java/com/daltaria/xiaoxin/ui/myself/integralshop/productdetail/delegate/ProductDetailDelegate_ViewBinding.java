/*
 * Binds the product detail screen of a ProductDetailDelegate. A web view from the UI library, an
 * exchange Button, a money TextView, a ProgressBar and two ImageViews are looked up under source
 * and stored on the delegate. unbind clears all six fields and the delegate, and throws if
 * repeated.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.productdetail.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.X5utils.X5WebView;
import com.daltaria.xiaoxin.R;

public class ProductDetailDelegate_ViewBinding implements Unbinder {
  private ProductDetailDelegate target;

  @UiThread
  public ProductDetailDelegate_ViewBinding(ProductDetailDelegate target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    // Field and id names differ here: R.id.bt_exchange goes to btnExchange and R.id.left_back to
    // back, so it is the ids, not the field names, that must match the layout.
    target.btnExchange = Utils.findRequiredViewAsType(source, R.id.bt_exchange, "field 'btnExchange'", Button.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.left_back, "field 'back'", ImageView.class);
    target.ivKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.btnExchange = null;
    target.tvMoney = null;
    target.progressBar1 = null;
    target.back = null;
    target.ivKefu = null;
  }
}
