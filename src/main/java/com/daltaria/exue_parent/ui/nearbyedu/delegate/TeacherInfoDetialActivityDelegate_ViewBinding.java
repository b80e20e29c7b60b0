/*
 * Binds 28 views of a detail screen into a TeacherInfoDetialActivityDelegate and wires six of them
 * (llSummary, llZixun, llEvaluate, rlBespeak, ivNavBack, llComment) to call the delegate's single
 * onViewClicked. Ids come from three R classes: the app's own, another module's (tvName, rlBottom,
 * recyclerView) and a third module's (tvTitle), and all of them must be found in the one source
 * view. Each lookup is required and typed, so the first missing or mistyped view throws and leaves
 * the later fields unassigned. unbind may run once; it nulls all 28 fields and then detaches the
 * six listeners through the view references kept in this object.
 */
package com.daltaria.exue_parent.ui.nearbyedu.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

public class TeacherInfoDetialActivityDelegate_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is caught.
   */
  private TeacherInfoDetialActivityDelegate target;

  /**
   * One reference per clickable view, used only by unbind to clear listeners after the delegate's
   * own fields are already null.
   */
  private View llSummaryView;
  private View llZixunView;
  private View llEvaluateView;
  private View rlBespeakView;
  private View ivNavBackView;
  private View llCommentView;

  @UiThread
  public TeacherInfoDetialActivityDelegate_ViewBinding(final TeacherInfoDetialActivityDelegate target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, the cast into the delegate and the save into
    // the matching field here.
    View view;
    // usericon must be a RectImageView, a custom class, for the cast to succeed.
    target.usericon = Utils.findRequiredViewAsType(source, R.id.usericon, "field 'usericon'", RectImageView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    // tvName's id comes from another module's R class. The view must still sit inside source.
    target.tvName = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSummary = Utils.findRequiredViewAsType(source, R.id.iv_summary, "field 'ivSummary'", ImageView.class);
    target.tvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_attentionCount, "field 'tvAttentionCount'", TextView.class);
    target.ivVertify = Utils.findRequiredViewAsType(source, R.id.iv_vertify, "field 'ivVertify'", ImageView.class);
    target.tvTodayVisitorCount = Utils.findRequiredViewAsType(source, R.id.tv_todayVisitorCount, "field 'tvTodayVisitorCount'", TextView.class);
    // The description string names both the field and onViewClicked, so a missing view produces a
    // message naming both.
    view = Utils.findRequiredView(source, R.id.ll_summary, "field 'llSummary' and method 'onViewClicked'");
    target.llSummary = Utils.castView(view, R.id.ll_summary, "field 'llSummary'", LinearLayout.class);
    llSummaryView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive too quickly, and that state is
    // shared with every other debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views end up in this one method, and the delegate must switch on the
        // View it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zixun, "field 'llZixun' and method 'onViewClicked'");
    target.llZixun = Utils.castView(view, R.id.ll_zixun, "field 'llZixun'", LinearLayout.class);
    llZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onViewClicked'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    llEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAttentionCount = Utils.findRequiredViewAsType(source, R.id.ll_attentionCount, "field 'llAttentionCount'", LinearLayout.class);
    target.tvAppointmentCount = Utils.findRequiredViewAsType(source, R.id.tv_appointmentCount, "field 'tvAppointmentCount'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The view field takes any View type, because it is fetched with findRequiredView and never
    // cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.rl_bespeak, "field 'rlBespeak' and method 'onViewClicked'");
    target.rlBespeak = Utils.castView(view, R.id.rl_bespeak, "field 'rlBespeak'", RelativeLayout.class);
    rlBespeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlBottom, like tvName and recyclerView, is resolved from another module's R class.
    target.rlBottom = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.heardContent = Utils.findRequiredViewAsType(source, R.id.heard_content, "field 'heardContent'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle's id comes from yet another module's R class, the only id taken from there.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.daltaria.library.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerView is also looked up through the other module's R class, not the app's own.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlHeadline = Utils.findRequiredViewAsType(source, R.id.rl_headline, "field 'rlHeadline'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherInfoDetialActivityDelegate target = this.target;
    // Guards against a second unbind before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The 28 fields are cleared in the same order they were bound, so every field bound above is
    // reset.
    target.usericon = null;
    target.rlBg = null;
    target.tvName = null;
    target.ivSummary = null;
    target.tvAttentionCount = null;
    target.ivVertify = null;
    target.tvTodayVisitorCount = null;
    target.llSummary = null;
    target.tvSummary = null;
    target.llZixun = null;
    target.llEvaluate = null;
    target.llAttentionCount = null;
    target.tvAppointmentCount = null;
    target.ivLeft = null;
    target.view = null;
    target.rlBespeak = null;
    target.rlBottom = null;
    target.appBar = null;
    target.heardContent = null;
    target.llContent = null;
    target.ivAll = null;
    target.tvAll = null;
    target.ivNavBack = null;
    target.tvTitle = null;
    target.llBottom = null;
    target.llComment = null;
    target.recyclerView = null;
    target.rlHeadline = null;

    // Detaching listeners uses the saved views, because the delegate's fields are already null by
    // this point.
    llSummaryView.setOnClickListener(null);
    llSummaryView = null;
    llZixunView.setOnClickListener(null);
    llZixunView = null;
    llEvaluateView.setOnClickListener(null);
    llEvaluateView = null;
    rlBespeakView.setOnClickListener(null);
    rlBespeakView = null;
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
    llCommentView.setOnClickListener(null);
    // After this, the binding holds no views and no delegate, and a further unbind throws.
    llCommentView = null;
  }
}
