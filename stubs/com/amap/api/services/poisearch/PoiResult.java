// Stand-in for the AMap search SDK (com.amap.api.services), whose server can't be reached here.
// No network: searches are answered on the main thread with null results and a network error code.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public final class PoiResult {

    private ArrayList<PoiItem> pois = new ArrayList<>();

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
