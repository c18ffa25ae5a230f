/*
 * Part of the replacement backend: picture uploads, kept in memory and served back by URL.
 */
package freightserver;

import com.google.gson.JsonObject;

final class PublicEndpoints {

    private PublicEndpoints() {
    }

    static void register(FreightServer s) {
        s.route("App/Public/uploadPic", req -> {
            byte[] file = req.files.get("file");
            if (file == null || file.length == 0) {
                throw new FreightServer.Fail("请选择图片");
            }
            s.user(req.need("user_id"));
            JsonObject pic = new JsonObject();
            pic.addProperty("user_id", req.get("user_id"));
            s.insert("pictures", pic);
            String name = "pic" + pic.get("id").getAsString() + ".jpg";
            s.uploads.put(name, file);
            String url = s.url() + "uploads/" + name;
            pic.addProperty("pic_id", pic.get("id").getAsString());
            pic.addProperty("oriImg", url);
            pic.addProperty("cutImgUrl", url);
            return pic;
        });
    }
}
