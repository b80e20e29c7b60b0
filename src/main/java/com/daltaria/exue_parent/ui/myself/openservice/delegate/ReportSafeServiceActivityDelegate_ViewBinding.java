/*
 * Binds seven views from a layout into a ReportSafeServiceActivityDelegate: one ImageView, four
 * TextViews and two LinearLayouts. unbind sets all seven fields back to null. Every lookup is
 * required, so the layout passed as source must contain each id with a matching view type, or the
 * constructor throws. No click listeners are set up, so unbind only has fields to clear.
 */
package com.daltaria.exue_parent.ui.myself.openservice.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class ReportSafeServiceActivityDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. After that, a repeated unbind call throws.
   */
  private ReportSafeServiceActivityDelegate target;

  @UiThread
  public ReportSafeServiceActivityDelegate_ViewBinding(ReportSafeServiceActivityDelegate target, View source) {
    this.target = target;

    // Lookups run in order, and the first missing or mistyped view throws. The fields after it are
    // then left unassigned.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
    // tvMessage's id belongs to another module's R class, unlike the other six.
    target.tvMessage = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSafeServiceActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a partly finished unbind leaves this binding in
    // the cleared state.
    this.target = null;

    target.ivIcon = null;
    target.tvTag = null;
    target.tvRemainTime = null;
    target.tvMessage = null;
    target.tvOpen = null;
    target.llAll = null;
    target.llNo = null;
  }
}
