// Stand-in for the AMap search SDK (com.amap.api.services), whose server can't be reached here.
// Place searches go to the place server that the system property "amap.search.server" names (the
// backend stand-in in runs and tests); geocoding answers with a network error code.
package com.amap.api.services.core;

public class LatLonPoint {

    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
