/*
 * Fills each view field of SwitchChildDelegate from source by ID with
 * Utils.findRequiredViewAsType, which fails and names the field if a view is missing or of the
 * wrong type. unbind reverses this by nulling every field, and it works only once.
 */
package com.daltaria.exue_parent.ui.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;
import com.daltaria.uilibrary.viewpage.ClipViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SwitchChildDelegate_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private SwitchChildDelegate target;

    @UiThread
    public SwitchChildDelegate_ViewBinding(SwitchChildDelegate target, View source) {
        this.target = target;

        // back is the only ID taken from com.daltaria.im's R; the other IDs come from
        // com.daltaria.xiaoxin's R.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.tvMoreRelaon = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_more_relaon, "field 'tvMoreRelaon'", TextView.class);
        target.current_name = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.current_name, "field 'current_name'", TextView.class);
        target.topHeard = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.top_heard, "field 'topHeard'", RelativeLayout.class);
        target.ll_out_view = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.ll_out_view, "field 'll_out_view'", LinearLayout.class);
        target.childVp = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.child_vp, "field 'childVp'", ClipViewPager.class);
        target.tvExueCode = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_exue_code, "field 'tvExueCode'", TextView.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.rvClassName = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.rv_class_name, "field 'rvClassName'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwitchChildDelegate target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references keeps the delegate from holding the view hierarchy after
        // unbind.
        target.back = null;
        target.tvMoreRelaon = null;
        target.current_name = null;
        target.topHeard = null;
        target.ll_out_view = null;
        target.childVp = null;
        target.tvExueCode = null;
        target.tvSchoolName = null;
        target.rvClassName = null;
    }
}
