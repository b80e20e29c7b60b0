/*
 * Binds StudentSuccessDelegate's two TextViews by id from a source view and clears them on unbind.
 * Each binding instance can be unbound only once.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class StudentSuccessDelegate_ViewBinding implements Unbinder {
    private StudentSuccessDelegate target;

    @UiThread
    public StudentSuccessDelegate_ViewBinding(StudentSuccessDelegate target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is missing from the source or the
        // view is not a TextView.
        target.tvContent =Utils.findRequiredViewAsType(source,R.id.content,"field 'tvContent'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.next,"field 'tvNext'", TextView.class);
    }
    @CallSuper
    @Override
    public void unbind() {
        StudentSuccessDelegate target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the fields lets the delegate drop its references to the view hierarchy.
        target.tvContent = null;
        target.tvNext = null;
    }
}
