/*
 * Part of the replacement backend: login and the user's own data.
 */
package freightserver;

import com.google.gson.JsonObject;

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
        s.route("App/Users/userInfo", req -> publicView(s.user(req.need("user_id"))));
    }

    /** The user as the app sees it: without the passwords. */
    static JsonObject publicView(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.remove("pay_password");
        return view;
    }
}
