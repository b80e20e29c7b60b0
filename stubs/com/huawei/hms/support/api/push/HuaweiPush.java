// Stand-in for Huawei HMS's com.huawei.hms.support.api.push.HuaweiPush (old API). With no HMS push
// service here, a token request answers with a failure code and no token is ever delivered.
package com.huawei.hms.support.api.push;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.api.Api;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.entity.push.TokenResp;

public class HuaweiPush {

    /** Code given when the push service is not available. */
    public static final int NO_SERVICE = 907135000;

    public static final Api<Api.ApiOptions> PUSH_API = new Api<>("HuaweiPush.API");

    public static final HuaweiPushApi HuaweiPushApi = new HuaweiPushApi();

    public static class HuaweiPushApi {

        public PendingResult<TokenResult> getToken(HuaweiApiClient client) {
            return new PendingResult<TokenResult>() {
                @Override
                public void setResultCallback(final ResultCallback<TokenResult> callback) {
                    new Handler(Looper.getMainLooper()).post(
                            () -> callback.onResult(new TokenResult(new TokenResp(NO_SERVICE))));
                }
            };
        }
    }
}
