/*
 * Wires the views of an order-writing screen into the fields of a WriteOrderActivityDelegate, and
 * releases them again. The constructor looks up each field's view by resource id inside the given
 * root view and stores it on the target. unbind clears those same fields and drops the target
 * reference. Construction must come first, and unbind may run only once per instance, because a
 * second call finds the target already null and throws.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

public class WriteOrderActivityDelegate_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind and null afterwards; unbind uses that null to
     * detect a repeated call.
     */
    private WriteOrderActivityDelegate target;

    @UiThread
    public WriteOrderActivityDelegate_ViewBinding(WriteOrderActivityDelegate target, View source) {
        this.target = target;

        // Each lookup searches source by id and casts the view to the given class. If the view is
        // absent it throws an IllegalStateException naming the quoted field, so the layout passed
        // in must contain all sixteen ids.
        target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", RectImageView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
        target.llChooseCard = Utils.findRequiredViewAsType(source, R.id.ll_choose_card, "field 'llChooseCard'", LinearLayout.class);
        target.tvFapiao = Utils.findRequiredViewAsType(source, R.id.tv_fapiao, "field 'tvFapiao'", TextView.class);
        target.llChooseFaPiao = Utils.findRequiredViewAsType(source, R.id.ll_choose_fa_piao, "field 'llChooseFaPiao'", LinearLayout.class);
        target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvDeduceCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_deduce_card_money, "field 'tvDeduceCardMoney'", TextView.class);
        target.llDeduce = Utils.findRequiredViewAsType(source, R.id.ll_deduce, "field 'llDeduce'", LinearLayout.class);
        target.tvCommmitOrder = Utils.findRequiredViewAsType(source, R.id.tv_commmit_order, "field 'tvCommmitOrder'", TextView.class);
        target.tv_mouth_year = Utils.findRequiredViewAsType(source, R.id.tv_mouth_year, "field 'tv_mouth_year'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WriteOrderActivityDelegate target = this.target;
        // Fails fast on a second unbind instead of quietly nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds a reference to the delegate.
        this.target = null;

        // Every field set in the constructor is nulled here, so the delegate stops holding views
        // from the old layout. Any field added to the constructor needs a matching line here.
        target.ivHeadPic = null;
        target.tvClassName = null;
        target.tvServiceName = null;
        target.rvTime = null;
        target.tvDate = null;
        target.tvCardMoney = null;
        target.llChooseCard = null;
        target.tvFapiao = null;
        target.llChooseFaPiao = null;
        target.tvRealMoney = null;
        target.tvOrderMoney = null;
        target.tvDeduceCardMoney = null;
        target.llDeduce = null;
        target.tvCommmitOrder = null;
        target.tv_mouth_year = null;
        target.tvTip = null;
    }
}
