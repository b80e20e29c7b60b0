/*
 * Builds the product screen: an X5 web view with a loading progress bar, a price label, back and
 * customer-service icons, and an exchange button. Taps reach the activity through
 * interactiveListener, except the quantity dialog's exchange choice, which is posted as an RxBus
 * event. After its detail request succeeds, the activity calls loadUlr and setCommodityData. It
 * also forwards its lifecycle and back-press calls to the matching methods here, each of which
 * drives the web view.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.productdetail.delegate;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.FloatUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.X5utils.X5WebView;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.dialog.DialogSelectNumber;
import com.daltaria.xiaoxin.model.CommidityDetailData;
import com.daltaria.xiaoxin.ui.myself.integralshop.productdetail.activity.ProductDetailActivity;

import java.util.Locale;

public class ProductDetailDelegate extends BaseAppDelegate {

    /**
     * Progress bar maximum; the progress listener treats 100 as fully loaded.
     */
    private static final int MAX_COUNT = 100;
    @BindView(R.id.webview)
    X5WebView webview;
    @BindView(R.id.bt_exchange)
    Button btnExchange;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.left_back)
    ImageView back;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_productdetail;
    }

    @Override
    public void initWidget() {
        // Binding has to come before initView, which reads the bound views.
        ButterKnife.bind(this, getRootView());
        initView();

    }
    private CommidityDetailData commidityDetailData;

    /**
     * The exchange button's click handler reads this data to fill the dialog, so it has to be set
     * before the button is tapped.
     */
    public void setCommodityData(CommidityDetailData commidityDetailData) {
        this.commidityDetailData = commidityDetailData;
        // An empty sNewCash shows ￥0.00; otherwise the value goes through FloatUtil.dealwithDouble
        // and gets a ￥ prefix.
        if (StringUtils.isEmpty(commidityDetailData.sNewCash)){
            tvMoney.setText(String.format(Locale.CHINA,"￥0.00"));
        } else {
            String need = FloatUtil.dealwithDouble(commidityDetailData.sNewCash);
            tvMoney.setText(String.format("￥%s",need));
        }
    }

    private XXDialog xxDialog = null;
    private void initView() {

        RxUtils.click(ivKefu,o->interactiveListener.onInteractive(ProductDetailActivity.ACTION_KEFU,null));
        // A loginType of 2 keeps the layout's default exchange button, and every other value gets
        // the orange background.
        if (Global.loginType !=2){
            btnExchange.setBackgroundResource(R.color.color_ff6f26);
        }

        webview.setVerticalScrollBarEnabled(false);
        initProgressBar();
        webview.setOnProgressChangeListener(newProgress -> {
            progressBar1.setProgress(newProgress);
            // The bar stays visible for every progress value below 100 and is hidden once progress
            // reaches 100.
            if (progressBar1 != null && newProgress != 100){
                progressBar1.setVisibility(View.VISIBLE);
            } else if (progressBar1 != null){
                progressBar1.setVisibility(View.GONE);
            }

        });

        webview.setOnPageFinishListenter(url->{
        });
        click(back,o -> interactiveListener.onInteractive(ProductDetailActivity.ACTION_LEFTBACK,null));

        click(btnExchange, o -> {
            // The dialog gets the product image, name, unit price, the current balance from the
            // static ProductDetailActivity.totalIntegral, the remaining stock and a label.
            DialogSelectNumber dialog = new DialogSelectNumber(getActivity(), commidityDetailData.sImgs, commidityDetailData.sName, commidityDetailData.sPrice, ProductDetailActivity.totalIntegral, commidityDetailData.sRemainCount,"所需");
            dialog.setOnClickListener(new DialogSelectNumber.OnClickListener() {
                @Override
                public void getType(int type,int number) {
                    // Type 1 asks the activity to open recharge. Any other type posts the chosen
                    // number as an ACTION_EXCHANGE event, which the activity's dealWithRxEvent
                    // checks against the balance.
                    if (type == 1){
                        interactiveListener.onInteractive(ProductDetailActivity.ACTION_GOTORECHARGE,null);
                    } else {
                        Event event = new Event(ProductDetailActivity.ACTION_EXCHANGE);
                        event.object = number;
                        RxBus.getDefault().post(event);
                    }
                }
            });

            dialog.show();
        });

    }

    public static final String TITLE = "温馨提示";
    public static final String CONTENT = "积分不足，无法兑换";
    public static final String GOTORECHARGE = "去充值";
    private static final int NUMBER_0 = 0;

    private void initProgressBar() {
        progressBar1.setMax(MAX_COUNT);
        progressBar1.setProgressDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.webview_progressbar_bg));
    }

    public void loadUlr(String  url){
        webview.loadUrl(url);
    }

    /**
     * A null bundle means there is no saved web history, so nothing is restored.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            webview.restoreState(savedInstanceState);
        }
    }

    public X5WebView getWebview() {
        return webview;
    }

    public void onSaveInstanceState(Bundle outState) {
        webview.saveState(outState);
    }

    public void onStop() {
        // Stopping loads here keeps the web view from fetching while the screen is stopped; pause
        // and resume are likewise passed straight through.
        webview.stopLoading();
    }

    public void onPause() {
        webview.onPause();
    }

    public void onResume() {
        webview.onResume();
    }

    public void onDestory() {
        if (webview != null) {
            webview.destroy();
        }
    }
    /**
     * Returns false when the web view went back one page and true when it had no history to go
     * back through.
     */
    public boolean onBackPressed() {
        boolean b;
        if (webview.canGoBack()) {
            webview.goBack();
            b = false;
        } else {
            b = true;
        }
        return b;
    }
}
