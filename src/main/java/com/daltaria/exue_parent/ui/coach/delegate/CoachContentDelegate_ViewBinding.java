/*
 * Binds the views of a CoachContentDelegate to its fields and releases them again. The constructor
 * looks up each id in the source view, casts the view to the field's type and assigns it straight
 * into the target's fields, so those fields cannot be private. unbind then sets the same fields to
 * null so the delegate no longer holds the view tree. The constructor must run before unbind, and
 * each binding can be unbound only once.
 */
package com.daltaria.exue_parent.ui.coach.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashlikun.media.view.EasyVideoPlayer;
import com.daltaria.im.R;
import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.uilibrary.layout.ResizeRelativeLayout;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class CoachContentDelegate_ViewBinding implements Unbinder {
  private CoachContentDelegate target;

  @UiThread
  public CoachContentDelegate_ViewBinding(CoachContentDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view found has a
    // different type; the quoted text names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", BaseWrapRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Ids come from two R classes here, com.daltaria.im.R and com.daltaria.xiaoxin.R, and all must
    // exist in the same inflated layout.
    target.fanceImangeBtn = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.fance_imange_btn, "field 'fanceImangeBtn'", ImageView.class);
    target.llFan = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.ll_fan, "field 'llFan'", LinearLayout.class);
    target.btnMsgSend = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.btn_msg_send, "field 'btnMsgSend'", TextView.class);
    target.fanceImangeLayout = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.fance_imange_layout, "field 'fanceImangeLayout'", RelativeLayout.class);
    target.fanceLayoutLine = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.fance_layout_line, "field 'fanceLayoutLine'", ImageView.class);
    target.emojiRelative = Utils.findRequiredViewAsType(source, R.id.emoji_relative, "field 'emojiRelative'", ExpressionView.class);
    target.rlBottomEdit = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.rl_bottom_edit, "field 'rlBottomEdit'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.main, "field 'main'", ResizeRelativeLayout.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_play, "field 'tvPlay'", TextView.class);
    // The field player is bound to the id named paly; renaming either side breaks this lookup.
    target.player = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.paly, "field 'player'", EasyVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachContentDelegate target = this.target;
    // On a second call target is already null, so the call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so after this call the binding no longer points
    // to the delegate.
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.etContent = null;
    target.fanceImangeBtn = null;
    target.llFan = null;
    target.btnMsgSend = null;
    target.fanceImangeLayout = null;
    target.fanceLayoutLine = null;
    target.emojiRelative = null;
    target.rlBottomEdit = null;
    target.main = null;
    target.tvPlay = null;
    target.player = null;
  }
}
