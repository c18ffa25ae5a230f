/*
 * Part of the replacement backend: the carrier's side of waybills. The carrier's orders (made by the grab, see
 * SupplyEndpoints) by stage, a grab waiting for the owner's consent, the waybill detail, cancelling (before the
 * owner agrees the info fee goes back to the balance; after, it is kept), the orders that wait for a slip, the
 * loading and unloading slips (picture and weight stored, the slip waits for the owner's review, see
 * WaybillEndpoints) and the driver's orders.
 *
 * Order fields read and written here are those of WaybillEndpoints (which also works out the freight shown in
 * the detail); a cancelled order gets status "4".
 */
package freightserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

final class CarriageEndpoints {

    private CarriageEndpoints() {
    }

    static void register(FreightServer s) {
        s.route("App/Waybill/logWaybillList", req -> list(s, s.user(req.need("user_id")), req.need("transport_status"), req.need("status")));
        s.route("App/Waybill/rob_order_details", req -> grab(s, order(s, req.need("waybill_id"))));
        s.route("App/Waybill/waybill_details", req -> detail(s, mine(s, req.need("waybill_id"), req.need("user_id"))));
        s.route("App/TruckOwner/chargeBack", req -> {
            JsonObject order = mine(s, req.need("waybill_id"), req.need("user_id"));
            String status = str(order, "status");
            if ("0".equals(status) || "2".equals(status)) {
                refund(s, order);
            } else if (!"1".equals(status) || "0".equals(req.get("type"))) {
                throw new FreightServer.Fail("该订单已经同意,请在待装货中删除！");
            } else if (!"0".equals(str(order, "transport_status")) || "1".equals(str(order, "loading_status")) || "2".equals(str(order, "loading_status"))) {
                throw new FreightServer.Fail("该运单已装货，不能取消");
            }
            order.addProperty("status", "4");
            return null;
        });
        s.route("App/Waybill/isLoading", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject order : carriers(s, s.user(req.need("user_id")))) {
                boolean load = "0".equals(str(order, "loading_status"));
                if ("1".equals(str(order, "status")) && (load || "2".equals(str(order, "loading_status")) && "0".equals(str(order, "unloading_status")))) {
                    JsonObject row = new JsonObject();
                    for (String field : new String[] {"id", "order_number", "status", "loading_status", "unloading_status"}) {
                        row.addProperty(field, str(order, field));
                    }
                    list.add(row);
                }
            }
            if (list.size() == 0) {
                throw new FreightServer.Fail("暂无待上传磅单的运单");
            }
            return list;
        });
        s.route("App/Waybill/ownerInfo", req -> {
            JsonObject order = order(s, req.need("order_id"));
            JsonObject owner = s.user(str(order, "owner_id"));
            JsonObject cargo = s.find("cargo", "id", str(order, "cargo_id"));
            JsonObject d = new JsonObject();
            d.addProperty("name", str(owner, "logistical_name"));
            d.addProperty("mobile", str(owner, "mobile"));
            d.addProperty("deals", String.valueOf(deals(s, owner)));
            d.addProperty("star_rating", str(owner, "star_rating"));
            d.addProperty("loading_contact", str(cargo, "truck_drawer"));
            d.addProperty("loading_tel", str(cargo, "loading_tel"));
            d.addProperty("unloading_contact", str(cargo, "unloading_contact"));
            d.addProperty("unloading_tel", str(cargo, "unloading_tel"));
            return d;
        });
        s.route("App/Driver/loading_list_detail", req -> detail(s, order(s, req.need("order_id"))));
        s.route("App/Driver/loading_submit", req -> slip(s, req, "loading", "0"));
        s.route("App/Driver/unload", req -> slip(s, req, "unloading", "1"));
        s.route("App/Driver/driver_order_list", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (str(order, "driver_id").equals(req.need("driver_id")) && "1".equals(str(order, "status"))
                        && !"2".equals(str(order, "transport_status"))) {
                    list.add(driverOrder(s, order));
                }
            }
            return list;
        });
        s.route("App/Driver/driver_order_detail", req -> driverOrder(s, order(s, req.need("order_id"))));
    }

    /** The carrier's orders, newest first: status "0" stands for every grab (waiting, agreed, refused); transport "4" for any. */
    private static JsonArray list(FreightServer s, JsonObject user, String transport, String status) {
        JsonArray list = new JsonArray();
        for (JsonObject order : carriers(s, user)) {
            String st = str(order, "status");
            boolean in = "0".equals(status) ? "0".equals(st) || "1".equals(st) || "2".equals(st) : status.equals(st);
            if (!in || !"4".equals(transport) && !transport.equals(str(order, "transport_status"))) {
                continue;
            }
            JsonObject cargo = s.find("cargo", "id", str(order, "cargo_id"));
            JsonObject row = new JsonObject();
            row.addProperty("id", str(order, "id"));
            row.addProperty("ownerStatus", st);
            row.addProperty("plate_num", str(s.find("trucks", "id", str(order, "truck_id")), "plate_num"));
            row.addProperty("cargoName", str(cargo, "cargo_name"));
            row.addProperty("carrierNum", str(cargo, "cargo_num"));
            row.addProperty("cargo_unit", str(cargo, "cargo_unit"));
            row.addProperty("loading_place_name", str(cargo, "loading_place_name"));
            row.addProperty("unloading_place_name", str(cargo, "unloading_place_name"));
            row.addProperty("payeeName", str(s.user(str(order, "owner_id")), "logistical_name"));
            row.addProperty("logName", str(s.user(str(order, "owner_id")), "logistical_name"));
            for (String field : new String[] {"status", "transport_status", "loading_status", "unloading_status"}) {
                row.addProperty(field, num(str(order, field)));
            }
            row.addProperty("settlement", num(str(cargo, "settlement")));
            list.add(row);
        }
        return list;
    }

    /** A grab as the carrier follows it: the cargo, the owner and the owner's answer. */
    private static JsonObject grab(FreightServer s, JsonObject order) {
        JsonObject cargo = s.find("cargo", "id", str(order, "cargo_id"));
        JsonObject owner = s.user(str(order, "owner_id"));
        JsonObject d = new JsonObject();
        d.addProperty("order_number", str(order, "order_number"));
        d.addProperty("cargo_id", str(order, "cargo_id"));
        d.addProperty("create_time", str(order, "create_time"));
        d.addProperty("log_name", str(owner, "logistical_name"));
        d.addProperty("cargo_name", str(cargo, "cargo_name"));
        d.addProperty("cargo_unit", str(cargo, "cargo_unit"));
        d.addProperty("freight_price", str(cargo, "freight_price"));
        d.addProperty("carrier_num", str(cargo, "cargo_num"));
        d.addProperty("register_time", "");
        d.addProperty("star_rating", str(owner, "star_rating"));
        d.addProperty("status", num(str(order, "status")));
        d.addProperty("deal_time", deals(s, owner));
        return d;
    }

    /** The waybill as the carrier sees it: route, contacts, slips and weights; unset slips stay out (null). */
    private static JsonObject detail(FreightServer s, JsonObject order) {
        JsonObject cargo = s.find("cargo", "id", str(order, "cargo_id"));
        JsonObject owner = s.user(str(order, "owner_id"));
        JsonObject d = WaybillEndpoints.freight(WaybillEndpoints.freightInput(s, order));
        d.addProperty("order_id", str(order, "id"));
        d.addProperty("cargo_id", str(order, "cargo_id"));
        d.addProperty("orderNum", str(order, "order_number"));
        d.addProperty("carrierNum", str(cargo, "cargo_num"));
        String[] same = {"cargo_name", "cargo_unit", "loading_tel", "unloading_tel", "truck_drawer", "loading_place_name",
                "unloading_place_name", "loading_address", "unloading_address", "settlement"};
        for (String field : same) {
            d.addProperty(field, str(cargo, field));
        }
        String[][] names = {{"loadingTime", "loading_time"}, {"unloadingTime", "unloading_time"},
                {"loadingWeight", "loading_weight"}, {"unloadingWeight", "unloading_weight"}};
        for (String[] name : names) {
            d.addProperty(name[0], str(order, name[1]));
        }
        for (String field : new String[] {"loading_pic", "unloading_pic", "load_reason", "unload_reason"}) {
            if (order.has(field)) {
                d.addProperty(field, str(order, field));
            }
        }
        String[][] paid = {{"amount", "amount"}, {"fuel", "paid_fuel"}, {"cash", "paid_cash"}, {"extrude_fee", "paid_extrude_fee"},
                {"real_pay", "surplus"}, {"sign", "sign"}, {"amount_adjust", "amount_adjust"}};
        for (String[] name : paid) {
            d.addProperty(name[0], str(order, name[1]));
        }
        d.addProperty("loading_status", num(str(order, "loading_status")));
        d.addProperty("unloading_status", num(str(order, "unloading_status")));
        d.addProperty("log_name", str(owner, "logistical_name"));
        d.addProperty("register_time", "");
        d.addProperty("deal_time", String.valueOf(deals(s, owner)));
        return d;
    }

    /** Stores a slip of an agreed order at the given transport stage; it then waits for the owner's review. */
    private static Object slip(FreightServer s, FreightServer.Req req, String kind, String stage) {
        JsonObject order = mine(s, req.need("order_id"), req.need("user_id"));
        String state = str(order, kind + "_status");
        if (!"1".equals(str(order, "status")) || !stage.equals(str(order, "transport_status"))
                || "1".equals(state) || "2".equals(state)) {
            throw new FreightServer.Fail("该运单现在不能上传磅单");
        }
        JsonObject pic = s.find("pictures", "id", req.get(kind + "_pic"));
        if (pic == null) {
            throw new FreightServer.Fail("请上传磅单");
        }
        BigDecimal weight;
        try {
            weight = new BigDecimal(req.need(kind + "_weight").trim());
        } catch (NumberFormatException e) {
            throw new FreightServer.Fail("请输入正确的重量");
        }
        if (weight.signum() <= 0) {
            throw new FreightServer.Fail("请输入正确的重量");
        }
        order.addProperty(kind + "_pic", str(pic, "oriImg"));
        order.addProperty(kind + "_weight", weight.toPlainString());
        order.addProperty(kind + "_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        order.addProperty(kind + "_status", "1");
        order.remove("loading".equals(kind) ? "load_reason" : "unload_reason");
        return null;
    }

    /** A driver's order: route, truck, cargo, contacts and which slip it waits for. */
    private static JsonObject driverOrder(FreightServer s, JsonObject order) {
        JsonObject cargo = s.find("cargo", "id", str(order, "cargo_id"));
        JsonObject d = new JsonObject();
        d.addProperty("id", str(order, "id"));
        d.addProperty("order_number", str(order, "order_number"));
        d.addProperty("plate_num", str(s.find("trucks", "id", str(order, "truck_id")), "plate_num"));
        String[] same = {"loading_place_name", "loading_address", "unloading_place_name", "unloading_address", "cargo_name",
                "cargo_num", "cargo_unit", "cargo_density", "truck_drawer", "loading_tel", "unloading_contact", "unloading_tel", "remarks"};
        for (String field : same) {
            d.addProperty(field, str(cargo, field));
        }
        String end = str(cargo, "loading_time_end");
        d.addProperty("loading_time", end.matches("\\d+") && !"0".equals(end)
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(end) * 1000L)) : "");
        for (String field : new String[] {"transport_status", "loading_status", "unloading_status"}) {
            d.addProperty(field, str(order, field));
        }
        return d;
    }

    /** Gives a grab's info fee back to the carrier, once. */
    private static void refund(FreightServer s, JsonObject order) {
        if (!"1".equals(str(order, "info_fee_status"))) {
            return;
        }
        JsonObject carrier = s.user(str(order, "user_id"));
        BigDecimal fee = new BigDecimal(str(order, "info_fee"));
        carrier.addProperty("balance", new BigDecimal(str(carrier, "balance")).add(fee).toPlainString());
        carrier.addProperty("informationFeeAll", new BigDecimal(str(carrier, "informationFeeAll")).subtract(fee).toPlainString());
        order.addProperty("info_fee_status", "2");
        FinanceEndpoints.bill(s, carrier, "info_fee", "信息费退回", "+" + fee.toPlainString(), "已退回");
    }

    /** The owner's finished waybills. */
    private static int deals(FreightServer s, JsonObject owner) {
        int deals = 0;
        for (JsonElement e : s.table("orders")) {
            deals += str(e.getAsJsonObject(), "owner_id").equals(str(owner, "id")) && "3".equals(str(e.getAsJsonObject(), "status")) ? 1 : 0;
        }
        return deals;
    }

    /** The carrier's orders, newest first. */
    private static java.util.List<JsonObject> carriers(FreightServer s, JsonObject user) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        JsonArray all = s.table("orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject order = all.get(i).getAsJsonObject();
            if (str(order, "user_id").equals(str(user, "id"))) {
                list.add(order);
            }
        }
        return list;
    }

    private static JsonObject order(FreightServer s, String id) {
        JsonObject order = s.find("orders", "id", id);
        if (order == null || "4".equals(str(order, "status"))) {
            throw new FreightServer.Fail("运单不存在");
        }
        return order;
    }

    /** An order the user carries. */
    private static JsonObject mine(FreightServer s, String orderId, String userId) {
        JsonObject order = order(s, orderId);
        if (!str(order, "user_id").equals(str(s.user(userId), "id"))) {
            throw new FreightServer.Fail("运单不存在");
        }
        return order;
    }

    private static int num(String text) {
        return text.matches("\\d+") ? Integer.parseInt(text) : 0;
    }

    private static String str(JsonObject row, String field) {
        return row != null && row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
