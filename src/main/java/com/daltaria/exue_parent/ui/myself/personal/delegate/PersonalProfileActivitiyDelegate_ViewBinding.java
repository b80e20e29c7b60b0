/*
 * Connects PersonalProfileActivitiyDelegate's view fields to the views under a given root and
 * releases them again. The constructor finds each view by id in source, casts it to the expected
 * type and assigns it to the matching field of target. unbind nulls those same fields and drops
 * target, so it can succeed only once per instance.
 */
package com.daltaria.exue_parent.ui.myself.personal.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

public class PersonalProfileActivitiyDelegate_ViewBinding implements Unbinder {
  private PersonalProfileActivitiyDelegate target;

  /**
   * Must run on the UI thread. Utils.findRequiredViewAsType throws IllegalStateException, naming
   * the field from the quoted text, when an id is missing from source or its view has another
   * type. Every listed view must therefore exist in the inflated layout.
   */
  @UiThread
  public PersonalProfileActivitiyDelegate_ViewBinding(PersonalProfileActivitiyDelegate target,
      View source) {
    this.target = target;

    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    // This id comes from the com.kymjs.themvp resource class, and tv_name comes from
    // com.daltaria.im, so those ids must match views in this layout.
    target.icon = Utils.findRequiredViewAsType(source, com.kymjs.themvp.R.id.icon, "field 'icon'", RectImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.rlId = Utils.findRequiredViewAsType(source, R.id.rl_id, "field 'rlId'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.rlQrCode = Utils.findRequiredViewAsType(source, R.id.rl_qrCode, "field 'rlQrCode'", RelativeLayout.class);
    target.rlAccountPw = Utils.findRequiredViewAsType(source, R.id.rl_accountPw, "field 'rlAccountPw'", RelativeLayout.class);
    target.rlPayPw = Utils.findRequiredViewAsType(source, R.id.rl_payPw, "field 'rlPayPw'", RelativeLayout.class);
    target.rlArea = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    target.tvAre = Utils.findRequiredViewAsType(source, R.id.tv_are, "field 'tvAre'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.labelPhone = Utils.findRequiredViewAsType(source, R.id.label_phone, "field 'labelPhone'", TextView.class);
    target.tvThirdAccount = Utils.findRequiredViewAsType(source, R.id.tv_third_account, "field 'tvThirdAccount'", TextView.class);
    target.rlThirdAccount = Utils.findRequiredViewAsType(source, R.id.rl_third_account, "field 'rlThirdAccount'", RelativeLayout.class);
    target.ivNameNext = Utils.findRequiredViewAsType(source, R.id.iv_name_next, "field 'ivNameNext'", ImageView.class);
    target.ivPhoneNext = Utils.findRequiredViewAsType(source, R.id.iv_phone_next, "field 'ivPhoneNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalProfileActivitiyDelegate target = this.target;
    // A second unbind fails at once because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the delegate lives on; any later use of
    // them sees null.
    target.ivNext = null;
    target.icon = null;
    target.rlHead = null;
    target.tvName = null;
    target.rlName = null;
    target.tvId = null;
    target.rlId = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.rlQrCode = null;
    target.rlAccountPw = null;
    target.rlPayPw = null;
    target.rlArea = null;
    target.tvAre = null;
    target.llAll = null;
    target.labelPhone = null;
    target.tvThirdAccount = null;
    target.rlThirdAccount = null;
    target.ivNameNext = null;
    target.ivPhoneNext = null;
  }
}
