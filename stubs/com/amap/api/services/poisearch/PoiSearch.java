// Stand-in for the AMap search SDK's POI search (its map server can't be had here): answers from a small table of places, those within the bound nearest first, whose name or address holds the keyword, in the query's city when it names one, a page at a time.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    /** Name, address, city code, latitude, longitude. */
    static final Object[][] PLACES = {
            {"灵隐寺", "西湖区法云弄1号", "0571", 30.2415, 120.1016},
            {"永福禅寺", "西湖区灵隐路", "0571", 30.2438, 120.0975},
            {"法喜寺", "西湖区天竺路", "0571", 30.2362, 120.1069},
            {"净慈寺", "西湖区南山路56号", "0571", 30.2305, 120.1486},
            {"西湖", "西湖区龙井路1号", "0571", 30.2460, 120.1500},
            {"雍和宫", "东城区雍和宫大街12号", "010", 39.9470, 116.4170},
            {"龙华寺", "徐汇区龙华路2853号", "021", 31.1760, 121.4460},
    };
    /** AMap's code for a search that went through. */
    static final int OK = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String keyword, String category) {
            this(keyword, category, null);
        }

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return keyword;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int rangeInMeters) {
            this.center = center;
            this.range = rangeInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** The page the query asks for now; the answer comes on the main thread, as the SDK's does. */
    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(query, page(query, bound));
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, OK);
            }
        });
    }

    static ArrayList<PoiItem> page(Query query, SearchBound bound) {
        List<Object[]> found = new ArrayList<>();
        List<Float> distances = new ArrayList<>();
        String keyword = query.getQueryString() == null ? "" : query.getQueryString();
        for (Object[] place : PLACES) {
            float[] meters = {0};
            if (bound != null) {
                Location.distanceBetween(bound.getCenter().getLatitude(), bound.getCenter().getLongitude(),
                        (Double) place[3], (Double) place[4], meters);
                if (meters[0] > bound.getRange()) {
                    continue;
                }
            }
            // The query's category is never used to filter here, though the AMap search narrows
            // its results by that type.
            if (!((String) place[0]).contains(keyword) && !((String) place[1]).contains(keyword)) {
                continue;
            }
            // Only a city code matches here, while AMap also takes a city's name or adcode.
            if (query.getCity() != null && !query.getCity().isEmpty() && !query.getCity().equals(place[2])) {
                continue;
            }
            int at = 0;
            while (at < distances.size() && distances.get(at) <= meters[0]) {
                at++;
            }
            found.add(at, place);
            distances.add(at, meters[0]);
        }
        ArrayList<PoiItem> pois = new ArrayList<>();
        int from = (query.getPageNum() - 1) * query.getPageSize();
        for (int i = Math.max(from, 0); i < Math.min(found.size(), from + query.getPageSize()); i++) {
            Object[] place = found.get(i);
            // The id is made from the place's name here, not an AMap POI id.
            PoiItem item = new PoiItem("poi-" + place[0], new LatLonPoint((Double) place[3], (Double) place[4]),
                    (String) place[0], (String) place[1]);
            item.setCityCode((String) place[2]);
            pois.add(item);
        }
        return pois;
    }
}
