// Stand-in for the Alipay SDK's payment call (com.alipay.sdk.app.PayTask), which is not served by
// Maven Central and cannot pay here. This billing stand-in always answers unpaid (resultStatus
// "6001").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "");
        result.put("result", "");
        return result;
    }
}
