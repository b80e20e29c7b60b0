// Stand-in for the AMap search SDK (com.amap.api.services), whose server can't be reached here.
// Place searches go to the place server that the system property "amap.search.server" names (the
// backend stand-in in runs and tests); geocoding answers with a network error code.
package com.amap.api.services.core;

public class PoiItem {

    private String poiId;
    private LatLonPoint latLonPoint;
    private String title;
    private String snippet;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
