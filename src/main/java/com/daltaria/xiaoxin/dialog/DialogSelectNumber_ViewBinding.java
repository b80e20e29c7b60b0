/*
 * Looks up the views of a DialogSelectNumber layout by id and stores them in the dialog's fields.
 * It also routes clicks on the reduce, add, cancel and confirm views to the dialog's single
 * OnClick method. The constructor must run on the UI thread after the layout exists. unbind
 * reverses both steps by nulling the dialog's fields and removing the four click listeners, and it
 * may be called only once.
 */
package com.daltaria.xiaoxin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

public class DialogSelectNumber_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the binding as released and a second unbind
   * throws.
   */
  private DialogSelectNumber target;

  /**
   * Each clickable view is kept here as well as in the dialog. unbind nulls the dialog's fields
   * before it removes listeners and needs these copies to reach the views.
   */
  private View viewIvReduce;
  private View viewIvAdd;
  private View viewBtncancel;
  private View viewBtnconfirm;

  @UiThread
  public DialogSelectNumber_ViewBinding(final DialogSelectNumber target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if the id is missing from source or the
    // view is not a RelativeLayout. A layout change therefore fails when the dialog binds, not
    // later with a null.
    target.dialogSelectRoot = Utils.findRequiredViewAsType(source, R.id.dialog_select_root, "field 'dialogSelectRoot'", RelativeLayout.class);
    // Fetched as a plain View first, so one reference serves the cast into the field, the saved
    // copy for unbind and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'OnClick'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    viewIvReduce = view;
    // All four clickable views share target.OnClick, which receives the tapped view so it can tell
    // them apart. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.icon, "field 'ivImg'", RectImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'OnClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'OnClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    viewBtncancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'OnClick'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    viewBtnconfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectNumber target = this.target;
    // A second call finds target already null and throws instead of touching views that may be
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogSelectRoot = null;
    target.ivReduce = null;
    target.ivImg = null;
    target.tvName = null;
    target.llAll = null;
    target.tvScore = null;
    target.tvContent = null;
    target.ivAdd = null;
    target.llAdd = null;
    target.etNumber = null;
    target.btnCancel = null;
    target.btnConfirm = null;

    // Each anonymous listener captures the final target, so a view that outlives the dialog would
    // otherwise keep the dialog reachable.
    viewIvReduce.setOnClickListener(null);
    viewIvReduce = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewBtncancel.setOnClickListener(null);
    viewBtncancel = null;
    viewBtnconfirm.setOnClickListener(null);
    viewBtnconfirm = null;
  }
}
