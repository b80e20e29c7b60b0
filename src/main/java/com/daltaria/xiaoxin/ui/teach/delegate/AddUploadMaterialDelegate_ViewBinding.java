/*
 * Fills the delegate's two view fields from the given root view, and clears them again on unbind.
 */
package com.daltaria.xiaoxin.ui.teach.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;
import com.luck.picture.lib.PictureSelectorView;

public class AddUploadMaterialDelegate_ViewBinding implements Unbinder {
  private AddUploadMaterialDelegate target;

  @UiThread
  public AddUploadMaterialDelegate_ViewBinding(AddUploadMaterialDelegate target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.picselect = Utils.findRequiredViewAsType(source, R.id.pic_select_view, "field 'picselect'", PictureSelectorView.class);
    target.unitContent = Utils.findRequiredViewAsType(source, R.id.unit_content, "field 'unitContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUploadMaterialDelegate target = this.target;
    // A second unbind throws, because the first call sets target to null; clearing the fields
    // drops the delegate's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picselect = null;
    target.unitContent = null;
  }
}
