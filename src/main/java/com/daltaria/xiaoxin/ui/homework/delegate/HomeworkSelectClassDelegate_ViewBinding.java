/*
 * Connects the four view fields of a HomeworkSelectClassDelegate to views found by id under a root
 * view, and clears them again on unbind. Utils.findRequiredViewAsType throws an exception naming
 * the field when an id is missing or the view has another type.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class HomeworkSelectClassDelegate_ViewBinding implements Unbinder {
    private HomeworkSelectClassDelegate target;

    @UiThread
    public HomeworkSelectClassDelegate_ViewBinding(HomeworkSelectClassDelegate target, View source) {
        this.target = target;

        target.recyclerlist = Utils.findRequiredViewAsType(source, R.id.recyclerlist, "field 'recyclerlist'", RecyclerView.class);
        target.tvAddClassChild = Utils.findRequiredViewAsType(source, R.id.tv_add_class_child, "field 'tvAddClassChild'", TextView.class);
        target.noclassOrChild = Utils.findRequiredViewAsType(source, R.id.noclass_or_child, "field 'noclassOrChild'", NestedScrollView.class);
        target.nodataImage = Utils.findRequiredViewAsType(source, R.id.nodata_image, "field 'nodataImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeworkSelectClassDelegate target = this.target;
        // unbind works only once. The first call clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerlist = null;
        target.tvAddClassChild = null;
        target.noclassOrChild = null;
        target.nodataImage = null;
    }
}
