/*
 * Part of the replacement backend: published cargo as carriers find it (the list of all owners' published cargo,
 * keyword search, a cargo's detail with its owner's rating and deals, the carriers of a cargo) and the grab: the
 * info fee, paid from the carrier's balance, makes an order waiting for the owner's consent. Starting cargo:
 * data-supply.json; cargo rows are stored as PublishEndpoints stores them (times in unix seconds).
 *
 * An order (table "orders"): id, order_number, cargo_id, user_id (the carrier), owner_id (the cargo's owner),
 * truck_id, driver_id, info_fee, info_fee_status ("1" paid), status ("0" waiting for the owner's consent,
 * "1" agreed, "2" refused, "3" done: see WaybillEndpoints, which also takes fee_status pay_freight), create_time.
 */
package freightserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

final class SupplyEndpoints {

    private SupplyEndpoints() {
    }

    static void register(FreightServer s) {
        s.load("data-supply.json");
        s.route("App/logistical/ownerCargoList", req -> {
            s.user(req.need("user_id"));
            return published(s, null);
        });
        s.route("App/logistical/cargoToLogisticalSearch", req -> {
            s.user(req.need("user_id"));
            return published(s, req.need("keyword"));
        });
        s.route("App/TruckOwner/cargo_list_detail", req -> detail(s, cargo(s, req.need("id")), s.user(req.need("user_id"))));
        s.route("App/logistical/cargoCarrierList", req -> {
            JsonObject cargo = cargo(s, req.need("id"));
            JsonArray list = new JsonArray();
            for (JsonObject order : newest(s.table("orders"))) {
                if (str(order, "cargo_id").equals(str(cargo, "id")) && !"3".equals(str(order, "status")) && !"4".equals(str(order, "status"))) {
                    JsonObject carrier = s.user(str(order, "user_id"));
                    JsonObject truck = s.find("trucks", "id", str(order, "truck_id"));
                    JsonObject driver = s.find("drivers", "id", str(order, "driver_id"));
                    JsonObject row = new JsonObject();
                    row.addProperty("order_id", str(order, "id"));
                    row.addProperty("order_number", str(order, "order_number"));
                    row.addProperty("log_name", str(carrier, "logistical_name"));
                    row.addProperty("log_tel", str(carrier, "mobile"));
                    row.addProperty("plate_num", str(truck, "plate_num"));
                    row.addProperty("driver_name", str(driver, "name"));
                    row.addProperty("driver_mobile", str(driver, "mobile"));
                    row.addProperty("status", num(str(order, "status")));
                    row.addProperty("info_fee_status", num(str(order, "info_fee_status")));
                    list.add(row);
                }
            }
            return list;
        });
        // what the carrier confirms before paying: the cargo, its info fee and the balance it comes from
        s.route("App/TruckOwner/get_waybill", req -> {
            JsonObject cargo = cargo(s, req.need("id"));
            JsonObject row = new JsonObject();
            for (String field : new String[] {"cargo_name", "loading_place_name", "unloading_place_name"}) {
                row.addProperty(field, str(cargo, field));
            }
            row.addProperty("info_fee", fee(cargo).toPlainString());
            row.addProperty("balance", str(s.user(req.need("user_id")), "balance"));
            return row;
        });
        s.route("App/TruckOwner/driver_list_by_truck", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject driver : AssetEndpoints.owned(s, "drivers", s.user(req.need("user_id")))) {
                JsonObject row = new JsonObject();
                row.addProperty("td_id", str(driver, "id"));
                row.addProperty("name", str(driver, "name"));
                row.addProperty("mobile", str(driver, "mobile"));
                row.addProperty("status", str(driver, "status"));
                list.add(row);
            }
            return list;
        });
        s.route("App/Finance/pay", req -> {
            if ("pay_freight".equals(req.need("fee_status"))) {
                return WaybillEndpoints.payFreight(s, req);
            }
            if (!"info_fee".equals(req.need("fee_status"))) {
                throw new FreightServer.Fail("不支持的支付类型");
            }
            return grab(s, s.user(req.need("user_id")), cargo(s, req.need("cargo_id")), req);
        });
    }

    /** Pays the cargo's info fee from the carrier's balance and makes the order that waits for the owner's consent. */
    private static JsonObject grab(FreightServer s, JsonObject user, JsonObject cargo, FreightServer.Req req) {
        int company = user.get("company_id").getAsInt();
        if (str(cargo, "f_uid").equals(str(user, "id")) || company > 0 && company == num(str(cargo, "company_id"))) {
            throw new FreightServer.Fail("自己不能抢自己或者本公司的货哦！");
        }
        String truckId = ownedId(s, "trucks", user, req.get("truck_id"), "请选择车辆");
        String driverId = ownedId(s, "drivers", user, req.get("driver_id"), "请选择司机");
        BigDecimal fee = fee(cargo);
        BigDecimal balance = new BigDecimal(str(user, "balance"));
        if (balance.compareTo(fee) < 0) {
            throw new FreightServer.Fail("余额不足");
        }
        user.addProperty("balance", balance.subtract(fee).toPlainString());
        user.addProperty("informationFeeAll", new BigDecimal(str(user, "informationFeeAll")).add(fee).toPlainString());
        JsonObject order = new JsonObject();
        order.addProperty("cargo_id", str(cargo, "id"));
        order.addProperty("user_id", str(user, "id"));
        order.addProperty("owner_id", str(cargo, "f_uid"));
        order.addProperty("truck_id", truckId);
        order.addProperty("driver_id", driverId);
        order.addProperty("info_fee", fee.toPlainString());
        order.addProperty("info_fee_status", "1");
        order.addProperty("status", "0");
        order.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        s.insert("orders", order);
        order.addProperty("order_number", "YD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + str(order, "id"));
        FinanceEndpoints.bill(s, user, "info_fee", "信息费-" + str(cargo, "cargo_name"), "-" + fee.toPlainString(), "已支付");
        MessageEndpoints.add(s, str(cargo, "f_uid"), str(order, "id"), str(user, "logistical_name") + "抢了您的货源" + str(cargo, "cargo_name") + ", 请尽快处理");
        return order;
    }

    /** Published cargo, newest first; with a keyword, those whose goods, places or owner hold it. */
    private static JsonArray published(FreightServer s, String keyword) {
        JsonArray list = new JsonArray();
        for (JsonObject cargo : newest(s.table("cargo"))) {
            JsonObject owner = s.user(str(cargo, "f_uid"));
            String text = str(cargo, "cargo_name") + str(cargo, "loading_place_name") + str(cargo, "loading_address")
                    + str(cargo, "unloading_place_name") + str(cargo, "unloading_address") + str(owner, "logistical_name");
            if (!"1".equals(str(cargo, "status")) || keyword != null && !text.contains(keyword)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String field : new String[] {"id", "loading_place_name", "unloading_place_name", "loading_address",
                    "unloading_address", "cargo_name", "cargo_unit", "freight_price"}) {
                row.addProperty(field, str(cargo, field));
            }
            row.addProperty("surplus_num", surplus(cargo));
            row.addProperty("logo", str(owner, "logo"));
            row.addProperty("logistical_name", str(owner, "logistical_name"));
            row.addProperty("create_time", time(str(cargo, "create_time")));
            row.addProperty("pub_mode", num(str(cargo, "pub_mode")));
            row.addProperty("settlement", num(str(cargo, "settlement")));
            list.add(row);
        }
        return list;
    }

    private static JsonObject detail(FreightServer s, JsonObject cargo, JsonObject viewer) {
        JsonObject owner = s.user(str(cargo, "f_uid"));
        JsonObject d = new JsonObject();
        String[][] names = {{"loading_place_name", "loading_place_name"}, {"unloading_place_name", "unloading_place_name"},
                {"loadingAddress", "loading_address"}, {"unloadingAddress", "unloading_address"}, {"cargoName", "cargo_name"},
                {"cargoNum", "cargo_num"}, {"cargo_unit", "cargo_unit"}, {"freightPrice", "freight_price"},
                {"cargoPrice", "cargo_price"}, {"is_loss", "is_loss"}, {"loss_unit", "loss_unit"}, {"loss_num", "loss_num"},
                {"payment", "payment"}, {"settlement", "settlement"}, {"extrude_fee", "extrude_fee"}, {"remarks", "remarks"},
                {"f_uid", "f_uid"}};
        for (String[] name : names) {
            d.addProperty(name[0], str(cargo, name[1]));
        }
        d.addProperty("surplusNum", surplus(cargo));
        d.addProperty("loading_time_start", time(str(cargo, "loading_time_start")));
        d.addProperty("loading_time_end", time(str(cargo, "loading_time_end")));
        d.addProperty("info_fee", fee(cargo).toPlainString());
        d.addProperty("pub_mode", num(str(cargo, "pub_mode")));
        d.addProperty("company_id", num(str(cargo, "company_id")));
        d.addProperty("logo", str(owner, "logo"));
        d.addProperty("logContactName", str(owner, "logistical_name"));
        d.addProperty("logContactTel", str(owner, "mobile"));
        d.addProperty("mobile", str(owner, "mobile"));
        d.addProperty("starRating", str(owner, "star_rating"));
        int deals = 0;
        for (JsonObject order : newest(s.table("orders"))) {
            if (str(order, "owner_id").equals(str(owner, "id")) && "1".equals(str(order, "status"))) {
                deals++;
            }
        }
        d.addProperty("volume", String.valueOf(deals));
        d.addProperty("money", new BigDecimal(str(viewer, "balance")));
        return d;
    }

    private static JsonObject cargo(FreightServer s, String id) {
        JsonObject cargo = s.find("cargo", "id", id);
        if (cargo == null || !"1".equals(str(cargo, "status"))) {
            throw new FreightServer.Fail("该货源已下架");
        }
        return cargo;
    }

    /** The id of a truck or driver of the user (or the user's company), or a refusal with that message. */
    private static String ownedId(FreightServer s, String table, JsonObject user, String id, String message) {
        for (JsonObject row : AssetEndpoints.owned(s, table, user)) {
            if (str(row, "id").equals(id)) {
                return id;
            }
        }
        throw new FreightServer.Fail(message);
    }

    private static BigDecimal fee(JsonObject cargo) {
        String fee = str(cargo, "info_fee");
        return new BigDecimal(fee.isEmpty() ? "0" : fee).setScale(2, RoundingMode.HALF_UP);
    }

    private static String surplus(JsonObject cargo) {
        return cargo.has("surplus_num") ? str(cargo, "surplus_num") : str(cargo, "cargo_num");
    }

    /** Unix seconds as "yyyy-MM-dd HH:mm"; "" when there is none. */
    private static String time(String seconds) {
        return num(seconds) == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(seconds) * 1000L));
    }

    private static int num(String text) {
        return text.matches("-?\\d+") ? (int) Math.min(Long.parseLong(text), Integer.MAX_VALUE) : 0;
    }

    /** A table's rows, newest first. */
    private static java.util.List<JsonObject> newest(JsonArray table) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (int i = table.size() - 1; i >= 0; i--) {
            list.add(table.get(i).getAsJsonObject());
        }
        return list;
    }

    private static String str(JsonObject row, String field) {
        return row != null && row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
