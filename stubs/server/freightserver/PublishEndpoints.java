/*
 * Part of the replacement backend: cargo published or saved by a cargo owner (the new form's fields, and the old
 * form's, which are stored under the same names), and the remark tags of the publish form (data-publish.json).
 */
package freightserver;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;

final class PublishEndpoints {

    /** Old form field → cargo field. */
    private static final String[][] OLD_NAMES = {{"payment_terms", "payment"}, {"settlement_time", "settlement"},
            {"press_charges", "extrude_fee"}, {"truck_tel", "loading_tel"}, {"type", "remark_ids"}, {"unit", "cargo_unit"},
            {"loading_time", "loading_time_end"}};

    private PublishEndpoints() {
    }

    static void register(FreightServer s) {
        s.load("data-publish.json");
        s.route("App/logistical/remarkList", req -> s.table("remarks"));
        s.route("App/logistical/logisticalForwardCargo", req -> publish(s, req));
    }

    /** Stores the cargo: status "1" published, "2" saved (the old form's op_status 1 and 0). */
    private static JsonObject publish(FreightServer s, FreightServer.Req req) {
        JsonObject user = s.user(req.need("user_id"));
        JsonObject cargo = new JsonObject();
        for (Map.Entry<String, String> e : req.form.entrySet()) {
            cargo.addProperty(e.getKey(), e.getValue());
        }
        String status = req.get("status");
        if (req.get("op_status") != null) {
            for (String[] name : OLD_NAMES) {
                if (cargo.has(name[0])) {
                    cargo.add(name[1], cargo.remove(name[0]));
                }
            }
            // the old form's places stop at the city; the lists show three parts, so its detail address is the third
            cargo.addProperty("loading_place_name", req.get("loading_province") + "," + req.get("loading_city") + "," + req.get("loading_address"));
            cargo.addProperty("unloading_place_name", req.get("unloading_province") + "," + req.get("unloading_city") + "," + req.get("unloading_address"));
            cargo.addProperty("loading_time_end", seconds(req.get("loading_time")));
            cargo.addProperty("loading_time_start", seconds(req.get("loading_time_start")));
            if (!cargo.has("pub_mode")) {
                cargo.addProperty("pub_mode", "1");
            }
            status = "0".equals(req.get("op_status")) ? "2" : "1";
        }
        if (!"1".equals(status) && !"2".equals(status)) {
            throw new FreightServer.Fail("缺少参数 status");
        }
        need(cargo, "cargo_name");
        need(cargo, "cargo_num");
        if ("1".equals(status)) {
            need(cargo, "loading_place_name");
            need(cargo, "unloading_place_name");
            need(cargo, "loading_time_end");
        }
        cargo.addProperty("status", status);
        cargo.addProperty("f_uid", user.get("id").getAsString());
        cargo.addProperty("company_id", user.get("company_id").getAsInt());
        cargo.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000L));
        s.insert("cargo", cargo);
        JsonObject bean = new JsonObject();
        bean.addProperty("id", cargo.get("id").getAsString());
        return bean;
    }

    private static void need(JsonObject cargo, String field) {
        if (!cargo.has(field) || cargo.get(field).getAsString().isEmpty()) {
            throw new FreightServer.Fail("缺少参数 " + field);
        }
    }

    /** "yyyy-MM-dd HH:mm" as unix seconds, as the new form sends its times; "" when there is none. */
    private static String seconds(String time) {
        try {
            return time == null ? "" : String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000L);
        } catch (ParseException e) {
            throw new FreightServer.Fail("时间格式不对: " + time);
        }
    }
}
