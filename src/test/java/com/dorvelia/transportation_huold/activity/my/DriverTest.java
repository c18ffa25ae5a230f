/*
 * Drives the carrier's driver list and the add, detail and edit screens, then checks each step
 * against the server's drivers table. setUp logs in, opens the list and writes a small picture
 * file that the picker answers are given. One test follows a new driver from add to activation,
 * edit and delete. The others show that a failing status request does not block adding or editing,
 * and that adding oneself copies the account's data and can be done only once.
 */
package com.dorvelia.transportation_huold.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorvelia.transportation_huold.AppDriver;
import com.dorvelia.transportation_huold.R;
import com.google.gson.JsonObject;

import freightserver.FreightServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drivers of the carrier (13800002222): list, add, detail, activate, edit, delete; oneself as driver. */
@RunWith(RobolectricTestRunner.class)
public class DriverTest {

    private AppDriver app;
    private File pic;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.launch();
        app.type("et_phone", "13800002222");
        app.type("et_password", "123456");
        app.tap("bt_login");
        app.start(new Intent(RuntimeEnvironment.getApplication(), DriverActivity.class));
        // The first two bytes are the JPEG start marker, so the file passes as a picture for both
        // upload slots.
        pic = File.createTempFile("pic", ".jpg");
        Files.write(pic.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
    }

    @After
    public void tearDown() {
        app.close();
    }

    private JsonObject driver(String id) {
        // Looks up a driver row on the server by id; tests re-read it after each step so they see
        // the latest stored values.
        return app.server.find("drivers", "id", id);
    }

    @Test
    public void addOpenActivateEditAndDeleteADriver() {
        app.tap("base_right_icon");
        app.tap("tv_cancel"); // 添加其他
        app.type("et_driver_name", "赵师傅");
        app.type("et_login_number", "13900005678");
        app.type("et_sfz", "370102199202021234");
        app.type("et_cyzgz", "370100300002");
        app.tap("iv_driving_jsz");
        app.pick(pic);
        app.tap("iv_driving_jszfy");
        app.pick(pic);
        app.tap("tv_complete");

        app.current(DriverActivity.class);
        assertEquals("2", driver("2").get("license_pic2").getAsString());
        assertEquals("赵师傅", ((TextView) app.find("tv_name", 2)).getText().toString());
        // A newly added driver has no password until activation sets one.
        assertFalse(driver("2").has("password"));

        app.tap("tv_name", 2);
        assertEquals("电话:13900005678", app.text("tv_mobile"));
        app.tap("tv_activate");
        app.type("tv_content", "654321");
        app.tap("tv_confirm");
        assertEquals("654321", driver("2").get("password").getAsString());
        // Once activation stores the password, the activate button is hidden.
        assertEquals(View.GONE, app.current().findViewById(R.id.tv_activate).getVisibility());

        app.tap("base_right_text");
        app.current(DriverEditActivity.class);
        // The edit screen shows a fixed 000000 in the password field; saving the edit must leave
        // the stored 654321 alone.
        assertEquals("000000", app.text("et_password"));
        app.type("et_name", "赵大师傅");
        app.tap("tv_complete");
        app.current(DriverActivity.class);
        assertEquals("赵大师傅", driver("2").get("name").getAsString());
        assertEquals("654321", driver("2").get("password").getAsString());

        app.tap("tv_name", 2);
        app.tap("tv_delete");
        app.tap("tv_confirm");
        app.current(DriverActivity.class);
        // Deleting keeps the row and sets its status to -1, and the list stops showing that
        // driver.
        assertEquals("-1", driver("2").get("status").getAsString());
        assertFalse(app.screen().contains("赵大师傅"));
    }

    @Test
    public void driversWithoutPicturesAreAddedAndEditedEvenWhenTheStatusRequestFailed() {
        // Fails the status request, which adding and editing must not depend on.
        app.server.route("App/TruckOwner/isStatus", req -> {
            throw new FreightServer.Fail("服务器繁忙");
        });
        app.tap("base_right_icon");
        app.type("et_driver_name", "赵师傅");
        app.type("et_login_number", "13900005678");
        app.type("et_sfz", "370102199202021234");
        app.type("et_cyzgz", "370100300002");
        app.tap("tv_complete");
        app.current(DriverActivity.class);
        assertEquals("赵师傅", driver("2").get("name").getAsString());

        // The second argument picks the first view with this id, the existing driver with no
        // pictures.
        app.tap("tv_name", 1); // 王师傅, who has no pictures
        app.tap("base_right_text");
        app.type("et_name", "王建国");
        app.tap("tv_complete");
        app.current(DriverActivity.class);
        assertEquals("王建国", driver("1").get("name").getAsString());
    }

    @Test
    public void addingOneselfTakesTheAccountsDataOnce() {
        app.tap("base_right_icon");
        app.tap("tv_confirm"); // 立即添加
        assertEquals("李四", app.text("et_driver_name"));
        // Adding oneself fills the name from the account and locks the phone field.
        assertFalse(app.find("et_login_number").isEnabled());
        app.type("et_cyzgz", "370100300003");
        app.tap("iv_driving_jsz");
        app.pick(pic);
        app.tap("tv_complete");

        JsonObject self = driver("2");
        assertEquals("13800002222", self.get("mobile").getAsString());
        // The row is stored with the account's phone and marked as self.
        assertEquals("1", self.get("self").getAsString());
        app.tap("base_right_icon");
        // Only one window is open after tapping add again, so no chooser opens once oneself is
        // already a driver.
        assertEquals(1, app.windows().size());
    }
}
