/*
 * Looks up ThirdAppListDelegate's list and empty placeholder by ID when bound, failing if either
 * is missing, and nulls both on unbind. A second unbind throws IllegalStateException. nullContent
 * is fetched as a plain View because its field has no narrower type.
 */
package com.daltaria.exue_parent.ui.myself.thirdapp.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class ThirdAppListDelegate_ViewBinding implements Unbinder {
    private ThirdAppListDelegate target;

    @UiThread
    public ThirdAppListDelegate_ViewBinding(ThirdAppListDelegate target, View source) {
        this.target = target;

        target.recyclerlist = Utils.findRequiredViewAsType(source, R.id.recyclerlist, "field 'recyclerlist'", RecyclerView.class);
        target.nullContent = Utils.findRequiredView(source, R.id.null_content, "field 'nullContent'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirdAppListDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerlist = null;
        target.nullContent = null;
    }
}
