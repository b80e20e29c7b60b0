/*
 * Binds eight views of a search screen into a SearchNearbyEduActivityDelegate and routes clicks on
 * four of them (choose, ivSearch, cancel, delete) to the delegate's single onViewClicked. Each
 * clickable view is also kept in its own field here, so unbind can detach its listener after the
 * delegate's fields are cleared. The constructor must run on the UI thread. unbind may run once,
 * and it both nulls the delegate's eight fields and removes the four listeners.
 */
package com.daltaria.exue_parent.ui.nearbyedu.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class SearchNearbyEduActivityDelegate_ViewBinding implements Unbinder {
  private SearchNearbyEduActivityDelegate target;

  /**
   * Raw references to the four clickable views, kept apart from the delegate's typed fields so
   * unbind can still reach them to remove listeners.
   */
  private View chooseView;
  private View ivSearchView;
  private View cancelView;
  private View deleteView;

  @UiThread
  public SearchNearbyEduActivityDelegate_ViewBinding(final SearchNearbyEduActivityDelegate target, View source) {
    this.target = target;

    // Reused for each clickable lookup. Once the view has been cast into the delegate and saved,
    // the temporary is overwritten.
    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'arrow'", ImageView.class);
    // The untyped view is fetched first, because the same object is both cast into the delegate's
    // field and saved in chooseView.
    view = Utils.findRequiredView(source, R.id.choose, "field 'choose' and method 'onViewClicked'");
    target.choose = Utils.castView(view, R.id.choose, "field 'choose'", TextView.class);
    chooseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and all such listeners share that
    // state, so two fast taps on different views can yield one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same method, so the delegate must tell them apart by
        // the View passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // history_ll and historyListview are required but get no listener here, so their clicks are
    // not routed by this binding.
    target.history_ll = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'history_ll'", LinearLayout.class);
    target.historyListview = Utils.findRequiredViewAsType(source, R.id.history_listview, "field 'historyListview'", ListView.class);
    // The delete view is the last of the four clickable views. Its listener is detached last in
    // unbind.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNearbyEduActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared before anything else, so a second call throws at the check
    // above.
    this.target = null;

    target.etSearch = null;
    target.arrow = null;
    target.choose = null;
    target.ivSearch = null;
    target.cancel = null;
    target.history_ll = null;
    target.historyListview = null;
    target.delete = null;

    // Listener removal uses the saved view references, because the delegate's fields were nulled
    // just above. Removing the listeners drops the anonymous listeners' hold on the delegate.
    chooseView.setOnClickListener(null);
    chooseView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
