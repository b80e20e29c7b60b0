// Stand-in for Huawei HMS's com.huawei.hms.support.api.client.PendingResult: a result that comes later.
package com.huawei.hms.support.api.client;

public abstract class PendingResult<R> {

    public abstract void setResultCallback(ResultCallback<R> callback);
}
