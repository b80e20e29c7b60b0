/*
 * Finds three views by id in an inflated layout, stores them in the fields of a
 * GiftFragmentDelegate, and clears those fields again in unbind. The constructor runs on the UI
 * thread and needs a source view that already holds every id. Each instance may be unbound only
 * once.
 */
package com.daltaria.exue_parent.ui.myself.integralshop.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class GiftFragmentDelegate_ViewBinding implements Unbinder {
  /**
   * The delegate whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private GiftFragmentDelegate target;

  @UiThread
  public GiftFragmentDelegate_ViewBinding(GiftFragmentDelegate target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", WrapRecyclerView.class);
    // This id comes from a different module's R class than the other two. The inflated tree must
    // still contain a PullRefreshLayout with that id, or the lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftFragmentDelegate target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.refreshLayout = null;
    target.ivTop = null;
  }
}
