/*
 * Binds an image view, a pull-to-refresh list and a custom edit text into TestMvpDelegate's fields
 * from the source view. unbind nulls them and may be called only once.
 */
package com.daltaria.exue_parent.ui.testmvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.MyEditTextView;
import com.daltaria.uilibrary.recycler.PullRefreshRecycleView;
import com.daltaria.xiaoxin.R;

public class TestMvpDelegate_ViewBinding implements Unbinder {
  private TestMvpDelegate target;

  @UiThread
  public TestMvpDelegate_ViewBinding(TestMvpDelegate target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes binding fail here with the named field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", PullRefreshRecycleView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", MyEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestMvpDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind into the exception above.
    this.target = null;

    target.ivImg = null;
    target.recycle = null;
    target.etText = null;
  }
}
