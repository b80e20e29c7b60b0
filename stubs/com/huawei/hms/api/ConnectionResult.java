// Stand-in for Huawei HMS's com.huawei.hms.api.ConnectionResult: why a connection failed.
package com.huawei.hms.api;

public class ConnectionResult {

    /** HMS core is not installed on this device. */
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
