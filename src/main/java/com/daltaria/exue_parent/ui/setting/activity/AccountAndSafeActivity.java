/*
 * Shows the account and security settings screen. initEventAndData first loads the province list
 * from the local database on an io thread. It then gets the user's personal info, either from the
 * server or from values in UserPreference, and after that requests the bound third-party accounts.
 * The delegate receives both on the main thread. Delegate taps reach onInteractive, which opens
 * the phone, third-party account, login password or pay password screens. Their results come back
 * through onActivityResult, which updates the account list or the stored passwords, and a
 * "modifyPhone" broadcast refreshes the shown phone number.
 */
package com.daltaria.exue_parent.ui.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.model.Province;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.RememberUserManager;
import com.daltaria.commonlibrary.model.RememberUser;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.BindThirdAccountData;
import com.daltaria.exue_parent.model.PersonalInforData;
import com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePasswordsActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.SetUpdatePayPasswordsActivity;
import com.daltaria.exue_parent.ui.myself.personal.activity.ThirdAccountListActivity;
import com.daltaria.exue_parent.ui.setting.delegate.AccountAndSafeDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.manager.ProvinceManager;
import com.daltaria.xiaoxin.ui.myself.personal.phone.activity.MyPhoneNumberActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountAndSafeActivity extends MainBaseActivity<AccountAndSafeDelegate> {

    /**
     * State keys the delegate passes to onInteractive; each one selects one case of its switch.
     */
    public static final String PHONE = "AccountAndSafeActivity_Phone";
    public static final String THIRD_ACCOUNT = "AccountAndSafeActivity_third_account";
    public static final String ACCOUNT_PASSWORD = "AccountAndSafeActivity_account_password";
    public static final String PAY_PASSWORD = "AccountAndSafeActivity_Pay_Password";

    /**
     * Codes for the screens started here: REQUEST_BIND_THIRD_ACCOUNT is matched against
     * requestCode under RESULT_OK, while RESULT_PASSWORD and RESULT_PAY_PASSWORD are compared with
     * resultCode itself in onActivityResult.
     */
    public static final int RESULT_PASSWORD = 101;
    public static final int RESULT_PAY_PASSWORD = 102;
    public static final int REQUEST_BIND_THIRD_ACCOUNT = 103;


    /**
     * Set by the members injector through injectActivity; every method below reads these two
     * fields.
     */
    @Inject
    DaoSession daoSession;

    @Inject
    UserPreference userPreference;

    /**
     * Read from preferences in initEventAndData and sent as "userType" in the personal info
     * request.
     */
    private String userType = "";
    /**
     * Written inside the stream before the third-party account request, so the error handler can
     * still fill the views when only that later call fails.
     */
    private PersonalInforData personalInforData = null;
    /**
     * Holds the bound third-party accounts; it is sent to ThirdAccountListActivity and replaced
     * from that screen's result. The 5 is only an initial capacity.
     */
    private ArrayList<BindThirdAccountData> accountDatas = new ArrayList<>(5);

    @Override
    protected void initEventAndData() {
        String exueCode = userPreference.getExueNo();
        String userName = userPreference.getUserName();
        userType = userPreference.getUserType();
        // Both the success and the error callback cancel this loading dialog.
        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.onloading)).show();
        // Neither branch below uses the province list; this step only makes the later work wait
        // until ProvinceManager.getProvinces has run on an io thread.
        Flowable<List<Province>> flowable = RxUtils.getActivityObservable(
                this,
                Flowable.create(
                        (FlowableOnSubscribe<List<Province>>) e -> {
                            e.onNext(ProvinceManager.getProvinces(daoSession));
                        }, BackpressureStrategy.BUFFER
                ), false
        ).
                subscribeOn(Schedulers.io());
        Flowable<PersonalInforData> flowableSource;
        // The server is asked only when both stored values are empty. For example, userName "" and
        // exueCode "" fetch from the server, but userName "" and exueCode set build the data
        // locally.
        if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(exueCode)) {
            flowableSource = flowable.observeOn(Schedulers.io())
                    .flatMap(list -> {
                        JSONObject json = new JSONObject();
                        json.put("userType", userType);
                        return ParentApiService.Personal.getInfor(AccountAndSafeActivity.this, json.toJSONString());
                    })
                    .observeOn(Schedulers.io())
                    .map(responseData -> {
                        // Status is compared as the string "200". Any other status throws with the
                        // server's errorMsg, and the error callback may show that message as a
                        // toast.
                        if ("200".equals(responseData.status)) {
                            PersonalInforData data = (PersonalInforData) responseData.content;
                            // Storing a non-empty exueCode sends the next visit down the local
                            // branch instead of the server.
                            userPreference.storeExueNo(data.exueCode);
                            // Copies the new avatar into the remembered-user record for the
                            // current login account; nothing happens if there is no such record.
                            RememberUser user = RememberUserManager.getOneAllRememberUser(daoSession, userPreference.getLoginAccount());
                            if (user != null) {
                                user.headPic = data.pic;
                                RememberUserManager.updateRememberUser(daoSession, user);
                            }
                            userPreference.storePayPassword(data.payPassword);
                            userPreference.storePhoneNo(data.phone);
                            return data;
                        } else {
                            throw new Exception(responseData.errorMsg);
                        }
                    });
        } else {
            flowableSource = flowable.observeOn(Schedulers.io())
                    .map(list -> {
                        // The local branch fills only these fields from preferences; payPassword
                        // and the other fields stay at their defaults.
                        PersonalInforData data = new PersonalInforData();
                        data.username = userName;
                        data.exueCode = exueCode;
                        data.cityName = userPreference.getCityName();
                        data.areaName = userPreference.getAreaName();
                        data.phone = userPreference.getPhoneNo();
                        data.pic = userPreference.getAvatar();
                        return data;
                    });
        }
        flowableSource
                .observeOn(Schedulers.io())
                .flatMap(data -> {
                    // Assigned on an io thread and read later in the main-thread callbacks.
                    personalInforData = data;
                    return ParentApiService.Login.listBindThirdAccount(AccountAndSafeActivity.this, "{}");
                })
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bindThirdAccountData -> {
                    viewDelegate.initViews(personalInforData);
                    // Appends to whatever accountDatas already holds.
                    accountDatas.addAll(bindThirdAccountData);
                    viewDelegate.showThirdAccount(accountDatas);
                    DialogManager.getInstance().cancelDialog();
                }, throwable -> {
                    DialogManager.getInstance().cancelDialog();
                    // Still null if the failure happened before the personal info was obtained,
                    // for example a non-200 response.
                    if (personalInforData != null) {
                        viewDelegate.initViews(personalInforData);
                    }
                    // Toast priority: no network first, then timeout or connect failures, and
                    // otherwise the throwable's own message.
                    if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                        ToastUtils.showToast(R.string.useless_network);
                    } else if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
                        ToastUtils.showToast(com.daltaria.library.R.string.common_network_weak);
                    } else {
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }


    @Override
    public void onInteractive(String state, Bundle bundle) {
        switch (state) {
            case PHONE:// 手机号
                // The phone entry does something only when Global.loginType is 1. Without a
                // password set, a dialog sends the user to set one first.
                if (Global.loginType == 1) {
                    if (!userPreference.getIsHasPassword()) {
                        CommonDialog.getInstance().createDialog(this,
                                "你暂未设置密码，请先设置密码。",
                                getString(com.daltaria.library.R.string.common_makesure),
                                v -> {

                                    // 没有密码，跳转到设置界面
                                    openActivity(SetUpdatePasswordsActivity.class);
                                }).show();
                    } else {

                        // 有密码，跳转到修改手机界面
                        openActivity(MyPhoneNumberActivity.class);
                    }
                }
                break;
            case THIRD_ACCOUNT:// 第三方帐号
                // Passes the current list under "extra_message"; the updated list comes back under
                // the same key with REQUEST_BIND_THIRD_ACCOUNT.
                Intent intent = new Intent(this, ThirdAccountListActivity.class);
                intent.putParcelableArrayListExtra("extra_message", accountDatas);
                startActivityForResult(intent, REQUEST_BIND_THIRD_ACCOUNT);
                break;
            case ACCOUNT_PASSWORD:// 帐号密码
                startActivityForResult(new Intent(this, SetUpdatePasswordsActivity.class), RESULT_PASSWORD);
                break;
            case PAY_PASSWORD:// 支付密码
                intent = new Intent(this, SetUpdatePayPasswordsActivity.class);
                // The pay password screen gets the phone number stored in preferences.
                intent.putExtra("phone", userPreference.getPhoneNo());
                startActivityForResult(intent, RESULT_PAY_PASSWORD);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_BIND_THIRD_ACCOUNT:
                    // A null list leaves the current accounts and views unchanged.
                    ArrayList<BindThirdAccountData> list = data.getParcelableArrayListExtra("extra_message");
                    if (list != null) {
                        accountDatas.clear();
                        accountDatas.addAll(list);
                        if (null != viewDelegate) {
                            viewDelegate.showThirdAccount(accountDatas);
                        }
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == RESULT_PASSWORD) {
            if (null != data) {
                String newpassword = data.getStringExtra("acountpassword");
                if (!StringUtils.isEmpty(newpassword)) {
                    // Saves the new password in preferences, then writes back the remembered-user
                    // record for the login account if one exists.
                    userPreference.storePassword(newpassword);
                    RememberUser user = RememberUserManager.getOneAllRememberUser(daoSession, userPreference.getLoginAccount());
                    if (user != null) {
                        RememberUserManager.updateRememberUser(daoSession, user);
                    }
                }
            }
        } else if (resultCode == RESULT_PAY_PASSWORD) {
            if (null != data) {
                String paypassword = data.getStringExtra("paypassword");
                if (!StringUtils.isEmpty(paypassword)) {
                    userPreference.storePayPassword(paypassword);
                }
            }
        }
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBar() {
        // If dark status bar mode can be set, one colour call is used; otherwise a different
        // colour call with 255 as the third argument.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, 0xffffffff, 0);
        } else {
            StatusBarUtil.setColor(this, 0xff000000, 255);
        }
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder
                .setTitle(getString(R.string.setting_new_account_safty))
                .setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setBackgroundColor(ContextCompat.getColor(this, com.ashlikun.media.R.color.white))
                .setLeftClickListener(v -> onBackPressed())
                .setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black);// 返回图标
    }


    @Override
    protected Class<AccountAndSafeDelegate> getDelegateClass() {
        return AccountAndSafeDelegate.class;
    }


    /**
     * The only broadcast action this activity asks to receive.
     */
    @Override
    public List<String> getBroadcastAction() {
        List<String> ls = new ArrayList<>();
        ls.add("modifyPhone");
        return ls;
    }


    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "modifyPhone":// 修改手机号码
                // The new number from the "phone" extra is handed straight to the delegate;
                // nothing is stored in preferences here.
                String number = intent.getStringExtra("phone");
                viewDelegate.setPhoneNumber(number);
                break;
        }
    }
}
