// Stand-in for the AMap search SDK (com.amap.api.services), whose server can't be reached here.
// A search asks the place server that the system property "amap.search.server" names (the backend
// stand-in in runs and tests) for its places at GET {server}place/around, keeps those within the bound
// that match the keyword and type, nearest first, and answers the requested page (pages count from 0)
// on the main thread. Without a server or an answer the listener gets null and a network error code.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult poiResult, int rCode);

        void onPoiItemSearched(PoiItem poiItem, int rCode);
    }

    public static class Query {
        private String query;
        private String ctgr;
        private String city;
        private int pageNum;
        private int pageSize = 20;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private LatLonPoint center;
        private int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private static final OkHttpClient HTTP = new OkHttpClient();

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored in this stub, whereas the AMap SDK uses the context it is given.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** Searches on a worker thread; the listener set at delivery time gets the page. */
    public void searchPOIAsyn() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                PoiResult found = null;
                try {
                    // Any failure here, such as an unreachable server or malformed JSON, reaches
                    // the listener as a null result with the network error code, whereas the AMap
                    // SDK reports the error code that fits the failure.
                    found = search();
                } catch (Exception e) {
                    found = null;
                }
                final PoiResult result = found;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPoiSearched(result, result == null
                                    ? AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION : AMapException.CODE_AMAP_SUCCESS);
                        }
                    }
                });
            }
        }).start();
    }

    private PoiResult search() throws Exception {
        String server = System.getProperty("amap.search.server");
        if (server == null) {
            return null;
        }
        JSONArray places;
        try (Response response = HTTP.newCall(new Request.Builder().url(server + "place/around").build()).execute()) {
            if (!response.isSuccessful()) {
                return null;
            }
            places = new JSONObject(response.body().string()).getJSONArray("pois");
        }
        List<JSONObject> matches = new ArrayList<>();
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            // The filtering is done here on the downloaded list rather than by the AMap server's
            // own search. The keyword and type are plain substring tests, and the city must equal
            // the place's city exactly.
            if (!query.query.isEmpty() && !place.optString("name").contains(query.query)) {
                continue;
            }
            if (!query.ctgr.isEmpty() && !place.optString("type").contains(query.ctgr)) {
                continue;
            }
            if (!query.city.isEmpty() && !query.city.equals(place.optString("city"))) {
                continue;
            }
            if (bound != null && metres(bound.center, point(place)) > bound.radiusInMeters) {
                continue;
            }
            matches.add(place);
        }
        if (bound != null) {
            Collections.sort(matches, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    return Double.compare(metres(bound.center, point(a)), metres(bound.center, point(b)));
                }
            });
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = query.pageNum * query.pageSize; i < matches.size() && page.size() < query.pageSize; i++) {
            JSONObject place = matches.get(i);
            page.add(new PoiItem(place.optString("id"), point(place), place.optString("name"), place.optString("address")));
        }
        return new PoiResult(page);
    }

    private static LatLonPoint point(JSONObject place) {
        return new LatLonPoint(place.optDouble("lat"), place.optDouble("lng"));
    }

    /** Great-circle distance in metres. */
    private static double metres(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
