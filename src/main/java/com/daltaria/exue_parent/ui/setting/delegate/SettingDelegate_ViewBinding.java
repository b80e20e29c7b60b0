/*
 * Wires the settings screen's views into a SettingDelegate and later releases them. The
 * constructor looks up seventeen views by id in the given root view and stores each into the
 * delegate's matching field. unbind clears the same seventeen fields and drops the held delegate
 * reference. The two calls must come in that order, and unbind works only once per binding.
 */
package com.daltaria.exue_parent.ui.setting.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class SettingDelegate_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind and null afterwards, which is how a repeated unbind
   * is detected.
   */
  private SettingDelegate target;

  @UiThread
  public SettingDelegate_ViewBinding(SettingDelegate target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // its view is not of the given class, so a layout missing any of these ids cannot be bound at
    // all.
    target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    target.rlFunction = Utils.findRequiredViewAsType(source, R.id.rl_function, "field 'rlFunction'", RelativeLayout.class);
    target.rlGuide = Utils.findRequiredViewAsType(source, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
    target.rlHelp = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    target.rlNewMessage = Utils.findRequiredViewAsType(source, R.id.rl_new_message, "field 'rlNewMessage'", RelativeLayout.class);
    target.rlVersion = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    target.rlCache = Utils.findRequiredViewAsType(source, R.id.rl_cache, "field 'rlCache'", RelativeLayout.class);
    target.rlToTeacher = Utils.findRequiredViewAsType(source, R.id.rl_to_teacher, "field 'rlToTeacher'", RelativeLayout.class);
    // exit, tvCache and tvVersion are TextViews and redPoint is an ImageView; every other field is
    // a RelativeLayout.
    target.exit = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exit'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tvCache, "field 'tvCache'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'redPoint'", ImageView.class);
    target.rlAccountSafe = Utils.findRequiredViewAsType(source, R.id.rl_account_safe, "field 'rlAccountSafe'", RelativeLayout.class);
    target.rlPersonal = Utils.findRequiredViewAsType(source, R.id.rl_personal, "field 'rlPersonal'", RelativeLayout.class);
    target.rlMessageNotice = Utils.findRequiredViewAsType(source, R.id.rl_message_notice, "field 'rlMessageNotice'", RelativeLayout.class);
    target.rlCommon = Utils.findRequiredViewAsType(source, R.id.rl_common, "field 'rlCommon'", RelativeLayout.class);
    target.rlToTeacherNew = Utils.findRequiredViewAsType(source, R.id.rl_to_teacherNew, "field 'rlToTeacherNew'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDelegate target = this.target;
    // A second unbind fails here because the first one nulls this.target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the delegate's references to the views, so any code that reads
    // them after unbind sees null.
    target.rlAbout = null;
    target.rlFunction = null;
    target.rlGuide = null;
    target.rlHelp = null;
    target.rlNewMessage = null;
    target.rlVersion = null;
    target.rlCache = null;
    target.rlToTeacher = null;
    target.exit = null;
    target.tvCache = null;
    target.tvVersion = null;
    target.redPoint = null;
    target.rlAccountSafe = null;
    target.rlPersonal = null;
    target.rlMessageNotice = null;
    target.rlCommon = null;
    target.rlToTeacherNew = null;
  }
}
