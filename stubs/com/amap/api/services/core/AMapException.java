// Stand-in for the AMap search SDK (com.amap.api.services), whose server can't be reached here.
// No network: searches are answered on the main thread with null results and a network error code.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The search service can't be reached (no network access in this build). */
    public static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1806;

    public AMapException(String message) {
        super(message);
    }
}
