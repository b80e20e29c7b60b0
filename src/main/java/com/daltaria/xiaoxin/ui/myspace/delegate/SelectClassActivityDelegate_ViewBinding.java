/*
 * Connects SelectClassActivityDelegate's annotated fields to views found by id in a source view,
 * and clears them again on unbind.
 */
package com.daltaria.xiaoxin.ui.myspace.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class SelectClassActivityDelegate_ViewBinding implements Unbinder {
    private SelectClassActivityDelegate target;

    @UiThread
    public SelectClassActivityDelegate_ViewBinding(SelectClassActivityDelegate target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type makes ButterKnife
        // throw, with the field name in the message.
        target.recyclerlist = Utils.findRequiredViewAsType(source, R.id.recyclerlist, "field 'recyclerlist'", RecyclerView.class);
        target.tvClassChildContent = Utils.findRequiredViewAsType(source, R.id.tv_class_child_content, "field 'tvClassChildContent'", TextView.class);
        target.tvAddClassChild = Utils.findRequiredViewAsType(source, R.id.tv_add_class_child, "field 'tvAddClassChild'", TextView.class);
        // noclassOrChild is declared as a plain View, so this lookup has no type to check.
        target.noclassOrChild = Utils.findRequiredView(source, R.id.noclass_or_child, "field 'noclassOrChild'");
        target.nodataImage = Utils.findRequiredViewAsType(source, R.id.nodata_image, "field 'nodataImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectClassActivityDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before its fields, so a second unbind finds null and
        // throws instead of running again.
        this.target = null;

        target.recyclerlist = null;
        target.tvClassChildContent = null;
        target.tvAddClassChild = null;
        target.noclassOrChild = null;
        target.nodataImage = null;
    }
}
