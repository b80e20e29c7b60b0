/*
 * Wires the views of one layout into the fields of a VerityFriendDelegate and later releases them,
 * following the ButterKnife Unbinder contract. The constructor looks up each view by id under the
 * given root and assigns it to the delegate. unbind detaches the delegate and nulls every field,
 * and it may succeed only once per binding.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.uilibrary.imageview.RectImageView;

public class VerityFriendDelegate_ViewBinding implements Unbinder {
  private VerityFriendDelegate target;

  /**
   * Each lookup throws if the id is absent under source or the view has another class; the quoted
   * string names the field in that error. The line and llExtraInfo lookups carry no type, so those
   * two fields receive a plain View.
   */
  @UiThread
  public VerityFriendDelegate_ViewBinding(VerityFriendDelegate target, View source) {
    this.target = target;

    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", RectImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvXxcode = Utils.findRequiredViewAsType(source, R.id.tv_xxcode, "field 'tvXxcode'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    target.refuse = Utils.findRequiredViewAsType(source, R.id.refuse, "field 'refuse'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.extraInfo = Utils.findRequiredViewAsType(source, R.id.extra_info, "field 'extraInfo'", DeletableEditText.class);
    target.llExtraInfo = Utils.findRequiredView(source, R.id.ll_extra_info, "field 'llExtraInfo'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling this.target first makes a second unbind call throw
    // IllegalStateException instead of repeating the work.
    VerityFriendDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the delegate itself may live on; after
    // this the delegate must not touch them.
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvXxcode = null;
    target.tvPlace = null;
    target.agree = null;
    target.refuse = null;
    target.line = null;
    target.extraInfo = null;
    target.llExtraInfo = null;
  }
}
