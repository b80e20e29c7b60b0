/*
 * Binds the views of a friend-detail screen into a FriendDetailDelegate's fields and clears them
 * again. The constructor looks up each view by id under the given root and casts it to the field's
 * type. If a view is missing or has another type, the lookup throws, and the message names the
 * quoted field. unbind then nulls every field the constructor set. Build one binding per inflated
 * root and call unbind at most once, because a second call finds the target already cleared and
 * throws.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.uilibrary.imageview.RectImageView;

public class FriendDetailDelegate_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  private FriendDetailDelegate target;

  @UiThread
  public FriendDetailDelegate_ViewBinding(FriendDetailDelegate target, View source) {
    this.target = target;

    target.sendMessage = Utils.findRequiredViewAsType(source, R.id.send_message, "field 'sendMessage'", TextView.class);
    target.deleteMsg = Utils.findRequiredViewAsType(source, R.id.delete_msg, "field 'deleteMsg'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", RectImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvXxcode = Utils.findRequiredViewAsType(source, R.id.tv_xxcode, "field 'tvXxcode'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.addToContact = Utils.findRequiredViewAsType(source, R.id.add_to_contact, "field 'addToContact'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", FrameLayout.class);
    // Fetched as a plain View with no cast, so a view of any type under this id is accepted.
    target.llExtraInfo = Utils.findRequiredView(source, R.id.ll_extra_info, "field 'llExtraInfo'");
    target.extraInfo = Utils.findRequiredViewAsType(source, R.id.extra_info, "field 'extraInfo'", DeletableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendDetailDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendMessage = null;
    target.deleteMsg = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvXxcode = null;
    target.tvPlace = null;
    target.addToContact = null;
    target.line = null;
    target.llExtraInfo = null;
    target.extraInfo = null;
  }
}
