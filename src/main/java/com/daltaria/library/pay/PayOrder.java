/*
 * beforePay runs on the calling thread. A new thread then does the network call and the payment
 * SDK call, so neither blocks the caller, and each later callback is posted through mainHandler.
 * The request, the status parsing and the hand-off to Alipay or WeChat use Pay's static helpers,
 * so both classes treat answers the same way.
 */
package com.daltaria.library.pay;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

/**
 * Pays the cash part of a points-shop order. Same flow as Pay: the order JSON goes to the url,
 * status "200" comes back with the order (content.orderId), and its content is handed to Alipay (1)
 * or WeChat (2). Only a "paid" answer from the payment SDK calls paySuccess, with the order number.
 * All listener calls come on the main thread.
 */
public class PayOrder {

    private static final String SUCCESS = "200";
    private static final String PAID = "9000";

    private static PayOrder instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * synchronized makes the lazy creation yield one instance across threads.
     */
    public static synchronized PayOrder getInstance() {
        if (instance == null) {
            instance = new PayOrder();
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
                JSONObject answer = Pay.post(builder.url, builder.uid, builder.accesstoken, builder.json);
                if (answer == null) {
                    // Unlike Pay, there is no separate interface-failure callback. With no answer,
                    // the caller gets payFailure with CODE_UNPAID (-1) and a null message.
                    fail(listener, Pay.CODE_UNPAID, null);
                    return;
                }
                String status = answer.getString("status");
                if (!SUCCESS.equals(status)) {
                    fail(listener, Pay.toCode(status), answer.getString("errorMsg"));
                    return;
                }
                Object content = answer.get("content");
                // The order id is read before paying so it can be reported on success. Content
                // that is not a JSON object gives null.
                final String orderId = content instanceof JSONObject ? ((JSONObject) content).getString("orderId") : null;
                String[] result = Pay.payThirdParty(builder.context, builder.payType, content);
                // Only "9000" counts as paid. Any other status, or none, goes through toCode, so a
                // missing or non-numeric status arrives as -1.
                if (PAID.equals(result[0])) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.paySuccess(orderId);
                            }
                        }
                    });
                } else {
                    fail(listener, Pay.toCode(result[0]), result[1]);
                }
            }
        }).start();
    }

    private void fail(final OnPayListener listener, final int code, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.payFailure(code, msg);
                }
            }
        });
    }

    public static class Builder extends Pay.BaseBuilder<Builder> {
        OnPayListener listener;

        public Builder OnPayListener(OnPayListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public static abstract class OnPayListener {

        public void beforePay() {
        }

        public void paySuccess(String orderNumber) {
        }

        public void payFailure(int code, String msg) {
        }
    }
}
