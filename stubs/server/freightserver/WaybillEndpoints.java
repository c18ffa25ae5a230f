/*
 * Part of the replacement backend: the cargo owner's side of cargo and waybills. The owner's published and saved
 * cargo and its detail, taking cargo off the list; carriers' orders on the owner's cargo (made by the grab, see
 * SupplyEndpoints) agreed or refused (refusal gives the carrier back the info fee); the waybill detail with the
 * freight worked out from the slips, slips passed or failed, freight paid from the owner's balance to the
 * carrier's or applied for, evaluation, the driver's position and the carrier's info. Starting data:
 * data-waybill.json (drivers' last positions).
 *
 * Fields an order gets here (all strings): status "0" waiting for the owner's consent, "1" agreed, "2" refused,
 * "3" done (freight paid); transport_status "0" waiting to load, "1" waiting to unload, "2" waiting for payment;
 * loading_status / unloading_status "0" no slip, "1" uploaded and waiting for review, "2" passed, "3" failed
 * (load_reason / unload_reason); info_fee_status "1" paid, "2" given back; pay_status "0" unpaid, "1" applied for,
 * "2" paid (with paid_fuel, paid_cash, paid_extrude_fee, amount_adjust, sign, surplus = the part paid from the
 * balance, amount = the settled freight, pay_time; only the balance part moves money); cargo_star / carrier_star
 * after evaluation. The carrier's side sets loading_pic, loading_weight, loading_time (and the unloading ones) and
 * the slip status "1".
 */
package freightserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

final class WaybillEndpoints {

    private WaybillEndpoints() {
    }

    static void register(FreightServer s) {
        s.load("data-waybill.json");
        s.route("App/logistical/myCargoList", req -> myCargo(s, s.user(req.need("user_id")), req.need("status")));
        s.route("App/logistical/upCargoStatus", req -> {
            JsonObject cargo = s.find("cargo", "id", req.need("cargo_id"));
            if (cargo == null || !str(cargo, "f_uid").equals(str(s.user(req.need("user_id")), "id"))) {
                throw new FreightServer.Fail("货源不存在");
            }
            cargo.addProperty("status", req.need("status"));
            return null;
        });
        s.route("App/logistical/publishDetails", req -> cargoDetail(s, req.need("id")));
        s.route("App/logistical/logisticalReceiveDetails", req -> released(s, mine(s, req.need("order_id"), req.need("user_id"))));
        s.route("App/Waybill/log_agency", req -> {
            JsonObject order = waiting(s, req.need("order_id"));
            order.addProperty("status", "1");
            for (String field : new String[] {"transport_status", "loading_status", "unloading_status", "pay_status"}) {
                order.addProperty(field, "0");
            }
            MessageEndpoints.add(s, str(order, "user_id"), str(order, "id"), "货主已同意您的运单" + str(order, "order_number") + ", 请按时装车");
            return null;
        });
        s.route("App/Waybill/log_refuse", req -> {
            JsonObject order = waiting(s, mine(s, req.need("order_id"), req.need("user_id")).get("id").getAsString());
            order.addProperty("status", "2");
            if ("1".equals(str(order, "info_fee_status"))) {
                JsonObject carrier = s.user(str(order, "user_id"));
                BigDecimal fee = new BigDecimal(str(order, "info_fee"));
                carrier.addProperty("balance", new BigDecimal(str(carrier, "balance")).add(fee).toPlainString());
                carrier.addProperty("informationFeeAll", new BigDecimal(str(carrier, "informationFeeAll")).subtract(fee).toPlainString());
                order.addProperty("info_fee_status", "2");
                FinanceEndpoints.bill(s, carrier, "info_fee", "信息费退回", "+" + fee.toPlainString(), "已退回");
            }
            MessageEndpoints.add(s, str(order, "user_id"), str(order, "id"), "货主未同意您的运单" + str(order, "order_number"));
            return null;
        });
        s.route("App/logistical/cargoToLogistical", req -> ownerWaybills(s, s.user(req.need("user_id")), req.need("type")));
        s.route("App/Waybill/ownerWaybillDetails", req -> detail(s, mine(s, req.need("waybill_id"), req.need("user_id"))));
        s.route("App/Waybill/bill_pass", req -> {
            JsonObject order = slip(s, req.need("order_id"), req.need("type"));
            boolean loading = "loading".equals(req.get("type"));
            order.addProperty(loading ? "loading_status" : "unloading_status", "2");
            order.addProperty("transport_status", loading ? "1" : "2");
            MessageEndpoints.add(s, str(order, "user_id"), str(order, "id"), "您的运单" + str(order, "order_number") + (loading ? "装车" : "卸车") + "磅单已通过");
            return null;
        });
        s.route("App/Waybill/bill_fail", req -> {
            JsonObject order = slip(s, req.need("order_id"), req.need("type"));
            boolean loading = "loading".equals(req.get("type"));
            order.addProperty(loading ? "load_reason" : "unload_reason", req.need("reason"));
            order.addProperty(loading ? "loading_status" : "unloading_status", "3");
            MessageEndpoints.add(s, str(order, "user_id"), str(order, "id"), "您的运单" + str(order, "order_number") + (loading ? "装车" : "卸车") + "磅单未通过: " + req.get("reason"));
            return null;
        });
        s.route("App/Finance/apply_pay", req -> {
            JsonObject order = payable(s.find("orders", "id", req.need("order_id")));
            split(s, order, req);
            order.addProperty("pay_status", "1");
            return null;
        });
        s.route("App/TruckOwner/driver_position", req -> {
            JsonObject order = order(s, req.need("order_id"));
            JsonObject position = s.find("driver_positions", "driver_id", str(order, "driver_id"));
            if (position == null) {
                throw new FreightServer.Fail("司机未上传位置");
            }
            return position;
        });
        s.route("App/Waybill/carrierInfo", req -> carrierInfo(s, order(s, req.need("order_id"))));
        s.route("App/Waybill/evaluate", req -> {
            JsonObject order = mine(s, req.need("order_id"), req.need("user_id"));
            if (!"3".equals(str(order, "status")) || order.has("carrier_star")) {
                throw new FreightServer.Fail("该运单不能评价");
            }
            order.addProperty("cargo_star", req.need("cargo_star"));
            order.addProperty("carrier_star", req.need("carrier_star"));
            JsonObject carrier = s.user(str(order, "user_id"));
            BigDecimal sum = BigDecimal.ZERO;
            int count = 0;
            for (JsonElement e : s.table("orders")) {
                JsonObject row = e.getAsJsonObject();
                if (str(row, "user_id").equals(str(carrier, "id")) && row.has("carrier_star")) {
                    sum = sum.add(new BigDecimal(str(row, "carrier_star")));
                    count++;
                }
            }
            carrier.addProperty("star_rating", sum.divide(BigDecimal.valueOf(count), 1, RoundingMode.HALF_UP).toPlainString());
            return null;
        });
    }

    /** App/Finance/pay with fee_status pay_freight: the balance part of the freight goes from the owner to the carrier. */
    static Object payFreight(FreightServer s, FreightServer.Req req) {
        JsonObject owner = s.user(req.need("user_id"));
        JsonObject order = payable(s.find("orders", "order_number", req.need("order_number")));
        if (!str(s.find("cargo", "id", str(order, "cargo_id")), "f_uid").equals(str(owner, "id"))) {
            throw new FreightServer.Fail("只能支付自己货源的运费");
        }
        BigDecimal money = split(s, order, req);
        BigDecimal balance = new BigDecimal(str(owner, "balance"));
        if (money.compareTo(balance) > 0) {
            throw new FreightServer.Fail("余额不足");
        }
        JsonObject carrier = s.user(str(order, "user_id"));
        owner.addProperty("balance", balance.subtract(money).toPlainString());
        carrier.addProperty("balance", new BigDecimal(str(carrier, "balance")).add(money).toPlainString());
        FinanceEndpoints.bill(s, owner, "freight", "运费-" + str(order, "order_number"), "-" + money.toPlainString(), "已支付");
        FinanceEndpoints.bill(s, carrier, "freight", "运费-" + str(order, "order_number"), "+" + money.toPlainString(), "已到账");
        order.addProperty("pay_status", "2");
        order.addProperty("status", "3");
        order.addProperty("pay_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        MessageEndpoints.add(s, str(order, "user_id"), str(order, "id"), "您的运单" + str(order, "order_number") + "运费已支付");
        JsonObject reply = new JsonObject();
        reply.addProperty("money", money.toPlainString());
        return reply;
    }

    /** Stores how the settled freight is split; the parts must add up to it. Returns the balance part. */
    private static BigDecimal split(FreightServer s, JsonObject order, FreightServer.Req req) {
        BigDecimal adjust = money(req.get("amount_adjust"));
        BigDecimal amount = new BigDecimal(freight(freightInput(s, order)).get("close_freight").getAsString());
        amount = "+".equals(req.get("sign")) ? amount.add(adjust) : amount.subtract(adjust);
        BigDecimal sum = BigDecimal.ZERO;
        for (String field : new String[] {"fuel", "cash", "extrude_fee", "money"}) {
            BigDecimal part = money(req.get(field));
            if (part.signum() < 0) {
                throw new FreightServer.Fail("金额有误");
            }
            sum = sum.add(part);
        }
        if (sum.subtract(amount).abs().compareTo(new BigDecimal("0.01")) > 0) {
            throw new FreightServer.Fail("支付金额与运费不符");
        }
        for (String field : new String[] {"fuel", "cash", "extrude_fee"}) {
            order.addProperty("paid_" + field, money(req.get(field)).toPlainString());
        }
        order.addProperty("amount_adjust", adjust.toPlainString());
        order.addProperty("sign", "+".equals(req.get("sign")) ? "+" : "-");
        order.addProperty("surplus", money(req.get("money")).toPlainString());
        order.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return money(req.get("money"));
    }

    /** An order whose freight can be paid now: unloaded and passed, not paid yet. */
    private static JsonObject payable(JsonObject order) {
        if (order == null || !"2".equals(str(order, "transport_status")) || !"1".equals(str(order, "status"))) {
            throw new FreightServer.Fail("该运单还不能付款");
        }
        if ("2".equals(str(order, "pay_status"))) {
            throw new FreightServer.Fail("该运单已付款");
        }
        return order;
    }

    private static JsonObject order(FreightServer s, String id) {
        JsonObject order = s.find("orders", "id", id);
        if (order == null) {
            throw new FreightServer.Fail("运单不存在");
        }
        return order;
    }

    /** An order on the user's cargo. */
    private static JsonObject mine(FreightServer s, String orderId, String userId) {
        JsonObject order = order(s, orderId);
        if (!str(order, "owner_id").equals(str(s.user(userId), "id"))) {
            throw new FreightServer.Fail("运单不存在");
        }
        return order;
    }

    private static JsonObject waiting(FreightServer s, String orderId) {
        JsonObject order = order(s, orderId);
        if (!"0".equals(str(order, "status"))) {
            throw new FreightServer.Fail("该订单已处理");
        }
        return order;
    }

    /** An agreed order whose loading or unloading slip waits for review. */
    private static JsonObject slip(FreightServer s, String orderId, String type) {
        JsonObject order = order(s, orderId);
        String field = "loading".equals(type) ? "loading_status" : "unloading".equals(type) ? "unloading_status" : null;
        if (field == null || !"1".equals(str(order, "status")) || !"1".equals(str(order, field))) {
            throw new FreightServer.Fail("没有待审核的磅单");
        }
        return order;
    }

    private static JsonArray myCargo(FreightServer s, JsonObject user, String status) {
        JsonArray list = new JsonArray();
        JsonArray all = s.table("cargo");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject cargo = all.get(i).getAsJsonObject();
            if (!str(cargo, "f_uid").equals(str(user, "id")) || !status.equals(str(cargo, "status"))) {
                continue;
            }
            int count = 0;
            for (JsonElement e : s.table("orders")) {
                JsonObject order = e.getAsJsonObject();
                count += str(order, "cargo_id").equals(str(cargo, "id")) && !"2".equals(str(order, "status")) ? 1 : 0;
            }
            JsonObject row = new JsonObject();
            String[][] names = {{"id", "id"}, {"status", "status"}, {"cargoName", "cargo_name"}, {"cargoNum", "cargo_num"},
                    {"cargo_unit", "cargo_unit"}, {"freightPrice", "freight_price"}, {"pub_mode", "pub_mode"},
                    {"loading_place_name", "loading_place_name"}, {"unloading_place_name", "unloading_place_name"}};
            for (String[] name : names) {
                row.addProperty(name[0], str(cargo, name[1]));
            }
            row.addProperty("surplusNum", cargo.has("surplus_num") ? str(cargo, "surplus_num") : str(cargo, "cargo_num"));
            row.addProperty("count", String.valueOf(count));
            list.add(row);
        }
        return list;
    }

    /** A cargo as the edit and info screens read it: camelCase names, money as "0.00", times as text. */
    private static JsonObject cargoDetail(FreightServer s, String id) {
        JsonObject cargo = s.find("cargo", "id", id);
        if (cargo == null) {
            throw new FreightServer.Fail("货源不存在");
        }
        JsonObject d = new JsonObject();
        String[][] names = {{"loading_place_name", "loading_place_name"}, {"unloading_place_name", "unloading_place_name"},
                {"loadingAddress", "loading_address"}, {"unloadingAddress", "unloading_address"}, {"cargoName", "cargo_name"},
                {"cargoNum", "cargo_num"}, {"cargo_unit", "cargo_unit"}, {"is_loss", "is_loss"}, {"loss_unit", "loss_unit"},
                {"settlement", "settlement"}, {"truckDrawer", "truck_drawer"}, {"loading_tel", "loading_tel"},
                {"unloadingContact", "unloading_contact"}, {"unloadingTel", "unloading_tel"}, {"remarks", "remarks"},
                {"remark_ids", "remark_ids"}, {"pub_mode", "pub_mode"}, {"loading_province_id", "loading_province_id"},
                {"loading_city_id", "loading_city_id"}, {"loading_place_code", "loading_place_code"},
                {"unloading_province_id", "unloading_province_id"}, {"unloading_city_id", "unloading_city_id"},
                {"unloading_place_code", "unloading_place_code"}};
        for (String[] name : names) {
            d.addProperty(name[0], str(cargo, name[1]));
        }
        String[][] money = {{"cargoDensity", "cargo_density"}, {"freightPrice", "freight_price"}, {"cargoPrice", "cargo_price"},
                {"loss_num", "loss_num"}, {"extrude_fee", "extrude_fee"}, {"info_fee", "info_fee"}};
        for (String[] name : money) {
            d.addProperty(name[0], money(str(cargo, name[1])).toPlainString());
        }
        d.addProperty("payment", str(cargo, "payment").isEmpty() ? "0" : str(cargo, "payment"));
        d.addProperty("loading_time_start", time(str(cargo, "loading_time_start")));
        d.addProperty("loading_time_end", time(str(cargo, "loading_time_end")));
        return d;
    }

    /** A carrier's order as the owner sees it before agreeing: the carrier, the truck, the driver. */
    private static JsonObject released(FreightServer s, JsonObject order) {
        JsonObject carrier = s.user(str(order, "user_id"));
        JsonObject truck = s.find("trucks", "id", str(order, "truck_id"));
        JsonObject driver = s.find("drivers", "id", str(order, "driver_id"));
        JsonObject r = new JsonObject();
        r.addProperty("order_id", str(order, "id"));
        r.addProperty("order_number", str(order, "order_number"));
        r.addProperty("log_name", str(carrier, "logistical_name"));
        r.addProperty("log_tel", str(carrier, "mobile"));
        r.addProperty("plate_num", str(truck, "plate_num"));
        r.addProperty("trailer_num", str(truck, "trailer_num"));
        // the truck is to come for loading by the cargo's loading deadline
        r.addProperty("arrive_time", time(str(s.find("cargo", "id", str(order, "cargo_id")), "loading_time_end")));
        r.addProperty("driver_name", str(driver, "name"));
        r.addProperty("driver_mobile", str(driver, "mobile"));
        r.addProperty("id_card", str(driver, "id_num"));
        r.addProperty("carrier_num", str(s.find("cargo", "id", str(order, "cargo_id")), "cargo_num"));
        r.addProperty("status", str(order, "status"));
        r.addProperty("info_fee_status", str(order, "info_fee_status"));
        position(s, order, r);
        return r;
    }

    /** The owner's orders of one list: 0 waiting for consent, 1..3 agreed and waiting to load, unload, pay; 5 done. */
    private static JsonArray ownerWaybills(FreightServer s, JsonObject user, String type) {
        JsonArray list = new JsonArray();
        JsonArray all = s.table("orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject order = all.get(i).getAsJsonObject();
            String status = str(order, "status");
            boolean in = "0".equals(type) ? "0".equals(status) : "5".equals(type) ? "3".equals(status)
                    : "1".equals(status) && String.valueOf(Integer.parseInt(type) - 1).equals(str(order, "transport_status"));
            if (!in || !str(order, "owner_id").equals(str(user, "id"))) {
                continue;
            }
            JsonObject cargo = s.find("cargo", "id", str(order, "cargo_id"));
            JsonObject row = new JsonObject();
            row.addProperty("id", str(order, "id"));
            row.addProperty("plate_num", str(s.find("trucks", "id", str(order, "truck_id")), "plate_num"));
            row.addProperty("cargoName", str(cargo, "cargo_name"));
            row.addProperty("carrierNum", str(cargo, "cargo_num"));
            row.addProperty("cargo_unit", str(cargo, "cargo_unit"));
            row.addProperty("loading_place_name", str(cargo, "loading_place_name"));
            row.addProperty("unloading_place_name", str(cargo, "unloading_place_name"));
            row.addProperty("logName", str(s.user(str(order, "user_id")), "logistical_name"));
            for (String field : new String[] {"status", "transport_status", "loading_status", "unloading_status"}) {
                row.addProperty(field, str(order, field).isEmpty() ? "0" : str(order, field));
            }
            row.addProperty("settlement", str(cargo, "settlement").isEmpty() ? "0" : str(cargo, "settlement"));
            list.add(row);
        }
        return list;
    }

    /** The waybill as the owner sees it: route, slips, weights and the freight worked out from them. */
    private static JsonObject detail(FreightServer s, JsonObject order) {
        JsonObject cargo = s.find("cargo", "id", str(order, "cargo_id"));
        JsonObject d = freight(freightInput(s, order));
        d.addProperty("order_id", str(order, "id"));
        d.addProperty("orderNumber", str(order, "order_number"));
        d.addProperty("cargo_name", str(cargo, "cargo_name"));
        d.addProperty("cargo_unit", str(cargo, "cargo_unit"));
        d.addProperty("tel", str(s.user(str(order, "user_id")), "mobile"));
        d.addProperty("car_tel", str(s.find("drivers", "id", str(order, "driver_id")), "mobile"));
        for (String field : new String[] {"loading_place_name", "unloading_place_name", "loading_address", "unloading_address"}) {
            d.addProperty(field, str(cargo, field));
        }
        String[][] names = {{"loadingTime", "loading_time"}, {"unloadingTime", "unloading_time"}, {"loadingWeight", "loading_weight"},
                {"unloadingWeight", "unloading_weight"}, {"pay_status", "pay_status"}, {"fuel", "paid_fuel"}, {"cash", "paid_cash"}, {"surplus", "surplus"},
                {"amount", "amount"}, {"amount_adjust", "amount_adjust"}, {"sign", "sign"}};
        for (String[] name : names) {
            d.addProperty(name[0], str(order, name[1]));
        }
        for (String field : new String[] {"loading_status", "unloading_status"}) {
            d.addProperty(field, str(order, field).isEmpty() ? "0" : str(order, field));
        }
        d.addProperty("extrude_fee", order.has("paid_extrude_fee") ? str(order, "paid_extrude_fee") : money(str(cargo, "extrude_fee")).toPlainString());
        for (String field : new String[] {"loading_pic", "unloading_pic", "load_reason", "unload_reason"}) {
            if (order.has(field)) {
                d.addProperty(field, str(order, field));
            }
        }
        d.addProperty("settlement", str(cargo, "settlement"));
        d.addProperty("status", str(order, "status"));
        d.addProperty("cargo_id", str(order, "cargo_id"));
        d.addProperty("log_name", str(s.user(str(order, "user_id")), "logistical_name"));
        d.addProperty("driver_name", str(s.find("drivers", "id", str(order, "driver_id")), "name"));
        d.addProperty("plate_num", str(s.find("trucks", "id", str(order, "truck_id")), "plate_num"));
        d.addProperty("trailer_num", str(s.find("trucks", "id", str(order, "truck_id")), "trailer_num"));
        d.addProperty("star_rating", str(s.user(str(order, "user_id")), "star_rating"));
        d.addProperty("evaluated", order.has("carrier_star") ? "1" : "0");
        position(s, order, d);
        return d;
    }

    /** What the freight is worked out from: the cargo's prices and loss terms and the order's weights. */
    static JsonObject freightInput(FreightServer s, JsonObject order) {
        JsonObject cargo = s.find("cargo", "id", str(order, "cargo_id"));
        JsonObject in = new JsonObject();
        for (String field : new String[] {"freight_price", "cargo_price", "is_loss", "loss_unit", "loss_num"}) {
            in.addProperty(field, str(cargo, field));
        }
        in.addProperty("loading_weight", str(order, "loading_weight"));
        in.addProperty("unloading_weight", str(order, "unloading_weight"));
        return in;
    }

    /**
     * Freight: the settled weight (the smaller of the two slips) times the freight price, less the cargo price of
     * what was lost beyond the allowed loss (kilograms, or per mille of the loaded weight).
     */
    static JsonObject freight(JsonObject in) {
        BigDecimal loaded = money(str(in, "loading_weight"));
        BigDecimal unloaded = in.get("unloading_weight").getAsString().isEmpty() ? loaded : money(str(in, "unloading_weight"));
        BigDecimal settled = loaded.min(unloaded);
        BigDecimal cargoPrice = money(str(in, "cargo_price"));
        BigDecimal lost = loaded.subtract(unloaded).max(BigDecimal.ZERO);
        BigDecimal allowed = null;
        if ("1".equals(str(in, "is_loss"))) {
            BigDecimal num = money(str(in, "loss_num"));
            allowed = "0".equals(str(in, "loss_unit")) ? num.divide(new BigDecimal("1000"), 3, RoundingMode.HALF_UP)
                    : loaded.multiply(num).divide(new BigDecimal("1000"), 3, RoundingMode.HALF_UP);
        }
        BigDecimal over = allowed == null ? lost : lost.subtract(allowed).max(BigDecimal.ZERO);
        BigDecimal freightSum = settled.multiply(money(str(in, "freight_price")));
        BigDecimal losePrice = over.multiply(cargoPrice);
        JsonObject d = new JsonObject();
        d.addProperty("close_loading", scale(settled));
        d.addProperty("freightPrice", scale(money(str(in, "freight_price"))));
        d.addProperty("freight_sum", scale(freightSum));
        d.addProperty("lose_num", scale(lost));
        d.addProperty("cargo_price", scale(cargoPrice));
        d.addProperty("lose_price", scale(losePrice));
        d.addProperty("close_freight", scale(freightSum.subtract(losePrice)));
        if (allowed != null) {
            d.addProperty("loss_num_set", scale(allowed));
            d.addProperty("lose_num_price", scale(allowed.multiply(cargoPrice)));
        }
        return d;
    }

    /** The carrier of an order and the contacts of its cargo, for the carrier and logistics info screens. */
    private static JsonObject carrierInfo(FreightServer s, JsonObject order) {
        JsonObject carrier = s.user(str(order, "user_id"));
        JsonObject cargo = s.find("cargo", "id", str(order, "cargo_id"));
        int deals = 0;
        for (JsonElement e : s.table("orders")) {
            deals += str(e.getAsJsonObject(), "user_id").equals(str(carrier, "id")) && "3".equals(str(e.getAsJsonObject(), "status")) ? 1 : 0;
        }
        JsonObject auth = s.find("company_auths", "user_id", str(carrier, "id"));
        auth = auth != null ? auth : s.find("user_auths", "user_id", str(carrier, "id"));
        JsonObject d = new JsonObject();
        d.addProperty("name", str(carrier, "logistical_name"));
        d.addProperty("mobile", str(carrier, "mobile"));
        d.addProperty("deals", String.valueOf(deals));
        d.addProperty("star_rating", str(carrier, "star_rating"));
        d.addProperty("company_name", auth == null ? str(carrier, "logistical_name") : str(auth, "name"));
        d.addProperty("company_address", str(auth, "address"));
        d.addProperty("loading_contact", str(cargo, "truck_drawer"));
        d.addProperty("loading_tel", str(cargo, "loading_tel"));
        d.addProperty("unloading_contact", str(cargo, "unloading_contact"));
        d.addProperty("unloading_tel", str(cargo, "unloading_tel"));
        return d;
    }

    private static void position(FreightServer s, JsonObject order, JsonObject into) {
        JsonObject position = s.find("driver_positions", "driver_id", str(order, "driver_id"));
        if (position != null) {
            into.addProperty("lat", str(position, "lat"));
            into.addProperty("log", str(position, "log"));
        }
    }

    private static String scale(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal money(String text) {
        try {
            return text == null || text.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new FreightServer.Fail("金额有误");
        }
    }

    /** Unix seconds as "yyyy-MM-dd HH:mm:ss"; "" when there is none. */
    private static String time(String seconds) {
        return seconds.matches("\\d+") && !"0".equals(seconds)
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(seconds) * 1000L)) : "";
    }

    private static String str(JsonObject row, String field) {
        return row != null && row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
