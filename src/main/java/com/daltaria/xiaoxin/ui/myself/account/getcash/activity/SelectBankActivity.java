/*
 * Lets the user pick a bank card and hands the choice back to the screen that started it. The
 * launching Intent selects the list. If an extra whose key and value are both "selectownbankcard"
 * is present, it loads the user's saved cards. If an extra whose key and value are both
 * "selectallbankcard" is present, it loads the list of banks. The two checks are independent, so
 * both requests run if both extras are set. The delegate shows the list, the adapters post a
 * tapped row on the RxBus, and dealWithRxEvent turns it into a result Intent and closes the
 * screen.
 */
package com.daltaria.xiaoxin.ui.myself.account.getcash.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.SelectBankCardData;
import com.daltaria.xiaoxin.model.UserBankCardData;
import com.daltaria.xiaoxin.ui.myself.account.getcash.delegate.SelectBankDelegate;

import java.util.List;

public class SelectBankActivity extends MainBaseActivity<SelectBankDelegate> {
    private static final String SELECTBANKSTR="选择银行";
    /**
     * Extra keys of the result Intent; the caller must read the returned values under these same
     * strings.
     */
    private static final String EXTAR_BANKIDSTR="bankIDStr";
    private static final String EXTRA_BANKNAMESTR="banknameStr";
    private static final String EXTAR_USERNAMESTR="usernameStr";
    private static final String EXTRA_BANKIMAGESTR="bankimageStr";
    private static final String EXTRA_BANKNOSTR="bankNoStr";
/**
 * Both kinds of selection return this same code, so the caller can tell them apart only by which
 * extras are present.
 */
private static final int  RESULTCODE_GETBANKFINISH=1;
    private static final int NUMBER_0=0;

    private static final String ACTION_SELECTOWNBANKCARD="selectownbankcard";
    private static final String ACTION_SELECTALLBANKCARD="selectallbankcard";
    /**
     * These values must equal the actions posted by SelectBankAdapter and SelectOwnBankAdapter, or
     * a tapped row matches no case in dealWithRxEvent.
     */
    public static final String ACTION_GETBANKSTR="getbankstr";
    public static final String ACTION_GETOWNBANKSTR="getownbankstr";

    @Override
    protected void initCustomTopbar() {
        topBarBuilder
                .setBackgroundColor(Color.WHITE)
                .setTitleAndColor(SELECTBANKSTR,
                        ContextCompat.getColor(this, R.color.bank_name))
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(v -> onBackPressed());
    }

    @Override
    protected void setStatusBar() {
        // Dark status-bar icons are tried first. If that works the bar is white; otherwise it
        // falls back to black so light icons stay visible. The last argument is 0 in the first
        // case and 255 in the second.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this,
                    Color.WHITE, 0);
        } else {

            StatusBarUtil.setColor(this,
                    Color.BLACK, 255);
        }
    }

    @Override
    protected void injectActivity() {

    }

    /**
     * Starts the request for whichever list the Intent asks for, using the teacher or parent API
     * group. On success a null or empty list shows page state 9 and leaves the list unset;
     * otherwise the delegate receives the data. Nothing is loaded when neither extra matches.
     */
    @Override
    protected void initEventAndData() {

        //提现（我的银行卡）

        if (ACTION_SELECTOWNBANKCARD.equals(getIntent().getStringExtra(ACTION_SELECTOWNBANKCARD))) {
           // login type 2: teacher account
           if(Global.loginType==2){
               MainApiService.TeachAccount.getUserBankCard(this).subscribe(new NetworkSubscriber<List<UserBankCardData>>() {
                   @Override
                   protected void onSuccess(List<UserBankCardData> allBankCardDatas) {
                       if(allBankCardDatas==null||allBankCardDatas.size()==NUMBER_0){
                           showPageState(9);
                       }else{
                           viewDelegate.setDataForOwnList(allBankCardDatas);
                       }
                   }
               });
           }else{
               MainApiService.ParentAccount.getUserBankCard(this).subscribe(new NetworkSubscriber<List<UserBankCardData>>() {
                   @Override
                   protected void onSuccess(List<UserBankCardData> allBankCardDatas) {
                       if(allBankCardDatas==null||allBankCardDatas.size()==NUMBER_0){
                           showPageState(9);
                       }else{
                           viewDelegate.setDataForOwnList(allBankCardDatas);
                       }
                   }
               });
           }



        }
        //绑定银行卡（所有银行卡）

        if (ACTION_SELECTALLBANKCARD.equals(getIntent().getStringExtra(ACTION_SELECTALLBANKCARD))) {
           if(Global.loginType==2){
               // The teacher call takes an extra argument 0 that the parent call does not.
               MainApiService.TeachAccount.getAllBankCard(this, 0).subscribe(new NetworkSubscriber<List<SelectBankCardData>>() {
                   @Override
                   protected void onSuccess(List<SelectBankCardData> selectBankCardDatas) {
                       if(selectBankCardDatas==null||selectBankCardDatas.size()==NUMBER_0){
                           showPageState(9);
                       }else{
                           viewDelegate.setDataForList(selectBankCardDatas);                    }

                   }
               });
           }else{
               MainApiService.ParentAccount.getAllBankCard(this).subscribe(new NetworkSubscriber<List<SelectBankCardData>>() {
                   @Override
                   protected void onSuccess(List<SelectBankCardData> selectBankCardDatas) {
                       if(selectBankCardDatas==null||selectBankCardDatas.size()==NUMBER_0){
                           showPageState(9);
                       }else{
                           viewDelegate.setDataForList(selectBankCardDatas);                    }

                   }
               });
           }

        }
    }

    /**
     * Casts the event's object to the row type for its action. It must be a SelectBankCardData for
     * "getbankstr" and a UserBankCardData for "getownbankstr"; any other type throws
     * ClassCastException. Any other action is ignored.
     */
    @Override
    public void dealWithRxEvent(String action, Event event) {
        switch (action) {
            case ACTION_GETBANKSTR:
                SelectBankCardData bankinfo = (SelectBankCardData) event.getObject();
                Intent intent = new Intent();
                intent.putExtra(EXTRA_BANKNAMESTR, bankinfo.sName);
                intent.putExtra(EXTRA_BANKIMAGESTR, bankinfo.sImg);
                intent.putExtra(EXTAR_BANKIDSTR, bankinfo.pId);
                // setResult comes before finish so the extras reach the caller.
                setResult(RESULTCODE_GETBANKFINISH, intent);
                finish();
                break;
            case ACTION_GETOWNBANKSTR:
                UserBankCardData ownbankinfo = (UserBankCardData) event.getObject();
                Intent ownintent = new Intent();
                ownintent.putExtra(EXTRA_BANKNAMESTR, ownbankinfo.sBankName);
                ownintent.putExtra(EXTRA_BANKIMAGESTR, ownbankinfo.sImg);
                // Only the own-card result carries the card number and the holder's real name.
                // Both results use one key for the bank id, filled from fBankId here and from pId
                // above.
                ownintent.putExtra(EXTRA_BANKNOSTR,ownbankinfo.sCardNo);
                ownintent.putExtra(EXTAR_BANKIDSTR, ownbankinfo.fBankId);
                ownintent.putExtra(EXTAR_USERNAMESTR,ownbankinfo.sUserRealName);
                setResult(RESULTCODE_GETBANKFINISH, ownintent);
                finish();
                break;
        }

    }

    @Override
    protected Class<SelectBankDelegate> getDelegateClass() {
        return SelectBankDelegate.class;
    }

}
