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

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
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

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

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
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "place/around").openConnection();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            return null;
        }
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        JSONArray places = new JSONObject(out.toString("UTF-8")).getJSONArray("pois");
        final List<PoiItem> matches = new ArrayList<>();
        final List<Double> distances = new ArrayList<>();
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            String name = place.optString("name");
            if (!query.query.isEmpty() && !name.contains(query.query)) {
                continue;
            }
            if (!query.ctgr.isEmpty() && !place.optString("type").contains(query.ctgr)) {
                continue;
            }
            if (!query.city.isEmpty() && !query.city.equals(place.optString("city"))) {
                continue;
            }
            LatLonPoint point = new LatLonPoint(place.getDouble("lat"), place.getDouble("lng"));
            double distance = bound == null ? 0 : metres(bound.center, point);
            if (bound != null && distance > bound.radiusInMeters) {
                continue;
            }
            matches.add(new PoiItem(place.optString("id"), point, name, place.optString("address")));
            distances.add(distance);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < matches.size(); i++) {
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return Double.compare(distances.get(a), distances.get(b));
            }
        });
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = query.pageNum * query.pageSize; i < order.size() && page.size() < query.pageSize; i++) {
            page.add(matches.get(order.get(i)));
        }
        return new PoiResult(page);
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
