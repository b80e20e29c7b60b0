/*
 * Binds the single RecyclerView of a NearbyEduCommentListActivityDelegate layout into its field,
 * and sets that field to null in unbind. unbind may run only once.
 */
package com.daltaria.exue_parent.ui.nearbyedu.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class NearbyEduCommentListActivityDelegate_ViewBinding implements Unbinder {
  private NearbyEduCommentListActivityDelegate target;

  @UiThread
  public NearbyEduCommentListActivityDelegate_ViewBinding(NearbyEduCommentListActivityDelegate target, View source) {
    this.target = target;

    // A required lookup that throws if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyEduCommentListActivityDelegate target = this.target;
    // Rejects a repeated unbind, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
