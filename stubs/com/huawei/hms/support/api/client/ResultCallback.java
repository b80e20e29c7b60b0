// Stand-in for Huawei HMS's com.huawei.hms.support.api.client.ResultCallback: hears a PendingResult.
package com.huawei.hms.support.api.client;

public interface ResultCallback<R> {

    void onResult(R result);
}
