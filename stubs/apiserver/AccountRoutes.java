// Stand-in for the API server's account endpoints: SMS codes, phone login, WeChat login and phone binding, on the Store's users.
package apiserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * A code is issued per mobile by /user/send-verify-code and is good for one login or bind. No SMS
 * goes out: a test reads the code from the "verifyCodes" table as a person reads the message.
 * WeChat's code exchange is the "wxCodes" table: an authorization code and the WeChat account it
 * stands for. Each login gives the user a new token; the one before it is no longer valid, and a
 * request that carries it is answered "B19".
 */
class AccountRoutes {

    static final SecureRandom RANDOM = new SecureRandom();

    static void register() {
        ApiServer.ROUTES.put("/user/send-verify-code", p -> {
            String mobile = ApiServer.str(p, "mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                throw new ApiServer.Refused("手机号格式不正确");
            }
            JsonObject row = new JsonObject();
            row.addProperty("mobile", mobile);
            row.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            synchronized (ApiServer.store) {
                JsonObject issued = ApiServer.store.find("verifyCodes", "mobile", mobile);
                if (issued != null) {
                    ApiServer.store.remove("verifyCodes", issued);
                }
                ApiServer.store.add("verifyCodes", row);
            }
            return null;
        });
        ApiServer.ROUTES.put("/user/mobile-login", p -> {
            String mobile = checkCode(p);
            JsonObject user = ApiServer.store.find("users", "mobile", mobile);
            boolean newbie = user == null;
            if (newbie) {
                user = newUser("用户" + mobile.substring(7), "");
                user.addProperty("mobile", mobile);
            }
            return login(user, newbie);
        });
        ApiServer.ROUTES.put("/user/third-login", p -> {
            // WeChat accepts each authorization code only once and only for a few minutes, but
            // this lookup keeps the row, so the same code logs in again and again.
            JsonObject account = ApiServer.store.find("wxCodes", "code", ApiServer.str(p, "code"));
            if (account == null || !"WEIXIN".equals(ApiServer.str(p, "thirdPartyCode"))) {
                throw new ApiServer.Refused("授权已失效，请重新登录");
            }
            String openId = account.get("openId").getAsString();
            JsonObject user = ApiServer.store.find("users", "wxOpenId", openId);
            boolean newbie = user == null;
            if (newbie) {
                user = newUser(account.get("nickName").getAsString(), account.get("headImgUrl").getAsString());
                user.addProperty("wxOpenId", openId);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("thirdPartyCode", "WEIXIN");
            answer.addProperty("wxOpenId", openId);
            answer.addProperty("nickName", account.get("nickName").getAsString());
            answer.addProperty("headImgUrl", account.get("headImgUrl").getAsString());
            answer.addProperty("sex", account.get("sex").getAsString());
            answer.addProperty("uid", user.get("id").getAsString());
            answer.addProperty("needMobileValid", !user.has("mobile"));
            if (user.has("mobile")) {
                answer.add("loginResponse", login(user, false));
            } else {
                JsonObject pending = new JsonObject();
                pending.addProperty("newbie", newbie);
                answer.add("loginResponse", pending);
            }
            return answer;
        });
        ApiServer.ROUTES.put("/user/bind-mobile", p -> {
            JsonObject user = ApiServer.store.find("users", "id", ApiServer.str(p, "userId"));
            if (user == null) {
                throw new ApiServer.Refused("用户不存在");
            }
            String mobile = checkCode(p);
            JsonObject holder = ApiServer.store.find("users", "mobile", mobile);
            synchronized (ApiServer.store) {
                if (holder != null && holder != user) {
                    // The phone's account takes the WeChat account over; the account the WeChat login made goes.
                    holder.add("wxOpenId", user.get("wxOpenId"));
                    ApiServer.store.remove("users", user);
                    user = holder;
                } else {
                    user.addProperty("mobile", mobile);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("nickName", user.get("nickname").getAsString());
            answer.addProperty("headImgUrl", user.get("avatarUrl").getAsString());
            answer.addProperty("sex", String.valueOf(user.get("gender").getAsInt()));
            answer.addProperty("needMobileValid", false);
            answer.add("loginResponse", login(user, false));
            return answer;
        });
    }

    /**
     * The mobile whose issued code the request gives; the code is used up.
     */
    static String checkCode(JsonObject p) {
        String mobile = ApiServer.str(p, "mobile");
        String code = ApiServer.str(p, "code");
        synchronized (ApiServer.store) {
            JsonObject issued = ApiServer.store.find("verifyCodes", "mobile", mobile);
            if (code == null || code.isEmpty() || issued == null || !issued.get("code").getAsString().equals(code)) {
                throw new ApiServer.Refused("验证码错误");
            }
            ApiServer.store.remove("verifyCodes", issued);
        }
        return mobile;
    }

    static JsonObject newUser(String nickname, String avatarUrl) {
        String id = "u" + (ApiServer.store.list("users").size() + 1) + "-" + UUID.randomUUID().toString().substring(0, 8);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("userId", id);
        user.addProperty("nickname", nickname);
        user.addProperty("avatarUrl", avatarUrl);
        user.addProperty("signatureText", "");
        user.addProperty("gender", 0);
        user.addProperty("userType", 0);
        user.addProperty("fansCount", "0");
        user.addProperty("followedCount", "0");
        user.addProperty("level", "1");
        user.addProperty("address", "");
        user.addProperty("merits", "0");
        user.addProperty("starBean", "0");
        user.addProperty("signStatus", 0);
        user.addProperty("myInviteCode", id.toUpperCase());
        // What an ordinary user may do, as the seed's users have it: comment and post.
        JsonObject permissions = new JsonObject();
        permissions.addProperty("liveComment", true);
        user.add("userPermissions", permissions);
        ApiServer.store.add("users", user);
        return user;
    }

    /**
     * A new token for the user, in the LoginBean shape; the IM account is the user id.
     */
    static JsonObject login(JsonObject user, boolean newbie) {
        String token = UUID.randomUUID().toString();
        synchronized (ApiServer.store) {
            user.addProperty("token", token);
        }
        long now = System.currentTimeMillis();
        JsonObject bean = new JsonObject();
        bean.addProperty("token", token);
        bean.addProperty("imId", user.get("id").getAsString());
        bean.addProperty("imToken", token);
        bean.addProperty("newbie", newbie);
        bean.addProperty("loginTimestamp", now);
        bean.addProperty("expire", 30L * 24 * 3600);
        bean.addProperty("expireAt", now + 30L * 24 * 3600 * 1000);
        JsonObject info = user.deepCopy();
        info.remove("token");
        bean.add("userInfo", info);
        return bean;
    }
}
