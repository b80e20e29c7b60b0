/*
 * Hosts the points-shop product page. It reads the page URL, product id and the user's point
 * balance from the launching intent, requests the commodity detail, then hands the URL and the
 * data to ProductDetailDelegate, which owns the web view and receives each lifecycle call. User
 * actions come back two ways: onInteractive handles back, recharge and customer service, and
 * dealWithRxEvent handles the exchange event, checking the point cost against the static
 * totalIntegral before opening order confirmation. When the recharge screen returns, the balance
 * is fetched again and set as this activity's result.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.productdetail.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.CommidityDetailData;
import com.daltaria.xiaoxin.model.IntegralData;
import com.daltaria.xiaoxin.ui.myself.integralshop.confirmorder.activity.ComfirmOrderActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.ScoreRechargeActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.productdetail.delegate.ProductDetailDelegate;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailActivity extends MainBaseActivity<ProductDetailDelegate> {

    public static final String EXTRA_SCORE = "score";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String ACTION_SETTITLE = "action_settitle";

    @Override
    protected Class<ProductDetailDelegate> getDelegateClass() {
        return ProductDetailDelegate.class;
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate ignores a null bundle, so on first creation the web view is left untouched.
        viewDelegate.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewDelegate.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewDelegate.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewDelegate.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        viewDelegate.onResume();
    }

    @Override
    protected void onDestroy() {
        // The delegate's web view is destroyed before the base activity's own teardown runs.
        viewDelegate.onDestory();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The delegate steps the web view back one page if it has history; super.onBackPressed
        // runs afterwards in both cases.
        viewDelegate.onBackPressed();
        super.onBackPressed();
    }

    public static final String KEY_PID = "pId";
    public static final String KEY_MONEY = "money";
    /**
     * EXTRA_URL and HTML_URL share the key "extra_url", as EXTRA_TITLE and HTML_TITLE share
     * "extra_title", so either constant reads the same extra.
     */
    public static final String HTML_URL = "extra_url";
    public static final String EXTRA_URL = "extra_url";
    public static final String HTML_TITLE = "extra_title";
    public static final String HTML_DESC = "extra_desc";
    public static final String HTML_PICURL = "extra_picurl";
    private String htmlUrl = "";
    private String title = "";
    private String desc = "";
    private String picUrl = "";
    private String money = "";
    public static final String KEY_USERSCORE = "sPoint";
    private CommidityDetailData commidityData;

    @Override
    protected void initCustomTopbar() {

    }

    private String commodityID;
    /**
     * Static so the delegate can read the balance when it builds the quantity dialog; it is set
     * again on each initEventAndData and after each recharge refresh.
     */
    public static int totalIntegral;
    @Override
    protected void initEventAndData() {

        Bundle bundle = getIntent().getExtras();
        htmlUrl = bundle.getString(EXTRA_URL);
        title = bundle.getString(HTML_TITLE);
        desc = bundle.getString(HTML_DESC);
        picUrl = bundle.getString(HTML_PICURL);
        commodityID = bundle.getString(KEY_PID);
        // A missing score extra becomes 0, so any exchange with a positive total cost fails the
        // balance check until a recharge refresh succeeds.
        totalIntegral = bundle.getInt(KEY_USERSCORE,0);
        requestCommodityDetail(htmlUrl, commodityID);
    }

    /**
     * The request body is a JSON object with only a pId key, for example {"pId":"123"}; htmlUrl is
     * used only inside the success callback.
     */
    private void requestCommodityDetail(String htmlUrl, String commodityID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_PID,commodityID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        MainApiService.ParentIntegralShop.getCommodityDetail(this,json).subscribe(new NetworkSubscriber<CommidityDetailData>() {

            @Override
            protected void onSuccess(CommidityDetailData commidityData) {
                if (commidityData != null) {
                    ProductDetailActivity.this.commidityData = commidityData;
                    // The data is stored before this check, so with an empty URL the exchange
                    // check still has a price, but the delegate neither loads a page nor receives
                    // the data.
                    if (StringUtils.isEmpty(htmlUrl)) return;
                    viewDelegate.loadUlr(htmlUrl);
                    viewDelegate.setCommodityData(commidityData);
                }
            }
        });
    }

    public static final String ACTION_LEFTBACK  = "leftback";
    public static final int RESULT_PRODUCT_DETAIL = 0X37;
    public static final String ACTION_KEFU = "kefu";
    public static final String ACTION_GOTORECHARGE = "gotorecharge";
    private static final int REQUEST_SOCRE_RECHANGE = 0X21;
    @Override
    public void onInteractive(String action, Bundle bundle) {
    // Any action not listed here is ignored.
    switch (action){
        case ACTION_LEFTBACK:
            onBackPressed();
            break;
        case ACTION_GOTORECHARGE:
            Intent intent = new Intent(this, ScoreRechargeActivity.class);
            startActivityForResult(intent,REQUEST_SOCRE_RECHANGE);
            break;
        case ACTION_KEFU:
            // HTML5客服。
            if (Global.loginType == 2){
                OpenHtmlActivity.navToOpenHtml(this, "客服", "", "","https://cdn.example/customerService/teacher.html", "");
            } else {
                OpenHtmlActivity.navToOpenHtml(this, "客服", "", "","https://cdn.example/customerService/patriarch.html", "");
            }
            break;
    }
    }


    /**
     * 兑换触发事件
     */
    public static final String ACTION_EXCHANGE = "exchange";

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        switch (action){
            case ACTION_EXCHANGE:
                // The event object is the quantity chosen in the delegate's dialog. Example: 3
                // items at sPrice 200 cost 600; with totalIntegral 500 the toast TIPS is shown and
                // no order screen opens.
                int  selectNum = (int) event.getObject();
                int payIntegral = selectNum * commidityData.sPrice;
                if (payIntegral > totalIntegral){
                    ToastUtils.showToast(TIPS);
                    break;
                }
                // Passes the quantity with the product's image, name, unit price, cash part and id
                // to the order confirmation screen.
                ComfirmOrderActivity.navToComfirmOrder(this,selectNum,commidityData.sImgs,commidityData.sName,commidityData.sPrice,commidityData.sNewCash,commidityData.pId);
                break;
        }
    }

    private static final String TIPS = "积分不足，不能兑换";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the recharge request code is handled; resultCode and data are not read, so the
        // balance is refreshed however the recharge screen closed.
        switch (requestCode){
            case REQUEST_SOCRE_RECHANGE:
                gotoRefreshSocre();
                break;
        }
    }

    private void gotoRefreshSocre() {
        // On success this updates the shared totalIntegral, so later dialogs and exchange checks
        // use the new balance, and it also sets that balance under EXTRA_SCORE with
        // RESULT_PRODUCT_DETAIL as this activity's result.
        MainApiService.ParentIntegralShop.getUserSoceDetail(this,"",false).subscribe(new NetworkSubscriber<IntegralData>() {
            @Override
            protected void onSuccess(IntegralData integralData) {
                if (integralData != null){
                    totalIntegral = integralData.sPoint;
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_SCORE,totalIntegral);
                    setResult(RESULT_PRODUCT_DETAIL,intent);
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        // The status bar colour depends on whether setting dark mode succeeded: white with an
        // alpha argument of 0 if it did, black with 255 if not.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }
}
