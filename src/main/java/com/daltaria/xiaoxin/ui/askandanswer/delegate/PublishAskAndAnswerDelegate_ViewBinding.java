/*
 * Binds the views of a PublishAskAndAnswerDelegate by id and wires seven of them to the delegate's
 * single onViewClicked method. Those seven are rlMain, etContent, llBottom and the tv10, tv50,
 * tv100 and tv500 labels. Each clickable view is stored twice, in the delegate field and in a
 * private field here. unbind nulls the delegate's fields first and still needs the views to remove
 * their listeners. Construction must happen on the UI thread once the layout exists, and unbind
 * may run only once.
 */
package com.daltaria.xiaoxin.ui.askandanswer.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.layout.ResizeRelativeLayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.widget.BottomContentEditView;
import com.luck.picture.lib.PictureSelectorView;

public class PublishAskAndAnswerDelegate_ViewBinding implements Unbinder {
  private PublishAskAndAnswerDelegate target;

  /**
   * Saved only so unbind can detach the listeners; nothing else reads them.
   */
  private View viewRlMain;
  private View viewEtContent;
  private View viewLlBottom;
  private View viewTv10;
  private View viewTv50;
  private View viewTv100;
  private View viewTv500;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  @UiThread
  public PublishAskAndAnswerDelegate_ViewBinding(final PublishAskAndAnswerDelegate target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted field name if bottom_edit_view is missing or is
    // not a BottomContentEditView.
    target.bottomEditView = Utils.findRequiredViewAsType(source, R.id.bottom_edit_view, "field 'bottomEditView'", BottomContentEditView.class);
    target.activityPublishAskAndAnswer = Utils.findRequiredViewAsType(source, R.id.activity_publish_ask_and_answer, "field 'activityPublishAskAndAnswer'", ResizeRelativeLayout.class);
    // Looked up as a plain View, so one reference serves the cast, the saved field and
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.rl_main, "field 'rlMain' and method 'onViewClicked'");
    target.rlMain = Utils.castView(view, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    viewRlMain = view;
    // Every listener forwards the tapped view. onViewClicked therefore receives rlMain, etContent,
    // llBottom or one of the tv labels and can branch on which one it got.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text field is wired to the same handler, so taps on it also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onViewClicked'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    viewEtContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.picSelectView = Utils.findRequiredViewAsType(source, R.id.pic_select_view, "field 'picSelectView'", PictureSelectorView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    viewLlBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llXuanShang is bound without a click listener, unlike the tv labels that follow.
    target.llXuanShang = Utils.findRequiredViewAsType(source, R.id.ll_xuan_shang, "field 'llXuanShang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_10, "field 'tv10' and method 'onViewClicked'");
    target.tv10 = Utils.castView(view, R.id.tv_10, "field 'tv10'", TextView.class);
    viewTv10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_50, "field 'tv50' and method 'onViewClicked'");
    target.tv50 = Utils.castView(view, R.id.tv_50, "field 'tv50'", TextView.class);
    viewTv50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_100, "field 'tv100' and method 'onViewClicked'");
    target.tv100 = Utils.castView(view, R.id.tv_100, "field 'tv100'", TextView.class);
    viewTv100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_500, "field 'tv500' and method 'onViewClicked'");
    target.tv500 = Utils.castView(view, R.id.tv_500, "field 'tv500'", TextView.class);
    viewTv500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvJiFengNumber is bound with no click listener.
    target.tvJiFengNumber = Utils.findRequiredViewAsType(source, R.id.tv_ji_feng_number, "field 'tvJiFengNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishAskAndAnswerDelegate target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomEditView = null;
    target.activityPublishAskAndAnswer = null;
    target.rlMain = null;
    target.etContent = null;
    target.picSelectView = null;
    target.llBottom = null;
    target.llXuanShang = null;
    target.tv10 = null;
    target.tv50 = null;
    target.tv100 = null;
    target.tv500 = null;
    target.tvJiFengNumber = null;

    // Each anonymous listener captures the final target, so removing it breaks the link from a
    // surviving view back to the delegate.
    viewRlMain.setOnClickListener(null);
    viewRlMain = null;
    viewEtContent.setOnClickListener(null);
    viewEtContent = null;
    viewLlBottom.setOnClickListener(null);
    viewLlBottom = null;
    viewTv10.setOnClickListener(null);
    viewTv10 = null;
    viewTv50.setOnClickListener(null);
    viewTv50 = null;
    viewTv100.setOnClickListener(null);
    viewTv100 = null;
    viewTv500.setOnClickListener(null);
    viewTv500 = null;
  }
}
