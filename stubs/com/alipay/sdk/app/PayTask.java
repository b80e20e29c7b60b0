// Stand-in for the Alipay SDK's payment call (com.alipay.sdk.app.PayTask), which is not served by
// Maven Central and cannot pay here. This billing stand-in always answers unpaid (resultStatus
// "6001"). The hook `answer` is null in the app; only test code sets it, to play a paid answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** A replacement answer for payV2; set by tests only. */
    public interface Answer {
        Map<String, String> pay(String orderInfo);
    }

    public static volatile Answer answer;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Answer hook = answer;
        if (hook != null) {
            return hook.pay(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "");
        result.put("result", "");
        return result;
    }
}
