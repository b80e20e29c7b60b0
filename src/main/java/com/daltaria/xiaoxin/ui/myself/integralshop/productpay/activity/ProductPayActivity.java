/*
 * Shows the payment screen for a points-shop order and submits the payment. navToOrder packs the
 * order details into intent extras. initEventAndData reads them back and shows the total through
 * the delegate. When the delegate reports ACTION_RECHARGEMONEY with the chosen pay type,
 * onInteractive picks the endpoint by login type, puts the same fields into a JSON body and hands
 * it to PayOrder. A success with an order number opens PaySuccessActivity, and a failure shows a
 * toast.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.productpay.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.library.pay.PayOrder;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.paysuccess.activity.PaySuccessActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.productpay.delegate.ProductPayDelegate;
import com.orhanobut.logger.Logger;

public class ProductPayActivity extends MainBaseActivity<ProductPayDelegate> {

    private static final String PAYTYPE = "paytype";
    private static final String ALIPAY = "alipay";

    /**
     * onInteractive picks one of these two endpoints: Global.loginType 2 selects TEACHURL, and any
     * other value selects PARENTURL.
     */
    private static final String TEACHURL = Global.TeaUrlApi + "teach/goods/exchange";
    private static final String PARENTURL = Global.ParUrlApi + "family/goods/exchange";

    private static final String PAY = "支付";
    /**
     * These start empty and are replaced from the intent extras. Bundle.getString returns null for
     * a missing key, so after initEventAndData they can hold null.
     */
    private String shopOrderId = "";
    private String productName = "";
    private String singleCash = "";
    private String receivedName = "";
    private String phone = "";
    private String province = "";
    private String city = "";
    private String area = "";
    private String address = "";
    private String buyerDesc = "";

    /**
     * Bundle.getInt returns 0 for a missing key, so both stay 0 if the caller left them out.
     */
    private int count = 0;
    private int singlePrice = 0;
    /**
     * Reassigned on every pay action, so a login-type change between taps takes effect on the next
     * one.
     */
    private String url;
    /**
     * Each key serves three purposes: the extra name in navToOrder, the extra read in
     * initEventAndData, and the field name in the JSON request body. Renaming one changes the
     * payload sent to the server.
     */
    private static final String SHOPORDERID = "shopOrderId";
    private static final String PRODUCTNAME = "productName";
    private static final String COUNT = "count";
    private static final String SINGLEPRICE = "singlePrice";
    private static final String SINGLECASH = "singleCash";
    private static final String RECEIVEDNAME = "receivedName";
    private static final String PROVINCE = "province";
    private static final String CITY = "city";
    private static final String AREA = "area";
    private static final String ADDRESS = "address";
    private static final String PHONE = "phone";
    private static final String BUYERDESC = "buyerDesc";


    /**
     * This is the JSON field name for the pay type. It differs in case from PAYTYPE, which is the
     * bundle key the delegate uses.
     */
    private static final String EXTRA_PAYTYPE = "payType";
    /**
     * The amount shown when no cash value was passed in; ProductPayDelegate.setNumber also falls
     * back to it.
     */
    public static final String TAG = "0.00";
    /**
     * The action the delegate sends when the confirm button is tapped; it is the only action
     * onInteractive handles.
     */
    public static final String ACTION_RECHARGEMONEY = "usemoney";


    /**
     * sNewCash is stored under SINGLECASH and becomes singleCash, the per-item amount used for the
     * displayed total.
     */
    public static void navToOrder(Activity context, String shopOrderId, String productName,
            int count, int singlePrice, String sNewCash, String receivedName, String phone,
            String province, String city, String area, String address, String buyerDesc) {
        Bundle bundle = new Bundle();
        bundle.putString(SHOPORDERID, shopOrderId);
        bundle.putString(PRODUCTNAME, productName);
        bundle.putInt(COUNT, count);
        bundle.putInt(SINGLEPRICE, singlePrice);
        bundle.putString(SINGLECASH, sNewCash);
        bundle.putString(RECEIVEDNAME, receivedName);
        bundle.putString(PHONE, phone);
        bundle.putString(PROVINCE, province);
        bundle.putString(CITY, city);
        bundle.putString(AREA, area);
        bundle.putString(ADDRESS, address);
        bundle.putString(BUYERDESC, buyerDesc);

        Intent intent = new Intent(context, ProductPayActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        shopOrderId = bundle.getString(SHOPORDERID);
        productName = bundle.getString(PRODUCTNAME);
        count = bundle.getInt(COUNT);
        singlePrice = bundle.getInt(SINGLEPRICE);
        singleCash = bundle.getString(SINGLECASH);
        receivedName = bundle.getString(RECEIVEDNAME);
        phone = bundle.getString(PHONE);
        province = bundle.getString(PROVINCE);
        city = bundle.getString(CITY);
        area = bundle.getString(AREA);
        address = bundle.getString(ADDRESS);
        buyerDesc = bundle.getString(BUYERDESC);
        // The total is count times the parsed cash, formatted with %s, which gives Double's own
        // text. For example, 3 × "12.5" shows "37.5" and 2 × "10" shows "20.0", with no fixed two
        // decimals. A non-numeric string makes parseDouble throw NumberFormatException.
        if (!StringUtils.isEmpty(singleCash)) {
            Double d = Double.parseDouble(singleCash);
            viewDelegate.setNumber(String.format("%s", count * d));
        } else {
            // A null or empty singleCash shows "0.00".
            viewDelegate.setNumber(TAG);
        }
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        // Actions other than ACTION_RECHARGEMONEY fall through and do nothing.
        switch (action) {
            case ACTION_RECHARGEMONEY:
                if (Global.loginType == 2) {
                    url = TEACHURL;
                } else {
                    url = PARENTURL;
                }
                // The delegate sends either "alipay" or "weixin" under this key.
                final String paytype = bundle.getString(PAYTYPE);
                JSONObject json = new JSONObject();
                json.put(EXTRA_PAYTYPE, paytype);
                json.put(SHOPORDERID, shopOrderId);
                json.put(PRODUCTNAME, productName);
                json.put(COUNT, count);
                json.put(SINGLEPRICE, singlePrice);
                json.put(SINGLECASH, singleCash);
                json.put(RECEIVEDNAME, receivedName);
                json.put(PROVINCE, province);
                json.put(CITY, city);
                json.put(AREA, area);
                json.put(ADDRESS, address);
                json.put(PHONE, phone);
                json.put(BUYERDESC, buyerDesc);
                Logger.e("json" + json.toJSONString());
                // "alipay" maps to 1; "weixin" or any other value, including null, maps to 2.
                int payType = ALIPAY.equals(paytype) ? 1 : 2;
                // uid and token are not declared here, so they come from the base activity and
                // identify the user to the pay endpoint.
                PayOrder.Builder builder = new PayOrder.Builder().url(url).uid(uid).accesstoken(token).payType(payType).
                        context(this).json(json.toString())
                        .OnPayListener(new PayOrder.OnPayListener() {
                            // Nothing is shown before the payment starts.
                            @Override
                            public void beforePay() {

                            }

                            @Override
                            public void paySuccess(String ordernumber) {
                                // Only a non-empty order number opens the success screen, passed
                                // as "pId". An empty one leaves the user on this screen with no
                                // message.
                                if (!StringUtils.isEmpty(ordernumber)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("pId", ordernumber);
                                    openActivity(PaySuccessActivity.class, bundle);
                                }
                            }

                            @Override
                            public void payFailure(int errorCode, String msg) {
                                // errorCode is not shown. The server message is used when present,
                                // and otherwise a fixed failure text.
                                ToastUtils.showToast(StringUtils.isEmpty(msg) ? "支付失败" : msg);
                            }
                        });
                // The built request goes to the shared PayOrder instance, which carries out the
                // payment and calls the listener above.
                PayOrder.getInstance().pay(builder);

                break;
        }
    }

    @Override
    protected void initCustomTopbar() {
        // White top bar with a dark back icon that calls onBackPressed.
        topBarBuilder.setBackgroundColor(Color.WHITE)
                .setTitleAndColor(PAY, ContextCompat.getColor(this, R.color.bank_name))
                .setLeftImageRes(R.mipmap.icon_back_black)
                .setLeftClickListener(v -> onBackPressed());
    }

    @Override
    protected void setStatusBar() {
        // If dark status-bar mode is applied, the status bar is set to white. Otherwise it falls
        // back to a black bar.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected Class<ProductPayDelegate> getDelegateClass() {
        // Tells the base activity which view delegate class this screen uses.
        return ProductPayDelegate.class;
    }

    @Override
    protected void injectActivity() {
    }
}
