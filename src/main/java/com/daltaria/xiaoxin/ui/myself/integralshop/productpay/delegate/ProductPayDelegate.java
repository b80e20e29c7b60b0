/*
 * Draws the payment screen and tracks which payment method is chosen, starting with Alipay.
 * Tapping either method row stores the choice in paytype and flips the two check icons so only one
 * is selected. The confirm button sends paytype to the activity as ACTION_RECHARGEMONEY. setNumber
 * receives the total amount from the activity.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.productpay.delegate;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.myself.integralshop.productpay.activity.ProductPayActivity;

public class ProductPayDelegate extends BaseAppDelegate {

    private static final String PAYTYPE = "paytype";
    private static final String ALIPAY = "alipay";
    private static final String WEIXIN = "weixin";

    @BindView(R.id.zhifubao)
    RelativeLayout zhifubaolayout;
    @BindView(R.id.weixin)
    RelativeLayout weixinlayout;
    @BindView(R.id.gouxuan_zhifubao)
    ImageView zhifubao;
    @BindView(R.id.gouxuan_weixin)
    ImageView weixin;
    @BindView(R.id.make_sure)
    Button btn;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * This default matches the Alipay icon being marked selected in initView, so paying without
     * touching either row uses Alipay.
     */
    private String paytype = ALIPAY;


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_productpay;
    }

    @Override
    public void initWidget() {
        // The bind must run before initView, or every bound field is still null when the listeners
        // and icons are set up.
        ButterKnife.bind(this, getRootView());
        initView();
    }



    private void initView(){
        zhifubao.setSelected(true);
        // For logins other than type 2, the button and check icons get the orange drawables; type
        // 2 keeps the layout's own.
        if (Global.loginType != 2) {
            btn.setBackgroundResource(R.drawable.btn_long_selector_bg_orange);
            zhifubao.setImageResource(R.drawable.selector_circle_orange);
            weixin.setImageResource(R.drawable.selector_circle_orange);
        }
        // Each row listener sets both icons, so exactly one check shows at a time.
        click(zhifubaolayout, view1 -> {
            paytype = ALIPAY;
            zhifubao.setSelected(true);
            weixin.setSelected(false);
        });
        click(weixinlayout, view1 -> {
            paytype = WEIXIN;
            zhifubao.setSelected(false);
            weixin.setSelected(true);
        });
        click(btn, view -> {
            Bundle bundle = new Bundle();
            bundle.putString(PAYTYPE, paytype);
            interactiveListener.onInteractive(ProductPayActivity.ACTION_RECHARGEMONEY, bundle);
        });
    }

    public void setNumber(String sCash) {
        // A null or empty amount shows ProductPayActivity.TAG ("0.00") instead.
        if(!StringUtils.isEmpty(sCash)) {
            tvMoney.setText(sCash);
        }
        else{
            tvMoney.setText(ProductPayActivity.TAG);

        }
    }
}
