/*
 * Builds the recharge form: it binds the layout views, limits what the amount field accepts and
 * tracks which of two payment channels is selected. On the button click it validates the amount
 * before raising an interaction event. The selected channel lives in paytype and mirrors the
 * selected state of the two check images. The event carries the amount text and that channel under
 * keys the host activity reads back.
 */
package com.daltaria.xiaoxin.ui.myself.account.recharge.delegate;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

public class RechargeDelegate extends BaseAppDelegate {
    @BindView(R.id.bangdingrequest)
    Button btn;
    @BindView(R.id.money_edittext)
    EditText money;
    @BindView(R.id.gouxuan_zhifubao)
    ImageView zhifubao;
    @BindView(R.id.gouxuan_weixin)
    ImageView weixin;
    @BindView(R.id.zhifubao)
    RelativeLayout zhifubaolayout;
    @BindView(R.id.weixin)
    RelativeLayout weixinlayout;
    /**
     * Alipay is the default, matching the image selected first in initView.
     */
    private String paytype = "alipay";

    private static final String SPACE = "";
    private static final String POINT = ".";
    private static final int NUMBER_0 = 0;
    private static final int NUMBER_1 = 1;
    private static final int NUMBER_2 = 2;
    private static final int NUMBER_3 = 3;

    private static final String STR_0 = "0";
    private static final String TIPS = "请输入有效金额";
    private static final String WEIXIN = "weixin";
    private static final String ALIPAY = "alipay";
    private static final String RECHARGE = "recharge";
    private static final String PAYTYPE = "paytype";
    private static final String ACTION_RECHARGEMONEY = "rechargemoney";

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void initWidget() {
        // Binding must run before initView, which touches every bound view.
        ButterKnife.bind(this, getRootView());
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initView(){
        zhifubao.setSelected(true);
        // Login type 2 swaps the button and both check images to blue drawables; other types keep
        // the layout's defaults.
        if (Global.loginType == 2){
            btn.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.btn_long_selector_bg_blue));
            zhifubao.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.selector_circle_blue));
            weixin.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.selector_circle_blue));
        }
        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: for "12.345" the point is at index 2 and 6 - 1 - 2 =
                // 3 digits follow, so the text is cut to "12.34".
                if (s.toString().contains(POINT)) {
                    if ((s.length() - 1 - s.toString().indexOf(POINT)) > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(POINT) + 3);
                        // setText calls this watcher again, but the corrected text passes every
                        // check unchanged, so the recursion stops after one pass.
                        money.setText(s);
                        money.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor placed after the point.
                if (POINT.equals(s.toString().trim())) {
                    s = STR_0 + s;
                    money.setText(s);
                    money.setSelection(2);
                }

                // Blocks leading zeros: "05" is reset to "0", while "0.5" stays because its second
                // character is the point. The checks run on the already corrected s, so "0.345"
                // ends as "0.34" with no further change.
                if (s.toString().startsWith(STR_0) && s.toString().trim().length() > 1 && !s.toString()
                        .substring(1, 2).equals(POINT)) {
                    money.setText(s.subSequence(0, 1));
                    money.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Each channel row sets both images, so only one looks selected and paytype matches it.
        click(zhifubaolayout, o -> {
            paytype = ALIPAY;
            zhifubao.setSelected(true);
            weixin.setSelected(false);
        });
        click(weixinlayout, o -> {
            paytype = WEIXIN;
            zhifubao.setSelected(false);
            weixin.setSelected(true);
        });
        click(btn, o -> {
            // Empty text is rejected before parsing.
            if (SPACE.equals(money.getText().toString())){
                ToastUtils.showToast(TIPS);
            }else {
                Double rechargemoney = Double.parseDouble(money.getText().toString());
                // Any amount that parses to zero, such as "0", "0." or "0.00", gets the same tip
                // as empty input.
                if (rechargemoney == NUMBER_0){
                    ToastUtils.showToast(TIPS);
                }else {
                    // The amount goes out as the typed text rather than the parsed double, so
                    // "0.50" is sent as typed.
                    Bundle bundle = new Bundle();
                    bundle.putString(RECHARGE,money.getText().toString());
                    bundle.putString(PAYTYPE,paytype);
                    interactiveListener.onInteractive(ACTION_RECHARGEMONEY,bundle);
                }
            }
        });
    }
}
