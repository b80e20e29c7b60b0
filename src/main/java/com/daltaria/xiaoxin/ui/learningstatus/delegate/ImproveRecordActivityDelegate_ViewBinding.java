/*
 * Extends the list-delegate binding with two more views. The parent constructor binds its own
 * fields first, and then nodata and message are bound here.
 */
package com.daltaria.xiaoxin.ui.learningstatus.delegate;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.base.BaseListDelegate_ViewBinding;

public class ImproveRecordActivityDelegate_ViewBinding extends BaseListDelegate_ViewBinding {
  private ImproveRecordActivityDelegate target;

  @UiThread
  public ImproveRecordActivityDelegate_ViewBinding(ImproveRecordActivityDelegate target, View source) {
    super(target, source);

    this.target = target;

    // nodata is accepted as any view type, with no class check.
    target.nodata = Utils.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    ImproveRecordActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodata = null;
    target.message = null;

    // The parent unbind runs last, after this class's fields are cleared, which reverses the
    // binding order.
    super.unbind();
  }
}
