// Stand-in for the API server's "mine" endpoints: profile, fans, profile edits, ID certificates, coin and merit logs, reputation ways, invite codes and the message lists, stored per user.
package apiserver;

import static apiserver.ApiServer.among;
import static apiserver.ApiServer.asListed;
import static apiserver.ApiServer.filter;
import static apiserver.ApiServer.followedBy;
import static apiserver.ApiServer.newestFirst;
import static apiserver.ApiServer.num;
import static apiserver.ApiServer.page;
import static apiserver.ApiServer.store;
import static apiserver.ApiServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MineRoutes {

    static void register() {
        ApiServer.ROUTES.put("/user/user-followed", p -> followedBy(str(p, "userId")).contains(str(p, "anchorId")));
        ApiServer.ROUTES.put("/timelinev2/my-content-sts", p -> {
            JsonObject sts = new JsonObject();
            sts.addProperty("ansCount", String.valueOf(filter(filter(store.list("questions"), "kind", "answer"), "userId", str(p, "userId")).size()));
            sts.addProperty("lessonCount", String.valueOf(filter(store.list("lessons"), "userId", str(p, "userId")).size()));
            sts.addProperty("timelineCount", String.valueOf(filter(store.list("timelines"), "userId", str(p, "userId")).size()));
            return sts;
        });
        ApiServer.ROUTES.put("/user/fans", p ->
                page(asListed(among(store.list("users"), "id", fansOf(str(p, "userId"))), str(p, "uid")), num(p, "page", 1), 10));
        ApiServer.ROUTES.put("/user/complete-userinfo", p -> {
            complete(store.find("users", "id", str(p, "id")), p);
            return null;
        });
        ApiServer.ROUTES.put("/user/idcard-certificate", p -> {
            JsonObject certificate = p.deepCopy();
            certificate.addProperty("status", 0);
            store.add("certificates", certificate);
            return null;
        });
        ApiServer.ROUTES.put("/report/coin-log", p ->
                page(newestFirst(filter(store.list("coinLogs"), "userId", str(p, "uid"))), num(p, "page", 1), 10));
        ApiServer.ROUTES.put("/report/merits-log", p ->
                page(newestFirst(filter(store.list("meritsLogs"), "userId", str(p, "uid"))), num(p, "page", 1), 10));
        ApiServer.ROUTES.put("/user/reputation-ways", p -> reputationWays(store.find("users", "id", str(p, "uid"))));
        ApiServer.ROUTES.put("/user/users-by-invitecode", p ->
                page(filter(store.list("users"), "invitedBy", str(p, "inviteCode")), num(p, "pageIndex", 1), 10));
        ApiServer.ROUTES.put("/user/record-invitecode", p -> {
            recordInviteCode(store.find("users", "id", str(p, "uid")), str(p, "inviteCode"));
            return null;
        });
        ApiServer.ROUTES.put("/usermsg/context-msg", p -> {
            List<JsonObject> messages = filter(filter(store.list("messages"), "userId", str(p, "userId")), "msgType", str(p, "msgType"));
            List<JsonObject> listed = new ArrayList<>();
            int unread = 0;
            for (JsonObject message : newestFirst(messages)) {
                JsonObject row = message.deepCopy();
                row.addProperty("msgId", message.get("id").getAsString());
                listed.add(row);
                unread += message.get("read").getAsBoolean() ? 0 : 1;
            }
            JsonObject page = page(listed, num(p, "page", 1), 10);
            page.addProperty("unread", unread);
            return page;
        });
    }

    static Set<String> fansOf(String userId) {
        Set<String> ids = new HashSet<>();
        for (JsonObject follow : filter(store.list("follows"), "followedId", userId)) {
            ids.add(follow.get("userId").getAsString());
        }
        return ids;
    }

    /**
     * Every field the app sent, other than the user's id and the request's common parameters,
     * replaces the stored one.
     */
    static void complete(JsonObject user, JsonObject fields) {
        synchronized (store) {
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                if (!Set.of("id", "uid", "token", "osType", "deviceType", "releaseChannel", "bundleId", "sign").contains(field.getKey())) {
                    user.add(field.getKey(), field.getValue());
                }
            }
        }
    }

    /**
     * Each way is finished by what the user has done: signed in today, sent an ID certificate,
     * invited someone with the invite code.
     */
    static List<JsonObject> reputationWays(JsonObject user) {
        String id = user.get("id").getAsString();
        List<JsonObject> ways = new ArrayList<>();
        for (JsonObject way : store.list("reputationWays")) {
            boolean finished;
            switch (way.get("id").getAsString()) {
                case "sign":
                    finished = user.get("signStatus").getAsInt() == 1;
                    break;
                case "certificate":
                    finished = !filter(store.list("certificates"), "userId", id).isEmpty();
                    break;
                default:
                    finished = !filter(store.list("users"), "invitedBy", user.get("myInviteCode").getAsString()).isEmpty();
            }
            JsonObject row = way.deepCopy();
            row.addProperty("finished", finished);
            ways.add(row);
        }
        return ways;
    }

    /**
     * A user records once, the code of another user.
     */
    static void recordInviteCode(JsonObject user, String code) {
        synchronized (store) {
            JsonObject inviter = store.find("users", "myInviteCode", code);
            if (inviter == null || inviter == user || user.has("invitedBy")) {
                throw new ApiServer.Refused("invalid invite code: " + code);
            }
            user.addProperty("invitedBy", code);
        }
    }
}
