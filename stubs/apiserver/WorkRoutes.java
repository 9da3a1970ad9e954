// Stand-in for the API server's works and dedication texts (/work/*): works a user practises, talk counts and dedication texts, stored per user.
package apiserver;

import static apiserver.ApiServer.ROUTES;
import static apiserver.ApiServer.filter;
import static apiserver.ApiServer.num;
import static apiserver.ApiServer.page;
import static apiserver.ApiServer.store;
import static apiserver.ApiServer.str;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Tables: works (type 1 for everyone, type 2 a user's own, by creater), myWorks (userId, workId:
 * the works a user practises), talks (userId, workId or refWorkId and refWorkType, count, day),
 * palindrs (type 1 for everyone, the one with isDefault 1 the default of a user who chose none;
 * type 2 a user's own, by userId) and defaultPalindrs (userId, palindrId). Counts go out as text.
 * Deleting or editing what is not the user's own is refused.
 */
class WorkRoutes {

    static final AtomicLong IDS = new AtomicLong(100);

    static void register() {
        ROUTES.put("/work/list-my-work", p -> myWorks(str(p, "uid")));
        ROUTES.put("/work/del-my-work", p -> {
            synchronized (store) {
                for (JsonObject row : joins(str(p, "uid"), str(p, "workId"))) {
                    store.remove("myWorks", row);
                }
            }
            return null;
        });
        ROUTES.put("/work/page-work", p -> {
            String uid = str(p, "uid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject work : ApiServer.containing(visibleWorks(uid), "name", str(p, "nameLike"))) {
                rows.add(asListed(work, uid));
            }
            // Pages count from 1; a lower page asks for the first.
            return page(rows, Math.max(1, num(p, "page", 1)), num(p, "pageSize", 20));
        });
        ROUTES.put("/work/add-work", WorkRoutes::addWork);
        ROUTES.put("/work/del-work", p -> {
            synchronized (store) {
                JsonObject work = store.find("works", "id", str(p, "workId"));
                if (work == null || work.get("type").getAsInt() != 2 || !work.get("creater").getAsString().equals(str(p, "uid"))) {
                    throw new ApiServer.Refused("该作品不能删除");
                }
                store.remove("works", work);
                for (JsonObject row : filter(store.list("myWorks"), "workId", str(p, "workId"))) {
                    store.remove("myWorks", row);
                }
            }
            return null;
        });
        ROUTES.put("/work/get-talk-count", p -> {
            List<JsonObject> talks = talksOn(filter(store.list("talks"), "userId", str(p, "uid")), p);
            JsonObject counts = new JsonObject();
            counts.addProperty("dayTalkCount", String.valueOf(sum(filter(talks, "day", LocalDate.now().toString()))));
            counts.addProperty("totalTalkCount", String.valueOf(sum(talks)));
            return counts;
        });
        ROUTES.put("/work/talk-count", p -> {
            JsonObject talk = new JsonObject();
            talk.addProperty("userId", str(p, "uid"));
            for (String key : new String[]{"workId", "refWorkId", "refWorkType"}) {
                if (p.has(key)) {
                    talk.addProperty(key, str(p, key));
                }
            }
            talk.addProperty("count", Integer.parseInt(str(p, "talkCount")));
            talk.addProperty("day", LocalDate.now().toString());
            store.add("talks", talk);
            return null;
        });
        ROUTES.put("/work/list-palindr", p -> {
            List<JsonObject> listed = new ArrayList<>();
            for (JsonObject text : palindrs(str(p, "uid"))) {
                JsonObject row = text.deepCopy();
                row.addProperty("isDefault", text == defaultPalindr(str(p, "uid")) ? 1 : 0);
                listed.add(row);
            }
            return listed;
        });
        ROUTES.put("/work/my-default-palindr", p -> defaultPalindr(str(p, "uid")));
        ROUTES.put("/work/set-default-palindr", p -> {
            synchronized (store) {
                for (JsonObject row : filter(store.list("defaultPalindrs"), "userId", str(p, "uid"))) {
                    store.remove("defaultPalindrs", row);
                }
                JsonObject row = new JsonObject();
                row.addProperty("userId", str(p, "uid"));
                row.addProperty("palindrId", str(p, "palindrId"));
                store.add("defaultPalindrs", row);
            }
            return null;
        });
        ROUTES.put("/work/edit-palindr", WorkRoutes::editPalindr);
        ROUTES.put("/work/del-palindr", p -> {
            synchronized (store) {
                JsonObject text = ownPalindr(str(p, "uid"), str(p, "palindrId"));
                if (text == null) {
                    throw new ApiServer.Refused("只能删除自己的回向文");
                }
                store.remove("palindrs", text);
                for (JsonObject row : filter(store.list("defaultPalindrs"), "palindrId", str(p, "palindrId"))) {
                    store.remove("defaultPalindrs", row);
                }
            }
            return null;
        });
    }

    /**
     * The stats header and the user's works, each with the user's talk counts on it.
     */
    static JsonObject myWorks(String uid) {
        String today = LocalDate.now().toString();
        List<JsonObject> talks = filter(store.list("talks"), "userId", uid);
        List<JsonObject> works = new ArrayList<>();
        int studiedToday = 0;
        for (JsonObject join : filter(store.list("myWorks"), "userId", uid)) {
            JsonObject work = asListed(store.find("works", "id", join.get("workId").getAsString()), uid);
            List<JsonObject> on = filter(talks, "workId", work.get("id").getAsString());
            String total = String.valueOf(sum(on));
            String day = String.valueOf(sum(filter(on, "day", today)));
            work.addProperty("totalCount", total);
            work.addProperty("dayCount", day);
            work.addProperty("totalTalkCount", total);
            work.addProperty("dayTalkCount", day);
            studiedToday += day.equals("0") ? 0 : 1;
            works.add(work);
        }
        Set<String> days = new HashSet<>();
        for (JsonObject talk : talks) {
            days.add(talk.get("day").getAsString());
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("worksNum", String.valueOf(works.size()));
        stats.addProperty("todayStudyNum", String.valueOf(studiedToday));
        stats.addProperty("totalStudyDay", String.valueOf(days.size()));
        stats.addProperty("workDayCount", String.valueOf(sum(filter(talks, "day", today))));
        stats.addProperty("workTotalCount", String.valueOf(sum(talks)));
        JsonObject model = new JsonObject();
        model.add("workSts", stats);
        model.add("workList", ApiServer.GSON.toJsonTree(works));
        return model;
    }

    /**
     * Joins the work of that name the user can see, made first as the user's own (type 2) when
     * there is none; joining twice changes nothing.
     */
    static Object addWork(JsonObject p) {
        String uid = str(p, "uid");
        synchronized (store) {
            List<JsonObject> named = filter(visibleWorks(uid), "name", str(p, "workName"));
            JsonObject work;
            if (named.isEmpty()) {
                work = new JsonObject();
                work.addProperty("id", "w" + IDS.incrementAndGet());
                work.addProperty("name", str(p, "workName"));
                work.addProperty("type", 2);
                work.addProperty("creater", uid);
                if (p.has("refWorkId")) {
                    work.addProperty("refWorkId", str(p, "refWorkId"));
                    work.addProperty("refWorkType", str(p, "refWorkType"));
                }
                work.addProperty("createTime", System.currentTimeMillis());
                store.add("works", work);
            } else {
                work = named.get(0);
            }
            if (joins(uid, work.get("id").getAsString()).isEmpty()) {
                JsonObject join = new JsonObject();
                join.addProperty("userId", uid);
                join.addProperty("workId", work.get("id").getAsString());
                store.add("myWorks", join);
            }
            return work;
        }
    }

    /**
     * A text without id is added as the user's own; with one, the user's own text of that id gets
     * the content.
     */
    static Object editPalindr(JsonObject p) {
        String uid = str(p, "uid");
        synchronized (store) {
            JsonObject text;
            if (str(p, "id") == null) {
                text = new JsonObject();
                text.addProperty("id", "p" + IDS.incrementAndGet());
                text.addProperty("type", 2);
                text.addProperty("userId", uid);
                text.addProperty("content", str(p, "content"));
                store.add("palindrs", text);
            } else {
                text = ownPalindr(uid, str(p, "id"));
                if (text == null) {
                    throw new ApiServer.Refused("只能修改自己的回向文");
                }
                text.addProperty("content", str(p, "content"));
            }
            return text;
        }
    }

    /**
     * Works for everyone and the user's own.
     */
    static List<JsonObject> visibleWorks(String uid) {
        List<JsonObject> rows = filter(store.list("works"), "type", "1");
        rows.addAll(filter(filter(store.list("works"), "type", "2"), "creater", String.valueOf(uid)));
        return rows;
    }

    /**
     * A copy of the work as a list shows it to the user: how many practise it, and whether the
     * user does.
     */
    static JsonObject asListed(JsonObject work, String uid) {
        JsonObject row = work.deepCopy();
        String id = work.get("id").getAsString();
        row.addProperty("number", String.valueOf(filter(store.list("myWorks"), "workId", id).size()));
        row.addProperty("inStudy", joins(uid, id).isEmpty() ? 0 : 1);
        return row;
    }

    static List<JsonObject> joins(String uid, String workId) {
        return filter(filter(store.list("myWorks"), "userId", String.valueOf(uid)), "workId", String.valueOf(workId));
    }

    /**
     * Talks on the work the request names: by workId, or by refWorkId and refWorkType.
     */
    static List<JsonObject> talksOn(List<JsonObject> talks, JsonObject p) {
        if (p.has("workId")) {
            return filter(talks, "workId", str(p, "workId"));
        }
        return filter(filter(talks, "refWorkId", String.valueOf(str(p, "refWorkId"))), "refWorkType", String.valueOf(str(p, "refWorkType")));
    }

    static int sum(List<JsonObject> talks) {
        int sum = 0;
        for (JsonObject talk : talks) {
            sum += talk.get("count").getAsInt();
        }
        return sum;
    }

    /**
     * Texts for everyone, then the user's own.
     */
    static List<JsonObject> palindrs(String uid) {
        List<JsonObject> rows = filter(store.list("palindrs"), "type", "1");
        rows.addAll(filter(filter(store.list("palindrs"), "type", "2"), "userId", String.valueOf(uid)));
        return rows;
    }

    static JsonObject ownPalindr(String uid, String id) {
        List<JsonObject> own = filter(filter(store.list("palindrs"), "type", "2"), "userId", String.valueOf(uid));
        List<JsonObject> found = filter(own, "id", String.valueOf(id));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The text the user chose, else the text for everyone marked default.
     */
    static JsonObject defaultPalindr(String uid) {
        List<JsonObject> chosen = filter(store.list("defaultPalindrs"), "userId", String.valueOf(uid));
        List<JsonObject> texts = palindrs(uid);
        if (!chosen.isEmpty()) {
            List<JsonObject> found = filter(texts, "id", chosen.get(0).get("palindrId").getAsString());
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        List<JsonObject> marked = filter(texts, "isDefault", "1");
        return marked.isEmpty() ? null : marked.get(0);
    }
}
