package com.daltaria.library.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.library.umeng.Constants;
import com.daltaria.modellibrary.api.ApiService;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Payment entry point. The order JSON is posted to the builder's url (headers AccessToken, Uid,
 * clientType); status "200" is the server's yes. payType 0 pays from the wallet balance (the JSON
 * carries the pay password) and is settled by that answer alone; payType 1 (Alipay) and 2 (WeChat)
 * hand the answer's content to the payment SDK, and only its "paid" answer counts as success.
 * All listener calls come on the main thread.
 */
public class Pay {

    public static final int PAY_ACCOUNT = 0;
    public static final int PAY_ALIPAY = 1;
    public static final int PAY_WEIXIN = 2;

    /** Code given to payFailure when the payment SDK did not answer "paid" and gave no code. */
    public static final int CODE_UNPAID = -1;

    private static final String SUCCESS = "200";
    private static final String ALIPAY_PAID = "9000";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=utf-8");

    private static Pay instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized Pay getInstance() {
        if (instance == null) {
            instance = new Pay();
        }
        return instance;
    }

    public void pay(final Builder builder) {
        final OnPayListener listener = builder.listener;
        if (listener != null) {
            listener.beforePay();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = post(builder.url, builder.uid, builder.accesstoken, builder.json);
                if (answer == null) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.payInterfaceFailure();
                            }
                        }
                    });
                    return;
                }
                String status = answer.getString("status");
                if (!SUCCESS.equals(status)) {
                    fail(listener, toCode(status), answer.getString("errorMsg"));
                    return;
                }
                if (builder.payType == PAY_ACCOUNT) {
                    succeed(listener);
                    return;
                }
                String[] result = payThirdParty(builder.context, builder.payType, answer.get("content"));
                if (ALIPAY_PAID.equals(result[0])) {
                    succeed(listener);
                } else {
                    fail(listener, toCode(result[0]), result[1]);
                }
            }
        }).start();
    }

    /**
     * Posts the order and returns the parsed answer, or null when the server could not be reached
     * or did not answer with JSON.
     */
    static JSONObject post(String url, String uid, String token, String json) {
        try {
            Request.Builder request = new Request.Builder().url(url)
                    .post(RequestBody.create(JSON_TYPE, json == null ? "{}" : json));
            if (uid != null) {
                request.header("Uid", uid);
            }
            if (token != null) {
                request.header("AccessToken", token);
            }
            request.header(ApiService.HADER_CLIENTTYPE, ApiService.getClientType());
            Response response = OkGo.getInstance().getOkHttpClient().newCall(request.build()).execute();
            try {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                return JSON.parseObject(response.body().string());
            } finally {
                response.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Hands the server's payment data to Alipay (1) or WeChat (2). Returns {resultStatus, message};
     * "9000" means paid.
     */
    static String[] payThirdParty(Activity context, int payType, Object content) {
        String order = content == null ? "" : content.toString();
        if (payType == PAY_ALIPAY) {
            Map<String, String> result = new PayTask(context).payV2(order, true);
            String status = result == null ? null : result.get("resultStatus");
            String memo = result == null ? null : result.get("memo");
            return new String[]{status, memo};
        }
        // WeChat: the request goes to the WeChat app; without it installed nothing is paid.
        String appId = Global.loginType == 2 ? Constants.TEA_WEIXIN_APPID : Constants.PAR_WEIXIN_APPID;
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        if (context == null || !api.isWXAppInstalled()) {
            return new String[]{null, "请先安装微信"};
        }
        JSONObject data = content instanceof JSONObject ? (JSONObject) content : new JSONObject();
        PayReq req = new PayReq();
        req.appId = data.getString("appid");
        req.partnerId = data.getString("partnerid");
        req.prepayId = data.getString("prepayid");
        req.packageValue = data.getString("package");
        req.nonceStr = data.getString("noncestr");
        req.timeStamp = data.getString("timestamp");
        req.sign = data.getString("sign");
        api.registerApp(appId);
        api.sendReq(req);
        // The WeChat answer would come to a pay callback screen, which this app does not have.
        return new String[]{null, null};
    }

    static int toCode(String status) {
        try {
            return Integer.parseInt(status);
        } catch (Exception e) {
            return CODE_UNPAID;
        }
    }

    private void succeed(final OnPayListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.paySuccess();
                }
            }
        });
    }

    private void fail(final OnPayListener listener, final int code, final String msg) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.payFailure(code, msg);
                }
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** The request fields that Pay.Builder and PayOrder.Builder share; B is the concrete builder. */
    public abstract static class BaseBuilder<B extends BaseBuilder<B>> {
        String url;
        String uid;
        String accesstoken;
        int payType;
        Activity context;
        String json;

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B url(String url) {
            this.url = url;
            return self();
        }

        public B uid(String uid) {
            this.uid = uid;
            return self();
        }

        public B accesstoken(String accesstoken) {
            this.accesstoken = accesstoken;
            return self();
        }

        public B payType(int payType) {
            this.payType = payType;
            return self();
        }

        public B context(Activity context) {
            this.context = context;
            return self();
        }

        public B json(String json) {
            this.json = json;
            return self();
        }
    }

    public static class Builder extends BaseBuilder<Builder> {
        OnPayListener listener;

        public Builder OnPayListener(OnPayListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public static abstract class OnPayListener {

        public void beforePay() {
        }

        public void paySuccess() {
        }

        public void payFailure(int code, String msg) {
        }

        public void payInterfaceFailure() {
        }
    }
}
