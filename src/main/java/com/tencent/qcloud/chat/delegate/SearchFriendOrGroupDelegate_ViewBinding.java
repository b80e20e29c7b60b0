/*
 * Binds five views of a SearchFriendOrGroupDelegate from the source view, mixing ids from the
 * com.daltaria.xiaoxin and com.daltaria.im R classes. unbind forgets the target and clears every
 * field, and it can succeed only once.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.daltaria.uilibrary.edittext.DeletableEditText;

public class SearchFriendOrGroupDelegate_ViewBinding implements Unbinder {
  private SearchFriendOrGroupDelegate target;

  @UiThread
  public SearchFriendOrGroupDelegate_ViewBinding(SearchFriendOrGroupDelegate target, View source) {
    this.target = target;

    // Each lookup throws, with the field named in the message, if the id is missing from source or
    // the view is not of the requested class.
    target.recycler = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.account_type, "field 'recycler'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.halfoftransparent_bg, "field 'cancel'", TextView.class);
    // nodata must be a LinearLayout here; a view of another class at this id fails the cast check.
    target.nodata = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.iv_play, "field 'nodata'", LinearLayout.class);
    target.setSettingBlack = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_serviceinfo, "field 'setSettingBlack'", RelativeLayout.class);
    target.input = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.search_go_btn, "field 'input'", DeletableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendOrGroupDelegate target = this.target;
    // After the first unbind, target is null, so any later call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.cancel = null;
    target.nodata = null;
    target.setSettingBlack = null;
    target.input = null;
  }
}
