// Stand-in for the AMap search SDK (com.amap.api.services), whose server can't be reached here.
// No network: searches are answered on the main thread with null results and a network error code.
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

public final class RegeocodeAddress {

    private String city;
    private String district;
    private String township;
    private List<RegeocodeRoad> roads = new ArrayList<>();
    private List<AoiItem> aois = new ArrayList<>();

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }

    public List<RegeocodeRoad> getRoads() {
        return roads;
    }

    public List<AoiItem> getAois() {
        return aois;
    }
}
