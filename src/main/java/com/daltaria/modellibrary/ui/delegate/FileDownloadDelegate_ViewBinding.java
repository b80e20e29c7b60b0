/*
 * ButterKnife binding for FileDownloadDelegate. The constructor looks up five views in source by
 * id and assigns them to the delegate's fields, and unbind sets those fields back to null. Each
 * lookup is required, so a missing view, or one of another type, throws IllegalStateException
 * naming the field.
 */
package com.daltaria.modellibrary.ui.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class FileDownloadDelegate_ViewBinding implements Unbinder {
  private FileDownloadDelegate target;

  @UiThread
  public FileDownloadDelegate_ViewBinding(FileDownloadDelegate target, View source) {
    this.target = target;

    target.fileIcon = Utils.findRequiredViewAsType(source, R.id.redpacket, "field 'fileIcon'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.bankcard, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.recharge, "field 'descTv'", TextView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.cardcoupon_canuse_img, "field 'download'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.cardcoupon, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileDownloadDelegate target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileIcon = null;
    target.nameTv = null;
    target.descTv = null;
    target.download = null;
    target.progressbar = null;
  }
}
