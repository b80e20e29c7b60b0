/*
 * Binds the views of a LoginDelegate's layout to its fields with ButterKnife, and later clears
 * them. The constructor looks up every id in the given source view and stores the result on the
 * target; unbind nulls the same fields so the delegate stops holding the views. Each lookup is
 * required, so a missing id or a view of the wrong class throws while binding, with the quoted
 * field name in the message, and the layout and the field types must stay in step.
 */
package com.daltaria.exue_parent.ui.login.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.layout.ResizeRelativeLayout;
import com.kymjs.themvp.R;

public class LoginDelegate_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private LoginDelegate target;

  /**
   * Must be called on the UI thread, with source already holding the inflated login layout; the
   * target's fields are written immediately, one per lookup, in the order below.
   */
  @UiThread
  public LoginDelegate_ViewBinding(LoginDelegate target, View source) {
    this.target = target;

    // This id comes from com.kymjs.themvp.R, while every other lookup uses com.daltaria.xiaoxin.R.
    // Whichever class is named, the id must exist in the layout passed as source.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RectImageView.class);
    // The typed lookup casts the found view to the given class, so the view at this id must be a
    // DeletableEditText or a subclass, otherwise binding fails here rather than at first use.
    target.phone = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.phone, "field 'phone'", DeletableEditText.class);
    target.password = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.password, "field 'password'", DeletableEditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.btn_login, "field 'btnLogin'", TextView.class);
    target.childContainer = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.child_container, "field 'childContainer'", RelativeLayout.class);
    target.btnFindPWD = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.btn_findpwd, "field 'btnFindPWD'", TextView.class);
    target.tvRegist = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_regist, "field 'tvRegist'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.main, "field 'main'", ResizeRelativeLayout.class);
    target.rlDialog = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.rl_dialog, "field 'rlDialog'", RelativeLayout.class);
    target.ivXiala = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.iv_xiala, "field 'ivXiala'", ImageView.class);
    // This lookup and the one for icon2 pass no class, so any View is accepted and only the id's
    // presence is checked.
    target.acountLine = Utils.findRequiredView(source, com.daltaria.xiaoxin.R.id.acountLine, "field 'acountLine'");
    target.ivShowPasswordNumber = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.iv_showPasswordNumber, "field 'ivShowPasswordNumber'", ImageView.class);
    target.ivPasswordIcon = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.iv_password_icon, "field 'ivPasswordIcon'", ImageView.class);
    target.ivHeardPic = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.iv_heard_pic, "field 'ivHeardPic'", ImageView.class);
    target.icon2 = Utils.findRequiredView(source, com.daltaria.xiaoxin.R.id.icon2, "field 'icon2'");
    target.ivAcountIcon = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.iv_acount_icon, "field 'ivAcountIcon'", ImageView.class);
    target.rlAccount = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.leftAccount = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.left_account, "field 'leftAccount'", RelativeLayout.class);
    target.ivPhoneAcountIcon = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.iv_phone_acount_icon, "field 'ivPhoneAcountIcon'", ImageView.class);
    // The phone-account, code and message-code fields are bound at the same time as the
    // password-login fields above, so all of these ids must be in the one layout even if only some
    // are shown at once.
    target.phoneAccount = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.phone_account, "field 'phoneAccount'", DeletableEditText.class);
    target.getCode = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.get_code, "field 'getCode'", TextView.class);
    target.rlPhoneAccount = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.rl_phone_account, "field 'rlPhoneAccount'", RelativeLayout.class);
    target.ivMessageIcon = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.iv_message_icon, "field 'ivMessageIcon'", ImageView.class);
    target.codePassword = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.code_password, "field 'codePassword'", DeletableEditText.class);
    target.rlMessageCode = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.rl_message_code, "field 'rlMessageCode'", RelativeLayout.class);
    target.rightCode = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.right_code, "field 'rightCode'", RelativeLayout.class);
    target.switchLogin = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.switch_login, "field 'switchLogin'", TextView.class);
    target.tvFwxy = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_fwxy, "field 'tvFwxy'", TextView.class);
    target.ivQqlogin = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.iv_qqlogin, "field 'ivQqlogin'", ImageView.class);
    target.ivWechatlogin = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.iv_wechatlogin, "field 'ivWechatlogin'", ImageView.class);
    target.ivWeibologin = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.iv_weibologin, "field 'ivWeibologin'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this version so the fields below are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and this.target is nulled before any field is cleared, so a
    // second unbind call fails the check and throws IllegalStateException instead of clearing
    // again.
    LoginDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the delegate's references to the views, so it does not keep the old
    // view tree alive after unbind. Every field set in the constructor is cleared here, so a new
    // binding must be added in both places.
    target.icon = null;
    target.phone = null;
    target.password = null;
    target.btnLogin = null;
    target.childContainer = null;
    target.btnFindPWD = null;
    target.tvRegist = null;
    target.main = null;
    target.rlDialog = null;
    target.ivXiala = null;
    target.acountLine = null;
    target.ivShowPasswordNumber = null;
    target.ivPasswordIcon = null;
    target.ivHeardPic = null;
    target.icon2 = null;
    target.ivAcountIcon = null;
    target.rlAccount = null;
    target.rlPassword = null;
    target.leftAccount = null;
    target.ivPhoneAcountIcon = null;
    target.phoneAccount = null;
    target.getCode = null;
    target.rlPhoneAccount = null;
    target.ivMessageIcon = null;
    target.codePassword = null;
    target.rlMessageCode = null;
    target.rightCode = null;
    target.switchLogin = null;
    target.tvFwxy = null;
    target.ivQqlogin = null;
    target.ivWechatlogin = null;
    target.ivWeibologin = null;
  }
}
