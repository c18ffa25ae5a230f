/*
 * Builds a message trail on the server by posting owner-side requests itself over HTTP. Only then
 * does it launch the app, log in as the carrier and check the messages tab, the jump to the
 * waybill detail and deleting a message. post sends a form body to index.php/ plus the path on
 * app.server and fails the test unless the reply's code is 1, so every server step must succeed
 * before the next one runs.
 */
package com.dorvelia.transportation_huold.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.dorvelia.transportation_huold.AppDriver;
import com.dorvelia.transportation_huold.activity.MainActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillListDetailTwoActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The carrier 李四 reads in the messages tab what the owner 张三 did to his order on the server. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * setDoOutput makes the request a POST carrying the form. The reply is parsed as JSON, and its
     * full text is the assertion message, so a failing step shows what the server answered.
     */
    private JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.url() + "index.php/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject reply = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(reply.toString(), 1, reply.get("code").getAsInt());
        return reply;
    }

    /**
     * Text of the message row at this index; row 1 is the platform notice.
     */
    private String content(int row) {
        return ((TextView) app.find("tv_system_content", row)).getText().toString();
    }

    @Test
    public void theOwnerPassingTheUnloadingSlipReachesTheCarrierWhoOpensAndDeletesIt() throws Exception {
        // 李四 grabs 化肥, 张三 agrees; the slips as 李四's side leaves them, the loading one passed
        String id = post("App/Finance/pay", "user_id=2&cargo_id=1&truck_id=1&driver_id=1&fee_status=info_fee")
                .getAsJsonObject("data").get("id").getAsString();
        // The pay request returns the new order id, and the first message for that order is
        // addressed to user 1.
        assertEquals("1", app.server.find("messages", "order_id", id).get("user_id").getAsString());
        post("App/Waybill/log_agency", "order_id=" + id);
        JsonObject order = app.server.find("orders", "id", id);
        // Sets the transport and slip fields on the order row before the unloading slip is passed,
        // so the order stands with both slips sent and the loading one passed.
        for (String[] f : new String[][]{{"transport_status", "1"}, {"loading_status", "2"}, {"unloading_status", "1"},
                {"loading_weight", "30"}, {"unloading_weight", "30"}}) {
            order.addProperty(f[0], f[1]);
        }
        post("App/Waybill/bill_pass", "order_id=" + id + "&type=unloading");

        app.launch();
        app.type("et_phone", "13800002222");
        app.type("et_password", "123456");
        app.tap("bt_login");
        app.current(MainActivity.class);
        app.tap("tab_message");
        assertEquals("公告: 平台公告", app.text("tv_system_title"));
        String number = order.get("order_number").getAsString();
        // The unloading-slip message is newer than the agreement, so it is row 2 and the agreement
        // row 3.
        assertEquals("您的运单" + number + "卸车磅单已通过", content(2)); // newest first, after the notice
        assertEquals("货主已同意您的运单" + number + ", 请按时装车", content(3));

        // Opening the message starts the waybill detail with the order id as waybill_id and
        // isMessage set to true.
        app.tap("tv_system_content", 2);
        WaybillListDetailTwoActivity detail = app.current(WaybillListDetailTwoActivity.class);
        assertEquals(id, detail.getIntent().getStringExtra("waybill_id"));
        assertEquals(true, detail.getIntent().getBooleanExtra("isMessage", false));

        app.back();
        // The id of the third messages row is noted before deleting, so the test can then check
        // that exactly that row is gone and that the agreement moved up to row 2.
        String messageId = app.server.table("messages").get(2).getAsJsonObject().get("id").getAsString();
        app.tap("tv_system_del");
        app.tap("tv_confirm");
        assertEquals("删除成功", app.lastToast());
        assertNull(app.server.find("messages", "id", messageId));
        assertEquals("货主已同意您的运单" + number + ", 请按时装车", content(2));
    }
}
