/*
 * Connects the group-detail layout's views to a GroupDetailDelegate's fields and releases them
 * again. The constructor finds each view by id under the given root and casts it. If a view is
 * missing or has a different type, the lookup throws with the quoted field name. unbind nulls the
 * same eleven fields in the same order. The binding holds the delegate only until unbind, and a
 * second unbind throws because the reference is already gone.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;

public class GroupDetailDelegate_ViewBinding implements Unbinder {
  private GroupDetailDelegate target;

  @UiThread
  public GroupDetailDelegate_ViewBinding(GroupDetailDelegate target, View source) {
    this.target = target;

    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.rlGroupMember = Utils.findRequiredViewAsType(source, R.id.rl_group_member, "field 'rlGroupMember'", RelativeLayout.class);
    target.rlSetSilent = Utils.findRequiredViewAsType(source, R.id.rl_set_silent, "field 'rlSetSilent'", LinearLayout.class);
    target.tvMyNickName = Utils.findRequiredViewAsType(source, R.id.tv_mynickname, "field 'tvMyNickName'", TextView.class);
    target.rlMynickname = Utils.findRequiredViewAsType(source, R.id.rl_mynickname, "field 'rlMynickname'", LinearLayout.class);
    target.switchShowNickname = Utils.findRequiredViewAsType(source, R.id.switch_show_nickname, "field 'switchShowNickname'", ImageView.class);
    // The field name differs from the id: the view with id switch_msg_not_receive goes into
    // switchMsgReceive, whose selected state means messages are not received.
    target.switchMsgReceive = Utils.findRequiredViewAsType(source, R.id.switch_msg_not_receive, "field 'switchMsgReceive'", ImageView.class);
    target.lineClasscode = Utils.findRequiredViewAsType(source, R.id.line_classcode, "field 'lineClasscode'", FrameLayout.class);
    target.rlClasscode = Utils.findRequiredViewAsType(source, R.id.rl_classcode, "field 'rlClasscode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the null check above instead of
    // running through the fields again.
    this.target = null;

    target.tvGroupName = null;
    target.tvMemberCount = null;
    target.rvMember = null;
    target.rlGroupMember = null;
    target.rlSetSilent = null;
    target.tvMyNickName = null;
    target.rlMynickname = null;
    target.switchShowNickname = null;
    target.switchMsgReceive = null;
    target.lineClasscode = null;
    target.rlClasscode = null;
  }
}
