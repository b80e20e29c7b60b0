/*
 * Recharges a one-card account from a screen whose view is a RechargeDelegate. On start it picks
 * the teacher or parent endpoint from Global.loginType, reads the OneCardData passed by startUi,
 * and fetches the balance, which then triggers the pay-password check and shows the balance
 * through the delegate. A RECHARGE event from the delegate goes to dealWithPay. Balance payments
 * ("account") need a loaded balance, a set password, enough money and a typed password, while
 * other pay types go straight to gotoPay. gotoPay builds a JSON body and hands it to Pay, and a
 * return from the password screen under request code 100 marks the password as set.
 */
package com.daltaria.xiaoxin.ui.onecardsolution.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.FloatUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.library.pay.Pay;
import com.daltaria.uilibrary.dialog.PayDialog;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.AccountData;
import com.daltaria.xiaoxin.model.AccountTeachData;
import com.daltaria.xiaoxin.model.AccountUserData;
import com.daltaria.xiaoxin.ui.onecardsolution.JavaBean.OneCardData;
import com.daltaria.xiaoxin.ui.onecardsolution.delegate.RechargeDelegate;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends MainBaseActivity<RechargeDelegate> {

    /**
     * Event type the delegate sends to onInteractive to start a payment; its Bundle must carry
     * payTypeNum, money and payType.
     */
    public final static String RECHARGE = "recharge";
    /**
     * Balance string from the last successful balance fetch; it stays null until one arrives.
     */
    private String myMoney;
    private String payPassWord;
    private String url;

    /**
     * Written by the password-check callbacks and by onActivityResult; it stays false until a
     * check succeeds, so an early balance payment leads to the set-password prompt.
     */
    private boolean isSetPassword;

    @Inject
    UserPreference userPreference;

    /**
     * Card read from the launching Intent; onInteractive reads its card number and session id, so
     * it relies on the extra put by startUi.
     */
    private OneCardData cardData;

    /**
     * @param context Activity
     */
    public static void startUi(Activity context, OneCardData data) {
        // The card travels as a Serializable under the key "cardData", which initEventAndData
        // reads back.
        Intent intent = new Intent(context, RechargeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardData", data);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override protected void initEventAndData() {

        // loginType 2 uses the TeaUrlApi base with teach/oneCardPass, and any other value uses the
        // parent base; gotoPay appends "/thirdPay/preReward" to this url.
        if(Global.loginType == 2){
            url = Global.TeaUrlApi + "teach/oneCardPass";
        }else {
            url = Global.ParUrlApi + "family/oneCardPass";
        }

        cardData = (OneCardData) getIntent().getSerializableExtra("cardData");
        // Starts the balance fetch, which chains into the password check.
        getMyMoney();
    }

    @Override protected void initCustomTopbar() {
        topBarBuilder.setTitle("充值")
                .setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .setLeftClickListener(view -> onBackPressed())
                .setLeftImageRes(R.mipmap.icon_back_black);
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override protected void setStatusBar() {
        // When dark status-bar text can't be set, the bar falls back to black instead of white.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {//将状态栏的字体颜色变为深色
            StatusBarUtil.setColor(this, this.getResources().getColor(R.color.white), 0);
        } else {
            StatusBarUtil.setColor(this, 0xFF000000, 0xFF);
        }
    }

    @Override protected Class<RechargeDelegate> getDelegateClass() {
        return RechargeDelegate.class;
    }

    @Override
    public void onInteractive(String eventType, Bundle params) {
        switch (eventType) {
            case RECHARGE:
                // The int payTypeNum selects the channel passed to Pay, while the string payType
                // decides in dealWithPay whether the balance path is taken.
                dealWithPay(params.getInt("payTypeNum"),
                        params.getString("money"),
                        cardData.getCardNumber(),
                        params.getString("payType"),
                        cardData.getSessionId());
                break;
            // Unknown event types are ignored.
            default:
                break;
        }
    }
    /**
     * Password-setup prompt, kept as a field; the PayDialog below is a local of the same name that
     * shadows it.
     */
    private CommonDialog dialog = null;

    private void dealWithPay(int payTypeNum, String money, String cardNum, String payType, String sessionId) {

        // Checks run in order: balance loaded, password set, balance sufficient, and only then is
        // the password dialog shown. Both strings must parse as doubles, or NumberFormatException
        // is thrown. For example, myMoney "20.5" and money "30" gives 20.5 < 30, so the shortfall
        // toast appears and nothing is paid.
        if (payType.equals("account")) {
            if (StringUtils.isEmpty(myMoney)) {
                ToastUtils.showToast("获取余额失败");
            } else if (!isSetPassword) {
                // Cancel does nothing; confirm opens the password-setting screen for a result.
                dialog = CommonDialog.getInstance().createDialog(this,
                        "温馨提示",
                        "没有支付密码,前往设置支付密码",
                        "返回",
                        v -> {
                        },
                        "确定",
                        v -> {
                            gotoSetPayPassword();
                        });
                dialog.show();
            }else if (isSetPassword && Double.parseDouble(myMoney) < Double.parseDouble(money)) {
                ToastUtils.showToast("余额不足，请选择其他支付方式");
            } else {

                // The amount shown is money formatted by FloatUtil.dealwithString, followed by the
                // yuan unit.
                PayDialog dialog = new PayDialog(RechargeActivity.this, "请输入支付密码", "支付金额：",
                        FloatUtil.dealwithString(money) + "元");

                // Once the dialog's views exist, the forgot-password text is tinted by role:
                // orange for loginType 1, another colour otherwise.
                dialog.setViewInitFinish((forgetNumber) -> {
                    //加载完成后 按身份修改字的颜色
                    if(Global.loginType == 1){
                        forgetNumber.setTextColor(ContextCompat.getColor(this, R.color.color_ff6f26));
                    }else {
                        forgetNumber.setTextColor(ContextCompat.getColor(this, R.color.color_0093E8));
                    }
                });

                // The forgot-password link opens a screen looked up by class name: the exue_parent
                // class for loginType 1, the exue_comprehensive class otherwise. If that class
                // isn't present, the exception is only printed and nothing opens.
                dialog.setClickPassword(textView -> {
                    try {
                        if(Global.loginType == 1){
                            textView.setTextColor(ContextCompat.getColor(this, R.color.color_ff6f26));//修改字的颜色为橙色
                            Intent intent = new Intent(this, Class.forName("com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePayPasswordsActivity"));
                            startActivity(intent);
                        }else {
                            textView.setTextColor(ContextCompat.getColor(this, R.color.color_0093E8));
                            Intent intent = new Intent(this, Class.forName("com.daltaria.exue_comprehensive.ui.myself.personal.activity.SetUpdatePayPasswordsActivity"));
                            startActivity(intent);
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                });

                // The typed password is forwarded with the pay request, and the dialog is closed
                // whether or not isSetPassword still holds.
                dialog.setGetStrListener(() -> {
                    String getcashpassword = dialog.getpasswordStr();
                    if (isSetPassword) {
                        gotoPay(payTypeNum, money, cardNum, payType, getcashpassword, sessionId);
                    }
                         dialog.dismiss();
                });
                dialog.show();
            }
        } else {
            // Non-balance channels skip every check and send an empty password.
            gotoPay(payTypeNum, money, cardNum, payType, "", sessionId);
        }
    }

    /**
     * Fetches the balance for the current role. On a non-null body it stores myMoney and calls
     * gotogetIsSetPassword, so the password check only starts after a balance arrives. A null body
     * leaves myMoney and isSetPassword unchanged. Only the parent request is composed with
     * RxUtils.rxSchedulerHelper.
     */
    public void getMyMoney() {
        /**
         * 老师
         */
        if (Global.loginType == 2) {
            MainApiService.TeachAccount.getSocreMoney(this).subscribe(new NetworkSubscriber<AccountTeachData>() {
                @Override protected void onSuccess(AccountTeachData accountTeachData) {
                    if (accountTeachData != null) {
                        myMoney = accountTeachData.account.sMoney;
                        gotogetIsSetPassword(accountTeachData.account.sMoney);
                    }
                }

                @Override public void onComplete() {
                }
            });
        } else {
            // 家长余额
            MainApiService.ParentAccount.getAccountMoney(this, "")
                    .compose(RxUtils.rxSchedulerHelper(RechargeActivity.this))
                    .subscribe(new NetworkSubscriber<AccountData>() {
                        @Override
                        protected void onSuccess(AccountData accountData) {
                            if (accountData != null) {
                                myMoney = accountData.money;
                                gotogetIsSetPassword(accountData.money);
                            }
                        }
                    });
        }
    }

    /**
     * Asks the server whether a pay password exists and updates isSetPassword from the callback.
     * For teachers, a non-empty sPayPass means set and a null body or empty value means not set;
     * for parents, any success means set and an HTTP error means not set. The balance goes to the
     * delegate right after subscribing, not inside the callback.
     */
    private void gotogetIsSetPassword(String account) {
        if (Global.loginType == 2) {
            MainApiService.TeachAccount.getIsSetPasswordTeacher(this, "", false)
                    .subscribe(new NetworkSubscriber<AccountUserData>() {
                        @Override protected void onSuccess(AccountUserData accountUserData) {
                            if (accountUserData != null) {
                                if (!StringUtils.isEmpty(accountUserData.sPayPass)) {
                                    isSetPassword = true;
                                } else {
                                    isSetPassword = false;
                                }
                            } else {
                                isSetPassword = false;
                            }
                        }
                    });
        } else {
            MainApiService.ParentAccount.getIsSetPasswordParent(this, "", false)
                    .subscribe(new NetworkSubscriber<String>() {
                        @Override protected void onSuccess(String s) {
                            isSetPassword = true;
                        }

                        @Override protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                            isSetPassword = false;
                            return true;
                        }
                    });
        }
        viewDelegate.getMyMoney(account);
    }

    /**
     * Opens the role's password-setting screen under request code 100, which onActivityResult
     * matches: the exue_comprehensive class for loginType 2, the exue_parent class otherwise.
     */
    private void gotoSetPayPassword() {
        if (Global.loginType == 2) {
            try {
                Intent intent = new Intent(this, Class.forName("com.daltaria.exue_comprehensive.ui.myself.personal.activity.SetUpdatePayPasswordsActivity"));
                startActivityForResult(intent, 100);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                Intent intent = new Intent(this, Class.forName("com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePayPasswordsActivity"));
                startActivityForResult(intent, 100);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the JSON body: loginType 2 sends only schoolId, and other roles also send studentId.
     * The password is empty for non-balance channels. A JSONException is only printed, so the
     * request goes out with whichever fields were already put.
     */
    private void gotoPay(int payTypeNum, String money, String cardNum, String payType, String password, String sessionId) {
        JSONObject param = new JSONObject();
        try {
            if(Global.loginType == 2){
                param.put("schoolId", userPreference.getCurrentSchoolId());
            }else {
                param.put("studentId", userPreference.getCurrentStudentId());
                param.put("schoolId", userPreference.getCurrentSchoolId());
            }
            param.put("money", money);
            param.put("cardNum", cardNum);
            param.put("payType", payType);
            param.put("password", password);
            param.put("sessionId", sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // uid and token are inherited fields. On success the user is told the amount syncs after
        // the first purchase and the screen closes; a failure shows the server message, or a
        // generic one if it is empty.
        Pay.Builder builder = new Pay.Builder()
                .url(url + "/thirdPay/preReward")
                .uid(uid)
                .accesstoken(token)
                .payType(payTypeNum)
                .context(this).json(param.toString())
                .OnPayListener(new Pay.OnPayListener() {
                    @Override public void beforePay() {
                    }

                    @Override public void paySuccess() {
                        ToastUtils.showToast("已充值！金额会在您第一笔消费后同步");
                        onBackPressed();
                    }

                    @Override public void payFailure(int code, String message) {
                        ToastUtils.showToast(StringUtils.isEmpty(message) ? "支付失败" : message);
                    }

                    @Override public void payInterfaceFailure() {
                    }
                });
        Pay.getInstance().pay(builder);
    }

    /**
     * Any result under request code 100 that carries data counts as a set password, whatever the
     * resultCode; the returned value is stored through userPreference.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && data != null) {
            payPassWord = data.getStringExtra("paypassword");
            userPreference.storePayPassword(payPassWord);
            isSetPassword = true;
        }
    }
}
