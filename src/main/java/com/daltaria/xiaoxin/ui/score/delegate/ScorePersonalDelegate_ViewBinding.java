/*
 * Binds ten views of ScorePersonalDelegate by id under source, each checked against the class it
 * is declared with, and sets no listeners. unbind nulls the same ten fields after clearing target,
 * so calling it twice throws.
 */
package com.daltaria.xiaoxin.ui.score.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class ScorePersonalDelegate_ViewBinding implements Unbinder {
  private ScorePersonalDelegate target;

  @UiThread
  public ScorePersonalDelegate_ViewBinding(ScorePersonalDelegate target, View source) {
    this.target = target;

    // No click listener is attached here, so tapping ivBack does nothing through this binding.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The lookup uses R.id.ivTitle exactly; the quoted field name only feeds the error message,
    // not the lookup.
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.ivTitle, "field 'ivTitle'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.exam = Utils.findRequiredViewAsType(source, R.id.exam, "field 'exam'", TextView.class);
    target.totalScore = Utils.findRequiredViewAsType(source, R.id.total_score, "field 'totalScore'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    // recyclerView gets no layout manager or adapter here; only the reference is set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.labelRank = Utils.findRequiredViewAsType(source, R.id.label_rank, "field 'labelRank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScorePersonalDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets the check above reject a repeated unbind.
    this.target = null;

    target.ivBack = null;
    target.ivTitle = null;
    target.rlTitle = null;
    target.name = null;
    target.exam = null;
    target.totalScore = null;
    target.rank = null;
    target.detail = null;
    target.recyclerView = null;
    target.labelRank = null;
  }
}
