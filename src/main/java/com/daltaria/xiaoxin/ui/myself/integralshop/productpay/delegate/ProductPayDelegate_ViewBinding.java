/*
 * Connects ProductPayDelegate's view fields to the inflated layout. The constructor looks up each
 * view by id in source and assigns it to the matching field on the delegate. unbind clears those
 * fields and releases the delegate, and it can run only once.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.productpay.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class ProductPayDelegate_ViewBinding implements Unbinder {
    private ProductPayDelegate target;

    @UiThread
    public ProductPayDelegate_ViewBinding(ProductPayDelegate target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, if the id is absent from source
        // or the view is not of the given class.
        target.btn = Utils.findRequiredViewAsType(source, R.id.make_sure, "field 'btn'", Button.class);
        target.zhifubaolayout = Utils.findRequiredViewAsType(source, R.id.zhifubao, "field 'zhifubaolayout'", RelativeLayout.class);
        target.weixinlayout = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixinlayout'", RelativeLayout.class);
        target.zhifubao = Utils.findRequiredViewAsType(source, R.id.gouxuan_zhifubao, "field 'zhifubao'", ImageView.class);
        target.weixin = Utils.findRequiredViewAsType(source, R.id.gouxuan_weixin, "field 'weixin'", ImageView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductPayDelegate target = this.target;
        // A second call to unbind ends here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so the check above trips
        // on any later call.
        this.target = null;

        target.btn = null;
        target.zhifubaolayout = null;
        target.weixinlayout = null;
        target.zhifubao = null;
        target.weixin = null;
        target.tvMoney = null;
    }
}
