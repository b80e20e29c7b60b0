/*
 * Drives a withdrawal screen whose views live in GetCashDelegate. On start it shows a loading
 * dialog and chains two requests: first the account balance with the bound card, then the
 * pay-password status. It pushes the results into the delegate. Global.loginType selects the
 * TeachAccount API (value 2) or the ParentAccount API (any other value) in every network path. The
 * fields bankId, cardNo and name hold the payout card; the account load or a card picked in
 * BankCardActivity fills them, and a withdrawal reads them. Delegate actions arrive in
 * onInteractive, and results from the picker and the password screen arrive in onActivityResult.
 */
package com.daltaria.xiaoxin.ui.myself.account.getcash.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.AccountData;
import com.daltaria.xiaoxin.model.AccountTeachData;
import com.daltaria.xiaoxin.model.AccountUserData;
import com.daltaria.xiaoxin.ui.myself.account.bankcard.activity.BankCardActivity;
import com.daltaria.xiaoxin.ui.myself.account.getcash.delegate.GetCashDelegate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

/**
 * 描    述：提现的主activity
 */

public class GetCashActivity extends MainBaseActivity<GetCashDelegate> {

    /**
     * Action keys that the delegate passes to onInteractive. The card-picking key is also sent to
     * BankCardActivity as both the extra name and its value.
     */
    public static final String ACTION_SELECTOWNBANKCARD = "selectownbankcard";
    public static final String ACTION_GETCASHMONEY = "getcashmoney";
    public static final String ACTION_SETPAYPASSWORD = "setpaypassword";
    /**
     * Extra keys read from the card picker's result and from the delegate's withdrawal Bundle.
     */
    public static final String EXTRA_BANKNAMESTR = "banknameStr";
    public static final String EXTAR_USERNAMESTR = "usernameStr";
    public static final String EXTRA_BANKIMAGESTR = "bankimageStr";
    public static final String EXTAR_BANKIDSTR = "bankIDStr";
    public static final String EXTRA_BANKNOSTR = "bankNoStr";
    public static final String EXTRA_CASH = "cash";
    public static final String EXTRA_PASSWORD = "password";
    public static final String EXTRA_BANKNUM = "num";
    /**
     * Request codes that let onActivityResult tell a card-picker result (0) from a password-screen
     * result (88).
     */
    private static final int REQUESTCODE_SELECT = 0;
    private static final int REQUESTCODE_PASSWORD = 88;
    private static final String TIPS = "获取账户余额失败";
    private static final String GETCASHSTR = "提现";
    private static final String SUCCESS = "提现成功";
    private static final String FAIL = "提现失败";
    /**
     * Fully qualified names of the pay-password activities. They are resolved with Class.forName
     * at run time, so neither branch needs a compile-time reference to those classes.
     */
    private static final String EXUE_COMPREHENSIVE = "com.daltaria.exue_comprehensive.ui.myself.personal.activity.SetUpdatePayPasswordsActivity";
    private static final String EXUE_PARENT = "com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePayPasswordsActivity";
    private static final String EXTRA_PHONE = "phone";
    /**
     * Payout card details sent with a withdrawal. They start empty and are overwritten by the
     * account load and by each card-picker result.
     */
    private String bankId = "",cardNo = "",name = "";

    /**
     * Filled by the members injector during injectActivity. Only the non-teacher password path
     * reads it, to get the phone number.
     */
    @Inject
    UserPreference userPreference;
    /**
     * Teacher-branch results: the balance and card payload, and the user record whose sPayPass and
     * sPhone decide the password state and the phone sent to the password screen. Both are written
     * on an IO thread inside the request chain and read on the main thread.
     */
    private AccountTeachData mData = null;
    private AccountUserData mUserData;
    /**
     * Parent-branch results. havePayPass is true only when the password-status request answers
     * with status "200".
     */
    private boolean havePayPass = false;
    private AccountData pData;

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setBackgroundColor(Color.WHITE)
                .setTitleAndColor("提现", ContextCompat.getColor(this, R.color.bank_name))
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(o -> onBackPressed());

    }

    @Override
    protected void setStatusBar() {
        // If the dark-mode call reports success, the bar is recolored with -1 and alpha 0;
        // otherwise it is painted black with alpha 255.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, -1, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    /**
     * The account load starts only here. No other method in this class calls requestAccountInfo,
     * so a withdrawal or a card change does not refresh the balance.
     */
    @Override
    protected void initEventAndData() {
        requestAccountInfo();
    }

    /**
     * Handles actions raised by the delegate. An unknown action falls to the default branch and
     * does nothing.
     */
    @Override
    public void onInteractive(String action, Bundle data) {
        Intent intent;
        Intent passintent;
        switch (action) {
            case ACTION_SELECTOWNBANKCARD:
                intent = new Intent(this, BankCardActivity.class);
                intent.putExtra(ACTION_SELECTOWNBANKCARD, ACTION_SELECTOWNBANKCARD);
                // The picker's answer comes back through onActivityResult under
                // REQUESTCODE_SELECT.
                startActivityForResult(intent, REQUESTCODE_SELECT);
                break;
            case ACTION_GETCASHMONEY:
                // Builds the withdrawal body as a JSON string from the delegate's amount and
                // password plus the stored card fields. The two APIs use different key sets.
                String cash = data.getString(EXTRA_CASH);
                String password = data.getString(EXTRA_PASSWORD);
                JSONObject jsonObject = new JSONObject();
                // For example, with loginType 2 the body carries money, cardNumber, the bank ID,
                // an empty phone, name and the password.
                if (Global.loginType == 2){
                    jsonObject.put("money",cash);
                    jsonObject.put("cardNumber",cardNo);
                    jsonObject.put("bandkId",bankId);
                    jsonObject.put("phone","");
                    jsonObject.put("name",name);
                    jsonObject.put("payPassword",password);
                    MainApiService.TeachAccount.getCash(this,jsonObject.toString())
                            .subscribe(
                                    new NetworkSubscriber<String>(){

                                        // On success the screen closes right after the toast,
                                        // returning the user to the previous page.
                                        @Override
                                        protected void onSuccess(String s) {
                                            ToastUtils.showSuccessToast(SUCCESS);
                                            finish();
                                        }

                                        // The failure toast shows first, then the superclass
                                        // handler runs, and its return value is passed on
                                        // unchanged.
                                        @Override
                                        protected boolean dealHttpException(String code, String message, Throwable e) {
                                            ToastUtils.showToast(FAIL);
                                            return super.dealHttpException(code, message, e);
                                        }
                                    }
                            );
                }else {
                    // The parent body holds only name, money, the card number and the password; no
                    // bank ID is sent.
                    jsonObject.put("name",name);
                    jsonObject.put("money",cash);
                    jsonObject.put("bankCardNum",cardNo);
                    jsonObject.put("payPassowrd",password);
                    MainApiService.ParentAccount.getCash(this,jsonObject.toString())
                            .subscribe(new NetworkSubscriber<String>() {
                                @Override
                                protected void onSuccess(String s) {
                                    ToastUtils.showSuccessToast(SUCCESS);
                                    finish();
                                }

                                @Override
                                protected boolean dealHttpException(String code, String message, Throwable e) {
                                    ToastUtils.showToast(FAIL);
                                    return super.dealHttpException(code, message, e);
                                }
                            });
                }
                break;
            case ACTION_SETPAYPASSWORD:
                // The password activity class is looked up by name. If no class of that name can
                // be loaded, the exception is only printed and nothing opens.
                if (Global.loginType == 2) {
                    try {
                        Class<?> clz = Class.forName(EXUE_COMPREHENSIVE);
                        passintent = new Intent(this, clz);
                        // mUserData is set only after the teacher password request succeeds, so
                        // before that the screen opens without a phone extra.
                        if (mUserData != null) {
                            passintent.putExtra(EXTRA_PHONE, mUserData.sPhone);
                        }
                        startActivityForResult(passintent, REQUESTCODE_PASSWORD);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Class<?> clz = Class.forName(EXUE_PARENT);
                        passintent = new Intent(this, clz);
                        passintent.putExtra(EXTRA_PHONE, userPreference.getPhoneNo());
                        startActivityForResult(passintent, REQUESTCODE_PASSWORD);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case REQUESTCODE_SELECT:
                // Only RESULT_OK with a non-null Intent updates the card; a cancelled pick keeps
                // the current one.
                if (resultCode == RESULT_OK && data != null){
                    // Bank name and image change only when the result carries non-empty values, so
                    // a partial result keeps the old ones.
                    if (!StringUtils.isEmpty(data.getStringExtra(EXTRA_BANKNAMESTR))){
                        viewDelegate.setBankName(data.getStringExtra(EXTRA_BANKNAMESTR));
                    }
                    if (!StringUtils.isEmpty(data.getStringExtra(EXTRA_BANKIMAGESTR))){
                        viewDelegate.setBankImage(data.getStringExtra(EXTRA_BANKIMAGESTR));
                    }
                    // cardNo, bankId and name take whatever the result holds. getStringExtra
                    // returns null for a missing extra, and that null replaces the stored value.
                    cardNo = data.getStringExtra(EXTRA_BANKNOSTR);
                    if (!StringUtils.isEmpty(cardNo)){
                        viewDelegate.setBankNo(cardNo);
                    }

                    bankId = data.getStringExtra(EXTAR_BANKIDSTR);
                    name = data.getStringExtra(EXTAR_USERNAMESTR);

                }
                break;
            case REQUESTCODE_PASSWORD:
                // Only result code 102 from the password screen switches the delegate to the
                // has-password state; any other code leaves it as it is.
                if (resultCode == 102){
                    viewDelegate.setPayPass(true);
                }
                break;
        }
    }


    @Override
    protected Class<GetCashDelegate> getDelegateClass() {
        return GetCashDelegate.class;
    }

    //请求提现页面相关信息（余额、银行卡等）
    private void requestAccountInfo(){
        // The loading dialog opened here must be cancelled through DialogManager on every outcome
        // below. The password-status request runs only after the balance request has answered
        // "200".
        DialogManager.getInstance().createLoadingDialog(this,getString(R.string.common_onloading)).show();
        if(Global.loginType == 2){
            MainApiService.TeachAccount
                    .getAccountMoney(this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new  Function<ResponseData<AccountTeachData>, Publisher<ResponseData<AccountUserData>>>(){

                        @Override
                        public Publisher<ResponseData<AccountUserData>> apply(@NonNull ResponseData<AccountTeachData> stringResponseData) throws Exception {
                            // A non-"200" status becomes an exception carrying errorMsg. This
                            // skips the password request and reaches the error handler with mData
                            // left as it was.
                            if("200".equals(stringResponseData.status)){
                                GetCashActivity.this.mData = stringResponseData.content;
                            }else{
                                throw new Exception(stringResponseData.errorMsg);
                            }

                            return MainApiService.TeachAccount.getIsSetPassword(GetCashActivity.this,"");
                        }
                    }).observeOn(Schedulers.io())
                    .map(listResponseData -> {
                        // The returned empty string only signals completion; the useful result is
                        // the mUserData side effect.
                        if("200".equals(listResponseData.status)){
                            mUserData = listResponseData.content;
                        }else{
                            throw new Exception(listResponseData.errorMsg);
                        }
                        return "";
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        // The screen fills only when both account and bankInfo are present. In
                        // that case name, cardNo and bankId all come from bankInfo.
                        if(mData != null && mData.account != null && mData.bankInfo != null){
                            name = mData.bankInfo.sUserRealName;
                            // setData receives the balance, whether sPayPass is non-empty,
                            // confineMoney and times.
                            viewDelegate.setData(mData.account.sMoney,!StringUtils.isEmpty(mUserData.sPayPass),mData.account.confineMoney,mData.account.times);
                            cardNo = mData.bankInfo.sCardNo;
                            bankId = mData.bankInfo.fBankId;
                            viewDelegate.setBankImage(mData.bankInfo.sImg);
                            viewDelegate.setBankName(mData.bankInfo.sBankName);
                            viewDelegate.setBankNo(mData.bankInfo.sCardNo);
                            DialogManager.getInstance().cancelDialog();

                        }else{
                            DialogManager.getInstance().cancelDialog();
                            ToastUtils.showToast(TIPS);
                        }
                    }, throwable -> {
                        // Timeouts and refused connections show the weak-network message. Any
                        // other error shows its own message, but only if that message is
                        // non-empty.
                        if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
                            ToastUtils.showToast(R.string.common_network_weak);
                        } else if (throwable != null) {
                            if (!StringUtils.isEmpty(throwable.getMessage())) {
                                ToastUtils.showToast(throwable.getMessage());
                            }
                        }

                        // A failure in the password request still leaves mData from the first
                        // request, so the balance and card show. While mData is unset, the TIPS
                        // toast is shown instead.
                        if(mData != null && mData.account != null && mData.bankInfo != null){
                            name = mData.bankInfo.sUserRealName;
                            // the password request may have failed, leaving mUserData unset
                            viewDelegate.setData(mData.account.sMoney,mUserData != null && !StringUtils.isEmpty(mUserData.sPayPass),mData.account.confineMoney,mData.account.times);
                            cardNo = mData.bankInfo.sCardNo;
                            bankId = mData.bankInfo.fBankId;
                            viewDelegate.setBankImage(mData.bankInfo.sImg);
                            viewDelegate.setBankName(mData.bankInfo.sBankName);
                            viewDelegate.setBankNo(mData.bankInfo.sCardNo);
                            DialogManager.getInstance().cancelDialog();
                        }else{
                            DialogManager.getInstance().cancelDialog();
                            ToastUtils.showToast(TIPS);
                        }
                    });
        }else {
            // Same two-step chain against the parent API, whose balance call takes an extra
            // empty-string argument.
            MainApiService.ParentAccount
                    .getAccountMoney(this, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<ResponseData<AccountData>, Publisher<ResponseData<String>>>() {
                        @Override
                        public Publisher<ResponseData<String>> apply(@NonNull ResponseData<AccountData> stringResponseData) throws Exception {
                            if ("200".equals(stringResponseData.status)) {
                                // A non-"200" balance status throws, just as in the teacher
                                // branch, and pData is not written.
                                GetCashActivity.this.pData = stringResponseData.content;
                            } else {
                                throw new Exception(stringResponseData.errorMsg);
                            }

                            return MainApiService.ParentAccount.getIsSetPassword(GetCashActivity.this, "");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(listResponseData -> {
                        // Here a non-"200" password status is not an error; it only sets
                        // havePayPass to false.
                        if ("200".equals(listResponseData.status)) {
                            havePayPass = true;
                        } else {
                            havePayPass = false;
                        }
                        return "";
                    })
                    .subscribe(
                            s -> {

                        // Only userBankCard must be present here. This path never writes name, so
                        // name keeps its last value ("" until a card is picked).
                        if (pData != null && pData.userBankCard!=null) {

                            viewDelegate.setBankImage(pData.userBankCard.sImg);
                            viewDelegate.setBankName(pData.userBankCard.sBankName);
                            cardNo = pData.userBankCard.sCardNo;
                            bankId = pData.userBankCard.fBankId;
                            viewDelegate.setBankNo(pData.userBankCard.sCardNo);

                            // setData gets money, havePayPass, confineMoney and times directly
                            // from pData.
                            viewDelegate.setData(pData.money, havePayPass,pData.confineMoney,pData.times);

                            DialogManager.getInstance().cancelDialog();

                        } else {
                            DialogManager.getInstance().cancelDialog();
                            ToastUtils.showToast(TIPS);
                        }
                    },throwable -> {
                            // The dialog is cancelled first. With no network available, only the
                            // no-network toast shows and the screen is not filled.
                            DialogManager.getInstance().cancelDialog();
                            if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                                ToastUtils.showToast(R.string.common_useless_network);
                            } else {

                                if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
                                    ToastUtils.showToast(R.string.common_network_weak);
                                } else if (throwable != null) {
                                    if (!StringUtils.isEmpty(throwable.getMessage())) {
                                        ToastUtils.showToast(throwable.getMessage());
                                    }
                                }

                                // The balance and the bound card are restored here.
                                if (pData != null && pData.userBankCard!=null) {
                                    viewDelegate.setBankImage(pData.userBankCard.sImg);
                                    viewDelegate.setBankName(pData.userBankCard.sBankName);
                                    cardNo = pData.userBankCard.sCardNo;
                                    bankId = pData.userBankCard.fBankId;
                                    viewDelegate.setBankNo(pData.userBankCard.sCardNo);
                                    viewDelegate.setData(pData.money, havePayPass,pData.confineMoney,pData.times);
                                }

                            }
                    });

        }
    }

}
