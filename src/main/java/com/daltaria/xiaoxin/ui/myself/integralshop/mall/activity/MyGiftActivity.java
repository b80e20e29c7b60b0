/*
 * Hosts the gift screen, whose content lives in the delegate. It can open a specific page from the
 * "position" intent extra. Leaving through the top-bar back icon reports RESULT_EXCHANGE_GIFT to
 * the caller.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate.MyGiftActivityDelegate;

/**
 * desc   : 我的礼物
 */

public class MyGiftActivity extends MainBaseActivity<MyGiftActivityDelegate>{

    private static final String TITLE = "我的礼物";
    public static final int RESULT_EXCHANGE_GIFT = 2001;

    @Override
    protected void injectActivity() {

    }

    @Override
    protected Class<MyGiftActivityDelegate> getDelegateClass() {
        return MyGiftActivityDelegate.class;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        // A missing extra defaults to 0, and position 0 is left to the delegate's own starting
        // page, so setCurrentItem runs only for nonzero values.
        int position = intent.getIntExtra("position", 0);
        if(position != 0){
            viewDelegate.setCurrentItem(position);
        }
    }

    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(),true)) {
            StatusBarUtil.setColor(this, Color.WHITE,0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK,255);
        }
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftImageRes(R.mipmap.icon_back_black)
                .setLeftClickListener(o -> dealWithBack())
                .setTitleAndColor(TITLE,ContextCompat.getColor(this,R.color.black))
                .setTopBarBackGround(R.color.white);
        isSetEndLine(false);

    }

    /**
     * 点击返回回调选择
     */
    private void dealWithBack(){
        // The result is set before onBackPressed so the caller receives 2001; the system back key
        // skips this method and so does not set it.
        setResult(RESULT_EXCHANGE_GIFT);
        onBackPressed();
    }


}
