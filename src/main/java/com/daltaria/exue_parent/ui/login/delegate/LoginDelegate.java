/*
 * Drives the login screen: it binds the layout's views, validates input and turns button taps into
 * named interaction events sent through interactiveListener to the hosting LoginActivity, which
 * performs the actual login, code request or navigation. Two login modes share one login button:
 * phone plus password, and phone plus SMS code, switched by the isAccountLogin flag with a sliding
 * animation between the leftAccount and rightCode containers. The host feeds results back through
 * the public setters, such as setPhone and setVerificationCode after a code request,
 * refreshVerifyCode to start the resend countdown, and showRememberUser to offer saved accounts in
 * a drop-down popup. Login button enablement comes from reactive field watchers that
 * dealWithLoginViewState rebuilds on every mode change.
 */
package com.daltaria.exue_parent.ui.login.delegate;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.animation.ViewAnimator;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.RememberUser;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.SpanUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.ui.login.activity.LoginActivity;
import com.daltaria.library.umeng.UmengUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.edittext.DeletableEditText;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.uilibrary.layout.ResizeRelativeLayout;
import com.daltaria.uilibrary.popupwindow.EasyPopup;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

/**
 * 登录
 */
public class LoginDelegate extends BaseAppDelegate {
    @BindView(R.id.left_account)
    RelativeLayout leftAccount;
    @BindView(R.id.right_code)
    RelativeLayout rightCode;
    @BindView(com.kymjs.themvp.R.id.icon)
    RectImageView icon;
    @BindView(R.id.icon2)
    View icon2;
    @BindView(R.id.iv_xiala)
    ImageView ivXiala;
    @BindView(R.id.iv_showPasswordNumber)
    ImageView ivShowPasswordNumber;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_findpwd)
    TextView btnFindPWD;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.main)
    ResizeRelativeLayout main;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.phone)
    DeletableEditText phone;
    @BindView(R.id.password)
    DeletableEditText password;

    @BindView(R.id.acountLine)
    View acountLine;
    @BindView(R.id.child_container)
    RelativeLayout childContainer;
    @BindView(R.id.iv_heard_pic)
    ImageView ivHeardPic;
    @BindView(R.id.tv_fwxy)
    TextView tvFwxy;
    @BindView(R.id.iv_qqlogin)
    ImageView ivQqlogin;
    @BindView(R.id.iv_wechatlogin)
    ImageView ivWechatlogin;
    @BindView(R.id.iv_weibologin)
    ImageView ivWeibologin;
    @BindView(R.id.switch_login)
    TextView switchLogin;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.phone_account)
    DeletableEditText phoneAccount;
    @BindView(R.id.code_password)
    DeletableEditText codePassword;

    @BindView(R.id.iv_phone_acount_icon)
    ImageView ivPhoneAcountIcon;
    @BindView(R.id.iv_password_icon)
    ImageView ivPasswordIcon;

    @BindView(R.id.rl_phone_account)
    RelativeLayout rlPhoneAccount;
    @BindView(R.id.rl_message_code)
    RelativeLayout rlMessageCode;
    @BindView(R.id.iv_acount_icon)
    ImageView ivAcountIcon;
    @BindView(R.id.iv_message_icon)
    ImageView ivMessageIcon;
    @BindView(R.id.rl_dialog)
    RelativeLayout rlDialog;

    /**
     * Created lazily on the first showBottomDialog call and reused afterwards, so its click
     * handlers are set up only once.
     */
    XXDialog bottomDialog;
    boolean isShowPassword = false;
    RememberUserCommonRecyclerAdapter adapter;
    RecyclerView recyclerView;
    int hasInit = 0;
    boolean hasShow = true;
    private int keyHeight = 0;
    /**
     * Starts false; true while leftAccount is slid off-screen and rightCode is shown, and it
     * selects which validation path the login button uses (true reads phone and password, false
     * reads phoneAccount and codePassword).
     */
    boolean isAccountLogin = false;
    List<RememberUser> mRememberUser;
    /**
     * False only during the resend countdown started by refreshVerifyCode; while false, the
     * phone-length watcher must not re-enable the get-code button.
     */
    private boolean hasWaitFinish = true;

    private boolean canYuyinClick = true;

    EasyPopup easyRemberUserPop;
    /**
     * Last non-empty code passed to setVerificationCode; code login only proceeds when the typed
     * code equals it exactly.
     */
    private String verfityCode;
    /**
     * Phone number the code was requested for; code login is refused if phoneAccount no longer
     * matches it, e.g. the user edits the number after requesting a code.
     */
    private String mPhone;
    /**
     * Set by setPhone; until then, tapping login in code mode only shows a toast asking the user
     * to request a code.
     */
    private boolean isGetCode = false;
    /**
     * Kept so dealWithLoginViewState can dispose the previous watchers before creating new ones,
     * instead of stacking a fresh pair on every mode switch.
     */
    private Disposable accountLoginDisposable;
    private Disposable codeLoginDisposable;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initWidget() {
        // Must run before anything else here, since every @BindView field stays null until
        // binding.
        ButterKnife.bind(this, getRootView());
        // The host must be a LoginActivity: the cast fails otherwise, and the instance is needed
        // for its lifecycle binding in dealWithLoginViewState.
        LoginActivity activity = (LoginActivity) getActivity();
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("示例平台服务协议").setUnderline();
        tvFwxy.setText(spanUtils.create());

        // Sets the initial login button state for the starting mode (code login, since
        // isAccountLogin starts false).
        dealWithLoginViewState(activity);


        RxUtils.click(childContainer, o -> CommonTools.hideInput(phone));
        // The login tap validates again even though the watchers already gate the button, because
        // the watchers only check lengths, not content.
        RxUtils.click(btnLogin, o -> {
            if (isAccountLogin) {
                String phone2 = phone.getText().toString();
                // Only an 11-character input is checked as a mobile number; any other length, such
                // as an 8-character account, is passed straight to the host as a password login.
                if (phone2.length() == 11 && !StringUtils.isMobileRight(phone2)) {
                    ToastUtils.showToast(R.string.please_input_right_phone);
                } else {
                    Bundle data = new Bundle();
                    data.putString("extra_phone", phone2);
                    data.putString("extra_password", password.getText().toString());
                    interactiveListener.onInteractive(LoginActivity.LOGIN, data);
                }
            } else {
                // Code mode needs three things in order: a code request (isGetCode), the same
                // phone the code was sent to (mPhone) and a typed code equal to verfityCode.
                if (!isGetCode) {
                    ToastUtils.showToast("请获取验证码");
                } else {
                    if (StringUtils.isMobileRight(phoneAccount.getText().toString())
                            && phoneAccount.getText().toString().equals(mPhone)
                            ) {
                        if (!TextUtils.isEmpty(codePassword.getText().toString())
                                && codePassword.getText().toString().equals(verfityCode)) {
                            Bundle data = new Bundle();
                            data.putString("LoginActivity.extra_verificationCode", codePassword.getText().toString());
                            data.putString("extra_phone", phoneAccount.getText().toString());
                            interactiveListener.onInteractive("LoginActivity.CODELOGIN", data);
                        } else {
                            ToastUtils.showToast(R.string.please_input_right_code);
                        }
                    } else {
                        ToastUtils.showToast(R.string.please_input_right_phone);
                    }
                }
            }
        });

        RxUtils.click(btnFindPWD, o -> interactiveListener.onInteractive(LoginActivity.FIND, null));
        // The register link does not navigate directly; it opens the bottom sheet where the user
        // picks parent or student registration.
        RxUtils.click(tvRegist, o -> showBottomDialog());
        RxUtils.click(tvFwxy, o -> {
            OpenHtmlActivity.navToOpenHtml(getActivity(), "示例平台服务协议",
                    "",
                    "", "https://dfs.static.app.example/protocol/registerfamily/family.html", "");
        });
        // The arrow only notifies the host; the host is expected to answer by calling
        // showRememberUser with the saved accounts.
        RxUtils.click(ivXiala, o -> interactiveListener.onInteractive("LoginActivity_clickxiala", null));

        RxUtils.click(ivHeardPic, o -> {
            CommonTools.hideInput(phone);
        });
        //点击跟布局让软键盘消失
        RxUtils.click(childContainer, o -> {
            CommonTools.hideInput(phone);
        });
        // Animates according to the current mode, then flips the flag and rebuilds the login
        // button watchers so the button reflects the fields of the new mode.
        RxUtils.click(switchLogin, o -> {
            if (isAccountLogin) {
                leftShow();
                switchLogin.setText("切换密码登录");
            } else {
                leftGo();
                switchLogin.setText("切换验证码登录");
            }

            isAccountLogin = !isAccountLogin;

            dealWithLoginViewState(activity);
        });

        // Toggles the password between masked and plain text, swapping the eye icon to match the
        // new state.
        RxUtils.click(ivShowPasswordNumber, o -> {

            if (isShowPassword) {
                password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                password.setSelection(password.getText().toString().length());
                ivShowPasswordNumber.setImageResource(com.daltaria.im.R.mipmap.icon_edittext_pwd_close);
            } else {
                ivShowPasswordNumber.setImageResource(com.daltaria.im.R.mipmap.icon_edittext_pwd_show);
                password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            isShowPassword = !isShowPassword;
        });
        // The phone is validated before asking the host for a code; setCanYuyinClick(false)
        // records the request, and the countdown itself starts only when refreshVerifyCode is
        // called.
        RxUtils.click(getCode, o -> {

            if (!StringUtils.isMobileRight(phoneAccount.getText().toString())) {
                ToastUtils.showToast(R.string.please_input_right_phone);
            } else {
                setCanYuyinClick(false);
                Bundle data = new Bundle();
                data.putString("extra_phone", phoneAccount.getText().toString());
                interactiveListener.onInteractive("LoginActivity.GETCODE", data);
            }


        });
        // Each third-party login button does nothing if the corresponding app is not installed;
        // otherwise it asks for confirmation before sending the provider key.
        RxUtils.click(ivQqlogin, o -> {
            if (UmengUtils.isQQINstall(getActivity())) {
                thirdLoginDialog("LoginActivity.QQ");

            }
        });
        RxUtils.click(ivWechatlogin, o -> {
            if (UmengUtils.isWechatINstall(getActivity())) {

                thirdLoginDialog("LoginActivity.WX");
            }


        });

        RxUtils.click(ivWeibologin, o -> {
            if (UmengUtils.isSinINstall(getActivity())) {
                thirdLoginDialog("LoginActivity.SIN");

            }

        });

        // Clearing the password notifies the host; focus is mirrored into the selected state of
        // the surrounding row so the row reflects which field is active.
        password.setEditListtener(new DeletableEditText.EditListener() {
            @Override
            public void clickDelete() {
                interactiveListener.onInteractive("LoginActivity_deletepassword", null);
            }

            @Override
            public void foucus(boolean isFoucus) {
                if (isFoucus) {
                    rlPassword.setSelected(true);
                } else {
                    rlPassword.setSelected(false);
                }
            }
        });
        phone.setEditListtener(new DeletableEditText.EditListener() {
            @Override
            public void clickDelete() {

            }

            @Override
            public void foucus(boolean isFoucus) {
                if (isFoucus) {
                    rlAccount.setSelected(true);
                } else {
                    rlAccount.setSelected(false);
                }
            }
        });

        phoneAccount.setEditListtener(new DeletableEditText.EditListener() {
            @Override
            public void clickDelete() {

            }

            @Override
            public void foucus(boolean isFoucus) {
                if (isFoucus) {
                    rlPhoneAccount.setSelected(true);
                } else {
                    rlPhoneAccount.setSelected(false);
                }
            }
        });


        // Watches phoneAccount and enables the get-code button once it holds exactly 11
        // characters, e.g. 10 characters leaves it grey and disabled; the emitted value is the
        // Boolean this predicate returns.
        RxUtils.meetMultiConditionDo(objects -> {

            Object[] objects1 = (Object[]) objects;
            if (objects1[0] != null && objects1[0].toString().length() == 11) {
                return true;
            } else {
                return false;
            }


        }, phoneAccount).subscribe(o -> {
            Boolean canClick = (Boolean) o;
            // During the countdown the button is left as refreshVerifyCode set it, so typing
            // cannot cut the wait short.
            if (hasWaitFinish) {
                getCode.setEnabled(canClick);

                getCode.setClickable(canClick);

                getCode.setTextColor(canClick ? ContextCompat.getColor(getActivity
                                (), R.color.common_333333)
                        : ContextCompat.getColor(getActivity(), R.color.color999));

            }

        });
        codePassword.setEditListtener(new DeletableEditText.EditListener() {
            @Override
            public void clickDelete() {

            }

            @Override
            public void foucus(boolean isFoucus) {
                if (isFoucus) {
                    rlMessageCode.setSelected(true);
                } else {
                    rlMessageCode.setSelected(false);
                }
            }
        });

    }

    /**
     * Shows a confirmation that quick login is meant for parents; only the confirm button sends
     * the THIRDLOGIN interaction, carrying the provider key under the same extra name.
     */
    private void thirdLoginDialog(String third) {
        CommonDialog.getInstance().createDialog(getActivity(), "温馨提示", "快捷登录仅支持家长使用，" +
                "请确认您是家长身份。", "取消", null, "确定", view -> {
            Bundle data = new Bundle();
            data.putString("LoginActivity.THIRDLOGIN", third);
            interactiveListener.onInteractive("LoginActivity.THIRDLOGIN", data);
        }).show();

    }

    /**
     * Both watchers write to the same login button and are bound to the activity's DESTROY event.
     * Account rule: phone at least 6 characters and password 6 to 16 characters, so "abc12" (5)
     * disables it. Code rule: phone exactly 11 characters and code exactly 6.
     */
    private void dealWithLoginViewState(LoginActivity activity) {
        // Disposing first keeps each call from adding another pair of live subscriptions.
        if (accountLoginDisposable != null) {
            accountLoginDisposable.dispose();
        }
        if (codeLoginDisposable != null) {
            codeLoginDisposable.dispose();
        }
        accountLoginDisposable = RxUtils.meetMultiConditionDo((Object object) -> {
                    Object[] objs = (Object[]) object;
                    // The predicate reads slot 0 as the first field passed and slot 1 as the
                    // second; a null slot counts as invalid.
                    return !(objs[0] == null || objs[0].toString().length() < 6
                            || objs[1] == null || objs[1].toString().length() < 6 || objs[1].toString().length() > 16);
                }, phone, password).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> {
                    Boolean canLogin = (Boolean) o;
                    btnLogin.setEnabled(canLogin);

                    btnLogin.setClickable(canLogin);
                });
        codeLoginDisposable = RxUtils.meetMultiConditionDo((Object object) -> {
                    Object[] objs = (Object[]) object;
                    return !(objs[0] == null || objs[0].toString().length() != 11
                            || objs[1] == null || objs[1].toString().length() != 6);
                }, phoneAccount, codePassword).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> {
                    Boolean canLogin = (Boolean) o;
                    btnLogin.setEnabled(canLogin);

                    btnLogin.setClickable(canLogin);
                });

        // Sets the button immediately from the current text using the same rules, so the state is
        // right without waiting for a watcher to emit.
        if (isAccountLogin) {
            if (phone.getText().toString().length() < 6 || password.getText().toString().length()
                    < 6 || password.getText().toString().length() > 16) {

                btnLogin.setEnabled(false);
                btnLogin.setClickable(false);
            } else {
                btnLogin.setEnabled(true);
                btnLogin.setClickable(true);

            }
        } else {
            if (phoneAccount.getText().toString().length() == 11 && codePassword.getText()
                    .toString().length() == 6) {

                btnLogin.setEnabled(true);
                btnLogin.setClickable(true);
            } else {

                btnLogin.setEnabled(false);
                btnLogin.setClickable(false);
            }
        }
    }

    /**
     * Slides rightCode in from the right edge while leftAccount moves one screen width to the
     * left, both over 200 ms; rightCode is made visible first so it can be seen while it enters.
     */
    public void leftGo() {
        rightCode.setVisibility(View.VISIBLE);
        ViewAnimator.animate(rightCode).translationX(DisplayUtils.getScreenWidth(), 0).duration
                (200).start();
        ViewAnimator.animate(leftAccount).translationX(0, -DisplayUtils.getScreenWidth())
                .duration(200)
                .start();

    }

    /**
     * Reverses leftGo: rightCode moves out to the right and leftAccount returns to x = 0, over the
     * same 200 ms.
     */
    public void leftShow() {
        ViewAnimator.animate(rightCode).translationX(0, DisplayUtils.getScreenWidth()).duration
                (200).start();
        ViewAnimator.animate(leftAccount).translationX(-DisplayUtils.getScreenWidth(), 0)
                .duration(200)
                .start();
    }


    /**
     * Puts the screen in the state leftGo leaves without animating it and fills the phone and
     * password fields, loading the avatar only when a head picture URL is given.
     */
    public void showPhoneAndPwd(String phonenumber, String psaaword, String headPic) {
        rightCode.setVisibility(View.VISIBLE);
        leftAccount.setTranslationX(-DisplayUtils.getScreenWidth());

        switchLogin.setText("切换验证码登录");
        // The flag is toggled, not set, so the result depends on the state it is called from; from
        // the initial false it becomes true.
        isAccountLogin = !isAccountLogin;
        // Runs before the fields are filled, so the immediate check uses the previous text and the
        // later text changes reach the button through the watchers.
        dealWithLoginViewState((LoginActivity) getActivity());
        phone.setText(phonenumber);
        phone.setSelection(phonenumber.length());
        password.setText(psaaword);
        password.setSelection(psaaword.length());
        if (!StringUtils.isEmpty(headPic)) {
            LoadingImgUtil.loadimg(headPic, icon, true);
        }
    }

    /**
     * Fills both fields and puts each cursor at the end; neither argument may be null, since
     * length() is called on both.
     */
    public void setPhoneAndPwd(String phonenumber, String psaaword) {
        phone.setText(phonenumber);
        phone.setSelection(phonenumber.length());
        password.setText(psaaword);
        password.setSelection(psaaword.length());
    }

    /**
     * Shows saved accounts in a popup under the account line, matching its width. While it is open
     * the password icon, login button, password row and mode switch are hidden, and the dismiss
     * listener brings all of them back.
     */
    public void showRememberUser(List<RememberUser> allRememberUser) {
        mRememberUser = allRememberUser;
        ivXiala.setImageResource(R.mipmap.iconshouqi);
        ivPasswordIcon.setVisibility(View.INVISIBLE);
        btnLogin.setVisibility(View.INVISIBLE);
        easyRemberUserPop = new EasyPopup(getActivity())
                .setContentView(R.layout.login_remember_user_layout)
                .setFocusAndOutsideEnable(true)
                .setWidth(acountLine.getWidth())
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivXiala.setImageResource(R.mipmap.iconzhankai);
                        ivPasswordIcon.setVisibility(View.VISIBLE);
                        btnLogin.setVisibility(View.VISIBLE);
                        rlPassword.setVisibility(View.VISIBLE);
                        switchLogin.setVisibility(View.VISIBLE);
                    }
                })
                .createPopup();

        // recyclerView is only assigned here, so updateAdapter depends on this method having run
        // first.
        recyclerView = (RecyclerView) easyRemberUserPop.getView(com.daltaria.im.R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new LinearItemDecoration(getActivity(), LinearLayoutManager
                .VERTICAL, ContextCompat.getColor(getActivity(), R.color.color_ebebeb), DisplayUtils
                .dip2px
                        (0)));
        // An empty list makes updateAdapter dismiss the popup and hide the drop-down arrow at
        // once.
        updateAdapter(allRememberUser);
        easyRemberUserPop.showAsDropDown(acountLine);
        rlPassword.setVisibility(View.GONE);
        switchLogin.setVisibility(View.GONE);
        CommonTools.hideInput(phone);
    }

    /**
     * Replaces the list shown in the popup and updates the arrow and password icon: with 0 users
     * the popup is dismissed, the arrow hidden and the password icon shown; otherwise the arrow is
     * shown and the icon hidden.
     */
    public void updateAdapter(List<RememberUser> allRememberUser) {
        if (adapter == null) {
            recyclerView.setAdapter(new RememberUserCommonRecyclerAdapter(allRememberUser));
        } else {

            adapter.replaceAll(allRememberUser);
        }
        if (allRememberUser.size() == 0) {

            if (easyRemberUserPop != null) {
                easyRemberUserPop.dismiss();
            }
            setXiaLaVisiable(false);
            ivPasswordIcon.setVisibility(View.VISIBLE);

        } else {
            setXiaLaVisiable(true);
            ivPasswordIcon.setVisibility(View.INVISIBLE);

        }
    }


    /**
     * When the arrow is shown the phone field has no right margin, leaving room for the arrow;
     * when the arrow is gone a 10 dp right margin is added so the field does not reach the edge.
     */
    public void setXiaLaVisiable(boolean isShow) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) phone
                .getLayoutParams();
        if (isShow) {
            ivXiala.setVisibility(View.VISIBLE);
            layoutParams.setMargins(DisplayUtils.dip2px(10), 0, 0, 0);

        } else {
            ivXiala.setVisibility(View.GONE);

            layoutParams.setMargins(DisplayUtils.dip2px(10), 0, DisplayUtils.dip2px(10), 0);
        }
        // The modified params must be set back for the new margins to be applied.
        phone.setLayoutParams(layoutParams);
    }

    /**
     * Fills the code-mode phone field and moves the cursor to the end.
     */
    public void setCodeLoginPhone(String phone, String password) {
        phoneAccount.setText(phone);
        phoneAccount.setSelection(phoneAccount.getText().length());
    }

    /**
     * Inner class, so rows can write directly into the enclosing view's phone, password and avatar
     * fields and dismiss its popup.
     */
    class RememberUserCommonRecyclerAdapter extends CommonRecyclerAdapter<RememberUser> {

        public RememberUserCommonRecyclerAdapter(List<RememberUser> allRememberUser) {
            super(getActivity(), R.layout.login_remember_user_item, allRememberUser);
        }

        @Override
        public int getItemCount() {
            // Shows at most 5 rows, e.g. 8 saved users give 5 rows and the rest are not reachable
            // in this list.
            if (mData.size() <= 5) {
                return mData.size();
            } else {
                return 5;
            }

        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, final RememberUser item, final int
                position) {
            helper.setText(R.id.tv_phone_number, item.account);
            // Picking a row fills the account, password and avatar (the default picture when there
            // is no head picture) and closes the popup.
            helper.getView(R.id.rl_main).setOnClickListener(v -> {
                phone.setText(item.account);
                password.setText(item.passWord);
                phone.setSelection(item.account.length());
                if (!StringUtils.isEmpty(item.headPic)) {
                    LoadingImgUtil.loadimg(item.headPic, icon, true);
                } else {
                    icon.setImageResource(R.mipmap.login_icon_per_ye);
                }
                easyRemberUserPop.dismiss();


                // With a saved password the row logs in straight away using the same LOGIN event
                // as the login button; with an empty password the user has to type one.
                if (!item.passWord.isEmpty()) {
                    password.setSelection(item.passWord.length());

                    /**
                     * 直接请求登陆
                     */
                    Bundle data = new Bundle();
                    data.putString("extra_phone", phone.getText().toString());
                    data.putString("extra_password", password.getText().toString());
                    interactiveListener.onInteractive(LoginActivity.LOGIN, data);
                }
            });
            // Deleting does not touch the list here; it posts an event carrying the user and its
            // bound position on RxBus for whichever subscriber removes it and calls updateAdapter.
            helper.getView(com.daltaria.im.R.id.iv_delete).setOnClickListener(v -> {
                Event event = new Event("LoginActivity_deleteuser");
                event.object = item;
                event.position = position;
                RxBus.getDefault().post(event);
            });
        }
    }


    public String getInputNumnber() {
        return phone.getText().toString();
    }

    public String getInputPassword() {
        return password.getText().toString();
    }


    /**
     * Only records the flag; setting it false when a code is requested and true when the countdown
     * ends.
     */
    public void setCanYuyinClick(boolean canYuyinClick) {
        this.canYuyinClick = canYuyinClick;
    }

    public void setVerificationCode(String verificationCode) {
        // Empty or null codes are ignored, keeping the previously stored code.
        if (!TextUtils.isEmpty(verificationCode)) {
            verfityCode = verificationCode;
        }
    }
    public void setAutoVerificationCode(String verificationCode) {
            // Filling the field also lets the code watcher re-check its 6-character rule.
            codePassword.setText(verificationCode);
    }

    public void setPhone(String phone) {
        // isGetCode is set even when the phone is empty; mPhone then keeps its previous value.
        isGetCode = true;
        if (!TextUtils.isEmpty(phone)) {
            mPhone = phone;
        }
    }

    /**
     * Starts the 60-second resend wait: the button shows "60s", goes grey and disabled, and
     * hasWaitFinish blocks the phone watcher from re-enabling it.
     */
    public void refreshVerifyCode() {
        String formatStr = "%ds";
        int totalTime = 60;
        getCode.setText(String.format(Locale.getDefault(), formatStr, totalTime));

        // 倒计时期间不可点击
        getCode.setEnabled(false);
        getCode.setClickable(false);
        hasWaitFinish = false;
        getCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorCCC));
        // The countdown is started from totalTime - 1 because "60s" is already on screen; each
        // non-zero value it emits is shown the same way, e.g. 42 becomes "42s".
        RxUtils.getActivityObservable(getActivity(), RxUtils.countDown(totalTime - 1), false)
                .subscribe(integer -> {
                    // At 0 the label and hasWaitFinish are reset, but the button is re-enabled
                    // only if the phone field still holds 11 characters; otherwise the watcher
                    // enables it later.
                    if (integer == 0) {
                        // 重新设置按钮文案
                        if (phoneAccount.getText().toString().length() == 11) {
                            getCode.setEnabled(true);

                            getCode.setClickable(true);
                            getCode.setTextColor(ContextCompat.getColor(getActivity(), R
                                    .color.common_333333));
                        }
                        getCode.setText("获取验证码");
                        setCanYuyinClick(true);
                        hasWaitFinish = true;
                    } else {
                        getCode.setText(String.format(Locale.getDefault(), formatStr, integer));
                    }
                });
    }

    /**
     * The first call builds the bottom sheet and shows it full width from the bottom; later calls
     * only show it again.
     */
    public void showBottomDialog() {

        if (bottomDialog == null) {
            bottomDialog = new XXDialog(getActivity(), R.layout.dialog_shengfen_layout) {
                @Override
                public void convert(DialogViewHolder holder) {
                    holder.getView(R.id.tv_parent).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each choice sends its registration interaction to the host first,
                            // then closes the sheet; cancel only closes it.
                            interactiveListener.onInteractive("LoginActivity.GOTOREGISTPARENT",
                                    null);
                            bottomDialog.dismiss();
                        }
                    });
                    holder.getView(R.id.tv_student).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            interactiveListener.onInteractive("LoginActivity.GOTOREGISTSTUDENT",
                                    null);
                            bottomDialog.dismiss();
                        }
                    });
                    holder.getView(com.daltaria.im.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            bottomDialog.dismiss();
                        }
                    });
                }
            }.fromBottom().fullWidth().showDialog();
        } else {
            bottomDialog.showDialog();
        }
    }
}
