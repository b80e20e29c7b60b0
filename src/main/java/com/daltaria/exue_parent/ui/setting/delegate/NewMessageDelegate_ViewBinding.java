/*
 * Connects NewMessageDelegate to its layout by finding both image buttons in the source view and
 * storing them in the delegate's fields. unbind clears those fields and drops the target. A second
 * call throws IllegalStateException because the target is already null.
 */
package com.daltaria.exue_parent.ui.setting.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class NewMessageDelegate_ViewBinding implements Unbinder {
  private NewMessageDelegate target;

  @UiThread
  public NewMessageDelegate_ViewBinding(NewMessageDelegate target, View source) {
    this.target = target;

    // This lookup fails if the id is missing or the view is not an ImageButton, so the layout must
    // contain both ids.
    target.voiceImgbtn = Utils.findRequiredViewAsType(source, R.id.voice_imgbtn, "field 'voiceImgbtn'", ImageButton.class);
    target.vibrationImgbtn = Utils.findRequiredViewAsType(source, R.id.vibration_imgbtn, "field 'vibrationImgbtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMessageDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so an unbind that runs again hits the check above.
    this.target = null;

    target.voiceImgbtn = null;
    target.vibrationImgbtn = null;
  }
}
