/*
 * Connects RechargeDelegate's six view fields to the views under a root view, and clears them
 * again. The constructor looks up each view by id and casts it. unbind drops the target and nulls
 * the same fields, after which the delegate must not use them.
 */
package com.daltaria.xiaoxin.ui.myself.account.recharge.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class RechargeDelegate_ViewBinding implements Unbinder {
  private RechargeDelegate target;

  @UiThread
  public RechargeDelegate_ViewBinding(RechargeDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.btn = Utils.findRequiredViewAsType(source, R.id.bangdingrequest, "field 'btn'", Button.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money_edittext, "field 'money'", EditText.class);
    target.zhifubao = Utils.findRequiredViewAsType(source, R.id.gouxuan_zhifubao, "field 'zhifubao'", ImageView.class);
    target.weixin = Utils.findRequiredViewAsType(source, R.id.gouxuan_weixin, "field 'weixin'", ImageView.class);
    target.zhifubaolayout = Utils.findRequiredViewAsType(source, R.id.zhifubao, "field 'zhifubaolayout'", RelativeLayout.class);
    target.weixinlayout = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixinlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeDelegate target = this.target;
    // A second unbind fails here, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.money = null;
    target.zhifubao = null;
    target.weixin = null;
    target.zhifubaolayout = null;
    target.weixinlayout = null;
  }
}
