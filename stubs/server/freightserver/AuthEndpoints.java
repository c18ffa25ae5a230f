/*
 * Part of the replacement backend: personal and company certification. A submission stores the form
 * (pictures by their upload id, "0" keeping the stored one), puts it in review (status 1) and marks the
 * user's certificate as in review; the details show the stored form with its pictures' URLs.
 */
package freightserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class AuthEndpoints {

    private static final String[] PERSONAL_TEXT = {"name", "place_id", "place_name", "address", "id_card", "permit_num"};
    private static final String[] PERSONAL_REQUIRED = {"name", "place_id", "address", "id_card"};
    /** Picture id field, the URL field the app reads, and whether it is required. */
    private static final String[][] PERSONAL_PICS = {{"id_photo_front", "id_pic_front", "1"},
            {"id_photo_back", "id_pic_back", "1"}, {"id_photo_hold", "id_pic_hold", "1"}, {"permit_photo", "permit_pic", "0"}};

    private static final String[] COMPANY_TEXT = {"name", "place_id", "place_name", "address", "license_num",
            "handler_name", "handler_card", "permit_num"};
    private static final String[] COMPANY_REQUIRED = {"name", "place_id", "address", "license_num", "handler_name", "handler_card"};
    private static final String[][] COMPANY_PICS = {{"license_photo", "license_pic", "1"},
            {"handler_photo_hold", "handler_pic", "1"}, {"permit_photo", "permit_pic", "0"}};

    private AuthEndpoints() {
    }

    static void register(FreightServer s) {
        s.load("data-auths.json");
        s.route("App/Users/authUserDetails", req -> details(s, "user_auths", PERSONAL_PICS, req.need("user_id")));
        s.route("App/Users/authCompanyDetails", req -> details(s, "company_auths", COMPANY_PICS, req.need("user_id")));
        s.route("App/Users/authUser", req -> {
            submit(s, req, "user_auths", PERSONAL_TEXT, PERSONAL_REQUIRED, PERSONAL_PICS);
            s.user(req.need("user_id")).addProperty("isUserCertificate", "1");
            return null;
        });
        s.route("App/Users/authCompany", req -> {
            submit(s, req, "company_auths", COMPANY_TEXT, COMPANY_REQUIRED, COMPANY_PICS);
            s.user(req.need("user_id")).addProperty("isCompanyCertificate", "1");
            return null;
        });
    }

    /** The user's stored form with the URLs of its pictures, or {} when there is none. */
    private static JsonObject details(FreightServer s, String table, String[][] pics, String userId) {
        s.user(userId);
        JsonObject row = s.find(table, "user_id", userId);
        if (row == null) {
            return new JsonObject();
        }
        JsonObject view = row.deepCopy();
        for (String[] pic : pics) {
            JsonObject picture = s.find("pictures", "id", row.get(pic[0]).getAsString());
            view.addProperty(pic[1], picture == null ? "" : picture.get("oriImg").getAsString());
        }
        return view;
    }

    private static void submit(FreightServer s, FreightServer.Req req, String table, String[] text, String[] required, String[][] pics) {
        String userId = req.need("user_id");
        s.user(userId);
        for (String field : required) {
            req.need(field);
        }
        JsonObject row = s.find(table, "user_id", userId);
        if (row != null && "1".equals(row.get("status").getAsString())) {
            throw new FreightServer.Fail("认证信息审核中");
        }
        if (row != null && "2".equals(row.get("status").getAsString())) {
            throw new FreightServer.Fail("已认证");
        }
        JsonObject form = row == null ? new JsonObject() : row;
        for (String field : text) {
            form.addProperty(field, req.get(field) == null ? "" : req.get(field));
        }
        for (String[] pic : pics) {
            String id = req.get(pic[0]);
            if (id == null || id.isEmpty() || "0".equals(id)) {
                // "0" or nothing: keep the stored picture
                id = row == null ? "" : row.get(pic[0]).getAsString();
            } else {
                JsonObject picture = s.find("pictures", "id", id);
                if (picture == null || !userId.equals(picture.get("user_id").getAsString())) {
                    throw new FreightServer.Fail("图片不存在");
                }
            }
            if (id.isEmpty() && "1".equals(pic[2])) {
                throw new FreightServer.Fail("缺少参数 " + pic[0]);
            }
            form.addProperty(pic[0], id);
        }
        form.addProperty("status", "1");
        form.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (row == null) {
            form.addProperty("user_id", userId);
            s.insert(table, form);
        }
    }
}
