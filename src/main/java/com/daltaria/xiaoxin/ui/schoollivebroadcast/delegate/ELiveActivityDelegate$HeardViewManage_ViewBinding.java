/*
 * Wires the header views of ELiveActivityDelegate.HeardViewManage. ButterKnife.bind finds this
 * class from the target's binary class name plus "_ViewBinding". The constructor then looks up
 * seven views in the inflated header and stores them in the target's fields, and unbind releases
 * them again.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class ELiveActivityDelegate$HeardViewManage_ViewBinding implements Unbinder {
  private ELiveActivityDelegate.HeardViewManage target;

  @UiThread
  public ELiveActivityDelegate$HeardViewManage_ViewBinding(ELiveActivityDelegate.HeardViewManage target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type;
    // the quoted field name goes into that error message.
    target.llLiveArea = Utils.findRequiredViewAsType(source, R.id.ll_live_area, "field 'llLiveArea'", LinearLayout.class);
    target.llChooseAngle = Utils.findRequiredViewAsType(source, R.id.ll_choose_angle, "field 'llChooseAngle'", LinearLayout.class);
    target.rvLiveArea = Utils.findRequiredViewAsType(source, R.id.rv_live_area, "field 'rvLiveArea'", RecyclerView.class);
    target.rvLiveAngel = Utils.findRequiredViewAsType(source, R.id.rv_live_angel, "field 'rvLiveAngel'", RecyclerView.class);
    target.shuxian = Utils.findRequiredViewAsType(source, R.id.shuxian, "field 'shuxian'", ImageView.class);
    target.tvCommentLabel = Utils.findRequiredViewAsType(source, R.id.tv_comment_label, "field 'tvCommentLabel'", TextView.class);
    target.llNoComment = Utils.findRequiredViewAsType(source, R.id.ll_no_comment, "field 'llNoComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELiveActivityDelegate.HeardViewManage target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null here and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLiveArea = null;
    target.llChooseAngle = null;
    target.rvLiveArea = null;
    target.rvLiveAngel = null;
    target.shuxian = null;
    target.tvCommentLabel = null;
    target.llNoComment = null;
  }
}
