/*
 * Entry point for traffic-status queries by road or by circle. The constructor first builds a
 * dynamically loaded wrapper through ReflectiveFactory and falls back to LocalTrafficSearch. Every
 * other method then delegates to searchWrapper. When both attempts fail, those methods do nothing
 * or return null. The query methods return nothing and share the callback registered with
 * setCallback; the get methods return the result directly and may throw AMapException.
 */
package traffic;

import android.content.Context;

import com.amap.api.col.sl2.ex;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.traffic.CircleTrafficQuery;
import com.amap.api.services.traffic.RoadTrafficQuery;
import com.amap.api.services.traffic.TrafficStatusResult;

import core.LocalTrafficSearch;
import core.ReflectiveFactory;
import core.ServiceConfig;

import search.DeviceInfo;

public class TrafficSearch {
    public static int STATUS_CODE_1 = 1;
    public static int STATUS_CODE_2 = 2;
    public static int STATUS_CODE_3 = 3;
    public static int STATUS_CODE_4 = 4;
    public static int STATUS_CODE_5 = 5;
    public static int STATUS_CODE_6 = 6;
    public DeviceInfo searchWrapper;

    public interface TrafficStatusCallback {
        void onStatusResult(TrafficStatusResult result, int error);
    }



    public void setCallback(TrafficStatusCallback callback) {
        // With no wrapper the callback is dropped without any error.
        if (searchWrapper != null) {
            searchWrapper.setCallback(callback);
        }
    }

    public TrafficSearch(Context context) {
        try {
            // Failure of this reflective creation is only printed, which leaves searchWrapper null
            // for the fallback below.
            searchWrapper = (DeviceInfo) ReflectiveFactory.create(context, ServiceConfig.build(true),
                    "com.amap.api.services.dynamic.TrafficSearchWrapper", LocalTrafficSearch.class,
                    new Class[]{Context.class}, new Object[]{context});
        } catch (ex e) {
            e.printStackTrace();
        }

        // Falls back to the local implementation when the dynamic wrapper could not be created.
        if (searchWrapper == null) {
            try {
                searchWrapper = new LocalTrafficSearch(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void queryRoadStatus(RoadTrafficQuery query) {
        if (searchWrapper != null) {
            searchWrapper.queryRoadStatus(query);
        }
    }

    public TrafficStatusResult getRoadStatus(RoadTrafficQuery query) throws AMapException {
        if (searchWrapper != null) {
            return searchWrapper.getRoadStatus(query);
        }
        // Null here means no implementation could be created, not that the query was empty.
        return null;
    }

    public void queryCircleStatus(CircleTrafficQuery query) {
        if (searchWrapper != null) {
            searchWrapper.queryCircleStatus(query);
        }
    }

    public TrafficStatusResult getCircleStatus(CircleTrafficQuery query) throws AMapException{
        if (searchWrapper != null) {
            return searchWrapper.getCircleStatus(query);
        }
        // As with getRoadStatus, null means no implementation exists.
        return null;
    }
}
