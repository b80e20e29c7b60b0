/*
 * Fills NearbyEduActivityDelegate's view fields from its root view and routes taps on five
 * containers (organization, teacher, distance, subject, sort) to the single onViewClicked, which
 * has to tell them apart by the tapped view's id. Every other view is only assigned. Each
 * clickable view is also kept in a field of this class, because unbind needs it to detach the
 * listener after the delegate's own fields have been cleared. A missing view or a wrong type
 * throws as soon as the binding is built, and the message names the field.
 */
package com.daltaria.exue_parent.ui.nearbyedu.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class NearbyEduActivityDelegate_ViewBinding implements Unbinder {
    private NearbyEduActivityDelegate target;

    private View llOrganizationView;
    private View llTeacherView;
    private View distanceView;
    private View subjectView;
    private View sortView;

    @UiThread
    public NearbyEduActivityDelegate_ViewBinding(final NearbyEduActivityDelegate target, View source) {
        this.target = target;

        // nodata, and line further down, are bound as plain Views, so no type check is made for
        // them.
        target.nodata = Utils.findRequiredView(source, R.id.nodata, "field 'nodata'");
        target.distance_tv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
        target.search_re = Utils.findRequiredViewAsType(source, R.id.search_re, "field 'search_re'", RelativeLayout.class);
        target.tv_organization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tv_organization'", TextView.class);
        // One local holds each clickable view in turn: it is found untyped, cast for the
        // delegate's field, stored for unbind and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_organization, "field 'll_organization' and method 'onViewClicked'");
        target.ll_organization = Utils.castView(view, R.id.ll_organization, "field 'll_organization'", LinearLayout.class);
        llOrganizationView = view;
        // Each listener captures the final target and passes the tapped view on, while
        // DebouncingOnClickListener filters out rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_teacher, "field 'll_teacher' and method 'onViewClicked'");
        target.ll_teacher = Utils.castView(view, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
        llTeacherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_organization = Utils.findRequiredViewAsType(source, R.id.iv_organization, "field 'iv_organization'", ImageView.class);
        target.iv_teacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'iv_teacher'", ImageView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // The field is distance_ll but the id is R.id.distance, and subject_ll is paired with
        // R.id.subject in the same way, so search by id when tracing clicks.
        view = Utils.findRequiredView(source, R.id.distance, "field 'distance_ll' and method 'onViewClicked'");
        target.distance_ll = Utils.castView(view, R.id.distance, "field 'distance_ll'", LinearLayout.class);
        distanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.subject_tv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subject_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.subject, "field 'subject_ll' and method 'onViewClicked'");
        target.subject_ll = Utils.castView(view, R.id.subject, "field 'subject_ll'", LinearLayout.class);
        subjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sort_tv = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'sort_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sort, "field 'sort' and method 'onViewClicked'");
        target.sort = Utils.castView(view, R.id.sort, "field 'sort'", LinearLayout.class);
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NearbyEduActivityDelegate target = this.target;
        // unbind may run only once: the target reference is cleared right after this check, and a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the delegate's hold on the view tree.
        target.nodata = null;
        target.distance_tv = null;
        target.search_re = null;
        target.tv_organization = null;
        target.ll_organization = null;
        target.tv_teacher = null;
        target.ll_teacher = null;
        target.iv_organization = null;
        target.iv_teacher = null;
        target.llTop = null;
        target.distance_ll = null;
        target.subject_tv = null;
        target.subject_ll = null;
        target.sort_tv = null;
        target.sort = null;
        target.line = null;
        target.recyclerview = null;

        // The listeners capture target, so they are detached here; otherwise the views would keep
        // the delegate reachable after unbind.
        llOrganizationView.setOnClickListener(null);
        llOrganizationView = null;
        llTeacherView.setOnClickListener(null);
        llTeacherView = null;
        distanceView.setOnClickListener(null);
        distanceView = null;
        subjectView.setOnClickListener(null);
        subjectView = null;
        sortView.setOnClickListener(null);
        sortView = null;
    }
}
