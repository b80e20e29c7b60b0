/*
 * Screen for adding a bank card, driven by interactive events from AddBankCardDelegate. Event "0"
 * opens SelectBankActivity for a result, and onActivityResult shows the chosen bank name in the
 * delegate and keeps its id in bankId. Event "1" takes the form values from the bundle, adds
 * bankId, and posts them as JSON to the teacher or parent add-card API according to
 * Global.loginType. bankId stays null until a selection has returned, and the submit sends
 * whatever it holds at that moment. On success the screen sets result code 1 and finishes, which
 * is the code BankCardActivity checks before reloading its list.
 */
package com.daltaria.xiaoxin.ui.myself.account.bankcard.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myself.account.bankcard.delegate.AddBankCardDelegate;
import com.daltaria.xiaoxin.ui.myself.account.getcash.activity.SelectBankActivity;

public class AddBankCardActivity extends MainBaseActivity<AddBankCardDelegate> {

    /**
     * 跳转SelectBankActivity时携带的字段
     */
    private static final String ACTION_SELECTALLBANKCARD = "selectallbankcard";

    /**
     * JSON keys for the teacher add-card request body, filled from bundle entries stored under the
     * parent key names below.
     */
    private static final String EXTRA_TEACH_NAME = "name";
    private static final String EXTRA_TEACH_CARD_NUMBER = "cardNumber";
    private static final String EXTRA_TEACH_BANK_ID = "bankId";
    private static final String EXTRA_TEACH_BANK_NAME = "bankName";


    /**
     * Interactive types sent by the delegate: "1" submits the form and "0" opens bank selection.
     */
    public static final String FINISHBANKCARD = "1";
    public static final String SELECTBANKCARD = "0";

    /**
     * Bundle keys read on submit; the parent request also uses them directly as its JSON keys.
     */
    private static final String EXTRA_PARENT_USER_REAL_NAME = "userRealName";
    private static final String EXTRA_PARENT_CARD_NO = "cardNo";
    private static final String EXTRA_PARENT_BANK_ID = "bankId";
    private static final String EXTRA_PARENT_BANK_NAME = "bankName";
    private static final String EXTRA_PARENT_DESC = "desc";
    /**
     * Request code for SelectBankActivity, matched in onActivityResult.
     */
    private static final int RXACTION_SELECT = 0;
    /**
     * 001 is an octal literal equal to 1, and it must stay equal to BankCardActivity.RESULTCODE,
     * because that screen reloads its list only when the returned code matches.
     */
    private static final int RESULTCODE = 001;

    /**
     * Result-intent keys under which the bank id and bank name come back from SelectBankActivity.
     */
    private static final String EXTAR_BANKIDSTR = "bankIDStr";
    private static final String ADDBANKCARD = "添加银行卡";

    private static final String BANK_STR = "bankStr";

    private static final String TIPS_SUCCESS = "添加成功";
    private static final String BANK_NAME_STR = "banknameStr";
    /**
     * Id of the bank chosen in SelectBankActivity; null until a result arrives, and replaced by
     * every later result that carries an intent, even one with no id.
     */
    private String bankId;


    @Override protected void initEventAndData() {

    }

    @Override protected void initCustomTopbar() {
        topBarBuilder.setBackgroundColor(Color.WHITE)
                     .setTitleAndColor("添加银行卡",
                                       ContextCompat
                                               .getColor(this, R.color.bank_name))
                     .setLeftImageRes(R.mipmap.icon_common_back)
                     .setLeftClickListener(o -> onBackPressed());
    }

    @Override protected void setStatusBar() {
        // A white bar with 0 as the last argument is used only when setStatusBarDarkMode returns
        // true; otherwise the bar is black with 0xff.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(),true)){
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        }else {
            StatusBarUtil.setColor(this, Color.BLACK, 0xff);
        }
    }

    @Override public void onInteractive(@android.support.annotation.NonNull String interactiveType, Bundle bundle) {
        switch (interactiveType) {
            case SELECTBANKCARD:

                // The extra's key and value are the same string, so the receiver can test either
                // one.
                Intent goOutAddBankCardIntent = new Intent(this, SelectBankActivity.class);
                goOutAddBankCardIntent.putExtra(ACTION_SELECTALLBANKCARD,
                                                ACTION_SELECTALLBANKCARD);
                startActivityForResult(goOutAddBankCardIntent, RXACTION_SELECT);
                break;
            case FINISHBANKCARD:
                // A null bundle makes the submit do nothing: no request is sent, no result is set
                // and the screen stays open.
                if (bundle != null) {
                    JSONObject jsonObject = new JSONObject();
                    // loginType 2: teacher account
                    if (Global.loginType == 2) {
                        jsonObject.put(EXTRA_TEACH_NAME,
                                       bundle.getString(EXTRA_PARENT_USER_REAL_NAME));
                        jsonObject.put(EXTRA_TEACH_CARD_NUMBER,
                                       bundle.getString(EXTRA_PARENT_CARD_NO));
                        jsonObject.put(EXTRA_TEACH_BANK_ID, bankId);
                        // The teacher bankName field takes the bundle's desc entry, not its
                        // bankName entry.
                        jsonObject.put(EXTRA_TEACH_BANK_NAME, bundle.getString(EXTRA_PARENT_DESC));

                        // Only onSuccess is overridden, so finish is reached only after the server
                        // accepts the card; failures are left to NetworkSubscriber's own handling.
                        MainApiService.TeachAccount.addBankCard(this, jsonObject.toString())
                                    .subscribe(new NetworkSubscriber<String>() {
                                        @Override protected void onSuccess(String data) {
                                            ToastUtils.showSuccessToast(TIPS_SUCCESS);
                                            // Result code 1 tells BankCardActivity to clear mlist
                                            // and reload; the intent's target class plays no part
                                            // in that check.
                                            setResult(RESULTCODE, new Intent(AddBankCardActivity.this,
                                                                             BankCardActivity.class));
                                            finish();
                                        }
                                    });
                    }else {
                        // Parent requests send the bundle values under their own keys, plus the
                        // selected bankId.
                        jsonObject.put(EXTRA_PARENT_BANK_ID,bankId);
                        jsonObject.put(EXTRA_PARENT_USER_REAL_NAME,
                                       bundle.getString(EXTRA_PARENT_USER_REAL_NAME));
                        jsonObject.put(EXTRA_PARENT_CARD_NO,
                                       bundle.getString(EXTRA_PARENT_CARD_NO));
                        jsonObject.put(EXTRA_PARENT_BANK_NAME, bundle.getString(EXTRA_PARENT_BANK_NAME));
                        jsonObject.put(EXTRA_PARENT_DESC,bundle.getString(EXTRA_PARENT_DESC));

                        MainApiService.ParentAccount.addBankCard(this, jsonObject.toString())
                                .subscribe(new NetworkSubscriber<String>() {
                                    @Override protected void onSuccess(String data) {
                                        ToastUtils.showSuccessToast(TIPS_SUCCESS);
                                        setResult(RESULTCODE,new Intent(AddBankCardActivity.this, BankCardActivity.class));
                                        finish();
                                    }
                                });
                    }
                }

                break;
        }
    }
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // resultCode is not checked, so any returned intent, including one from a cancelled
            // selection, updates the state.
            case RXACTION_SELECT:
                if (data!=null){
                    // The shown bank name changes only if the result carries a non-empty name, but
                    // bankId below is overwritten regardless.
                    if (!StringUtils.isEmpty(data.getStringExtra(BANK_NAME_STR))){
                        viewDelegate.setBankType(data.getStringExtra(BANK_NAME_STR));
                    }
                    bankId = data.getStringExtra(EXTAR_BANKIDSTR);

                }
                break;
        }
    }

    @Override protected Class<AddBankCardDelegate> getDelegateClass() {
        return AddBankCardDelegate.class;
    }

    @Override protected void injectActivity() {

    }
}
