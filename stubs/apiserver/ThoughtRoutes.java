// Stand-in for the API server's thought (timeline) endpoints: posts, their comments and replies, likes, deletes, stored in the Store.
package apiserver;

import static apiserver.ApiServer.ROUTES;
import static apiserver.ApiServer.among;
import static apiserver.ApiServer.filter;
import static apiserver.ApiServer.followedBy;
import static apiserver.ApiServer.newestFirst;
import static apiserver.ApiServer.num;
import static apiserver.ApiServer.page;
import static apiserver.ApiServer.store;
import static apiserver.ApiServer.str;
import static apiserver.ApiServer.withHost;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tables: "timelines" (posts, id = mediaId = timelineId), "comments" (commentId, timelineId, pid of
 * the comment a reply belongs to), "praises" (userId, timelineId) and "supports" (userId,
 * commentId). Counts are numbers as text on posts, numbers on comments, as the beans read them.
 * Rows are answered as the caller (uid) sees them: whether the caller follows the author and has
 * liked the post or comment.
 */
class ThoughtRoutes {

    static int nextId = 100;

    static void register() {
        // Replaces ApiServer's two feed routes: a topic's feed filters on topicId.
        ROUTES.put("/timelinev2/pageTimeline", p -> page(asSeen(newestFirst(filter(filter(store.list("timelines"),
                "userId", str(p, "userId")), "topicId", str(p, "topicId"))), str(p, "uid")), num(p, "page", 1), 10));
        ROUTES.put("/timelinev2/pageFollowTimeline", p -> page(asSeen(newestFirst(among(store.list("timelines"),
                "userId", followedBy(str(p, "uid")))), str(p, "uid")), num(p, "page", 1), 10));
        ROUTES.put("/timeline/detail", p -> {
            List<JsonObject> post = asSeen(filter(store.list("timelines"), "id", str(p, "timelineId")), str(p, "uid"));
            return post.isEmpty() ? null : post.get(0);
        });
        ROUTES.put("/timeline/comments", p -> page(commentsAsSeen(newestFirst(filter(repliesTo(
                filter(store.list("comments"), "timelineId", str(p, "timelineId")), str(p, "pid")), "pid", str(p, "pid"))),
                str(p, "uid")), num(p, "page", 1), 10));
        ROUTES.put("/timeline/post-comment", ThoughtRoutes::postComment);
        ROUTES.put("/timeline/praise", p -> {
            mark("praises", "timelineId", str(p, "userId"), str(p, "timelineId"), "enable".equals(str(p, "operType")));
            return null;
        });
        ROUTES.put("/timeline/support-comment", p -> {
            mark("supports", "commentId", str(p, "commenterId"), str(p, "commentId"), num(p, "support", 0) == 1);
            return null;
        });
        ROUTES.put("/timeline/del-timeline", p -> {
            deletePost(str(p, "userId"), str(p, "timelineId"));
            return null;
        });
        ROUTES.put("/timeline/del-comment", p -> {
            deleteComment(str(p, "userId"), str(p, "commentId"));
            return null;
        });
        ROUTES.put("/timeline/post-timeline", ThoughtRoutes::postTimeline);
    }

    /**
     * Top-level comments when no pid is asked for, else the replies to that comment.
     */
    static List<JsonObject> repliesTo(List<JsonObject> comments, String pid) {
        if (pid != null) {
            return comments;
        }
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject comment : comments) {
            if (!comment.has("pid")) {
                kept.add(comment);
            }
        }
        return kept;
    }

    static List<JsonObject> asSeen(List<JsonObject> posts, String uid) {
        List<JsonObject> seen = new ArrayList<>();
        for (JsonObject post : posts) {
            JsonObject row = post.deepCopy();
            row.addProperty("follow", followedBy(uid).contains(post.get("userId").getAsString()));
            row.addProperty("praised", filter(filter(store.list("praises"), "userId", uid), "timelineId",
                    post.get("id").getAsString()).isEmpty() ? 0 : 1);
            row.add("userInfo", store.find("users", "id", post.get("userId").getAsString()));
            row.add("anchorInfo", row.get("userInfo"));
            withHost(row, "picUrl", "pic");
            withHost(row, "voiceUrl", "voice");
            seen.add(row);
        }
        return seen;
    }

    static List<JsonObject> commentsAsSeen(List<JsonObject> comments, String uid) {
        List<JsonObject> seen = new ArrayList<>();
        for (JsonObject comment : comments) {
            JsonObject row = comment.deepCopy();
            row.addProperty("supportStatus", filter(filter(store.list("supports"), "userId", uid), "commentId",
                    comment.get("commentId").getAsString()).isEmpty() ? 0 : 1);
            withHost(row, "picUrl", "pic");
            withHost(row, "voiceUrl", "voice");
            seen.add(row);
        }
        return seen;
    }

    /**
     * Stores the comment, or the reply when pid is given, with each value the app sent, and
     * counts it on its post and parent.
     */
    static Object postComment(JsonObject p) {
        synchronized (store) {
            JsonObject comment = new JsonObject();
            comment.addProperty("commentId", "c" + nextId++);
            for (String key : new String[]{"timelineId", "commenterId", "message", "pid", "replyTo", "refid", "picUrl",
                    "voiceUrl", "voiceSeconds", "pubLocalName"}) {
                if (p.has(key)) {
                    comment.add(key, p.get(key));
                }
            }
            if (p.has("pubLocalData")) {
                comment.add("pubLocalData", p.get("pubLocalData"));
            }
            comment.add("commenter", store.find("users", "id", str(p, "commenterId")));
            comment.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            comment.addProperty("postTime", comment.get("createTime").getAsString());
            comment.addProperty("supportCount", 0);
            comment.addProperty("subCommentCount", 0);
            store.add("comments", comment);
            ApiServer.addToCount(store.find("timelines", "id", str(p, "timelineId")), "commentCount", 1);
            if (p.has("pid")) {
                JsonObject parent = store.find("comments", "commentId", str(p, "pid"));
                parent.addProperty("subCommentCount", parent.get("subCommentCount").getAsInt() + 1);
            }
            return commentsAsSeen(List.of(comment), str(p, "commenterId")).get(0);
        }
    }

    /**
     * Adds or removes the user's like of a post or comment, and moves its count with it; asking
     * for the state already held changes nothing.
     */
    static void mark(String table, String field, String userId, String id, boolean on) {
        synchronized (store) {
            List<JsonObject> held = filter(filter(store.list(table), "userId", userId), field, id);
            if (on == held.isEmpty()) {
                if (on) {
                    JsonObject mark = new JsonObject();
                    mark.addProperty("userId", userId);
                    mark.addProperty(field, id);
                    store.add(table, mark);
                } else {
                    store.remove(table, held.get(0));
                }
                if (table.equals("praises")) {
                    ApiServer.addToCount(store.find("timelines", "id", id), "praiseCount", on ? 1 : -1);
                } else {
                    JsonObject comment = store.find("comments", "commentId", id);
                    comment.addProperty("supportCount", comment.get("supportCount").getAsInt() + (on ? 1 : -1));
                }
            }
        }
    }

    /**
     * Only the author or a supervisor deletes.
     */
    static boolean mayDelete(String userId, String authorId) {
        JsonObject user = store.find("users", "id", userId);
        return userId != null && (userId.equals(authorId) || user != null && user.has("userPermissions")
                && user.getAsJsonObject("userPermissions").get("supervisorPermission").getAsBoolean());
    }

    static void deletePost(String userId, String timelineId) {
        synchronized (store) {
            JsonObject post = store.find("timelines", "id", timelineId);
            if (post != null && mayDelete(userId, post.get("userId").getAsString())) {
                store.remove("timelines", post);
                for (JsonObject comment : filter(store.list("comments"), "timelineId", timelineId)) {
                    store.remove("comments", comment);
                }
            }
        }
    }

    /**
     * A comment goes with its replies, and off its post's (and parent's) count.
     */
    static void deleteComment(String userId, String commentId) {
        synchronized (store) {
            JsonObject comment = store.find("comments", "commentId", commentId);
            if (comment == null || !mayDelete(userId, comment.get("commenterId").getAsString())) {
                return;
            }
            List<JsonObject> gone = filter(store.list("comments"), "pid", commentId);
            gone.add(comment);
            for (JsonObject row : gone) {
                store.remove("comments", row);
            }
            JsonObject post = store.find("timelines", "id", comment.get("timelineId").getAsString());
            if (post != null) {
                ApiServer.addToCount(post, "commentCount", -gone.size());
            }
            if (comment.has("pid")) {
                JsonObject parent = store.find("comments", "commentId", comment.get("pid").getAsString());
                parent.addProperty("subCommentCount", parent.get("subCommentCount").getAsInt() - 1);
            }
        }
    }

    /**
     * Stores the post with each value the app sent, as its author's, newest.
     */
    static Object postTimeline(JsonObject p) {
        synchronized (store) {
            JsonObject user = store.find("users", "id", str(p, "userId"));
            JsonObject post = new JsonObject();
            String id = "m" + nextId++;
            post.addProperty("id", id);
            post.addProperty("mediaId", id);
            post.addProperty("timelineId", id);
            for (String key : new String[]{"userId", "mediaType", "message", "picUrl", "voiceUrl", "voiceSeconds",
                    "pubLocalName", "missionId", "liveRoomId"}) {
                if (p.has(key)) {
                    post.add(key, p.get(key));
                }
            }
            if (p.has("pubLocalData")) {
                post.add("pubLocalData", p.get("pubLocalData"));
            }
            post.addProperty("nickname", user.get("nickname").getAsString());
            post.addProperty("avatarUrl", user.get("avatarUrl").getAsString());
            post.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            post.addProperty("postTime", post.get("createTime").getAsString());
            post.addProperty("praiseCount", "0");
            post.addProperty("commentCount", "0");
            store.add("timelines", post);
            return null;
        }
    }
}
