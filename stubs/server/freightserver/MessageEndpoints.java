/*
 * Part of the replacement backend: the messages tab. A message (table "messages": id, user_id, order_id, content,
 * create_time) goes to the user an order's state change concerns, made by add() where the order changes (grabbed,
 * agreed or refused, a slip passed or failed, the freight paid). The user's messages, newest first, each with the
 * user's part in the order and the list the order is in now; deleting one of them; the notices for everyone
 * (starting data: data-message.json).
 */
package freightserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class MessageEndpoints {

    private MessageEndpoints() {
    }

    static void register(FreightServer s) {
        s.load("data-message.json");
        s.route("App/Message/systemMessage", req -> {
            JsonObject user = s.user(req.need("user_id"));
            JsonArray list = new JsonArray();
            JsonArray all = s.table("messages");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject message = all.get(i).getAsJsonObject();
                if (!str(message, "user_id").equals(str(user, "id"))) {
                    continue;
                }
                JsonObject order = s.find("orders", "id", str(message, "order_id"));
                boolean owner = str(order, "owner_id").equals(str(user, "id"));
                JsonObject row = message.deepCopy();
                row.addProperty("identity", owner ? 1 : 2);
                row.addProperty("type", type(order, owner));
                list.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        s.route("App/Message/delMessage", req -> {
            JsonObject message = s.find("messages", "id", req.need("id"));
            if (message == null || !str(message, "user_id").equals(str(s.user(req.need("user_id")), "id"))) {
                throw new FreightServer.Fail("消息不存在");
            }
            s.table("messages").remove(message);
            return null;
        });
        s.route("App/Message/notice", req -> s.table("notices"));
    }

    /** Tells a user how one of their orders changed. */
    static void add(FreightServer s, String userId, String orderId, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("user_id", userId);
        message.addProperty("order_id", orderId);
        message.addProperty("content", text);
        message.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        s.insert("messages", message);
    }

    /**
     * The list the order is in now, numbered as the app's lists are: the owner's 0 waiting for consent, 1 to load,
     * 2 to unload, 3 to pay, 5 done; the carrier's 1 grabbed (waiting or refused), 3 to load, 2 to unload, 4 to settle,
     * 5 done; -1 none (cancelled, or refused for the owner).
     */
    private static int type(JsonObject order, boolean owner) {
        String status = str(order, "status");
        if ("1".equals(status)) {
            int stage = Integer.parseInt(str(order, "transport_status"));
            return owner ? stage + 1 : new int[] {3, 2, 4}[stage];
        }
        if ("3".equals(status)) {
            return 5;
        }
        return owner ? "0".equals(status) ? 0 : -1 : "0".equals(status) || "2".equals(status) ? 1 : -1;
    }

    private static String str(JsonObject row, String field) {
        return row != null && row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
