/*
 * Part of the replacement backend: balance and bills, recharge orders, info fees (bills of type info_fee), bank
 * cards, withdrawal, and SMS codes (made per request and checked here when the app sends them back; the reply
 * carries no code). As the SMS gateway, it prints each message it sends on standard output: the phone number and
 * the code.
 * Starting data: data-finance.json. Recharge orders stay unpaid: the payment services can't be reached here, and
 * only a test's own call to paid(), which plays the payment service's notice, pays one.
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

public final class FinanceEndpoints {

    private static final Random RANDOM = new Random();

    private FinanceEndpoints() {
    }

    static void register(FreightServer s) {
        s.load("data-finance.json");
        s.route("App/Finance/verifyBank", req -> verify(s, req.need("number")));
        s.route("App/Finance/addBank", req -> {
            String userId = s.user(req.need("user_id")).get("id").getAsString();
            JsonObject bank = verify(s, req.need("number"));
            if (card(s, userId, bank.get("number").getAsString()) != null) {
                throw new FreightServer.Fail("该银行卡已添加");
            }
            MyPageEndpoints.useSmsCode(s, s.user(userId).get("mobile").getAsString(), req.get("mobilecode"));
            JsonObject card = new JsonObject();
            card.addProperty("user_id", userId);
            card.addProperty("number", bank.get("number").getAsString());
            card.addProperty("bankname", bank.get("bankname").getAsString());
            card.addProperty("icon", bank.get("banklogo").getAsString());
            card.addProperty("note", bank.get("bankname").getAsString() + " " + bank.get("cardtype").getAsString());
            return s.insert("bank_cards", card);
        });
        s.route("App/Finance/bankList", req -> rows(s, "bank_cards", req.need("user_id"), null));
        s.route("App/Finance/checkPayPassword", req -> {
            checkPayPassword(s.user(req.need("user_id")), req.need("paycode"));
            return null;
        });
        s.route("App/Finance/withdraw", req -> {
            JsonObject user = s.user(req.need("user_id"));
            checkPayPassword(user, req.need("paycode"));
            if (!"1".equals(req.need("type"))) {
                throw new FreightServer.Fail("只支持余额提现");
            }
            BigDecimal amount = amount(req.need("money"));
            JsonObject card = card(s, user.get("id").getAsString(), req.need("number"));
            if (card == null) {
                throw new FreightServer.Fail("请选择银行卡");
            }
            BigDecimal balance = new BigDecimal(user.get("balance").getAsString());
            if (amount.compareTo(balance) > 0) {
                throw new FreightServer.Fail("余额不足");
            }
            user.addProperty("balance", balance.subtract(amount).toPlainString());
            String number = card.get("number").getAsString();
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user.get("id").getAsString());
            row.addProperty("type", "1");
            row.addProperty("number", number);
            row.addProperty("title", "提现到" + card.get("bankname").getAsString() + "(尾号" + number.substring(number.length() - 4) + ")");
            row.addProperty("money", amount.toPlainString());
            row.addProperty("create_time", now());
            row.addProperty("status", "处理中");
            bill(s, user, "withdraw", "提现", "-" + amount.toPlainString(), "处理中");
            return s.insert("withdrawals", row);
        });
        s.route("App/Finance/withdrawList", req -> rows(s, "withdrawals", req.need("user_id"), null));
        s.route("App/Finance/billList", req -> rows(s, "bills", req.need("user_id"), null));
        s.route("App/Finance/infoFeeList", req -> rows(s, "bills", req.need("user_id"), "info_fee"));
        s.route("App/Finance/recharge", req -> {
            JsonObject user = s.user(req.need("user_id"));
            BigDecimal amount = amount(req.need("money"));
            String payType = req.need("pay_type");
            if (!payType.matches("[123]")) {
                throw new FreightServer.Fail("请选择支付方式");
            }
            JsonObject order = new JsonObject();
            order.addProperty("user_id", user.get("id").getAsString());
            order.addProperty("money", amount.toPlainString());
            order.addProperty("pay_type", payType);
            order.addProperty("pay_status", "0");
            order.addProperty("create_time", now());
            s.insert("recharges", order);
            String sn = "CZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + order.get("id").getAsString();
            order.addProperty("order_sn", sn);
            // what the payment service's SDK is handed: Alipay's order string, WeChat's prepay fields, UnionPay's tn
            if ("1".equals(payType)) {
                // Alipay's own app order string is signed and carries fields such as app_id and
                // biz_content; this one holds only the order number, amount and subject and no
                // signature, so the Alipay SDK would not accept it.
                order.addProperty("order_info", "out_trade_no=" + sn + "&total_amount=" + amount.toPlainString() + "&subject=余额充值");
            } else if ("2".equals(payType)) {
                JsonObject wx = new JsonObject();
                // In WeChat Pay the prepayid comes from WeChat's unified-order call and the fields
                // are signed with the merchant key; here the prepayid is built from the order
                // number, the app and merchant ids are fixed text and sign is empty, so the WeChat
                // SDK would not complete a payment with them.
                wx.addProperty("appid", "YOUR_WX_APP_ID");
                wx.addProperty("partnerid", "YOUR_MERCHANT_ID");
                wx.addProperty("prepayid", "wx" + sn);
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("noncestr", Integer.toHexString(RANDOM.nextInt()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.addProperty("sign", "");
                order.add("wx", wx);
            } else {
                // UnionPay issues the tn from its own backend; here it is the order number without
                // its CZ prefix.
                order.addProperty("tn", sn.substring(2));
            }
            return order;
        });
        s.route("App/Finance/rechargeStatus", req -> order(s, req.need("order_sn")));
        s.route("App/Public/sendMobileCode", req -> smsCode(s, req.need("mobile"), null));
        s.route("App/Public/sendBankCode", req -> {
            JsonObject user = s.user(req.need("user_id"));
            return smsCode(s, user.get("mobile").getAsString(), user.get("id").getAsString());
        });
        // the image captcha (table captchas: imei, code) is made by the image-code endpoint
        s.route("App/Public/sendPayPwdCode", req -> {
            JsonObject captcha = s.find("captchas", "imei", req.need("imei"));
            if (captcha == null || !captcha.get("code").getAsString().equalsIgnoreCase(req.need("img_code"))) {
                throw new FreightServer.Fail("图形验证码错误");
            }
            return smsCode(s, req.need("mobile"), null);
        });
    }

    /**
     * Test only: the payment service's notice that the order is paid. The balance rises and a bill is recorded,
     * once however often the notice comes.
     */
    public static void paid(FreightServer s, String orderSn) {
        synchronized (s) {
            JsonObject order = order(s, orderSn);
            if ("1".equals(order.get("pay_status").getAsString())) {
                return;
            }
            order.addProperty("pay_status", "1");
            order.addProperty("pay_time", now());
            JsonObject user = s.user(order.get("user_id").getAsString());
            BigDecimal amount = new BigDecimal(order.get("money").getAsString());
            user.addProperty("balance", new BigDecimal(user.get("balance").getAsString()).add(amount).toPlainString());
            bill(s, user, "recharge", "充值", "+" + amount.toPlainString(), "已到账");
        }
    }

    private static JsonObject order(FreightServer s, String orderSn) {
        JsonObject order = s.find("recharges", "order_sn", orderSn);
        if (order == null) {
            throw new FreightServer.Fail("订单不存在");
        }
        return order;
    }

    /** A card number as the bank would check it: digits, a known bank, and the Luhn check digit. */
    private static JsonObject verify(FreightServer s, String number) {
        if (!number.matches("\\d{16,19}") || !luhn(number)) {
            throw new FreightServer.Fail("卡号有误");
        }
        for (JsonElement e : s.table("bank_bins")) {
            JsonObject bin = e.getAsJsonObject();
            String prefix = bin.get("card_bin").getAsString();
            if (number.startsWith(prefix)) {
                JsonObject bank = bin.deepCopy();
                bank.addProperty("number", number);
                bank.addProperty("bin_digits", String.valueOf(prefix.length()));
                bank.addProperty("card_digits", String.valueOf(number.length()));
                bank.addProperty("isLuhn", "true");
                bank.addProperty("banklogo", "");
                bank.addProperty("province", "");
                bank.addProperty("city", "");
                return bank;
            }
        }
        throw new FreightServer.Fail("不支持该银行的卡");
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static JsonObject card(FreightServer s, String userId, String number) {
        for (JsonElement e : s.table("bank_cards")) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("user_id").getAsString().equals(userId) && card.get("number").getAsString().equals(number)) {
                return card;
            }
        }
        return null;
    }

    private static void checkPayPassword(JsonObject user, String payCode) {
        String payPassword = user.get("pay_password").getAsString();
        if (payPassword.isEmpty()) {
            throw new FreightServer.Fail("请先设置支付密码");
        }
        if (!payPassword.equals(payCode)) {
            throw new FreightServer.Fail("支付密码错误");
        }
    }

    /** A positive amount in yuan, to the fen. */
    private static BigDecimal amount(String text) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new FreightServer.Fail("金额有误");
        }
        if (amount.signum() <= 0) {
            throw new FreightServer.Fail("金额有误");
        }
        return amount;
    }

    static void bill(FreightServer s, JsonObject user, String type, String title, String money, String status) {
        JsonObject bill = new JsonObject();
        bill.addProperty("user_id", user.get("id").getAsString());
        bill.addProperty("type", type);
        bill.addProperty("title", title);
        bill.addProperty("money", money);
        bill.addProperty("create_time", now());
        bill.addProperty("status", status);
        s.insert("bills", bill);
    }

    /** The user's rows of a table (of one type, if given), newest first. */
    private static JsonArray rows(FreightServer s, String table, String userId, String type) {
        JsonArray result = new JsonArray();
        JsonArray all = s.table(table);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject row = all.get(i).getAsJsonObject();
            if (row.get("user_id").getAsString().equals(userId) && (type == null || type.equals(row.get("type").getAsString()))) {
                result.add(row);
            }
        }
        return result;
    }

    private static JsonObject smsCode(FreightServer s, String mobile, String userId) {
        int code = 100000 + RANDOM.nextInt(900000);
        JsonObject row = new JsonObject();
        row.addProperty("mobile", mobile);
        row.addProperty("code", String.valueOf(code));
        if (userId != null) {
            row.addProperty("user_id", userId);
        }
        row.addProperty("create_time", now());
        s.insert("sms_codes", row);
        System.out.println("-- sms to " + mobile + ": " + code);
        return new JsonObject();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
