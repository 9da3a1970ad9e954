// Stand-in for the API server's chat host: the history of what the IM stand-in relayed, sessions, read marks and group chats.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import imserver.ImServer;

/**
 * Each message the IM server relays is a row of "chatMessages": its id (a number), sessionId (a
 * P2P session is "smaller:larger" of the two user ids, as the app keys it; a group's is the group
 * id), senderId, the message as the app sent it under "msg", and readBy, the users who marked it
 * read. A group of "groupChats" has its members.
 */
class ChatRoutes {

    static final int PAGE_SIZE = 20;

    static void register() {
        ImServer.log = ChatRoutes::relayed;
        ImServer.groupMembers = groupId -> members(ApiServer.store.find("groupChats", "id", groupId));
        ApiServer.ROUTES.put("/chat/msg/log", p -> history(p, true));
        ApiServer.ROUTES.put("/chat/msg/unread-log", p -> history(p, false));
        ApiServer.ROUTES.put("/chat/msg/markread", p -> {
            synchronized (ApiServer.store) {
                for (JsonObject row : ApiServer.filter(ApiServer.store.list("chatMessages"), "sessionId", ApiServer.str(p, "sessionId"))) {
                    if (row.get("id").getAsLong() <= id(ApiServer.str(p, "minId"), Long.MAX_VALUE)) {
                        addUnique(row.getAsJsonArray("readBy"), ApiServer.str(p, "uid"));
                    }
                }
            }
            return null;
        });
        ApiServer.ROUTES.put("/chat/msg/session", p -> sessions(ApiServer.str(p, "uid")));
        ApiServer.ROUTES.put("/item/item-info", p -> ApiServer.store.list("giftGroups"));
        ApiServer.ROUTES.put("/chat/msg/give-chat-gift", ChatRoutes::giveGift);
    }

    /** Stores the message under the next id and returns it. */
    static synchronized String relayed(String from, String to, String typeu, String dataContent) {
        long id = 1;
        for (JsonObject stored : ApiServer.store.list("chatMessages")) {
            id = Math.max(id, stored.get("id").getAsLong() + 1);
        }
        JsonObject msg = new JsonParser().parse(dataContent).getAsJsonObject().getAsJsonObject("msg");
        msg.addProperty("msgId", String.valueOf(id));
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("sessionId", "2".equals(typeu) ? to : pairKey(from, to));
        row.addProperty("senderId", from);
        row.addProperty("receiverId", to);
        row.add("msg", msg);
        JsonArray readBy = new JsonArray();
        readBy.add(from);
        row.add("readBy", readBy);
        ApiServer.store.add("chatMessages", row);
        return String.valueOf(id);
    }

    /**
     * older: the last PAGE_SIZE messages before minId (all, for an empty or "0" minId); else the
     * messages after minId that the caller has not read.
     */
    static JsonObject history(JsonObject p, boolean older) {
        String uid = ApiServer.str(p, "uid");
        List<JsonObject> rows = ApiServer.filter(ApiServer.store.list("chatMessages"), "sessionId", ApiServer.str(p, "sessionId"));
        JsonArray content = new JsonArray();
        if (older) {
            long before = id(ApiServer.str(p, "minId"), Long.MAX_VALUE);
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject row : rows) {
                if (row.get("id").getAsLong() < before) {
                    kept.add(row);
                }
            }
            for (JsonObject row : kept.subList(Math.max(0, kept.size() - PAGE_SIZE), kept.size())) {
                content.add(row.get("msg"));
            }
        } else {
            long after = id(ApiServer.str(p, "minId"), 0);
            for (JsonObject row : rows) {
                if (row.get("id").getAsLong() > after && !row.getAsJsonArray("readBy").contains(new JsonPrimitive(uid))) {
                    content.add(row.get("msg"));
                }
            }
        }
        JsonObject page = new JsonObject();
        page.add("content", content);
        return page;
    }

    /**
     * The caller's sessions, newest last message first: the P2P ones he sent or got a message in,
     * and the groups he is a member of. The name and picture are the other user's or the group's.
     */
    static JsonObject sessions(String uid) {
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject row : ApiServer.store.list("chatMessages")) {
            String sessionId = row.get("sessionId").getAsString();
            JsonObject group = ApiServer.store.find("groupChats", "id", sessionId);
            boolean p2p = group == null;
            if (p2p ? !row.get("senderId").getAsString().equals(uid) && !row.get("receiverId").getAsString().equals(uid)
                    : !members(group).contains(uid)) {
                continue;
            }
            JsonObject session = byId.get(sessionId);
            if (session == null) {
                session = new JsonObject();
                String contactId = !p2p ? sessionId
                        : row.get("senderId").getAsString().equals(uid) ? row.get("receiverId").getAsString() : row.get("senderId").getAsString();
                JsonObject named = p2p ? ApiServer.store.find("users", "id", contactId) : group;
                session.addProperty("sessionId", sessionId);
                session.addProperty("contactId", contactId);
                session.addProperty("sessionType", p2p ? 1 : 2);
                session.addProperty("sessionName", named == null ? contactId : named.get(p2p ? "nickname" : "name").getAsString());
                if (named != null && named.has(p2p ? "avatarUrl" : "pic")) {
                    session.add("sessionPic", named.get(p2p ? "avatarUrl" : "pic"));
                }
                if (!p2p && group.has("questionId")) {
                    session.add("questionId", group.get("questionId"));
                }
                session.addProperty("unread", 0);
            }
            byId.remove(sessionId);
            byId.put(sessionId, session);
            session.add("lastMsg", row.get("msg"));
            if (!row.getAsJsonArray("readBy").contains(new JsonPrimitive(uid))) {
                session.addProperty("unread", session.get("unread").getAsInt() + 1);
            }
        }
        List<JsonObject> sessions = new ArrayList<>(byId.values());
        java.util.Collections.reverse(sessions);
        JsonArray list = new JsonArray();
        for (JsonObject session : sessions) {
            list.add(session);
        }
        JsonObject result = new JsonObject();
        result.add("session2MaxIdMsg", list);
        result.add("session2BlackList", new JsonObject());
        return result;
    }

    /**
     * The giver pays price times quantity in star beans, refused with "AC0103" when he has too
     * few; the gift is stored. The result has his new balance.
     */
    static JsonObject giveGift(JsonObject p) {
        JsonObject gift = null;
        for (JsonObject group : ApiServer.store.list("giftGroups")) {
            for (JsonElement item : group.getAsJsonArray("itemList")) {
                if (item.getAsJsonObject().get("id").getAsString().equals(ApiServer.str(p, "giftItemId"))) {
                    gift = item.getAsJsonObject();
                }
            }
        }
        JsonObject giver = ApiServer.store.find("users", "id", ApiServer.str(p, "giverId"));
        if (gift == null || giver == null) {
            throw new ApiServer.Refused("没有这个礼物");
        }
        int quantity = ApiServer.num(p, "quantity", 1);
        int cost = gift.get("price").getAsInt() * quantity;
        synchronized (ApiServer.store) {
            int beans = Integer.parseInt(giver.get("starBean").getAsString());
            if (beans < cost) {
                throw new ApiServer.Refused("AC0103", "星豆不足");
            }
            giver.addProperty("starBean", String.valueOf(beans - cost));
            JsonObject row = p.deepCopy();
            row.addProperty("cost", cost);
            ApiServer.store.add("chatGifts", row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("quantity", quantity);
        result.addProperty("giftItemId", gift.get("id").getAsInt());
        result.addProperty("packCount", 0);
        result.add("beanPrice", gift.get("price"));
        result.add("starBean", giver.get("starBean"));
        result.addProperty("sign", "gift-" + ApiServer.store.list("chatGifts").size());
        return result;
    }

    static List<String> members(JsonObject group) {
        List<String> ids = new ArrayList<>();
        if (group != null) {
            for (JsonElement member : group.getAsJsonArray("members")) {
                ids.add(member.getAsString());
            }
        }
        return ids;
    }

    /** The app's P2P key: the smaller user id first. */
    static String pairKey(String a, String b) {
        return Long.parseLong(a) < Long.parseLong(b) ? a + ":" + b : b + ":" + a;
    }

    static long id(String text, long fallback) {
        return text == null || text.isEmpty() || "0".equals(text) ? fallback : Long.parseLong(text);
    }

    static void addUnique(JsonArray array, String value) {
        if (!array.contains(new JsonPrimitive(value))) {
            array.add(value);
        }
    }
}
