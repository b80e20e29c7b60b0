/*
 * The invoice-information screen. initEventAndData passes a BillIncrement from the "bill" extra to
 * the delegate so it can prefill the form. The delegate then reports user actions by event name to
 * onInteractive. Choosing common or special invoice only records the choice in type. Saving
 * returns the delegate's BillIncrement to the caller with result code 3 and finishes the screen.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate.BillActivityDelegate;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.BillIncrement;

import java.io.Serializable;

import javax.inject.Inject;

public class BillActivity extends MainBaseActivity<BillActivityDelegate> {

    /**
     * These fields are package-private so that BillActivity_MembersInjector can assign them
     * directly during injectActivity.
     */
    @Inject
    PublicPreference publicPreference;

    @Inject
    UserPreference userPreference;

    @Inject
    DaoSession daoSession;

    /**
     * Starts as CLICKCOMMON, and onInteractive is the only method here that changes it.
     */
    public String type = "clickcommon";

    public static final String BILL = "bill";
    public static final String BILLINCREMENT = "billIncrement";

    public static final String CLICKCOMMON = "clickcommon";
    public static final String CLICKSPECIAL = "clickspecial";
    public static final String CLICKSAVE = "clicksave";

    @Override
    protected void initEventAndData() {
        // The value is null when the caller passed no "bill" extra; in that case the delegate is
        // left untouched.
        BillIncrement preBillIncrement = (BillIncrement) getIntent().getSerializableExtra(BILL);
        if (preBillIncrement != null) {
            viewDelegate.setDateForBill(preBillIncrement);
        }
    }


    @Override
    public void onInteractive(String event, Bundle params) {
        switch (event) {
            case CLICKCOMMON://普通发票
                type = CLICKCOMMON;
                break;
            case CLICKSPECIAL://专用发票
                type = CLICKSPECIAL;
                break;
            case CLICKSAVE://保存
                // The save event must carry a non-null params bundle; the Serializable under
                // BILLINCREMENT is forwarded as it is, even if it is null.
                Serializable billIncrement = params.getSerializable(BILLINCREMENT);
                Intent intent = new Intent();
                // The caller must read the lowercase "billincrement" key, not the BILLINCREMENT
                // constant.
                intent.putExtra("billincrement", billIncrement);
                setResult(3, intent);
                finish();
                break;
        }
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("发票信息")
                .setTitleColorResId(R.color.common_333333)
                .setRightTextColor(R.color.common_333333)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(o ->
                        onBackPressed());
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<BillActivityDelegate> getDelegateClass() {
        return BillActivityDelegate.class;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
