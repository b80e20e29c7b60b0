/*
 * Binds ChatDelegate's message list and input panel from the root view, and unbind clears them so
 * the delegate holds no views afterwards.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;
import com.tencent.qcloud.ui.ChatInput;

public class ChatDelegate_ViewBinding implements Unbinder {
  private ChatDelegate target;

  @UiThread
  public ChatDelegate_ViewBinding(ChatDelegate target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here at bind time.
    target.msgList = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'msgList'", RecyclerView.class);
    target.chatInput = Utils.findRequiredViewAsType(source, R.id.input_panel, "field 'chatInput'", ChatInput.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDelegate target = this.target;
    // A second unbind finds target null and throws, so each binding clears only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgList = null;
    target.chatInput = null;
  }
}
