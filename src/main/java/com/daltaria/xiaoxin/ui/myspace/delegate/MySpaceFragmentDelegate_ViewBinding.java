/*
 * Fills MySpaceFragmentDelegate's nineteen view fields from the inflated layout and nulls them on
 * unbind, so the delegate holds no views past its teardown. The constructor and unbind work as a
 * pair: build once per inflated root, then unbind once when the views go away.
 */
package com.daltaria.xiaoxin.ui.myspace.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class MySpaceFragmentDelegate_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind reads it as null to detect a repeated
   * call.
   */
  private MySpaceFragmentDelegate target;

  @UiThread
  public MySpaceFragmentDelegate_ViewBinding(MySpaceFragmentDelegate target, View source) {
    this.target = target;

    View view;
    // line, statusBar and topLine are bound as plain View with no cast, so any view class at these
    // ids is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The remaining lookups also check the view's class; a mismatch throws, and the message names
    // the field in quotes.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.ivPubish = Utils.findRequiredViewAsType(source, R.id.iv_pubish, "field 'ivPubish'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.tvSan = Utils.findRequiredViewAsType(source, R.id.tv_san, "field 'tvSan'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.llDynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'llDynamic'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", BaseWrapRecyclerView.class);
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.pullrefresh, "field 'pullrefresh'", PullRefreshLayout.class);
    target.llSan = Utils.findRequiredViewAsType(source, R.id.ll_san, "field 'llSan'", LinearLayout.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llPublish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'llPublish'", LinearLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this version, or these fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field cleared before the view fields are nulled, so a
    // second unbind throws instead of running again on the delegate.
    MySpaceFragmentDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.statusBar = null;
    target.head = null;
    target.ivPubish = null;
    target.tvMessage = null;
    target.ivPhoto = null;
    target.rlTitle = null;
    target.llHead = null;
    target.topLine = null;
    target.tvSan = null;
    target.tvTitle = null;
    target.ivTag = null;
    target.llDynamic = null;
    target.recyclerview = null;
    target.pullrefresh = null;
    target.llSan = null;
    target.llVideo = null;
    target.llPublish = null;
    target.ivVideo = null;
  }
}
