/*
 * Wallet screen whose behaviour branches on Global.loginType: value 2 uses a blue top bar and
 * status bar and the TeachAccount API, while any other value uses orange and the ParentAccount
 * API. Each onStart fetches account data; the result is pushed to the delegate and kept in one of
 * two cache fields. onInteractive routes delegate events to other screens. The withdraw action
 * reads the cached bank card, so it only navigates once a fetch has succeeded.
 */
package com.daltaria.xiaoxin.ui.myself.account.accountactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.AccountData;
import com.daltaria.xiaoxin.model.AccountTeachData;
import com.daltaria.xiaoxin.ui.myself.account.accountdelegate.AccountDelegate;
import com.daltaria.xiaoxin.ui.myself.account.bankcard.activity.AddBankCardActivity;
import com.daltaria.xiaoxin.ui.myself.account.bankcard.activity.BankCardActivity;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.activity.CardCouponActivity;
import com.daltaria.xiaoxin.ui.myself.account.detailaccount.activity.AccountDetailActivity;
import com.daltaria.xiaoxin.ui.myself.account.getcash.activity.GetCashActivity;
import com.daltaria.xiaoxin.ui.myself.account.recharge.activity.RechargeActivity;
import com.daltaria.xiaoxin.ui.myself.account.redpacket.activity.RedPacketActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * @des 钱包页面
 */

public class AccountActivity extends MainBaseActivity<AccountDelegate>{
    /**
     * Event strings that onInteractive switches on.
     */
    private static final String ACTION_REDPACKET="redpacket";
    private static final String ACTION_GETCASH="getcash";
    private static final String ACTION_BANKCARD="bankcard";
    private static final String ACTION_RECHARGE="recharge";
    private static final String ACTION_CARDCOUPON="cardcoupon";

    private static final String ACTION_ADDBANKCARD="addbankcard";

    private static final String ACCOUNTSTR="钱包";
    private static final String ACCOUNTDETAIL="账户明细";

    /**
     * Keys for the bank extras put on the GetCashActivity intent.
     */
    private static final String EXTAR_BANKNAMESTR="banknameStr";
    private static final String EXTAR_BANKIMAGESTR="bankimageStr";
    private static final String EXTAR_BANKNOSTR="bankNoStr";
    private static final String EXTAR_BANKIDSTR="bankIDStr";

    private static final String TIPS = "暂无银行卡";

    /**
     * Last successful parent-side response; null until one arrives, and read by the getcash
     * action.
     */
    private AccountData parentAccountData;
    /**
     * Last successful loginType 2 response; same role as parentAccountData for that branch.
     */
    private AccountTeachData teachAccountData;
    /**
     * True only for the first request made in onStart; cleared right after it.
     */
    private boolean isFirst = true;
    @Override
    protected void initCustomTopbar() {
        // Both branches build the same bar and differ only in background color.
        if(Global.loginType==2){
            topBarBuilder.setBackgroundColor(ContextCompat.getColor(this, R.color.color_0093e8))
                    .setTitle(ACCOUNTSTR)
                    .setLeftClickListener((v) -> onBackPressed())
                    .setRightText(ACCOUNTDETAIL, 14)
                    .setLeftImageRes(R.mipmap.icon_back_white)
                    .setRightButtonClickListener((v) -> {

                        startActivity(new Intent(AccountActivity.this, AccountDetailActivity.class));
                    });
            isSetEndLine(false);
        }else{
            topBarBuilder.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ff6f26))
                    .setTitle(ACCOUNTSTR)
                    .setLeftClickListener((v) -> onBackPressed())
                    .setRightText(ACCOUNTDETAIL, 14)
                    .setLeftImageRes(R.mipmap.icon_back_white)
                    .setRightButtonClickListener((v) -> {

                        startActivity(new Intent(AccountActivity.this, AccountDetailActivity.class));
                    });
            isSetEndLine(false);
        }

    }


    @Override
    protected void setStatusBar() {
        if(Global.loginType==2){
            StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.color_0093e8));
        }else{
            StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.color_ff6f26));
        }
    }

    @Override
    protected void initEventAndData() {
    }


    /**
     * Fetching in onStart rather than once at creation re-reads the account each time the screen
     * becomes visible, for example after returning from the recharge or withdraw screens it opens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        requestAccountInfo();
        // Later onStart calls pass null to rxSchedulerHelper instead of the activity.
        isFirst = false;
    }

    @Override
    protected void injectActivity() {
    }

    @Override
    protected Class<AccountDelegate> getDelegateClass() {
        return AccountDelegate.class;
    }


    /**
     * Events not listed are ignored.
     */
    @Override
    public void onInteractive(String event, Bundle bundle) {
            switch (event) {
                case ACTION_RECHARGE:
                    startActivity(new Intent(AccountActivity.this, RechargeActivity.class));
                    break;
                case ACTION_BANKCARD:
                    startActivity(new Intent(AccountActivity.this, BankCardActivity.class));
                    break;
                case ACTION_CARDCOUPON:
                    Intent gotoCardActiivty=new Intent(AccountActivity.this,CardCouponActivity.class);
                    gotoCardActiivty.putExtra("comefrom","myselfcard");
                    startActivity(gotoCardActiivty);
                    break;
                case ACTION_REDPACKET:
                    startActivity(new Intent(AccountActivity.this, RedPacketActivity.class));
                    break;
                case ACTION_ADDBANKCARD:
                    startActivity(new Intent(AccountActivity.this,AddBankCardActivity.class));
                    break;
                case ACTION_GETCASH:
                    // loginType 2 reads teachAccountData.bankInfo, other types read
                    // parentAccountData.userBankCard.
                    if(Global.loginType==2){
                        Intent getcashIntent = new Intent(AccountActivity.this, GetCashActivity.class);
                        // If no fetch has succeeded yet, or the response has no card, a toast is
                        // shown and no screen opens. Example: tapping withdraw before the first
                        // response arrives only shows the toast.
                        if (teachAccountData == null || teachAccountData.bankInfo == null) {
                            ToastUtils.showToast(TIPS);
                        } else {
                            // Each extra is added only when non-empty, so the receiving screen
                            // sees a missing key rather than an empty string.
                            if (!StringUtils.isEmpty(teachAccountData.bankInfo.sDesc))
                                getcashIntent.putExtra(EXTAR_BANKNAMESTR, teachAccountData.bankInfo.sDesc);
                            if (!StringUtils.isEmpty(teachAccountData.bankInfo.sImg))
                                getcashIntent.putExtra(EXTAR_BANKIMAGESTR, teachAccountData.bankInfo.sImg);
                            if (!StringUtils.isEmpty(teachAccountData.bankInfo.sCardNo))
                                getcashIntent.putExtra(EXTAR_BANKNOSTR, teachAccountData.bankInfo.sCardNo);
                            if (!StringUtils.isEmpty(teachAccountData.bankInfo.fBankId))
                                getcashIntent.putExtra(EXTAR_BANKIDSTR, teachAccountData.bankInfo.fBankId);
                            startActivity(getcashIntent);
                        }
                    }else{
                        // This branch sends three extras; there is no bank ID extra here.
                        Intent getcashIntent = new Intent(AccountActivity.this, GetCashActivity.class);
                        if (parentAccountData == null || parentAccountData.userBankCard == null) {
                            ToastUtils.showToast(TIPS);
                        } else {
                            if (!StringUtils.isEmpty(parentAccountData.userBankCard.sDesc))
                                getcashIntent.putExtra(EXTAR_BANKNAMESTR, parentAccountData.userBankCard.sDesc);
                            if (!StringUtils.isEmpty(parentAccountData.userBankCard.sImg))
                                getcashIntent.putExtra(EXTAR_BANKIMAGESTR, parentAccountData.userBankCard.sImg);
                            if (!StringUtils.isEmpty(parentAccountData.userBankCard.sCardNo))
                                getcashIntent.putExtra(EXTAR_BANKNOSTR, parentAccountData.userBankCard.sCardNo);
                            startActivity(getcashIntent);
                        }
                    }
                    break;

        }
    }

    private void requestAccountInfo(){
        if(Global.loginType==2) {
            // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so
            // onSuccess cannot reach a destroyed screen.
            MainApiService.TeachAccount.getAccountMoney(this)
                    .compose(RxUtils.rxSchedulerHelper(isFirst?this : null))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new NetworkSubscriber<AccountTeachData>() {
                        @Override
                        protected void onSuccess(AccountTeachData accountData) {
                            // A null body leaves both the view and the cache as they were.
                            if (accountData != null) {
                                viewDelegate.setTeachData(accountData);
                                teachAccountData = accountData;
                            }
                        }
                    });
        }else {
            // Passes an empty string as the second argument.
            MainApiService.ParentAccount.getAccountMoney(this,"")
                    .compose(RxUtils.rxSchedulerHelper(isFirst?this : null))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new NetworkSubscriber<AccountData>() {
                        @Override
                        protected void onSuccess(AccountData accountData) {
                            if (accountData != null) {
                                viewDelegate.setParentData(accountData);
                                parentAccountData = accountData;
                            }
                        }
                    });
        }
    }

}
