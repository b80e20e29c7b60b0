/*
 * Binds four views of a UserRegisterDelegate from its inflated root view and clears them again on
 * unbind; the constructor must run before the fields are read, and unbind may be called only once.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;

public class UserRegisterDelegate_ViewBinding implements Unbinder {
  private UserRegisterDelegate target;

  @UiThread
  public UserRegisterDelegate_ViewBinding(UserRegisterDelegate target, View source) {
    this.target = target;

    // Each lookup is required: if an id is absent from source, ButterKnife throws an error naming
    // the field, so the layout must contain all four views.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'llParent'", LinearLayout.class);
    target.llChild = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.child, "field 'llChild'", LinearLayout.class);
    target.ivImgStudent = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.iv_img_student, "field 'ivImgStudent'", ImageView.class);
    target.ivImgParent = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.iv_img_parent, "field 'ivImgParent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRegisterDelegate target = this.target;
    // A second unbind fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.llChild = null;
    target.ivImgStudent = null;
    target.ivImgParent = null;
  }
}
