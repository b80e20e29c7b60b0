// Stand-in for the AMap search SDK (com.amap.api.services), whose server can't be reached here.
// No network: searches are answered on the main thread with null results and a network error code.
package com.amap.api.services.geocoder;

public class AoiItem {

    private String aoiName;

    public String getAoiName() {
        return aoiName;
    }
}
