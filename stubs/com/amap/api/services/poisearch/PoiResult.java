// Stand-in for the AMap search SDK (com.amap.api.services), whose server can't be reached here.
// Place searches go to the place server that the system property "amap.search.server" names (the
// backend stand-in in runs and tests); geocoding answers with a network error code.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public final class PoiResult {

    private ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
