// Stand-in for the API server's lesson and event ("lorreria") endpoints, from the store's activityTypes, activities, lessons and lessonDetails.
package apiserver;

import static apiserver.ApiServer.filter;
import static apiserver.ApiServer.num;
import static apiserver.ApiServer.page;
import static apiserver.ApiServer.store;
import static apiserver.ApiServer.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class LessonsAndEventsRoutes {

    static void register() {
        ApiServer.ROUTES.put("/lorreria/activity-types", p -> store.list("activityTypes"));
        ApiServer.ROUTES.put("/lorreria/page-activity", p -> page(during(filter(filter(store.list("activities"),
                "typeId", str(p, "typeId")), "cityCode", str(p, "cityCode")), str(p, "startTime"), str(p, "endTime")),
                num(p, "pageIndex", 1), 10));
        ApiServer.ROUTES.put("/lesson/page-lesson", p ->
                page(filter(store.list("lessons"), "userType", str(p, "userType")), num(p, "page", 1), 10));
        ApiServer.ROUTES.put("/timelinev2/pageMyLesson", p ->
                page(filter(store.list("lessons"), "userId", str(p, "userId")), num(p, "page", 1), 10));
        ApiServer.ROUTES.put("/lesson/lesson-detail", p -> store.find("lessons", "id", str(p, "lessonId")));
        ApiServer.ROUTES.put("/lesson/lesson-detail-list", p -> filter(store.list("lessonDetails"), "lessonId", str(p, "lessonId")));
    }

    /**
     * Events that overlap the range from start (inclusive) to end (exclusive), both epoch
     * milliseconds as text; a missing bound is open.
     */
    static List<JsonObject> during(List<JsonObject> rows, String start, String end) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject row : rows) {
            if ((start == null || row.get("endTime").getAsLong() >= Long.parseLong(start))
                    && (end == null || row.get("startTime").getAsLong() < Long.parseLong(end))) {
                kept.add(row);
            }
        }
        return kept;
    }
}
