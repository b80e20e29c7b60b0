/*
 * Binds the phone-number screen's views, colours the modify button by login type, and reports
 * button clicks to the owning screen as a "gotonext" interaction. It also shows a phone number
 * handed in later. initWidget must run before setPhoneNumber, because tvPhone stays null until
 * ButterKnife.bind has run on the root view.
 */
package com.daltaria.xiaoxin.ui.myself.personal.phone.delegate;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

public class MyPhoneNumberDelegate extends BaseAppDelegate {


    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.bt_modify)
    Button btModify;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_myphone_number;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
        initView();
    }

    private void initView() {
        // login type 2 uses the blue button style
        if (Global.loginType == 2) {
            btModify.setBackgroundResource(R.drawable.btn_long_selector_bg_blue);
        } else {
            btModify.setBackgroundResource(R.drawable.btn_long_selector_bg_orange);
        }
        // The click goes out with a null bundle, so the receiver gets only the key.
        RxUtils.click(btModify, aVoid -> interactiveListener.onInteractive("gotonext", null));

    }

    public void setPhoneNumber(String phone){
        // A null or empty number leaves whatever text the layout already shows.
        if(!TextUtils.isEmpty(phone)){
            tvPhone.setText(phone);
        }

    }
}
