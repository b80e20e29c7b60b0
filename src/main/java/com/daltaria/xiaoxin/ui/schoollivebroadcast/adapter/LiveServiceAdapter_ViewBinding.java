/*
 * Binds and releases the view fields of a LiveServiceAdapter. The constructor looks up nine views
 * by id inside the given source view and assigns them to the target's fields;
 * Utils.findRequiredViewAsType requires each view to be present with the given type and uses the
 * quoted field name in its error. unbind clears the stored target first and then nulls every
 * field, and both methods are marked for the UI thread.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

public class LiveServiceAdapter_ViewBinding implements Unbinder {
    private LiveServiceAdapter target;

    @UiThread
    public LiveServiceAdapter_ViewBinding(LiveServiceAdapter target, View source) {
        this.target = target;

        target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", RectImageView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tvLeaveTime'", TextView.class);
        target.tvChargeType = Utils.findRequiredViewAsType(source, R.id.tv_charge_type, "field 'tvChargeType'", TextView.class);
        target.tvKaiTong = Utils.findRequiredViewAsType(source, R.id.tv_kai_tong, "field 'tvKaiTong'", TextView.class);
        target.tvOpenTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_open_time_one, "field 'tvOpenTimeOne'", TextView.class);
        target.tvOpenTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_open_time_two, "field 'tvOpenTimeTwo'", TextView.class);
        target.tvOpenTimeThree = Utils.findRequiredViewAsType(source, R.id.tv_open_time_three, "field 'tvOpenTimeThree'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LiveServiceAdapter target = this.target;
        // A null target means the bindings were already released, so a second unbind throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadPic = null;
        target.tvClassName = null;
        target.tvDetail = null;
        target.tvLeaveTime = null;
        target.tvChargeType = null;
        target.tvKaiTong = null;
        target.tvOpenTimeOne = null;
        target.tvOpenTimeTwo = null;
        target.tvOpenTimeThree = null;
    }
}
