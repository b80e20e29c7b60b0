/*
 * Connects ComfirmOrderDelegate's view fields to the views of a layout and later releases them.
 * The constructor looks up each id in source and assigns the result to the matching field of
 * target. unbind clears those same fields and drops target. Construction must come before the
 * delegate uses any of those fields. Each binding can be cleared only once.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.confirmorder.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class ComfirmOrderDelegate_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null marks the binding as cleared.
     */
    private ComfirmOrderDelegate target;

    /**
     * Runs on the UI thread. Every lookup is required: if an id is absent from source or the view
     * has the wrong class, Utils throws, and the message names the field from the description
     * string passed in.
     */
    @UiThread
    public ComfirmOrderDelegate_ViewBinding(ComfirmOrderDelegate target, View source) {
        this.target = target;

        // Fields typed as a concrete widget use findRequiredViewAsType, which checks and casts the
        // found view to the passed class.
        target.productIcon = Utils.findRequiredViewAsType(source, R.id.product_icon, "field 'productIcon'", ImageView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
        target.scoreNum = Utils.findRequiredViewAsType(source, R.id.score_number, "field 'scoreNum'", TextView.class);
        target.scoreMoney = Utils.findRequiredViewAsType(source, R.id.score_money, "field 'scoreMoney'", TextView.class);
        target.productNum = Utils.findRequiredViewAsType(source, R.id.product_num, "field 'productNum'", TextView.class);
        target.myscoreNum = Utils.findRequiredViewAsType(source, R.id.my_score_num, "field 'myscoreNum'", TextView.class);
        target.sumMoney = Utils.findRequiredViewAsType(source, R.id.sum_money, "field 'sumMoney'", TextView.class);
        target.receiveName = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'receiveName'", EditText.class);
        target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNum'", EditText.class);
        target.relativeLayoutCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'relativeLayoutCity'", RelativeLayout.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", EditText.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", EditText.class);
        target.sumAllMoney = Utils.findRequiredViewAsType(source, R.id.sum_all_money, "field 'sumAllMoney'", TextView.class);
        target.comfirmorder = Utils.findRequiredViewAsType(source, R.id.comfirmorder, "field 'comfirmorder'", Button.class);
        target.scoreName = Utils.findRequiredViewAsType(source, R.id.score_name, "field 'scoreName'", TextView.class);
        target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", RelativeLayout.class);
        // line1 and line2 are plain View fields, so findRequiredView is used without a cast.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
        target.myScore = Utils.findRequiredViewAsType(source, R.id.my_score, "field 'myScore'", RelativeLayout.class);
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.rlSum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'rlSum'", RelativeLayout.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
        target.detailStreet = Utils.findRequiredViewAsType(source, R.id.detail_street, "field 'detailStreet'", TextView.class);
        target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
        target.myNote = Utils.findRequiredViewAsType(source, R.id.my_note, "field 'myNote'", TextView.class);
        target.mid = Utils.findRequiredViewAsType(source, R.id.mid, "field 'mid'", RelativeLayout.class);
    }

    /**
     * Subclasses that override unbind must call this version, as CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        ComfirmOrderDelegate target = this.target;
        // A second call finds target already null and throws, so a binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is copied to a local before the field is cleared, so the resets below still
        // reach the delegate.
        this.target = null;

        // Drops every view reference so the delegate no longer holds the old view tree. Afterwards
        // setData, initView or the getters would throw NullPointerException on these fields.
        target.productIcon = null;
        target.productName = null;
        target.scoreNum = null;
        target.scoreMoney = null;
        target.productNum = null;
        target.myscoreNum = null;
        target.sumMoney = null;
        target.receiveName = null;
        target.phoneNum = null;
        target.relativeLayoutCity = null;
        target.city = null;
        target.street = null;
        target.note = null;
        target.sumAllMoney = null;
        target.comfirmorder = null;
        target.scoreName = null;
        target.center = null;
        target.line1 = null;
        target.score = null;
        target.myScore = null;
        target.line2 = null;
        target.rlSum = null;
        target.top = null;
        target.rl1 = null;
        target.textView2 = null;
        target.rl2 = null;
        target.detailStreet = null;
        target.rl3 = null;
        target.myNote = null;
        target.mid = null;
    }
}
