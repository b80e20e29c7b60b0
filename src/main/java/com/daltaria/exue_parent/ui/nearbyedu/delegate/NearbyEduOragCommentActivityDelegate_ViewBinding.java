/*
 * Binds the comment delegate's fields to views found under a given root view and routes clicks on
 * the three rating rows to its onViewClicked. The constructor fills every field in one pass and
 * keeps the three clickable row views in fields of its own. unbind later uses those saved views to
 * detach their listeners and nulls the delegate's fields. The constructor must run before the
 * delegate touches its views, and unbind may run only once per binding.
 */
package com.daltaria.exue_parent.ui.nearbyedu.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class NearbyEduOragCommentActivityDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and relies on that to detect a second call.
   */
  private NearbyEduOragCommentActivityDelegate target;

  /**
   * Kept only so unbind can remove this row's click listener; the same holds for the middle and
   * bad row fields below.
   */
  private View viewLlGood;

  private View viewLlMiddle;

  private View viewLlBad;

  @UiThread
  public NearbyEduOragCommentActivityDelegate_ViewBinding(
      final NearbyEduOragCommentActivityDelegate target, View source) {
    this.target = target;

    View view;
    // Looks up the view by id and checks its type; a missing or mistyped view fails immediately,
    // and the quoted text names the field in the error.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.space = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.space, "field 'space'", Space.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    // Looked up and cast in two steps because this view is both a field and a click source, so the
    // description names the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_good, "field 'llGood' and method 'onViewClicked'");
    target.llGood = Utils.castView(view, R.id.ll_good, "field 'llGood'", LinearLayout.class);
    viewLlGood = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding the tapped view to
    // onViewClicked, where its id picks the rating.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.daltaria.im.R.id.ll_middle, "field 'llMiddle' and method 'onViewClicked'");
    target.llMiddle = Utils.castView(view, com.daltaria.im.R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
    viewLlMiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bad, "field 'llBad' and method 'onViewClicked'");
    target.llBad = Utils.castView(view, R.id.ll_bad, "field 'llBad'", LinearLayout.class);
    viewLlBad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.ivBad = Utils.findRequiredViewAsType(source, R.id.iv_bad, "field 'ivBad'", ImageView.class);
    target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyEduOragCommentActivityDelegate target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer reaches the delegate, even though the
    // local copy is still used below.
    this.target = null;

    target.etComment = null;
    target.tvCount = null;
    target.space = null;
    target.ivGood = null;
    target.tvGood = null;
    target.llGood = null;
    target.llMiddle = null;
    target.llBad = null;
    target.llAll = null;
    target.ivMiddle = null;
    target.tvMiddle = null;
    target.ivBad = null;
    target.tvBad = null;

    // Removing the listeners drops the anonymous listeners that capture target, so the row views
    // no longer keep the delegate reachable.
    viewLlGood.setOnClickListener(null);
    viewLlGood = null;
    viewLlMiddle.setOnClickListener(null);
    viewLlMiddle = null;
    viewLlBad.setOnClickListener(null);
    viewLlBad = null;
  }
}
