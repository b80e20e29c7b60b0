/*
 * Fills NearbyEduCommentActivityDelegate's view fields from its root view and sends taps on the
 * three rating containers to its onViewClicked. The good, middle and bad containers are each also
 * kept in a field here so that unbind can detach their listeners, while the other ten views are
 * only assigned. unbind clears the delegate's fields first and then the listeners, and it may be
 * called only once.
 */
package com.daltaria.exue_parent.ui.nearbyedu.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class NearbyEduCommentActivityDelegate_ViewBinding implements Unbinder {
    private NearbyEduCommentActivityDelegate target;

    private View llGoodView;
    private View llMiddleView;
    private View llBadView;

    @UiThread
    public NearbyEduCommentActivityDelegate_ViewBinding(final NearbyEduCommentActivityDelegate target, View source) {
        this.target = target;

        // Each lookup throws at once if the id is missing from the root or the view is not of the
        // given type, and the quoted text names the field in that message.
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // The space id comes from com.daltaria.im.R, not the app's R.
        target.space = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.space, "field 'space'", Space.class);
        target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
        target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
        // One local carries each clickable container in turn: it is found untyped, cast for the
        // field, saved for unbind and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_good, "field 'llGood' and method 'onViewClicked'");
        target.llGood = Utils.castView(view, R.id.ll_good, "field 'llGood'", LinearLayout.class);
        llGoodView = view;
        // The listener captures the final target and forwards the tapped view, while the
        // debouncing base class filters out rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id comes from com.daltaria.im.R. It must be the same id that onViewClicked's case
        // label tests, or middle taps are ignored.
        view = Utils.findRequiredView(source, com.daltaria.im.R.id.ll_middle, "field 'llMiddle' and method 'onViewClicked'");
        target.llMiddle = Utils.castView(view, com.daltaria.im.R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
        llMiddleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bad, "field 'llBad' and method 'onViewClicked'");
        target.llBad = Utils.castView(view, R.id.ll_bad, "field 'llBad'", LinearLayout.class);
        llBadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llAll is only assigned: it gets no click listener and is not kept in a field here.
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
        target.ivBad = Utils.findRequiredViewAsType(source, R.id.iv_bad, "field 'ivBad'", ImageView.class);
        target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NearbyEduCommentActivityDelegate target = this.target;
        // target is nulled straight after this check, so a second unbind throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etComment = null;
        target.tvCount = null;
        target.space = null;
        target.ivGood = null;
        target.tvGood = null;
        target.llGood = null;
        target.llMiddle = null;
        target.llBad = null;
        target.llAll = null;
        target.ivMiddle = null;
        target.tvMiddle = null;
        target.ivBad = null;
        target.tvBad = null;

        // Detaching the listeners releases the captured target, so the views no longer keep the
        // delegate reachable.
        llGoodView.setOnClickListener(null);
        llGoodView = null;
        llMiddleView.setOnClickListener(null);
        llMiddleView = null;
        llBadView.setOnClickListener(null);
        llBadView = null;
    }
}
