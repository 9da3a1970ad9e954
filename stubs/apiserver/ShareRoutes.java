// Stand-in for the API server's share endpoints: what a share shows (title, cover, text, link) by business type, and the shares that the app reports done.
package apiserver;

import com.google.gson.JsonObject;

/**
 * A business type's template (table "shareTemplates") may name the table and field that give its
 * title for the shared id, e.g. a question's title; the link carries the id, the share's request
 * code and the attached id to the H5 page.
 */
class ShareRoutes {

    static void register() {
        ApiServer.ROUTES.put("/content/share", p -> {
            JsonObject template = ApiServer.store.find("shareTemplates", "businessType", ApiServer.str(p, "businessType"));
            if (template == null) {
                throw new ApiServer.Refused("不支持的分享");
            }
            String id = ApiServer.str(p, "id");
            String name = id;
            if (template.has("table")) {
                JsonObject row = ApiServer.store.find(template.get("table").getAsString(), "id", id);
                if (row == null) {
                    throw new ApiServer.Refused("分享的内容不存在");
                }
                name = row.get(template.get("field").getAsString()).getAsString();
            }
            String attachId = ApiServer.str(p, "attachId");
            JsonObject content = new JsonObject();
            content.addProperty("title", template.get("title").getAsString().replace("%s", name));
            content.addProperty("content", template.get("content").getAsString());
            content.addProperty("coverUrl", template.get("coverUrl").getAsString());
            content.addProperty("linkUrl", "http://h5-test.app.example" + template.get("page").getAsString() + "?id=" + id
                    + "&shareCode=" + ApiServer.str(p, "requestCode") + (attachId == null ? "" : "&attachId=" + attachId));
            return content;
        });
        ApiServer.ROUTES.put("/content/complete-share", p -> {
            if (ApiServer.store.find("users", "id", ApiServer.str(p, "shareUserId")) == null) {
                throw new ApiServer.Refused("用户不存在");
            }
            JsonObject share = new JsonObject();
            share.addProperty("shareUserId", ApiServer.str(p, "shareUserId"));
            share.addProperty("businessType", ApiServer.str(p, "businessType"));
            share.addProperty("requestCode", ApiServer.str(p, "requestCode"));
            share.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            ApiServer.store.add("shares", share);
            return null;
        });
    }
}
