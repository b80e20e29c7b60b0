// Stand-in for the LeChange (Dahua) OpenSDK (com.lechange.opensdk, a vendor camera cloud jar never
// published to Maven Central). Only the members the app calls; there is no camera behind it.
package com.lechange.opensdk.api;

public class LCOpenSDK_Api {

    private static String host;

    public static void setHost(String newHost) {
        host = newHost;
    }
}
