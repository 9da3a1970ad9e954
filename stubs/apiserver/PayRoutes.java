// Stand-in for the API server's top-up endpoints: the goods on sale, deposit orders, and the pay provider's paid notice that credits the order's star beans.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A deposit is stored unpaid, whatever way it is to be paid. Only the provider's notice
 * (/pay/notify, which no stand-in of the app sends: a test plays the provider) marks it paid, once,
 * and adds its star beans to the user's balance.
 */
class PayRoutes {

    static void register() {
        ApiServer.ROUTES.put("/config/topup-goods-all", p ->
                ApiServer.filter(ApiServer.store.list("topupGoods"), "goodsType", ApiServer.str(p, "goodsType")));
        ApiServer.ROUTES.put("/pay/deposit", PayRoutes::deposit);
        ApiServer.ROUTES.put("/pay/notify", p -> {
            JsonObject order = ApiServer.store.find("deposits", "orderId", ApiServer.str(p, "orderId"));
            if (order == null) {
                throw new ApiServer.Refused("订单不存在");
            }
            synchronized (ApiServer.store) {
                if ("unpaid".equals(order.get("status").getAsString())) {
                    order.addProperty("status", "paid");
                    ApiServer.addToCount(ApiServer.store.find("users", "id", order.get("userId").getAsString()),
                            "starBean", order.get("starBean").getAsInt());
                }
            }
            return null;
        });
    }

    /**
     * Stores the order and answers what each pay way reads: payInfo (the order for the SDK or the
     * web page, or for IPAYNOW the pay page), pay_info and mweb_url (the provider's pay page).
     */
    static Object deposit(JsonObject p) {
        JsonObject goods = ApiServer.store.find("topupGoods", "goodsId", ApiServer.str(p, "goodsId"));
        String method = ApiServer.str(p, "payMethod");
        JsonObject user = ApiServer.store.find("users", "id", ApiServer.str(p, "userId"));
        if (goods == null || user == null) {
            throw new ApiServer.Refused("商品或用户不存在");
        }
        boolean offered = false;
        for (JsonElement way : goods.getAsJsonArray("payMethod")) {
            offered |= way.getAsString().equals(method);
        }
        if (!offered) {
            throw new ApiServer.Refused("不支持的支付方式");
        }
        JsonObject order = new JsonObject();
        synchronized (ApiServer.store) {
            order.addProperty("orderId", "o" + (ApiServer.store.list("deposits").size() + 1));
            order.addProperty("goodsId", goods.get("goodsId").getAsString());
            order.addProperty("payMethod", method);
            order.addProperty("userId", user.get("id").getAsString());
            order.addProperty("bussinessId", ApiServer.str(p, "bussinessId"));
            order.addProperty("bussinessType", ApiServer.str(p, "bussinessType"));
            order.addProperty("amount", goods.get("amount").getAsString());
            order.addProperty("starBean", goods.get("starBean").getAsString());
            order.addProperty("status", "unpaid");
            order.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            ApiServer.store.add("deposits", order);
        }
        String orderId = order.get("orderId").getAsString();
        String page = "http://pay-test.app.example/pay/h5?orderId=" + orderId;
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", orderId);
        // IPAYNOW's payInfo is a link that the app opens; the other ways' is the order itself.
        answer.addProperty("payInfo", "IPAYNOW".equals(method) ? page
                : "orderId=" + orderId + "&amount=" + order.get("amount").getAsString() + "&payMethod=" + method);
        answer.addProperty("pay_info", page);
        answer.addProperty("mweb_url", page);
        return answer;
    }
}
