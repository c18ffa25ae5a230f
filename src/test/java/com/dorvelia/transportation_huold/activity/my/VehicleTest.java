/*
 * Exercises the carrier's vehicle screens starting from CarActivity: adding a truck with two list
 * pickers and four picture slots, then opening, editing and deleting it, with the trucks table in
 * app.server checked after each step. setUp logs in and starts CarActivity by Intent, and truck
 * fetches a server row by id. One test inserts an order straight into the server to show how a
 * truck in use appears in the truck and driver screens.
 */
package com.dorvelia.transportation_huold.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.TextView;

import com.dorvelia.transportation_huold.AppDriver;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Vehicles of the carrier (13800002222): list, add with class and pictures, detail, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class VehicleTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.launch();
        app.type("et_phone", "13800002222");
        app.type("et_password", "123456");
        app.tap("bt_login");
        app.start(new Intent(RuntimeEnvironment.getApplication(), CarActivity.class));
    }

    @After
    public void tearDown() {
        app.close();
    }

    private JsonObject truck(String id) {
        return app.server.find("trucks", "id", id);
    }

    /**
     * One truck is already stored, so the added one is expected as id 2 and as the second list
     * row.
     */
    @Test
    public void addOpenEditAndDeleteAVehicle() throws Exception {
        File pic = File.createTempFile("pic", ".jpg");
        Files.write(pic.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        app.tap("base_right_icon");
        app.type("et_license_plate", "鲁B54321");
        app.tap("tv_vehicle_model");
        // The model choice is stored as plate_type and the class choice as class_id; the
        // assertions pin them to 01 and 2, and class 2 is shown as 平板货车.
        app.tap("tv_type_item", 1);
        app.tap("tv_vehicle_fl");
        app.tap("tv_type_item", 2);
        app.type("et_glicense_plate", "鲁B0001挂");
        app.type("et_glicense_zl", "20");
        // All four picture slots get the same temp file; group_pic is only checked for being
        // non-empty.
        for (String slot : new String[] {"iv_car_xsz", "iv_car_xszfy", "iv_car_dlysz", "iv_car_rchz"}) {
            app.tap(slot);
            app.pick(pic);
        }
        app.tap("tv_complete");

        app.current(CarActivity.class);
        JsonObject added = truck("2");
        assertEquals("鲁B54321", added.get("plate_num").getAsString());
        assertEquals("2", added.get("class_id").getAsString());
        assertEquals("01", added.get("plate_type").getAsString());
        assertEquals("鲁B0001挂", added.get("trailer_num").getAsString());
        assertNotEquals("", added.get("group_pic").getAsString());
        assertEquals("鲁B54321", ((TextView) app.find("tv_name", 2)).getText().toString());

        app.tap("tv_name", 2);
        assertEquals("车辆分类:平板货车", app.text("tv_class_name"));
        app.tap("base_right_text");
        app.current(VehicleEditedNewActivity.class);
        assertEquals("鲁B54321", app.text("tv_type"));
        // Payload and own weight are edited; the payload must read 25 afterwards and license_pic
        // must be unchanged.
        app.type("tv_singular_hdzzl", "25");
        app.type("tv_singular_zbzl", "12");
        app.tap("tv_complete");
        app.current(CarActivity.class);
        assertEquals("25", truck("2").get("payload").getAsString());
        assertEquals(added.get("license_pic").getAsString(), truck("2").get("license_pic").getAsString());

        app.tap("tv_name", 2);
        app.tap("tv_delete");
        app.tap("tv_confirm");
        app.current(CarActivity.class);
        // Deleting keeps the row but sets status to -1, and the list no longer shows the plate.
        assertEquals("-1", truck("2").get("status").getAsString());
        assertFalse(app.screen().contains("鲁B54321"));
    }

    @Test
    public void theFormRefusesAnEmptyOrWrongPlate() {
        app.tap("base_right_icon");
        app.tap("tv_complete");
        assertEquals("请输入车牌号", app.lastToast());
        app.type("et_license_plate", "AB1234");
        app.tap("tv_complete");
        assertEquals("请输入正确的车牌号", app.lastToast());
        app.current(AddCarActivity.class);
        assertEquals(1, app.server.table("trucks").size());
    }

    @Test
    public void anOrderShowsInTheHistoryLocksThePlateAndListsTheDriversTruck() {
        // Truck 1 gets an order with transport_status 2, which its detail shows as 运输中. In the
        // edit screen opened from there, the plate field is not focusable.
        JsonObject order = new JsonObject();
        order.addProperty("truck_id", "1");
        order.addProperty("driver_id", "1");
        order.addProperty("cargo_name", "煤炭");
        order.addProperty("transport_status", "2");
        app.server.insert("orders", order);

        app.tap("tv_name", 1);
        assertEquals("运输中", app.text("truck_status"));
        app.tap("base_right_text");
        assertFalse(app.find("tv_type").isFocusable());

        // The driver screen is opened through its static helper from the current activity. settle
        // runs before reading, so the loaded following-truck text is present.
        DriverDetailActivity.openActivity(app.current(), "1");
        app.settle();
        assertEquals("跟车车辆:鲁A12345", app.text("tv_trucks"));
    }
}
