/*
 * Part of the replacement backend: login and the user's own data.
 */
package freightserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(FreightServer s) {
        s.route("App/Users/login", req -> {
            JsonObject user = s.find("users", "mobile", req.need("mobile"));
            if (user == null || !user.get("password").getAsString().equals(req.need("password"))) {
                throw new FreightServer.Fail("手机号或密码错误");
            }
            return publicView(user);
        });
        s.route("App/Users/userInfo", req -> {
            JsonObject view = publicView(s.user(req.need("user_id")));
            // the info fees paid and received: the user's bills of type info_fee
            BigDecimal fees = BigDecimal.ZERO;
            for (JsonElement e : s.table("bills")) {
                JsonObject bill = e.getAsJsonObject();
                if (bill.get("user_id").getAsString().equals(view.get("id").getAsString()) && "info_fee".equals(bill.get("type").getAsString())) {
                    fees = fees.add(new BigDecimal(bill.get("money").getAsString()).abs());
                }
            }
            view.addProperty("informationFeeAll", fees.toPlainString());
            return view;
        });
    }

    /** The user as the app sees it: without the passwords. */
    static JsonObject publicView(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.remove("pay_password");
        return view;
    }
}
