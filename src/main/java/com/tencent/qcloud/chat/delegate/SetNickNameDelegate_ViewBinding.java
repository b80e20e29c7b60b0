/*
 * Attaches SetNickNameDelegate's etNickname field to a view in source and releases it again. The
 * constructor looks the view up by id and requires it to be a DeletableEditText. unbind clears
 * both the field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;
import com.daltaria.uilibrary.edittext.DeletableEditText;

public class SetNickNameDelegate_ViewBinding implements Unbinder {
  private SetNickNameDelegate target;

  @UiThread
  public SetNickNameDelegate_ViewBinding(SetNickNameDelegate target, View source) {
    this.target = target;

    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", DeletableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNickNameDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;
  }
}
