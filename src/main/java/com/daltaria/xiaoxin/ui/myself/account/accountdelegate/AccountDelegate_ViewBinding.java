/*
 * Links AccountDelegate's annotated fields to views under a root view and later clears them. The
 * constructor finds each id in source and assigns the view straight into the target's fields.
 * Required lookups throw when a view is absent or has the wrong type, while optional lookups leave
 * the field null. unbind nulls every field and drops the target, so a second unbind throws.
 */
package com.daltaria.xiaoxin.ui.myself.account.accountdelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class AccountDelegate_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private AccountDelegate target;

    @UiThread
    public AccountDelegate_ViewBinding(AccountDelegate target, View source) {
        this.target = target;

        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.account_top, "field 'linearLayout'",
            LinearLayout.class);

        target.getcash = Utils.findRequiredView(source, R.id.getcash,
            "field 'getcash'");
        target.redpacket = Utils.findRequiredView(source, R.id.redpacket,
            "field 'redpacket'");
        target.bankcard = Utils.findRequiredView(source, R.id.bankcard,
            "field 'bankcard'");
        target.recharge = Utils.findRequiredView(source, R.id.recharge,
            "field 'recharge'");
        target.cardcoupon = Utils.findRequiredView(source, R.id.cardcoupon,
            "field 'cardcoupon'");

        target.accountMoney = Utils.findRequiredViewAsType(source,
            R.id.account_cash, "field 'accountMoney'", TextView.class);

        // Optional lookups let the parent layout omit these coupon views without failing the bind.
        target.cardcouponIMG = Utils.findOptionalViewAsType(source,
            R.id.cardcoupon_canuse_img, "field 'cardcouponIMG'", ImageView.class);
        target.cardcouponTX = Utils.findOptionalViewAsType(source,
            R.id.cardcoupon_canuse_tx, "field 'cardcouponTX'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        AccountDelegate target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means any later call hits the guard above.
        this.target = null;
        target.linearLayout = null;
        target.getcash = null;
        target.redpacket = null;
        target.bankcard = null;
        target.recharge = null;
        target.cardcoupon = null;
        target.accountMoney = null;
        target.cardcouponIMG = null;
        target.cardcouponTX = null;
    }
}
