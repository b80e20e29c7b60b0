/*
 * Connects ScoreListDelegate's six annotated fields to views found by id in a source view.
 * ButterKnife.bind on the delegate locates this class by its name suffix. The constructor fills
 * all fields, and unbind clears them.
 */
package com.daltaria.xiaoxin.ui.score.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.scrollview.NoScrollRecyclerView;
import com.daltaria.uilibrary.scrollview.SyncHorizontalScrollView;
import com.daltaria.xiaoxin.R;

public class ScoreListDelegate_ViewBinding implements Unbinder {
  private ScoreListDelegate target;

  @UiThread
  public ScoreListDelegate_ViewBinding(ScoreListDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error message.
    target.horizontalTitle = Utils.findRequiredViewAsType(source, R.id.horizontal_title, "field 'horizontalTitle'", SyncHorizontalScrollView.class);
    target.leftData = Utils.findRequiredViewAsType(source, R.id.left_data, "field 'leftData'", NoScrollRecyclerView.class);
    target.contentData = Utils.findRequiredViewAsType(source, R.id.content_data, "field 'contentData'", NoScrollRecyclerView.class);
    target.titleData = Utils.findRequiredViewAsType(source, R.id.title_data, "field 'titleData'", NoScrollRecyclerView.class);
    target.horizontalContent = Utils.findRequiredViewAsType(source, R.id.horizontal_content, "field 'horizontalContent'", SyncHorizontalScrollView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreListDelegate target = this.target;
    // A second unbind, or one after the bindings were cleared, throws instead of silently doing
    // nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the delegate's view references, so any later use of them fails with
    // a NullPointerException.
    target.horizontalTitle = null;
    target.leftData = null;
    target.contentData = null;
    target.titleData = null;
    target.horizontalContent = null;
    target.content = null;
  }
}
