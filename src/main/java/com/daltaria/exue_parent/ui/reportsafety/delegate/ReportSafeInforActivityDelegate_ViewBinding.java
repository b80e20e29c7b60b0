/*
 * Connects the safety-report detail delegate to its layout by storing each view found under a
 * required id into the matching delegate field. The unbind method clears those fields again and
 * may run only once. The ids come from two R classes and match the ones named in the delegate's
 * @BindView annotations.
 */
package com.daltaria.exue_parent.ui.reportsafety.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class ReportSafeInforActivityDelegate_ViewBinding implements Unbinder {
  private ReportSafeInforActivityDelegate target;

  @UiThread
  public ReportSafeInforActivityDelegate_ViewBinding(ReportSafeInforActivityDelegate target,
      View source) {
    this.target = target;

    // These ids resolve through the xiaoxin R class, matching the delegate's annotations; a
    // missing id or wrong view type throws naming the field.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTem = Utils.findRequiredViewAsType(source, R.id.tv_tem, "field 'tvTem'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.rlTemp = Utils.findRequiredViewAsType(source, R.id.rl_temp, "field 'rlTemp'", RelativeLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The picture, name and content ids resolve through the im R class, as the delegate imports
    // that R for them.
    target.ivPic = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSafeInforActivityDelegate target = this.target;
    // A repeated unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is cleared here, so the delegate's setReportSafeInfor must not run after
    // unbind.
    target.tvTag = null;
    target.tvTem = null;
    target.tvTag1 = null;
    target.rlTemp = null;
    target.ivTag = null;
    target.tvTime = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvContent = null;
  }
}
