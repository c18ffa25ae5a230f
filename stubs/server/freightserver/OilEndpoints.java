/*
 * Part of the replacement backend: oil and gas card applications (reviewed elsewhere: status 0 pending, 1 passed,
 * 2 in review, 3 refused with a remark), the cards issued to a user, their top-ups and the top-ups' payment.
 * Paying by balance takes the amount from the user's balance at once; WeChat Pay and UnionPay orders stay unpaid,
 * as their payment services can't be reached here. Times are unix seconds. Starting data: data-oil.json.
 */
package freightserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

final class OilEndpoints {

    private static final Random RANDOM = new Random();
    private static final String[] APPLY_FIELDS = {"realname", "id_num", "tel_num", "plate_num", "license_pic", "license_pic2"};

    private OilEndpoints() {
    }

    static void register(FreightServer s) {
        s.load("data-oil.json");
        s.route("App/Fuelcard/index", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject card : mine(s, "oilcards", req.need("user_id"))) {
                JsonObject row = copy(card, "id", "card_sn", "cate_id", "create_time", "status");
                row.addProperty("card_id", str(card, "id"));
                row.addProperty("card_type", str(card, "type_id"));
                list.add(row);
            }
            return list;
        });

        s.route("App/FuelcardApply/index", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject apply : mine(s, "oilcard_applies", req.need("user_id"))) {
                list.add(copy(apply, "id", "card_type", "create_time", "status"));
            }
            return list;
        });
        s.route("App/FuelcardApply/add", req -> {
            JsonObject apply = new JsonObject();
            apply.addProperty("user_id", str(s.user(req.need("user_id")), "id"));
            apply.addProperty("create_time", now());
            fill(apply, req);
            return s.insert("oilcard_applies", apply);
        });
        s.route("App/FuelcardApply/detail", req -> {
            JsonObject detail = apply(s, req.need("id")).deepCopy();
            detail.addProperty("license_pho", picUrl(s, str(detail, "license_pic")));
            detail.addProperty("license_pho2", picUrl(s, str(detail, "license_pic2")));
            return detail;
        });
        s.route("App/FuelcardApply/edit", req -> {
            fill(changeable(s, req.need("id")), req);
            return null;
        });
        s.route("App/FuelcardApply/del", req -> {
            s.table("oilcard_applies").remove(changeable(s, req.need("id")));
            return null;
        });

        s.route("App/FuelcardRecharge/index", req -> {
            JsonObject card = card(s, req.need("card_id"));
            JsonObject info = copy(card, "card_sn", "create_time", "type_id", "cate_id", "status");
            info.addProperty("card_id", str(card, "id"));
            JsonArray recharges = new JsonArray();
            JsonArray all = s.table("oil_recharges");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject r = all.get(i).getAsJsonObject();
                if (str(r, "card_id").equals(str(card, "id"))) {
                    recharges.add(copy(r, "id", "create_time", "amount", "pay_status", "status"));
                }
            }
            JsonObject result = new JsonObject();
            result.add("card_info", info);
            result.add("recharge_list", recharges);
            return result;
        });
        s.route("App/FuelcardRecharge/detail", req -> {
            JsonObject recharge = s.find("oil_recharges", "id", req.need("id"));
            if (recharge == null) {
                throw new FreightServer.Fail("订单不存在");
            }
            JsonObject detail = copy(recharge, "order_sn", "amount", "pay_status", "pay_time", "create_time", "status", "pay_id");
            detail.addProperty("card_sn", str(card(s, str(recharge, "card_id")), "card_sn"));
            return detail;
        });
        s.route("App/FuelcardRecharge/getCardByID", req -> {
            String cate = str(card(s, req.need("card_id")), "cate_id");
            JsonArray documents = new JsonArray();
            for (JsonElement e : s.table("oil_documents")) {
                if (str(e.getAsJsonObject(), "cate_id").equals(cate)) {
                    documents.add(copy(e.getAsJsonObject(), "description"));
                }
            }
            JsonObject result = new JsonObject();
            result.add("document", documents);
            return result;
        });

        s.route("App/Pay/balanceOilPay", req -> {
            JsonObject user = s.user(req.need("user_id"));
            JsonObject card = usable(s, req.need("card_id"), user);
            BigDecimal amount = amount(req.need("money"), 0);
            BigDecimal balance = new BigDecimal(str(user, "balance"));
            if (amount.compareTo(balance) > 0) {
                throw new FreightServer.Fail("余额不足");
            }
            user.addProperty("balance", balance.subtract(amount).toPlainString());
            JsonObject recharge = recharge(s, user, card, amount, "1");
            recharge.addProperty("pay_status", "1");
            recharge.addProperty("pay_time", now());
            JsonObject bill = new JsonObject();
            bill.addProperty("user_id", str(user, "id"));
            bill.addProperty("type", "oil");
            bill.addProperty("title", "油卡分配 " + str(card, "card_sn"));
            bill.addProperty("money", "-" + amount.toPlainString());
            bill.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            bill.addProperty("status", "已支付");
            s.insert("bills", bill);
            return null;
        });
        s.route("App/Pay/wxOilPay", req -> {
            if (!req.need("total_fee").matches("\\d+")) {
                throw new FreightServer.Fail("金额有误"); // WeChat Pay takes whole fen
            }
            JsonObject order = order(s, req, amount(req.need("total_fee"), 2), "2");
            // Unlike a real WeChat Pay app payment, where the prepayid comes from WeChat Pay's
            // unified order API and "sign" is the merchant's signature over these fields, this
            // reply builds prepayid from the order number, leaves sign empty and fixes appid and
            // partnerid. The WeChat client would not start a payment with it, so the order stays
            // unpaid.
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "YOUR_WX_APP_ID");
            wx.addProperty("partnerid", "YOUR_MERCHANT_ID");
            wx.addProperty("prepayid", "wx" + str(order, "order_sn"));
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Integer.toHexString(RANDOM.nextInt()));
            wx.addProperty("timestamp", now());
            wx.addProperty("sign", "");
            return wx;
        });
        s.route("App/Pay/unionOilPay", req -> copy(order(s, req, amount(req.need("money"), 0), "3"), "order_sn"));
    }

    /** The application's fields from the form; a changed application is reviewed again. */
    private static void fill(JsonObject apply, FreightServer.Req req) {
        apply.addProperty("card_type", "1".equals(req.get("card_type")) ? "1" : "2");
        for (String field : APPLY_FIELDS) {
            apply.addProperty(field, req.need(field));
        }
        apply.addProperty("status", "0");
        apply.addProperty("remark", "");
    }

    private static JsonObject apply(FreightServer s, String id) {
        JsonObject apply = s.find("oilcard_applies", "id", id);
        if (apply == null) {
            throw new FreightServer.Fail("申办记录不存在");
        }
        return apply;
    }

    /** An application that may still be edited or deleted: not passed and not under review. */
    private static JsonObject changeable(FreightServer s, String id) {
        JsonObject apply = apply(s, id);
        if ("1".equals(str(apply, "status")) || "2".equals(str(apply, "status"))) {
            throw new FreightServer.Fail("该申办已通过或正在审核, 不能修改或删除");
        }
        return apply;
    }

    private static JsonObject card(FreightServer s, String id) {
        JsonObject card = s.find("oilcards", "id", id);
        if (card == null) {
            throw new FreightServer.Fail("油卡不存在");
        }
        return card;
    }

    /** The user's own card, in use. */
    private static JsonObject usable(FreightServer s, String cardId, JsonObject user) {
        JsonObject card = card(s, cardId);
        if (!str(card, "user_id").equals(str(user, "id"))) {
            throw new FreightServer.Fail("油卡不存在");
        }
        if (!"1".equals(str(card, "status"))) {
            throw new FreightServer.Fail("该油卡已禁用");
        }
        return card;
    }

    /** A new unpaid top-up, or (with order_sn) the user's unpaid one to pay again, for the given way of paying. */
    private static JsonObject order(FreightServer s, FreightServer.Req req, BigDecimal amount, String payId) {
        JsonObject user = s.user(req.need("user_id"));
        JsonObject card = usable(s, req.need("card_id"), user);
        String orderSn = req.get("order_sn");
        if (orderSn == null || orderSn.isEmpty()) {
            return recharge(s, user, card, amount, payId);
        }
        JsonObject order = s.find("oil_recharges", "order_sn", orderSn);
        if (order == null || !str(order, "user_id").equals(str(user, "id"))) {
            throw new FreightServer.Fail("订单不存在");
        }
        if ("1".equals(str(order, "pay_status"))) {
            throw new FreightServer.Fail("该订单已支付");
        }
        order.addProperty("pay_id", payId);
        return order;
    }

    private static JsonObject recharge(FreightServer s, JsonObject user, JsonObject card, BigDecimal amount, String payId) {
        JsonObject recharge = new JsonObject();
        recharge.addProperty("user_id", str(user, "id"));
        recharge.addProperty("card_id", str(card, "id"));
        recharge.addProperty("amount", amount.toPlainString());
        recharge.addProperty("pay_id", payId);
        recharge.addProperty("pay_status", "0");
        recharge.addProperty("pay_time", "0");
        recharge.addProperty("status", "0");
        recharge.addProperty("create_time", now());
        s.insert("oil_recharges", recharge);
        recharge.addProperty("order_sn", "YK" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + str(recharge, "id"));
        return recharge;
    }

    /** A positive amount in yuan, to the fen, from text in yuan (shift 0) or in fen (shift 2). */
    private static BigDecimal amount(String text, int shift) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(text).movePointLeft(shift).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new FreightServer.Fail("金额有误");
        }
        if (amount.signum() <= 0) {
            throw new FreightServer.Fail("金额有误");
        }
        return amount;
    }

    /** The user's rows of a table, newest first. */
    private static java.util.List<JsonObject> mine(FreightServer s, String table, String userId) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        JsonArray all = s.table(table);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (str(all.get(i).getAsJsonObject(), "user_id").equals(userId)) {
                rows.add(all.get(i).getAsJsonObject());
            }
        }
        return rows;
    }

    private static JsonObject copy(JsonObject row, String... fields) {
        JsonObject result = new JsonObject();
        for (String field : fields) {
            result.addProperty(field, str(row, field));
        }
        return result;
    }

    /** The URL of an uploaded picture, or "" when there is none. */
    private static String picUrl(FreightServer s, String picId) {
        JsonObject pic = picId.isEmpty() ? null : s.find("pictures", "id", picId);
        return pic == null ? "" : str(pic, "oriImg");
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
