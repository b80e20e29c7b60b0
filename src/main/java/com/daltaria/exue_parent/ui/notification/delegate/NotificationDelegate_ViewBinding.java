/*
 * Assigns the delegate's two package-private view fields by looking the views up in the given root
 * view. unbind then nulls them and the stored target.
 */
package com.daltaria.exue_parent.ui.notification.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.im.R;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class NotificationDelegate_ViewBinding implements Unbinder {
  private NotificationDelegate target;

  @UiThread
  public NotificationDelegate_ViewBinding(NotificationDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that message.
    target.notice_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'notice_list'", BaseWrapRecyclerView.class);
    target.notice_refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'notice_refreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationDelegate target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice_list = null;
    target.notice_refreshLayout = null;
  }
}
