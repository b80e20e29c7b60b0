/*
 * Assigns the chooser delegate's three view fields from the inflated root, failing at once if a
 * view is missing or has the wrong type, and clears them again on unbind.
 */
package com.daltaria.exue_parent.ui.nearbyedu.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.exue_parent.view.SideBar;
import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;

public class ChooseAddressActivityDelegate_ViewBinding implements Unbinder {
    private ChooseAddressActivityDelegate target;

    @UiThread
    public ChooseAddressActivityDelegate_ViewBinding(ChooseAddressActivityDelegate target, View source) {
        this.target = target;

        // The quoted description is used only in the exception message when the lookup fails.
        target.letter = Utils.findRequiredViewAsType(source, R.id.letter, "field 'letter'", SideBar.class);
        target.tvOverlay = Utils.findRequiredViewAsType(source, R.id.tv_overlay, "field 'tvOverlay'", TextView.class);
        // This id comes from com.daltaria.im.R, so the chooser layout must contain that id.
        target.recyclerView = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.recyclerView, "field 'recyclerView'", WrapRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseAddressActivityDelegate target = this.target;
        // unbind works only once: target is nulled right after this check, so a second call throws
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.letter = null;
        target.tvOverlay = null;
        target.recyclerView = null;
    }
}
