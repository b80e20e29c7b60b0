/*
 * Runs a screen where a parent or teacher tops up points with money. On start, initEventAndData
 * fetches the balance for the current login type (2 is teacher, anything else parent), stores it
 * in account and calls gotogetIsSetPassword, which sets isSetPassword from a second request and
 * pushes the balance to the delegate. A BT_PAY event from the delegate reaches dealWithPay, which
 * checks the amount and pay type; paying from the balance needs a balance, a pay password and
 * enough funds before the password dialog opens. gotoPay posts the order through Pay, and on
 * success returns RESULT_SCORE_RECHARGE_OK and closes.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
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
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate.ScoreRechargeActivityDelegate;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

/**
 * des   积分充值
 */
public class ScoreRechargeActivity extends MainBaseActivity<ScoreRechargeActivityDelegate>{

    //家长地址
    private static final String URLPARENT = Global.ParUrlApi+"family/recharge/integral";
    //老师地址
    private static final String URLTEACHER = Global.TeaUrlApi+"teach/pay/integral";

    //支付方式
    public static final String PAYTYPE = "payType";
    /**
     * The three values compared against viewDelegate.getPayType(); also sent to the server under
     * the PAYTYPE key.
     */
    public static final String PAY_TYPE_ACCOUNT = "account";
    public static final String PAY_TYPE_ALIPAY = "alipay";
    public static final String PAY_TYPE_WEIXIN = "weixin";
    /**
     * MONEY and PAYPW are JSON keys in the pay request, and PAYPW is also the extra read from the
     * password screen's result.
     */
    public static final String MONEY = "money";
    public static final String PAYPW = "paypassword";
    public static final String FORGET = "gotoforgetsecret";
    public static final String BACK = "gotopaymentbillback";

    /**
     * Result code set on a successful top-up, so the caller can tell it should refresh.
     */
    public static final int RESULT_SCORE_RECHARGE_OK = 300;

    //标题
    public static final String TITLE = "积分充值";

    //支付渠道类型
    public static final int ACCOUNT = 0;
    /**
     * Channel codes handed to Pay.Builder.payType; gotoPay receives one of these alongside the
     * matching string type.
     */
    public static final int ALIPAY = 1;
    public static final int WEIXIN = 2;

    //按钮事件名称
    public static final String BT_PAY = "confrimPay";

    /**
     * Written by the asynchronous password check and by onActivityResult, and read in dealWithPay;
     * it stays false until a check succeeds.
     */
    private boolean isSetPassword = false;

    @Inject
    UserPreference userPreference;

    /**
     * Balance as text; stays empty until a balance request succeeds, and empty makes balance
     * payment show "获取余额失败".
     */
    private String account = "";
    private String payPassword = "";

    //设置支付密码的请求码与结果码
    public static final int RESULT_PAYWORD = 98;
    public static final int RESULT_PAY_PASSWORD = 102;

    private CommonDialog dialog = null;
    /**
     * Amounts equal to either string count as zero and are rejected; for example "0.00" and "0"
     * both lead to the "积分必须大于0" toast.
     */
    private static final String DEFAULT_MONEY = "0.00";
    private static final String DEFAULT_MONEY1 = "0";

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onInteractive(String event, Bundle object) {
        switch (event){
            case BT_PAY:{
                dealWithPay();
            }
            break;
        }
    }

    /**
     * 处理支付
     */
    private void dealWithPay(){
        String money = viewDelegate.getMoney();
        String payType = viewDelegate.getPayType();
        Logger.e("money=="+money+"payType=="+payType);
        // An empty amount fails here too; a pay type matching none of the three strings does
        // nothing.
        if (!TextUtils.isEmpty(money) && !DEFAULT_MONEY.equals(money) && !DEFAULT_MONEY1.equals(money)){

            if (payType.equals(PAY_TYPE_ACCOUNT)){

                //账户余额支付

                //余额获取失败
                if (StringUtils.isEmpty(account)){

                    ToastUtils.showToast("获取余额失败");
                }else {
                    if (!isSetPassword){

                        // The cancel button does nothing; confirm opens the set-password screen
                        // for a result.
                        dialog = CommonDialog.getInstance().createDialog(ScoreRechargeActivity.this,"温馨提示","没有支付密码,前往设置支付密码","返回",v -> {},"确定",view1 -> {
                            gotoSetPayPassword();
                        });
                        dialog.show();
                    }else if (isSetPassword && Double.parseDouble(account)<Double.parseDouble(money)){
                        //余额不足
                        ToastUtils.showToast("余额不足，请选择其他支付方式");
                    }else {
                        // A local dialog that shadows the dialog field, so the field keeps any
                        // earlier set-password dialog.
                        PayDialog dialog = new PayDialog(ScoreRechargeActivity.this, "请输入支付密码", "支付金额：", money + "元");
                        // Colours the "forgot password" text once the dialog's views exist: one
                        // colour for login type 1, the other for every other type.
                        dialog.setViewInitFinish(forgetNumber -> {
                            if (Global.loginType == 1) {
                                forgetNumber.setTextColor(ContextCompat.getColor(ScoreRechargeActivity.this, R.color.color_ff6f26));
                            } else {
                                forgetNumber.setTextColor(ContextCompat.getColor(ScoreRechargeActivity.this, R.color.color_0093E8));
                            }
                        });
                        // Opens the parent or comprehensive app's set/update password screen by
                        // class name. It uses startActivity rather than startActivityForResult, so
                        // onActivityResult never updates the flag from this path. A missing class
                        // is only printed.
                        dialog.setClickPassword(textView ->{
                            try {
                                if (Global.loginType == 1) {
                                    textView.setTextColor(ContextCompat.getColor(ScoreRechargeActivity.this, R.color.color_ff6f26));
                                    Intent intent = new Intent(ScoreRechargeActivity.this, Class.forName("com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePayPasswordsActivity"));
                                    startActivity(intent);
                                } else {
                                    textView.setTextColor(ContextCompat.getColor(ScoreRechargeActivity.this, R.color.color_0093E8));
                                    Intent intent = new Intent(ScoreRechargeActivity.this, Class.forName("com.daltaria.exue_comprehensive.ui.myself.personal.activity.SetUpdatePayPasswordsActivity"));
                                    startActivity(intent);
                                }
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }

                        });
                        // Called when the password entry is complete; the entered text goes to the
                        // server with the ACCOUNT channel, and the dialog is dismissed either way.
                        dialog.setGetStrListener(() -> {
                            String getcashpassword = dialog.getpasswordStr();

                            if (isSetPassword){
                                gotoPay(ACCOUNT,payType,money,getcashpassword);
                            }
                            dialog.dismiss();
                        });
                        dialog.show();
                    }
                }
            }else if (payType.equals(PAY_TYPE_ALIPAY)){

                //支付宝支付
                gotoPay(ALIPAY,payType,money,"");
            }else if (payType.equals(PAY_TYPE_WEIXIN)){

                //微信支付
                gotoPay(WEIXIN,payType,money,"");
            }
        }else {
            ToastUtils.showToast("积分必须大于0");
        }
    }

    /**
     * 判断是否是老师
     */
    public boolean isTeacher(){

        if (Global.loginType==2){

            return true;
        }else {

            return false;
        }
    }

    /**
     * 发起积分充值支付
     * @param payType 支付类型
     */
    private void gotoPay(int payWay,String payType,String money,String payPassword){

        // Alipay and weixin payments pass an empty password, so every request carries all three
        // keys.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PAYTYPE,payType);
        jsonObject.put(MONEY,money);
        jsonObject.put(PAYPW,payPassword);
        Logger.e("payType=="+payType+"money=="+money);
        // uid and token are inherited from the base activity and identify the user to the chosen
        // endpoint.
        Pay.Builder payBuilder = new Pay.Builder().url(isTeacher()?URLTEACHER:URLPARENT).uid(uid).accesstoken(token)
                .payType(payWay).context(ScoreRechargeActivity.this)
                .json(jsonObject.toString()).OnPayListener(new Pay.OnPayListener() {
                    @Override
                    public void beforePay() {

                    }

                    @Override
                    public void paySuccess() {
                        //返回上一页并通知刷新
                        ToastUtils.showSuccessToast("充值成功");
                        // Set before finish() so the result reaches the caller.
                        setResult(RESULT_SCORE_RECHARGE_OK);
                        finish();
                    }

                    @Override
                    public void payFailure(int payFailCode, String error) {

                        // Falls back to a generic message when the failure has no text; the user
                        // stays on the screen to retry.
                        ToastUtils.showToast(StringUtils.isEmpty(error)?"支付失败":error);
                    }

                    @Override
                    public void payInterfaceFailure() {

                    }
                });
        Pay.getInstance().pay(payBuilder);
    }

    /**
     * Request code 98 is matched in onActivityResult together with result code 102 from the
     * password screen.
     */
    private void gotoSetPayPassword(){
        if (Global.loginType == 2){

            try {
                Intent intent = new Intent(ScoreRechargeActivity.this, Class.forName("com.daltaria.exue_comprehensive.ui.myself.personal.activity.SetUpdatePayPasswordsActivity"));
                startActivityForResult(intent,RESULT_PAYWORD);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }else {

            try {
                Intent intent = new Intent(ScoreRechargeActivity.this, Class.forName("com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePayPasswordsActivity"));
                startActivityForResult(intent,RESULT_PAYWORD);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initCustomTopbar() {

        topBarBuilder.setLeftImageRes(R.mipmap.icon_back_black).setLeftClickListener(o->{
            finish();
        }).setTopBarBackGround(R.color.white).setTitleAndColor(TITLE,ContextCompat.getColor(ScoreRechargeActivity.this,R.color.black));
    }

    @Override
    protected Class<ScoreRechargeActivityDelegate> getDelegateClass() {
        return ScoreRechargeActivityDelegate.class;
    }

    @Override
    protected void initEventAndData() {

        // Read only to log whether a password is stored; the value itself is masked.
        String payWord = userPreference.getPayPassword();
        Logger.e("payWord=="+(StringUtils.isEmpty(payWord)?"empty":"***"));
        if (Global.loginType == 2){
            //获取老师的余额
            MainApiService.TeachAccount.getSocreMoney(this).subscribe(new NetworkSubscriber<AccountTeachData>() {

                @Override
                protected void onSuccess(AccountTeachData accountTeachData) {

                    if (accountTeachData != null){
                        account = accountTeachData.account.sMoney;
                        gotogetIsSetPassword(accountTeachData.account.sMoney);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }else {

            // Parent balance, with an empty second argument and RxUtils' scheduler helper applied.
            MainApiService.ParentAccount.getAccountMoney(this,"").compose(RxUtils.rxSchedulerHelper(this)).subscribe(new NetworkSubscriber<AccountData>() {


                @Override
                protected void onSuccess(AccountData accountData) {
                    if (accountData != null) {
                        account = accountData.money;
                        gotogetIsSetPassword(accountData.money);
                    }
                }
            });
        }
    }

    /**
     * The parameter shadows the field but holds the same just-fetched value.
     */
    private void gotogetIsSetPassword(String account){
        if (Global.loginType == 2){

            // A teacher counts as having a password only when the response has a non-empty
            // sPayPass; a null response means no password.
            MainApiService.TeachAccount.getIsSetPasswordTeacher(ScoreRechargeActivity.this,"",false).subscribe(new NetworkSubscriber<AccountUserData>() {
                @Override
                protected void onSuccess(AccountUserData accountUserData) {

                    if (accountUserData != null){
                        if (!StringUtils.isEmpty(accountUserData.sPayPass)){

                            isSetPassword = true;
                        }else {

                            isSetPassword = false;
                        }
                    }else {

                        isSetPassword = false;
                    }
                }
            });
        }else {
            MainApiService.ParentAccount.getIsSetPasswordParent(this,"",false).subscribe(new NetworkSubscriber<String>() {
                @Override
                protected void onSuccess(String s) {

                    // For parents, any successful response counts as a set password.
                    isSetPassword= true;


                }

                //服务端异常时视为未设置支付密码，不向上抛出
                @Override
                protected boolean dealHttpException(String code, String message, Throwable e) {
                    isSetPassword =false;
                    return true;
                }
            });
        }
        // Runs right after subscribing, so the balance shows before the password check has
        // answered.
        viewDelegate.setAccountData(account);
    }

    @Override
    protected void setStatusBar(){

        // When dark status-bar text can be turned on, the bar is painted white; otherwise it falls
        // back to a black bar.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(ScoreRechargeActivity.this, 0xFFFFFFFF, 0);
        } else {
            StatusBarUtil.setColor(ScoreRechargeActivity.this, 0xFF000000, 0xFF);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // All three must hold: the request came from gotoSetPayPassword, the screen reported a set
        // password, and an intent came back. The returned password is stored and the flag set, so
        // the next balance payment goes straight to the password dialog.
        if (requestCode == RESULT_PAYWORD && resultCode == RESULT_PAY_PASSWORD && data != null){
            String payPassword = data.getStringExtra(PAYPW);
            userPreference.storePayPassword(payPassword);
            this.isSetPassword = true;
            Logger.e("payPassword stored");
        }
    }
}
