// Stand-in for the AMap search SDK (com.amap.api.services), whose server can't be reached here.
// Place searches go to the place server that the system property "amap.search.server" names (the
// backend stand-in in runs and tests); geocoding answers with a network error code.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The search server can't be reached or gave no answer. */
    public static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1806;

    public AMapException(String message) {
        super(message);
    }
}
