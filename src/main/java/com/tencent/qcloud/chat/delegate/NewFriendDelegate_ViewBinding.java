/*
 * Binds NewFriendDelegate's recyclerlist and nodata fields to views found in a source view, and
 * unbind sets them back to null. The constructor looks up both views by id and fails if either is
 * missing. unbind may run only once; a second call throws IllegalStateException.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;

public class NewFriendDelegate_ViewBinding implements Unbinder {
  private NewFriendDelegate target;

  @UiThread
  public NewFriendDelegate_ViewBinding(NewFriendDelegate target, View source) {
    this.target = target;

    target.recyclerlist = Utils.findRequiredViewAsType(source, R.id.recyclerlist, "field 'recyclerlist'", RecyclerView.class);
    target.nodata = Utils.findRequiredView(source, R.id.nodata, "field 'nodata'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFriendDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerlist = null;
    target.nodata = null;
  }
}
