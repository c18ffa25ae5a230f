/*
 * Part of the replacement backend: the my page's account work. Profile edit, login password, phone number and pay
 * password changes (SMS codes from sms_codes, made by FinanceEndpoints; the pay password reset first passes the
 * image captcha made here, a picture whose text is the code, which is printed on standard output as well), the share
 * code and the invited friends (table invites: user_id invited friend_id; starting data data-mypage.json).
 */
package freightserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

final class MyPageEndpoints {

    private static final Random RANDOM = new Random();
    /** Invited friends a user needs for the V mark. */
    private static final int FRIENDS_FOR_V = 10;

    private MyPageEndpoints() {
    }

    static void register(FreightServer s) {
        s.load("data-mypage.json");
        s.route("App/Public/verifyImage", req -> {
            String imei = req.need("imei");
            String code = String.valueOf(1000 + RANDOM.nextInt(9000));
            JsonObject captcha = s.find("captchas", "imei", imei);
            if (captcha == null) {
                captcha = new JsonObject();
                captcha.addProperty("imei", imei);
                s.insert("captchas", captcha);
            }
            captcha.addProperty("code", code);
            System.out.println("-- picture code: " + code);
            String name = "captcha" + captcha.get("id").getAsString() + ".jpg";
            s.uploads.put(name, picture(code, Integer.parseInt(req.need("width")), Integer.parseInt(req.need("height")),
                    Integer.parseInt(req.need("font_size"))));
            JsonObject reply = new JsonObject();
            reply.addProperty("url", s.url() + "uploads/" + name);
            return reply;
        });
        s.route("App/Users/userEdit", req -> {
            JsonObject user = s.user(req.need("user_id"));
            user.addProperty("nickname", req.need("nickname"));
            if (req.get("logo") != null) {
                user.addProperty("logo", req.get("logo"));
            }
            return UserEndpoints.publicView(user);
        });
        s.route("App/Users/editPassword", req -> {
            JsonObject user = s.user(req.need("user_id"));
            checkPassword(user, req.need("password"));
            String password = req.need("new_password");
            if (password.length() < 6) {
                throw new FreightServer.Fail("密码的长度大于6位");
            }
            user.addProperty("password", password);
            return null;
        });
        s.route("App/Users/editMobile", req -> {
            JsonObject user = s.user(req.need("user_id"));
            checkPassword(user, req.need("password"));
            String mobile = req.need("mobile");
            JsonObject other = s.find("users", "mobile", mobile);
            if (other != null) {
                throw new FreightServer.Fail(other == user ? "新手机号与原手机号相同" : "该手机号已注册");
            }
            useSmsCode(s, mobile, req.need("mobilecode"));
            user.addProperty("mobile", mobile);
            return null;
        });
        s.route("App/Users/setPayPassword", req -> {
            JsonObject user = s.user(req.need("user_id"));
            if (!user.get("pay_password").getAsString().isEmpty()) {
                throw new FreightServer.Fail("已设置支付密码, 请在安全中心修改");
            }
            user.addProperty("pay_password", payPassword(req.need("paycode")));
            return null;
        });
        s.route("App/Users/forgetPayPassword", req -> {
            JsonObject user = s.user(req.need("user_id"));
            String mobile = req.need("mobile");
            if (!mobile.equals(user.get("mobile").getAsString())) {
                throw new FreightServer.Fail("请输入本账号的手机号");
            }
            String password = payPassword(req.need("password"));
            useSmsCode(s, mobile, req.need("mobilecode"));
            user.addProperty("pay_password", password);
            return null;
        });
        s.route("App/Users/shareCode", req -> {
            JsonObject user = s.user(req.need("user_id"));
            if (!user.has("share_code")) {
                String code;
                do {
                    code = String.valueOf(1000 + RANDOM.nextInt(9000));
                } while (s.find("users", "share_code", code) != null);
                user.addProperty("share_code", code);
            }
            int friends = friends(s, user).size();
            JsonObject reply = new JsonObject();
            reply.addProperty("rand_num", "分享码：" + user.get("share_code").getAsString());
            reply.addProperty("friends_num", friends >= FRIENDS_FOR_V ? "你已邀请" + friends + "位好友，已达到加V条件"
                    : "你的通讯录已添加" + friends + "位好友，还需要" + (FRIENDS_FOR_V - friends) + "位好友可以达到加V条件");
            return reply;
        });
        s.route("App/Users/inviteFriendList", req -> friends(s, s.user(req.need("user_id"))));
    }

    /** The friends the user invited, newest first: nickname, mobile, when they joined. */
    private static JsonArray friends(FreightServer s, JsonObject user) {
        JsonArray result = new JsonArray();
        JsonArray invites = s.table("invites");
        for (int i = invites.size() - 1; i >= 0; i--) {
            JsonObject invite = invites.get(i).getAsJsonObject();
            if (invite.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                JsonObject friend = s.user(invite.get("friend_id").getAsString());
                JsonObject row = new JsonObject();
                row.add("nickname", friend.get("nickname"));
                row.add("mobile", friend.get("mobile"));
                row.add("create_time", invite.get("create_time"));
                result.add(row);
            }
        }
        return result;
    }

    private static void checkPassword(JsonObject user, String password) {
        if (!user.get("password").getAsString().equals(password)) {
            throw new FreightServer.Fail("登录密码错误");
        }
    }

    private static String payPassword(String password) {
        if (!password.matches("\\d{6}")) {
            throw new FreightServer.Fail("支付密码为6位数字");
        }
        return password;
    }

    /** The last code sent to that phone must match; it is used up then. */
    static void useSmsCode(FreightServer s, String mobile, String code) {
        JsonObject last = null;
        for (JsonElement e : s.table("sms_codes")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("mobile").getAsString().equals(mobile)) {
                last = row;
            }
        }
        if (last == null || last.has("used") || !last.get("code").getAsString().equals(code)) {
            throw new FreightServer.Fail("验证码有误");
        }
        last.addProperty("used", "1");
    }

    /** The captcha picture: the code's digits drawn on a light ground. */
    private static byte[] picture(String code, int width, int height, int fontSize) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEF3FB));
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(0x2F7DE1));
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, fontSize));
        g.drawString(code, (width - g.getFontMetrics().stringWidth(code)) / 2, (height + g.getFontMetrics().getAscent()) / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
