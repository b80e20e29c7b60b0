/*
 * Connects ParQuestionsHomeworkDescMentionDelegate to its layout. The constructor looks up each
 * view in source by id and stores it in the delegate's matching field, and unbind later nulls
 * those same fields so the delegate no longer holds the views. Every lookup is required, so a
 * missing id or a view of the wrong class stops construction with an exception whose message uses
 * the quoted field description. A binding can be unbound only once.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.tablayout.SlidingTabLayout;
import com.daltaria.xiaoxin.R;

public class ParQuestionsHomeworkDescMentionDelegate_ViewBinding implements Unbinder {
    /**
     * Holds the delegate until unbind runs. Once it is null, the binding counts as already
     * released.
     */
    private ParQuestionsHomeworkDescMentionDelegate target;

    @UiThread
    public ParQuestionsHomeworkDescMentionDelegate_ViewBinding(ParQuestionsHomeworkDescMentionDelegate target, View source) {
        this.target = target;

        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.averageCorrectRate = Utils.findRequiredViewAsType(source, R.id.average_correct_rate, "field 'averageCorrectRate'", TextView.class);
        target.llHomeworkRequire = Utils.findRequiredViewAsType(source, R.id.ll_homework_require, "field 'llHomeworkRequire'", LinearLayout.class);
        target.llWatchUncommit = Utils.findRequiredViewAsType(source, R.id.ll_watch_uncommit, "field 'llWatchUncommit'", LinearLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.labelTime = Utils.findRequiredViewAsType(source, R.id.label_time, "field 'labelTime'", TextView.class);
        target.labelRate = Utils.findRequiredViewAsType(source, R.id.label_rate, "field 'labelRate'", TextView.class);
        target.llRequire = Utils.findRequiredViewAsType(source, R.id.ll_require, "field 'llRequire'", LinearLayout.class);
        // space is fetched as a plain View with no type check, since the delegate only changes its
        // layout params.
        target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
        target.subPoint = Utils.findRequiredViewAsType(source, R.id.sub_point, "field 'subPoint'", ImageView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParQuestionsHomeworkDescMentionDelegate target = this.target;
        // Calling unbind a second time throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled one for one in the order they were bound, so a field added to the
        // constructor needs a matching line here.
        target.time = null;
        target.averageCorrectRate = null;
        target.llHomeworkRequire = null;
        target.llWatchUncommit = null;
        target.tablayout = null;
        target.viewpager = null;
        target.labelTime = null;
        target.labelRate = null;
        target.llRequire = null;
        target.space = null;
        target.subPoint = null;
        target.appbar = null;
    }
}
