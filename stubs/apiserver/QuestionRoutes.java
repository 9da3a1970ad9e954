// Stand-in for the API server's questions and answers endpoints (/timelinev2/* and /timeline/* of the Q&A screens), on the Store's "questions" table.
package apiserver;

import static apiserver.ApiServer.ROUTES;
import static apiserver.ApiServer.filter;
import static apiserver.ApiServer.newestFirst;
import static apiserver.ApiServer.num;
import static apiserver.ApiServer.page;
import static apiserver.ApiServer.store;
import static apiserver.ApiServer.str;
import static apiserver.ApiServer.withHost;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Questions and answers share the table, told apart by "kind"; an answer's timelineId is its
 * question's. Rows go out as copies shaped as the app's beans read them: a list row carries its
 * first answer as "comments", an answer its "commentId", "commenter" and "postTime". Paths that
 * the other timelines share answer from here for a question, and else from the route they had
 * (ThoughtRoutes', registered before this).
 */
class QuestionRoutes {

    static int nextId = 1;

    static void register() {
        ApiServer.Route lists = ROUTES.get("/timelinev2/pageTimelineQusAns");
        ROUTES.put("/timelinev2/pageTimelineQusAns", p -> {
            // "my" without a userId is the caller's own.
            if ("my".equals(str(p, "classType")) && !p.has("userId")) {
                p.addProperty("userId", str(p, "uid"));
            }
            return asRows((JsonObject) lists.answer(p));
        });
        // Rank tab "1" (active) by answers given, any other by fans.
        ROUTES.put("/user/hot-fans", p -> {
            List<JsonObject> users = ApiServer.asListed(store.list("users"), str(p, "uid"));
            String count = "1".equals(str(p, "type")) ? "answerCount" : "fansCount";
            users.sort(Comparator.comparingInt((JsonObject u) -> u.get(count).getAsInt()).reversed());
            return page(users, num(p, "page", 1), 10);
        });
        ROUTES.put("/timelinev2/searchQus", p -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject q : newestFirst(filter(store.list("questions"), "kind", "question"))) {
                if (str(p, "titleLike") != null && q.get("title").getAsString().contains(str(p, "titleLike"))) {
                    found.add(asRow(q));
                }
            }
            return found;
        });
        shared("/timeline/detail", p -> question(str(p, "timelineId")) == null ? null : detail(question(str(p, "timelineId")), str(p, "uid")));
        shared("/timeline/comments", p -> question(str(p, "timelineId")) == null ? null : comments(p));
        shared("/timeline/post-comment", p -> question(str(p, "timelineId")) == null ? null : answerBean(postAnswer(p)));
        shared("/timeline/comment-detail", p -> answer(str(p, "commentId")) == null ? null : answerBean(answer(str(p, "commentId"))));
        shared("/timeline/del-comment", p -> {
            JsonObject answer = answer(str(p, "commentId"));
            if (answer == null) {
                return null;
            }
            if (answer.get("userId").getAsString().equals(str(p, "uid"))) {
                store.remove("questions", answer);
            }
            return "";
        });
        shared("/timeline/support-comment", p -> {
            JsonObject answer = answer(str(p, "commentId"));
            if (answer == null) {
                return null;
            }
            support(answer, str(p, "uid"), "true".equals(str(p, "support")) || "1".equals(str(p, "support")));
            return "";
        });
        shared("/timeline/post-timeline", p -> "QUSANS".equals(str(p, "mediaType")) ? asRow(postQuestion(p)) : null);
        ROUTES.put("/timelinev2/modifyComment", p -> answerBean(modify(p)));
        ROUTES.put("/timelinev2/followTimeline", p -> {
            followQuestion(str(p, "timelineId"), str(p, "uid"), "true".equals(str(p, "follow")));
            return null;
        });
    }

    /**
     * Answers from this route when it has one (non-null), else from the route the path had.
     */
    static void shared(String path, ApiServer.Route route) {
        ApiServer.Route before = ROUTES.get(path);
        ROUTES.put(path, p -> {
            Object mine = route.answer(p);
            return mine != null || before == null ? mine : before.answer(p);
        });
    }

    static JsonObject question(String id) {
        JsonObject row = id == null ? null : store.find("questions", "id", id);
        return row != null && "question".equals(row.get("kind").getAsString()) ? row : null;
    }

    static JsonObject answer(String id) {
        JsonObject row = id == null ? null : store.find("questions", "id", id);
        return row != null && "answer".equals(row.get("kind").getAsString()) ? row : null;
    }

    static List<JsonObject> answersOf(String timelineId) {
        return filter(filter(store.list("questions"), "kind", "answer"), "timelineId", timelineId);
    }

    static JsonObject asRows(JsonObject page) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < page.getAsJsonArray("content").size(); i++) {
            rows.add(asRow(page.getAsJsonArray("content").get(i).getAsJsonObject()));
        }
        page.add("content", rows);
        return page;
    }

    /**
     * A list row: the question (an answer row shows its question), its first answer as comments.
     */
    static JsonObject asRow(JsonObject row) {
        JsonObject copy = row.deepCopy();
        copy.addProperty("mediaId", row.get("timelineId").getAsString());
        List<JsonObject> first = "answer".equals(row.get("kind").getAsString()) ? List.of(row) : answersOf(row.get("id").getAsString());
        JsonArray comments = new JsonArray();
        if (!first.isEmpty()) {
            comments.add(answerBean(first.get(0)));
        }
        copy.add("comments", comments);
        copy.addProperty("commentCount", String.valueOf(answersOf(row.get("timelineId").getAsString()).size()));
        return withHosts(copy);
    }

    static JsonObject answerBean(JsonObject answer) {
        if (answer == null) {
            return null;
        }
        JsonObject bean = answer.deepCopy();
        bean.addProperty("commentId", answer.get("id").getAsString());
        bean.addProperty("commenterId", answer.get("userId").getAsString());
        bean.add("commenter", store.find("users", "id", answer.get("userId").getAsString()));
        bean.addProperty("postTime", answer.get("createTime").getAsString());
        bean.addProperty("time", Long.parseLong(answer.get("createTime").getAsString()));
        bean.addProperty("timelineTitle", answer.get("title").getAsString());
        bean.addProperty("supportCount", supporters(answer).size());
        bean.addProperty("subCommentCount", 0);
        return withHosts(bean);
    }

    static JsonObject detail(JsonObject question, String uid) {
        JsonObject bean = question.deepCopy();
        bean.add("userInfo", store.find("users", "id", question.get("userId").getAsString()));
        bean.addProperty("postTime", question.get("createTime").getAsString());
        bean.addProperty("commentCount", String.valueOf(answersOf(question.get("id").getAsString()).size()));
        bean.addProperty("followTimeline", followers(question).contains(uid));
        bean.addProperty("followTimelineCount", followers(question).size());
        return withHosts(bean);
    }

    /**
     * The answer's or question's picture and voice go out as URLs.
     */
    static JsonObject withHosts(JsonObject bean) {
        withHost(bean, "picUrl", "pic");
        withHost(bean, "voiceUrl", "voice");
        return bean;
    }

    /**
     * A page of the question's answers: newest first for "postTime", most supported for "hot",
     * else oldest first.
     */
    static JsonObject comments(JsonObject p) {
        List<JsonObject> answers = answersOf(str(p, "timelineId"));
        if ("hot".equals(str(p, "orderByDesc"))) {
            answers.sort(Comparator.comparingInt((JsonObject a) -> supporters(a).size()).reversed());
        } else {
            answers = newestFirst(answers);
            if (!"postTime".equals(str(p, "orderByDesc"))) {
                java.util.Collections.reverse(answers);
            }
        }
        JsonObject page = page(answers, num(p, "page", 1), 10);
        JsonArray beans = new JsonArray();
        for (int i = 0; i < page.getAsJsonArray("content").size(); i++) {
            beans.add(answerBean(page.getAsJsonArray("content").get(i).getAsJsonObject()));
        }
        page.add("content", beans);
        return page;
    }

    static JsonObject postQuestion(JsonObject p) {
        synchronized (store) {
            JsonObject user = store.find("users", "id", str(p, "uid"));
            JsonObject q = new JsonObject();
            String id = "q-new-" + nextId++;
            q.addProperty("id", id);
            q.addProperty("timelineId", id);
            q.addProperty("mediaId", id);
            q.addProperty("kind", "question");
            q.addProperty("mediaType", "QUSANS");
            q.addProperty("topicId", str(p, "topicId") == null ? "0" : str(p, "topicId"));
            q.addProperty("status", 1);
            q.addProperty("title", str(p, "title"));
            q.addProperty("message", str(p, "message") == null ? "" : str(p, "message"));
            q.addProperty("picUrl", str(p, "picUrl") == null ? "" : str(p, "picUrl"));
            q.addProperty("anonymous", num(p, "anonymous", 0));
            q.addProperty("userId", str(p, "uid"));
            q.addProperty("nickname", user.get("nickname").getAsString());
            q.addProperty("avatarUrl", user.get("avatarUrl").getAsString());
            q.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            q.addProperty("facadeHotValue", 0);
            q.addProperty("followTimelineCount", 0);
            q.addProperty("praiseCount", "0");
            store.add("questions", q);
            return q;
        }
    }

    static JsonObject postAnswer(JsonObject p) {
        synchronized (store) {
            JsonObject question = question(str(p, "timelineId"));
            JsonObject user = store.find("users", "id", str(p, "uid"));
            JsonObject a = new JsonObject();
            a.addProperty("id", "a-new-" + nextId++);
            a.addProperty("timelineId", question.get("id").getAsString());
            a.addProperty("kind", "answer");
            a.addProperty("mediaType", "QUSANS");
            a.addProperty("topicId", question.get("topicId").getAsString());
            a.addProperty("status", 1);
            a.addProperty("title", question.get("title").getAsString());
            a.addProperty("userId", str(p, "uid"));
            a.addProperty("nickname", user.get("nickname").getAsString());
            a.addProperty("avatarUrl", user.get("avatarUrl").getAsString());
            a.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            a.addProperty("facadeHotValue", 0);
            setContent(a, p);
            store.add("questions", a);
            return a;
        }
    }

    /**
     * Only the answer's author changes it.
     */
    static JsonObject modify(JsonObject p) {
        synchronized (store) {
            JsonObject a = answer(str(p, "commentId"));
            if (a != null && a.get("userId").getAsString().equals(str(p, "uid"))) {
                // A voice already uploaded is kept: no voiceUrl is sent for it.
                JsonObject change = p.deepCopy();
                if (!change.has("voiceUrl") && a.has("voiceUrl")) {
                    change.add("voiceUrl", a.get("voiceUrl"));
                    change.add("voiceSeconds", a.get("voiceSeconds"));
                }
                setContent(a, change);
            }
            return a;
        }
    }

    static void setContent(JsonObject a, JsonObject p) {
        a.addProperty("message", str(p, "message") == null ? "" : str(p, "message"));
        a.addProperty("picUrl", str(p, "picUrl") == null ? "" : str(p, "picUrl"));
        a.addProperty("voiceUrl", str(p, "voiceUrl") == null ? "" : str(p, "voiceUrl"));
        a.addProperty("voiceSeconds", num(p, "voiceSeconds", 0));
        a.addProperty("anonymous", num(p, "anonymous", 0));
    }

    static List<String> followers(JsonObject question) {
        return listOf(question, "followers");
    }

    static List<String> supporters(JsonObject answer) {
        return listOf(answer, "supporters");
    }

    static List<String> listOf(JsonObject row, String field) {
        List<String> ids = new ArrayList<>();
        if (row.has(field)) {
            row.getAsJsonArray(field).forEach(e -> ids.add(e.getAsString()));
        }
        return ids;
    }

    static void followQuestion(String timelineId, String uid, boolean on) {
        synchronized (store) {
            JsonObject question = question(timelineId);
            if (question != null) {
                setMember(question, "followers", uid, on);
                question.addProperty("followTimelineCount", followers(question).size());
            }
        }
    }

    static void support(JsonObject answer, String uid, boolean on) {
        synchronized (store) {
            setMember(answer, "supporters", uid, on);
        }
    }

    static void setMember(JsonObject row, String field, String id, boolean on) {
        List<String> ids = listOf(row, field);
        ids.remove(id);
        if (on) {
            ids.add(id);
        }
        JsonArray array = new JsonArray();
        ids.forEach(array::add);
        row.add(field, array);
    }
}
