/*
 * Runs the payment screen for opening a service. It reads an OpenServerParamer from the launching
 * Intent and shows its amount. It then loads the account balance and afterwards whether a pay
 * password exists, with the second request only made after the first returns status "200".
 * onInteractive stores the chosen payType, and on confirm it fills paymentMethod, turns the
 * parameter object into JSON with Gson and passes it to lastToPay. Account payment also needs
 * havePayPass, a loaded balance that covers the amount and a password entered in a PayDialog. On
 * success lastToPay posts refresh events and closes both this screen and WriteOrderActivity.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.RxBus;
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
import com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate.PayActivityDelegate;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.OpenServerParamer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class PayActivity extends MainBaseActivity<PayActivityDelegate> {

    @Inject
    PublicPreference publicPreference;
    @Inject
    UserPreference userPreference;
    @Inject
    DaoSession daoSession;
    /**
     * Read from the OPENSERVERPARAMER extra in initEventAndData; onInteractive writes
     * paymentMethod and password into it right before it is serialised.
     */
    OpenServerParamer openServerParamer;

    /**
     * Tags matched in onInteractive; ACCOUNT, WEIXING and PAY also pick the highlighted option
     * through setSelect, while CONFIRM starts the payment.
     */
    public static final String ACCOUNT = "account";
    public static final String WEIXING = "weixing";
    public static final String PAY = "zhifubao";
    public static final String COMEFROM = "comefrom";
    public static final String CONFIRM = "confirm";
    public static final String OPENSERVERPARAMER = "openserverparamer";
    /**
     * Balance from the first request; it stays null until that request succeeds, which the account
     * branch checks before comparing amounts.
     */
    private AccountData pData;
    private AccountUserData mUserData;
    private static final String TIPS = "获取账户余额失败";
    /**
     * Origin tag from the COMEFROM extra; paySuccess posts one extra refresh event only for
     * "elive", "heaven" or "reportSafe".
     */
    public String comefrom = "";
    /**
     * 0 is account balance, and 1 and 2 are the two other methods; starting at 0 makes account the
     * default, and the value is also handed to Pay.Builder.payType.
     */
    public int payType = 0;
    private static final String URL = Global.ParUrlApi + "family/increment/payUserIncrement";
    /**
     * Becomes true when the password check returns "200" or the password screen returns
     * RESULTCODE_PASSWORD; only then can account payment go ahead.
     */
    private boolean havePayPass = false;
    /**
     * Used when opening the password-setting screen for a result; onActivityResult reacts only to
     * this code paired with RESULTCODE_PASSWORD.
     */
    private static final int REQUESTCODE_PASSWORD = 10;
    private static final int RESULTCODE_PASSWORD = 102;
    /**
     * Loaded by name with Class.forName, so the screen is only opened when the class exists at
     * runtime; a ClassNotFoundException is caught and nothing starts.
     */
    private static final String EXUE_PARENT = "com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePayPasswordsActivity";
    private static final String EXTRA_PHONE = "phone";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request or result code leaves havePayPass as it was, so closing the password
        // screen without that result keeps account payment blocked.
        if (REQUESTCODE_PASSWORD == requestCode) {
            if (resultCode == RESULTCODE_PASSWORD) {
                havePayPass = true;
            }
        }
    }

    private AccountTeachData mData;
    /**
     * Kept so onDestroy can dispose the balance chain if the screen closes before both requests
     * finish.
     */
    private Disposable accountDisposable;

    @Override
    protected void initEventAndData() {
        openServerParamer = (OpenServerParamer) getIntent().getSerializableExtra(OPENSERVERPARAMER);
        // Without parameters there is nothing to pay, so it returns before the loading dialog or
        // any request; openServerParamer then stays null.
        if (openServerParamer == null) {
            ToastUtils.showToast("参数获取失败");
            return;
        }
        comefrom = getIntent().getStringExtra(COMEFROM);

        viewDelegate.setOrderMoney(openServerParamer.sMoney);

        // Both the success and the error consumer cancel this dialog.
        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.common_onloading)).show();
        accountDisposable = MainApiService.ParentAccount.getAccountMoney(this, "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<AccountData>, Publisher<ResponseData<String>>>() {

                    @Override
                    public Publisher<ResponseData<String>> apply(@NonNull ResponseData<AccountData> account) throws Exception {

                        // Runs on the io scheduler; a failed balance status throws, so the
                        // password request is skipped and the error consumer runs instead.
                        if (!"200".equals(account.status)) {
                            throw new Exception(account.errorMsg);
                        }
                        pData = account.content;
                        return MainApiService.ParentAccount.getIsSetPassword
                                (PayActivity.this, "");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ResponseData<String>, String>() {

                    @Override
                    public String apply(@NonNull ResponseData<String> listResponseData) throws Exception {

                        // The balance is shown either way; a status other than "200" is taken as
                        // no pay password, and the thrown exception ends the chain in the error
                        // consumer.
                        if (!"200".equals(listResponseData.status)) {
                            havePayPass = false;
                            viewDelegate.setData(pData.money, "", havePayPass);
                            /**
                             * 另外一个接口游戏失败
                             */
                            throw new Exception(listResponseData.errorMsg);

                        } else {
                            /**
                             * 两个接口都成功
                             */
                            havePayPass = true;
                            viewDelegate.setData(pData.money, "", havePayPass);

                            return "";
                        }
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        DialogManager.getInstance().cancelDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // No network and timeouts or refused connections show toasts; any other
                        // error with a message only clears havePayPass, with no toast.
                        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                            ToastUtils.showToast(R.string.common_useless_network);
                        } else if (throwable instanceof SocketTimeoutException
                                || throwable instanceof ConnectException) {
                            ToastUtils.showToast(R.string.common_network_weak);
                        } else if (throwable != null && !StringUtils.isEmpty(throwable.getMessage())) {
                            havePayPass = false;

                        }
                        DialogManager.getInstance().cancelDialog();
                    }
                });

    }

    @Override
    public void onInteractive(String tag, Bundle bundle) {
        // Selection tags only set payType and the highlight; CONFIRM acts on whatever payType is
        // current when it arrives.
        switch (tag) {
            case ACCOUNT:
                payType = 0;
                viewDelegate.setSelect(ACCOUNT);
                break;
            case WEIXING:
                payType = 2;
                viewDelegate.setSelect(WEIXING);
                break;
            case PAY:
                payType = 1;
                viewDelegate.setSelect(PAY);
                break;
            case CONFIRM:

                /**
                 * 最后支付
                 */

                if (payType == 0) {
                    openServerParamer.paymentMethod = "account";
                    if (havePayPass) {
                        if (pData == null) {
                            ToastUtils.showToast(TIPS);
                            return;
                        }
                        // Example: a balance of "50" and an amount of "60.5" give -10.5, so
                        // payment is refused; an exactly equal balance passes.
                        if (Float.valueOf(pData.money) - Float.valueOf(openServerParamer.sMoney) < 0) {
                            ToastUtils.showToast("余额不足，请选择其他支付方式");
                            return;
                        } else {
                            final PayDialog dialog = new PayDialog(PayActivity.this, "请输入支付密码", "支付金额：", openServerParamer.sMoney + "元");
                            dialog.setViewInitFinish(new PayDialog.ViewInitFinish() {
                                @Override
                                public void initFinish(TextView forgetTextView) {
                                    // The forget-password link colour follows Global.loginType: 1
                                    // picks one colour and any other value picks the other.
                                    if (Global.loginType == 1) {
                                        forgetTextView.setTextColor(ContextCompat.getColor(PayActivity.this, R.color.color_ff6f26));
                                    } else {
                                        forgetTextView.setTextColor(ContextCompat.getColor(PayActivity.this, R.color.color_0093E8));

                                    }

                                }
                            });
                            dialog.setGetStrListener(new PayDialog.GetStrListener() {
                                @Override
                                public void getStrListener() {
                                    // The entered password is stored before serialising so the
                                    // JSON sent by lastToPay carries it; the dialog closes after
                                    // the request has been started.
                                    openServerParamer.password = dialog.getpasswordStr();
                                    Gson gson = new Gson();
                                    String paramer = gson.toJson(openServerParamer);
                                    lastToPay(paramer);
                                    dialog.dismiss();

                                }
                            });
                            dialog.setClickPassword(new PayDialog.ClickPassword() {
                                @Override
                                public void onClick(TextView tv) {
                                    //去校信的设置珠付密码
                                    try {
                                        // This link uses startActivity without a result, so
                                        // setting a password from here does not update
                                        // havePayPass.
                                        if (Global.loginType == 1) {
                                            Intent intent = new Intent(PayActivity.this, Class.forName(EXUE_PARENT));
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(PayActivity.this, Class.forName("com.daltaria.exue_comprehensive.ui.myself.personal.activity.SetUpdatePayPasswordsActivity"));
                                            startActivity(intent);
                                        }
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            dialog.show();
                        }

                    } else {
                        // With no pay password, confirming opens the setting screen for a result
                        // and passes the user's phone number; a RESULTCODE_PASSWORD reply then
                        // sets havePayPass.
                        CommonDialog.getInstance().createDialog(PayActivity.this,
                                "温馨提示", "没有支付密码，前往设置支付密码", "取消" ,
                                null, "确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //去设置 支付密码
                                        try {
                                            Class parent = Class.forName(EXUE_PARENT);
                                            Intent passintent = new Intent(PayActivity.this, parent);
                                            passintent.putExtra(EXTRA_PHONE, userPreference.getPhoneNo());
                                            startActivityForResult(passintent, REQUESTCODE_PASSWORD);
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }).show();
                    }

                } else {//其他方式支付
                    // Only payType 1 and 2 set paymentMethod here; these methods skip the balance
                    // and password checks and go straight to lastToPay.
                    if (payType == 1) {
                        openServerParamer.paymentMethod = "alipay";
                    }
                    if (payType == 2) {
                        openServerParamer.paymentMethod = "weixin";
                    }

                    Gson gson = new Gson();
                    String paramer = gson.toJson(openServerParamer);
                    lastToPay(paramer);
                }
        }
    }

    private void lastToPay(String paramer) {

        // The request uses the fixed URL, the inherited uid and token, the current payType and the
        // JSON; Pay.getInstance().pay runs it and reports back through this listener.
        Pay.Builder builder = new Pay.Builder().url(URL).uid(uid).accesstoken(token).payType(payType).context(this).json(paramer).OnPayListener(new Pay.OnPayListener() {
            @Override
            public void beforePay() {

            }

            @Override
            public void paySuccess() {
                ToastUtils.showSuccessToast("充值成功");
                // The origin-specific events below are sent in addition to the LiveServiceActivity
                // refresh, which is posted for every origin.
                if ("elive".equals(comefrom)) {
                    Event event = new Event("ELiveActivity.updatealldata");
                    RxBus.getDefault().post(event);
                }
                if ("heaven".equals(comefrom)) {
                    Event event = new Event("updateall");
                    RxBus.getDefault().post(event);
                }
                if ("reportSafe".equals(comefrom)) {
                    Event reportEvent = new Event("updateReportSafeData");
                    RxBus.getDefault().post(reportEvent);
                }
                Event event = new Event("LiveServiceActivity.updataalldata");
                RxBus.getDefault().post(event);
                // The order screen is closed as well, so going back after a successful payment
                // does not return to it.
                AppManager.getInstance().killActivity(WriteOrderActivity.class);
                finish();
            }

            @Override
            public void payFailure(int code, String error) {
                // Shows the library's error text, or a generic failure message when that text is
                // empty.
                ToastUtils.showToast(StringUtils.isEmpty(error) ? "支付失败" : error);
            }

            @Override
            public void payInterfaceFailure() {
            }
        });

        Pay.getInstance().pay(builder);


    }

    @Override
    public void dealWithRxEvent(String tag, Event msgEvent) {

        super.dealWithRxEvent(tag, msgEvent);
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder
                .setTitle("支付")
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .setLeftImageRes(R.mipmap.icon_common_back);


        topBarBuilder.setLeftClickListener(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressed();
            }
        });
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<PayActivityDelegate> getDelegateClass() {

        return PayActivityDelegate.class;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void setStatusBar() {
        // If dark status-bar text can be set, the bar is white; otherwise it falls back to black
        // with alpha 255 set through StatusBarUtil.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            //转化成功
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            //转化失败

            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void onDestroy() {
        // The disposable is null when initEventAndData returned early because the parameter extra
        // was missing.
        if (accountDisposable != null) {
            accountDisposable.dispose();
        }
        super.onDestroy();

    }
}
