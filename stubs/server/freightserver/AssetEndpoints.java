/*
 * Part of the replacement backend: a user's (or company's) trucks and drivers, and the truck classes
 * from data-asset.json. Deleted rows keep status "-1" and leave the lists; orders (table "orders",
 * rows with truck_id / driver_id) make a truck's history and lock its plate.
 */
package freightserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AssetEndpoints {

    private static final String[] TRUCK_PICS = {"license_pic", "license_pic2", "cert_pic", "group_pic"};
    private static final String[] DRIVER_PICS = {"license_pic", "license_pic2", "cert_pic", "id_pic", "id_pic2"};

    private AssetEndpoints() {
    }

    static void register(FreightServer s) {
        s.load("data-asset.json");
        s.route("App/TruckOwner/truck_class", req -> s.table("truck_classes"));

        s.route("App/TruckOwner/truck_list", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject truck : owned(s, "trucks", s.user(req.need("user_id")))) {
                list.add(truckRow(s, truck));
            }
            return list;
        });
        // without id: all the user's trucks (to choose from); with a driver's id: the trucks that driver has driven
        s.route("App/TruckOwner/driver_truck_list", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject truck : owned(s, "trucks", s.user(req.need("user_id")))) {
                if (req.get("id") == null || hasOrder(s, "truck_id", str(truck, "id"), "driver_id", req.get("id"))) {
                    list.add(truckRow(s, truck));
                }
            }
            return list;
        });
        s.route("App/TruckOwner/truck_add", req -> {
            JsonObject user = s.user(req.need("user_id"));
            JsonObject truck = new JsonObject();
            truck.addProperty("user_id", str(user, "id"));
            truck.addProperty("company_id", str(user, "company_id"));
            truck.addProperty("status", "0");
            fillTruck(s, truck, req);
            s.insert("trucks", truck);
            return null;
        });
        s.route("App/TruckOwner/truck_edit", req -> {
            JsonObject truck = truck(s, req.need("truck_id"));
            if (hasOrder(s, "truck_id", str(truck, "id"), null, null) && !str(truck, "plate_num").equals(req.get("plate_num"))) {
                throw new FreightServer.Fail("该车辆已有运单, 车牌号不能修改");
            }
            fillTruck(s, truck, req);
            return null;
        });
        s.route("App/TruckOwner/truck_detail", req -> {
            JsonObject truck = truck(s, req.need("truck_id"));
            JsonObject detail = truck.deepCopy();
            detail.addProperty("class_name", className(s, str(truck, "class_id")));
            for (String pic : TRUCK_PICS) {
                String url = picUrl(s, str(truck, pic));
                detail.addProperty(pic, url == null ? "0" : url);
            }
            JsonArray orders = new JsonArray();
            for (JsonElement e : s.table("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (str(order, "truck_id").equals(str(truck, "id"))) {
                    orders.add(orderRow(s, order, truck));
                }
            }
            detail.addProperty("hasBill", orders.size() > 0 ? "1" : "0");
            JsonObject result = new JsonObject();
            result.add("truck_detail", detail);
            result.add("order_list", orders);
            return result;
        });
        s.route("App/TruckOwner/truck_del", req -> {
            truck(s, req.need("truck_id")).addProperty("status", "-1");
            return null;
        });

        s.route("App/TruckOwner/isStatus", req -> {
            JsonObject user = s.user(req.need("user_id"));
            JsonObject status = new JsonObject();
            status.addProperty("isDriver", selfDriver(s, user) == null ? 0 : 1);
            status.addProperty("company_id", user.get("company_id").getAsInt());
            status.addProperty("name", str(user, "logistical_name"));
            status.addProperty("mobile", str(user, "mobile"));
            status.addProperty("tel", str(user, "mobile"));
            status.addProperty("id_card", str(user, "id_card"));
            return status;
        });
        s.route("App/TruckOwner/driver_list", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject driver : owned(s, "drivers", s.user(req.need("user_id")))) {
                JsonObject row = new JsonObject();
                row.addProperty("td_id", str(driver, "id"));
                row.addProperty("name", str(driver, "name"));
                row.addProperty("mobile", str(driver, "mobile"));
                row.addProperty("status", str(driver, "status"));
                list.add(row);
            }
            return list;
        });
        s.route("App/TruckOwner/driver_add", req -> {
            JsonObject user = s.user(req.need("user_id"));
            JsonObject driver = new JsonObject();
            driver.addProperty("user_id", str(user, "id"));
            driver.addProperty("company_id", str(user, "company_id"));
            driver.addProperty("status", "0");
            driver.addProperty("self", "1".equals(req.get("self_id")) ? "1" : "0");
            if ("1".equals(req.get("self_id"))) {
                if (selfDriver(s, user) != null) {
                    throw new FreightServer.Fail("您已是司机");
                }
                // oneself as driver: signs in with one's own account
                driver.addProperty("password", str(user, "password"));
            }
            fillDriver(s, driver, req, user);
            s.insert("drivers", driver);
            return null;
        });
        s.route("App/TruckOwner/driver_detail", req -> {
            JsonObject driver = driver(s, req.need("driver_id"));
            JsonObject detail = new JsonObject();
            for (String field : new String[] {"name", "mobile", "id_num", "cert_num"}) {
                detail.addProperty(field, str(driver, field));
            }
            if (!str(driver, "password").isEmpty()) {
                detail.addProperty("password", "******");
            }
            for (String pic : DRIVER_PICS) {
                String url = picUrl(s, str(driver, pic));
                if (url != null) {
                    detail.addProperty(pic, url);
                }
            }
            return detail;
        });
        s.route("App/TruckOwner/driver_edit", req -> {
            JsonObject driver = driver(s, req.need("driver_id"));
            String password = req.get("password");
            if (password != null && !password.isEmpty()) {
                driver.addProperty("password", checkedPassword(password));
            }
            fillDriver(s, driver, req, s.user(str(driver, "user_id")));
            return null;
        });
        s.route("App/TruckOwner/driver_activate", req -> {
            JsonObject driver = driver(s, req.need("driver_id"));
            if (!str(driver, "user_id").equals(req.need("user_id"))) {
                throw new FreightServer.Fail("无权操作该司机");
            }
            driver.addProperty("password", checkedPassword(req.need("password")));
            return null;
        });
        s.route("App/TruckOwner/driver_del", req -> {
            JsonObject driver = driver(s, req.need("od_id"));
            if (!str(driver, "user_id").equals(req.need("owner_id"))) {
                throw new FreightServer.Fail("无权操作该司机");
            }
            driver.addProperty("status", "-1");
            return null;
        });
    }

    /** The rows of a table that belong to the user (or to the user's company), deleted ones left out. */
    static java.util.List<JsonObject> owned(FreightServer s, String table, JsonObject user) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        boolean company = user.get("company_id").getAsInt() > 0;
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            boolean mine = company ? str(row, "company_id").equals(str(user, "company_id")) : str(row, "user_id").equals(str(user, "id"));
            if (mine && !"-1".equals(str(row, "status"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject truck(FreightServer s, String id) {
        JsonObject truck = s.find("trucks", "id", id);
        if (truck == null || "-1".equals(str(truck, "status"))) {
            throw new FreightServer.Fail("车辆不存在");
        }
        return truck;
    }

    private static JsonObject driver(FreightServer s, String id) {
        JsonObject driver = s.find("drivers", "id", id);
        if (driver == null || "-1".equals(str(driver, "status"))) {
            throw new FreightServer.Fail("司机不存在");
        }
        return driver;
    }

    private static void fillTruck(FreightServer s, JsonObject truck, FreightServer.Req req) {
        String plate = req.need("plate_num");
        for (JsonObject other : active(s, "trucks")) {
            if (other != truck && str(other, "plate_num").equals(plate)) {
                throw new FreightServer.Fail("该车牌号已添加");
            }
        }
        if (s.find("truck_classes", "id", req.need("class_id")) == null) {
            throw new FreightServer.Fail("请选择车辆分类");
        }
        truck.addProperty("plate_num", plate);
        truck.addProperty("payload", req.need("payload"));
        for (String field : new String[] {"class_id", "plate_type", "trailer_num", "cert_num", "curb_weight"}) {
            if (req.get(field) != null) {
                truck.addProperty(field, req.get(field));
            }
        }
        pictures(truck, req, TRUCK_PICS);
    }

    private static void fillDriver(FreightServer s, JsonObject driver, FreightServer.Req req, JsonObject owner) {
        String mobile = req.need("mobile");
        for (JsonObject other : owned(s, "drivers", owner)) {
            if (other != driver && str(other, "mobile").equals(mobile)) {
                throw new FreightServer.Fail("该司机已添加");
            }
        }
        driver.addProperty("name", req.need("name"));
        driver.addProperty("mobile", mobile);
        for (String field : new String[] {"id_num", "cert_num"}) {
            if (req.get(field) != null) {
                driver.addProperty(field, req.get(field));
            }
        }
        pictures(driver, req, DRIVER_PICS);
    }

    /** Picture fields: "0" keeps the stored picture, a pic id replaces it, "" removes it; a field not sent stays. */
    private static void pictures(JsonObject row, FreightServer.Req req, String[] fields) {
        for (String field : fields) {
            String value = req.get(field);
            if (value != null && !value.equals("0")) {
                row.addProperty(field, value);
            } else if (!row.has(field)) {
                row.addProperty(field, "");
            }
        }
    }

    private static String checkedPassword(String password) {
        if (password.length() < 6) {
            throw new FreightServer.Fail("密码长度小于6位");
        }
        return password;
    }

    private static JsonObject selfDriver(FreightServer s, JsonObject user) {
        for (JsonObject driver : owned(s, "drivers", user)) {
            if ("1".equals(str(driver, "self")) && str(driver, "user_id").equals(str(user, "id"))) {
                return driver;
            }
        }
        return null;
    }

    private static java.util.List<JsonObject> active(FreightServer s, String table) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : s.table(table)) {
            if (!"-1".equals(str(e.getAsJsonObject(), "status"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private static JsonObject truckRow(FreightServer s, JsonObject truck) {
        int orders = 0;
        for (JsonElement e : s.table("orders")) {
            if (str(e.getAsJsonObject(), "truck_id").equals(str(truck, "id"))) {
                orders++;
            }
        }
        JsonObject row = new JsonObject();
        for (String field : new String[] {"id", "plate_num", "status", "license_pic", "license_pic2"}) {
            row.addProperty(field, str(truck, field));
        }
        row.addProperty("class_name", className(s, str(truck, "class_id")));
        row.addProperty("singular_num", String.valueOf(orders));
        row.addProperty("license_pho", picUrl(s, str(truck, "license_pic")));
        row.addProperty("license_pho2", picUrl(s, str(truck, "license_pic2")));
        return row;
    }

    /** A line of a truck's history: the order's own fields, else its cargo's. */
    private static JsonObject orderRow(FreightServer s, JsonObject order, JsonObject truck) {
        JsonObject cargo = s.find("cargo", "id", str(order, "cargo_id"));
        JsonObject row = new JsonObject();
        row.addProperty("plate_num", str(truck, "plate_num"));
        for (String field : new String[] {"cargo_name", "loading_address", "unloading_address", "logistical_name", "transport_status"}) {
            String value = str(order, field);
            row.addProperty(field, value.isEmpty() && cargo != null ? str(cargo, field) : value);
        }
        return row;
    }

    private static boolean hasOrder(FreightServer s, String field, String value, String field2, String value2) {
        for (JsonElement e : s.table("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (str(order, field).equals(value) && (field2 == null || str(order, field2).equals(value2))) {
                return true;
            }
        }
        return false;
    }

    private static String className(FreightServer s, String classId) {
        JsonObject c = s.find("truck_classes", "id", classId);
        return c == null ? "" : str(c, "class_name");
    }

    /** The URL of an uploaded picture, or null when there is none. */
    private static String picUrl(FreightServer s, String picId) {
        JsonObject pic = picId.isEmpty() ? null : s.find("pictures", "id", picId);
        return pic == null ? null : str(pic, "oriImg");
    }

    private static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
