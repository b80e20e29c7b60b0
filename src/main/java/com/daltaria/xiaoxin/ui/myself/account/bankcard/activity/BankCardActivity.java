/*
 * Lists the user's bank cards and either manages them or, when opened with the "selectownbankcard"
 * extra, hands one back to the caller. On start it loads cards from the teacher or parent API,
 * chosen by Global.loginType, into mlist and passes that list and the extra to BankCardDelegate.
 * The add action opens AddBankCardActivity, and a return with result code 1 clears mlist and
 * reloads. Delegate events either return a chosen card as an Activity result or delete a card on
 * the server and then drop it from mlist. The delegate is only ever given mlist, so every change
 * to the shown list goes through that field.
 */
package com.daltaria.xiaoxin.ui.myself.account.bankcard.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.UserBankCardData;
import com.daltaria.xiaoxin.ui.myself.account.bankcard.delegate.BankCardDelegate;

import java.util.ArrayList;
import java.util.List;

public class BankCardActivity extends MainBaseActivity<BankCardDelegate> {


    /**
     * Value of the "selectownbankcard" launch extra, null when absent, forwarded to the delegate
     * with each list it is given.
     */
    private String extra;

    /**
     * Interactive and event types coming from the delegate, matched in onInteractive and
     * dealWithRxEvent.
     */
    private static final String ACTION_ADDBANKCARD = "addbanckcard";
    private static final String RXACTION_DELETEBANKCARD = "deletebanckcard";
    private static final String ACTION_GETOWNBANKSTR = "getownbankstr";

    private static final String BANKCARD = "银行卡";

    /**
     * 000 is octal 0: the request code for AddBankCardActivity, matched in onActivityResult.
     */
    private static final int REQUESTCODE = 000;
    /**
     * Must equal AddBankCardActivity's success code (1); any other code leaves the list as it is.
     */
    private static final int RESULTCODE = 001;

    /**
     * Cards currently shown: appended to by requestUserBankCard, pruned on delete, and cleared
     * only before a reload.
     */
    private List<UserBankCardData> mlist = new ArrayList<>();


    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(),true)){
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        }else {
            StatusBarUtil.setColor(this, Color.BLACK, 0xff);
        }
    }

    @Override protected void initEventAndData() {
        // Read before the load so the first setDataForList call already receives it.
        extra = getIntent().getStringExtra("selectownbankcard");
        requestUserBankCard();

    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setBackgroundColor(Color.WHITE)
                     .setTitleAndColor(BANKCARD,
                                       ContextCompat
                                               .getColor(this, R.color.bank_name))
                     .setLeftImageRes(R.mipmap.icon_common_back)
                     .setLeftClickListener(o -> onBackPressed());
    }

    @Override protected void onStart() {
        super.onStart();
    }

    @Override public void onInteractive(@android.support.annotation.NonNull String interactiveType, Bundle bundle) {
        switch (interactiveType) {
            case ACTION_ADDBANKCARD:
                // Opened for a result so that a successful add can trigger the reload in
                // onActivityResult.
                startActivityForResult(new Intent(BankCardActivity.this,
                        AddBankCardActivity.class), REQUESTCODE);
                break;
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUESTCODE:
                // Cleared only when a card was added, before the reload, because
                // requestUserBankCard appends with addAll and a reload would otherwise show every
                // card twice. Otherwise mlist keeps the cards still shown.
                if (resultCode == RESULTCODE) {
                    mlist.clear();
                    requestUserBankCard();
                }
                break;
        }
    }

    @Override
    public void dealWithRxEvent(@android.support.annotation.NonNull String interactiveType, Event event) {
        switch (interactiveType) {
            case ACTION_GETOWNBANKSTR:
                // The event object is cast without a check, so this event must carry a
                // UserBankCardData.
                UserBankCardData ownbankinfo = (UserBankCardData)event.getObject();

                Intent ownintent = new Intent();
                ownintent.putExtra("banknameStr",ownbankinfo.sBankName);
                ownintent.putExtra("bankimageStr",ownbankinfo.sImg);
                ownintent.putExtra("bankNoStr",ownbankinfo.sCardNo);
                ownintent.putExtra("bankIDStr",ownbankinfo.fBankId);
                ownintent.putExtra("usernameStr",ownbankinfo.sUserRealName);
                // -1 is Activity.RESULT_OK; the "banknameStr" and "bankIDStr" keys match the names
                // AddBankCardActivity reads from its own selection result.
                this.setResult(-1,ownintent);
                finish();
                break;
            case RXACTION_DELETEBANKCARD:
                // loginType 2: teacher account
                if (Global.loginType == 2){
                    // Teacher accounts delete through TeachAccount and all other account types
                    // through ParentAccount, both by the card's pId.
                    UserBankCardData data = (UserBankCardData) event.getObject();
                    MainApiService.TeachAccount.deleteBankCard(this, data.pId)
                                .subscribe(new NetworkSubscriber<String>() {
                                    @Override protected void onSuccess(String s) {
                                        ToastUtils.showSuccessToast("删除成功");
                                        // List.remove uses equals, so the event's object must
                                        // match an entry in mlist; if none matches, the unchanged
                                        // list is still pushed to the delegate.
                                        mlist.remove(data);
                                        viewDelegate.updateDataForList(mlist);
                                        // The list is updated first and the no-data page is then
                                        // shown on top once the last card is gone.
                                        if (mlist.isEmpty()){
                                            viewDelegate.showNoDataPage(true);
                                        }
                                    }

                                    // On failure mlist and the shown list stay unchanged.
                                    @Override public void onError(Throwable e) {
                                        ToastUtils.showToast("删除失败");
                                    }
                                });
                }else {
                    UserBankCardData data = (UserBankCardData) event.getObject();
                    MainApiService.ParentAccount.deleteBankCard(this, data.pId)
                                 .subscribe(new NetworkSubscriber<String>() {
                                     @Override protected void onSuccess(String s) {
                                         ToastUtils.showSuccessToast("删除成功");
                                         mlist.remove(data);
                                         viewDelegate.updateDataForList(mlist);
                                         if (mlist.isEmpty()){
                                             viewDelegate.showNoDataPage(true);
                                         }
                                     }

                                     @Override public void onError(Throwable e) {
                                         ToastUtils.showToast("删除失败");
                                     }
                                 });
                }
                break;
        }
    }

    @Override protected Class<BankCardDelegate> getDelegateClass() {
        return BankCardDelegate.class;
    }

    @Override protected void injectActivity() {

    }

    /**
     * Fetches the user's cards from the API for the current login type and appends them to mlist;
     * it does not clear mlist, so callers reloading must clear it first.
     */
    private void requestUserBankCard() {
        // loginType 2: teacher account
        if (Global.loginType == 2){
            MainApiService.TeachAccount.getUserBankCard(this)
                .subscribe(new NetworkSubscriber<List<UserBankCardData>>() {
                    @Override protected void onSuccess(List<UserBankCardData> allBankCardDatas) {
                        // For a null or empty reply only the no-data page is shown; mlist and the
                        // delegate's list are left as they were.
                        if (allBankCardDatas == null || allBankCardDatas.isEmpty()){
                            viewDelegate.showNoDataPage(true);
                        }else {
                            viewDelegate.showNoDataPage(false);
                            // Appends the fetched cards; the first call from initEventAndData runs
                            // on an empty list.
                            mlist.addAll(allBankCardDatas);
                            viewDelegate.setDataForList(mlist,extra);
                        }
                    }

                    @Override
                    protected boolean dealHttpException(String code, String responseString, Throwable e) {
                        // HTTP failures show the no-data page before the base handler runs, and
                        // its return value is passed on unchanged.
                        viewDelegate.showNoDataPage(true);
                        return super.dealHttpException(code, responseString, e);
                    }
                });
        }else {
            MainApiService.ParentAccount.getUserBankCard(this)
                    .subscribe(new NetworkSubscriber<List<UserBankCardData>>() {
                        @Override protected void onSuccess(List<UserBankCardData> allBankCardDatas) {
                            // Same handling as the teacher branch: an empty reply shows the
                            // no-data page, otherwise the cards are appended and pushed with the
                            // extra.
                            if (allBankCardDatas == null || allBankCardDatas.isEmpty()){
                                viewDelegate.showNoDataPage(true);
                            }else {
                                viewDelegate.showNoDataPage(false);
                                mlist.addAll(allBankCardDatas);
                                viewDelegate.setDataForList(mlist,extra);
                            }
                        }

                        @Override
                        protected boolean dealHttpException(String code, String responseString, Throwable e) {
                            // As in the teacher branch, the no-data page is shown before the base
                            // exception handling.
                            viewDelegate.showNoDataPage(true);
                            return super.dealHttpException(code, responseString, e);
                        }
                    });
        }
    }
}
