/*
 * Drives the add-bank-card form with four fields: holder name, card number, bank type and opening
 * bank. The submit button starts disabled and is enabled only while all four fields pass the
 * length checks. On tap it rejects a blank name or opening bank with a toast; otherwise it packs
 * the four values into a Bundle and hands them to the host through the interactive listener with
 * code "1". Tapping the title row sends code "0" with no data, and the host writes the bank type
 * back through setBankType.
 */
package com.daltaria.xiaoxin.ui.myself.account.bankcard.delegate;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.utils.EmojiFilter;
import com.daltaria.xiaoxin.R;

public class AddBankCardDelegate extends BaseAppDelegate {

    private static final String SPACE = "";
    private static final String TIPS_USENAME = "持卡人不能为空";
    private static final String TIPS_OPENBANK = "开户行不能为空";
    private static final String EXTRA_PARENTREQUEST2 = "userRealName";
    private static final String EXTRA_PARENTREQUEST3 = "cardNo";
    private static final String EXTRA_PARENTREQUEST4 = "bankName";
    private static final String EXTRA_PARENTREQUEST5 = "desc";

    @BindView(R.id.bank_kh_title)
    EditText openBank;
    @BindView(R.id.name_title)
    EditText usrName;
    @BindView(R.id.num_title)
    EditText usrNum;
    @BindView(R.id.card_title)
    TextView bankType;
    @BindView(R.id.title_0)
    View relativeLayout;
    @BindView(R.id.finish_request)
    Button finish;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initWidget() {
        super.initWidget();
        // Binding has to happen before initview, because initview uses every bound field.
        ButterKnife.bind(this, getRootView());
        initview();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_add_bankcard;
    }

    /**
     * 设置text内容
     */
    public void setBankType(String content) {
        // The submit button cannot enable until this text is non-empty, since the enable check
        // reads it.
        bankType.setText(content);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initview() {
        // Login type 2 swaps in a blue background for the submit button.
        if (Global.loginType == 2) {
            finish.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.btn_long_selector_bg_blue));
        }

        finish.setEnabled(false);
        finish.setClickable(false);

        click(relativeLayout,v -> interactiveListener.onInteractive("0",null));

        // The button is enabled only when name, bank type and opening bank are non-empty and the
        // card number has at least 16 characters. With the 20-character filter, a valid number is
        // 16 to 20 characters long, so 15 digits leaves the button off.
        RxUtils.meetMultiConditionDo(values -> values[0] != null && usrName.getText().toString().length() > 0 &&
                values[1] != null && usrNum.getText().toString().length() >= 16 &&
                values[2] != null && bankType.getText().toString().length() > 0 &&
                values[3] != null && openBank.getText().toString().length() > 0,usrName,usrNum,bankType,openBank)
                .subscribe(aBoolean -> {
                    finish.setEnabled(aBoolean);
                    finish.setClickable(aBoolean);
                });

        RxUtils.click(finish,v -> {
            Bundle bundle = new Bundle();
            // The enable check counts spaces, so a name or opening bank made only of spaces can
            // reach this point; trimming catches that case.
            if (SPACE.equals(usrName.getText().toString().trim())) {
                ToastUtils.showToast(TIPS_USENAME);
            } else if (SPACE.equals(openBank.getText().toString().trim())) {
                ToastUtils.showToast(TIPS_OPENBANK);
            } else {
                bundle.putString(EXTRA_PARENTREQUEST2,usrName.getText().toString());
                bundle.putString(EXTRA_PARENTREQUEST3,usrNum.getText().toString());
                bundle.putString(EXTRA_PARENTREQUEST4,bankType.getText().toString());
                bundle.putString(EXTRA_PARENTREQUEST5,openBank.getText().toString());
                interactiveListener.onInteractive("1",bundle);
            }
        });

        // Every field drops emoji; the name is capped at 6 characters, the card number at 20 and
        // the opening bank at 50.
        usrName.setFilters(new InputFilter[]{new EmojiFilter(getActivity()),new InputFilter.LengthFilter(6)});
        usrNum.setFilters(new InputFilter[]{new EmojiFilter(getActivity()),new InputFilter.LengthFilter(20)});
        openBank.setFilters(new InputFilter[]{new EmojiFilter(getActivity()),new InputFilter.LengthFilter(50)});
    }
}
