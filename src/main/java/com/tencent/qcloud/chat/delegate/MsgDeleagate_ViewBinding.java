/*
 * Binds a recycler, a publish image and a status bar view of a MsgDeleagate by id from the source
 * view. unbind clears all three and the stored target, and it can succeed only once.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MsgDeleagate_ViewBinding implements Unbinder {
  private MsgDeleagate target;

  @UiThread
  public MsgDeleagate_ViewBinding(MsgDeleagate target, View source) {
    this.target = target;

    // Throws if the id is missing or the view cannot be cast to the requested class.
    target.recyclerview = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.pie_study_correct_chart, "field 'recyclerview'", RecyclerView.class);
    target.ivPubish = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_study_time_label, "field 'ivPubish'", ImageView.class);
    // statusBar is taken as a plain View, so only the id's presence is checked, not the view's
    // class.
    target.statusBar = Utils.findRequiredView(source, com.daltaria.xiaoxin.R.id.tv_single_class_max, "field 'statusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgDeleagate target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ivPubish = null;
    target.statusBar = null;
  }
}
