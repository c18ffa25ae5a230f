/*
 * Drives the app under Robolectric through AppDriver to publish cargo, then checks the row the
 * server stored, read back through app.server by cargo name. Each test launches a fresh driver,
 * logs in through login, fills the form with the pickAddress and pickTomorrow tap sequences, and
 * publishes or saves. Stored fields are compared as strings, so codes such as status, pub_mode,
 * payment or cargo_unit are checked in their stored text form. The form's refusals show up as
 * toasts, which are read with lastToast before any lookup on the server.
 */
package com.dorvelia.transportation_huold.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorvelia.transportation_huold.AppDriver;
import com.dorvelia.transportation_huold.activity.MainActivity;
import com.dorvelia.transportation_huold.activity.my.AuthActivity;
import com.dorvelia.transportation_huold.activity.publish.SelectAddressActivity;
import com.dorvelia.transportation_huold.activity.waybill.PlanPublishDetailActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Publishing cargo from the publish tab (and from the old form) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /**
     * Created and launched in setUp and closed in tearDown, so no test reuses another test's
     * driver.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.launch();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Every account here shares the same password, so only the phone number picks the user. The
     * trailing current call is what makes a failed login stop the test at this point.
     */
    private void login(String phone) {
        app.type("et_phone", phone);
        app.type("et_password", "123456");
        app.tap("bt_login");
        app.current(MainActivity.class);
    }

    /** Province, city and district by their row in each list, then the typed detail. */
    private void pickAddress(String field, int province, int city, int district, String detail) {
        // The same tv_city_name list is tapped three times, by row, drilling from province to city
        // to district. For example, rows 1, 1, 1 with "经十路100号" give the field text
        // "山东省,济南市,历下区,经十路100号".
        app.tap(field);
        app.current(SelectAddressActivity.class);
        app.tap("tv_city_name", province);
        app.tap("tv_city_name", city);
        app.tap("tv_city_name", district);
        // Typing into the search and then tapping the detailed-address row is what commits the
        // address back to the form.
        app.type("et_search", detail);
        app.tap("tv_detailed_address");
    }

    private void pickTomorrow(String row) {
        // Tapping the first wheel_next control before confirming moves the time forward, which the
        // full-form test reads back as a deadline 23 to 24 hours ahead. Confirming without that
        // tap is refused as too early.
        app.tap(row);
        app.tap("wheel_next", 1);
        app.tap("tv_time_ensure");
    }

    @Test
    public void ownerPublishesFullFormAndSharesIt() {
        login("13800001111");
        app.tap("tv_send"); // a certified owner's first tap only checks the certification
        // Only after the certification check does this tap open the address picker.
        pickAddress("tv_send", 1, 1, 1, "经十路100号");
        assertEquals("山东省,济南市,历下区,经十路100号", app.text("tv_send"));
        pickAddress("tv_receive", 1, 2, 1, "香港中路8号");
        app.type("et_cargo_name", "钢材");
        app.type("et_cargo_num", "30");
        pickTomorrow("ll_time");
        app.tap("tv_flow_tag", 2);
        app.tap("tv_amount_shunhao_ms");
        app.type("et_freight_price", "120");
        app.type("et_cargo_price", "3000");
        app.tap("tv_freight_price");
        // The unit row picked here is stored as is: row 2 gives cargo_unit "2".
        app.tap("tv_type_item", 2); // 方
        app.tap("ll_payment");
        // Payment rows are stored one higher than their index: row 1 gives payment "2" here, and
        // row 2 gives "3" in the old-form test.
        app.tap("tv_type_item", 1);
        app.tap("ll_end_time");
        // Settlement equals the row index: row 2 gives "2" here, and row 1 gives "1" in the
        // old-form test.
        app.tap("tv_type_item", 2);
        app.type("et_cargo_xxf", "50");
        // After publishing, the success dialog's share leads to the share target. The flow ends on
        // MainActivity with the waybill tab selected.
        app.tap("tv_publish");
        app.tap("tv_success_share");
        app.tap("tv_share_wx");

        app.current(MainActivity.class);
        assertTrue(app.find("tab_waybill").isSelected());
        // The cargo name is the lookup key, which is why each test publishes under its own name.
        JsonObject cargo = app.server.find("cargo", "cargo_name", "钢材");
        // A published full-form cargo has status "1" and pub_mode "1". The saved draft in the last
        // test has "2" and "0".
        assertEquals("1", cargo.get("status").getAsString());
        assertEquals("1", cargo.get("pub_mode").getAsString());
        assertEquals("1", cargo.get("f_uid").getAsString());
        assertEquals("30", cargo.get("cargo_num").getAsString());
        assertEquals("2", cargo.get("cargo_unit").getAsString());
        // The place name holds province, city and district only. The typed detail goes to
        // loading_address on its own.
        assertEquals("山东省,济南市,历下区", cargo.get("loading_place_name").getAsString());
        assertEquals("经十路100号", cargo.get("loading_address").getAsString());
        assertEquals("370102", cargo.get("loading_place_code").getAsString());
        assertEquals("山东省,青岛市,市南区", cargo.get("unloading_place_name").getAsString());
        assertEquals("120", cargo.get("freight_price").getAsString());
        assertEquals("2", cargo.get("payment").getAsString());
        assertEquals("2", cargo.get("settlement").getAsString());
        assertEquals("50", cargo.get("info_fee").getAsString());
        assertEquals("需要苫布;", cargo.get("remarks").getAsString());
        // The deadline is stored in seconds, so it is multiplied by 1000 before subtracting the
        // current time in milliseconds. Dividing by 3600000 ms per hour truncates, so a deadline
        // 23.6 hours ahead gives 23. The 23 to 24 range allows for that truncation and for the
        // time the test itself takes.
        long hoursAhead = (Long.parseLong(cargo.get("loading_time_end").getAsString()) * 1000 - System.currentTimeMillis()) / 3600000;
        assertTrue(hoursAhead >= 23 && hoursAhead <= 24);
        // The shared link must end with this cargo's id, which ties the share to the stored row.
        assertTrue(ShareAction.getLastShare().getMedia().getUrl().endsWith("cargo_id=" + cargo.get("id").getAsString()));

        // a second cargo from the same form shares its own link
        app.tap("tab_publish");
        // Only the name is retyped before publishing again.
        app.type("et_cargo_name", "钢管");
        app.tap("tv_publish");
        app.tap("tv_success_share");
        app.tap("tv_share_wx");
        // The stricter "?cargo_id=" suffix with the second cargo's id shows the share carries the
        // new cargo and not the first one.
        assertTrue(ShareAction.getLastShare().getMedia().getUrl().endsWith("?cargo_id=" + app.server.find("cargo", "cargo_name", "钢管").get("id").getAsString()));
    }

    @Test
    public void oldFormIsCompletedPreviewedAndPublished() {
        login("13800001111");
        // Switches the publish tab to the old form, whose fields stay disabled until the notice is
        // passed.
        app.tap("tv_old_form");
        app.tap("et_cargo_name"); // shows the notice first
        app.tap("tv_next");
        assertTrue(app.find("et_cargo_name").isEnabled());
        // As in the full form, the first tap on tv_send only runs the certification check.
        app.tap("tv_send");
        pickAddress("tv_send", 2, 1, 1, "中山路1号");
        pickAddress("tv_receive", 1, 3, 1, "通达路2号");
        app.type("et_cargo_name", "煤炭");
        app.type("et_cargo_num", "40");
        app.type("et_freight_price", "90");
        app.type("et_cargo_price", "800");
        // The old form has two time rows, and both are set to the next day.
        pickTomorrow("ll_time_s");
        pickTomorrow("ll_time");
        app.tap("ll_payment");
        app.tap("tv_type_item", 2);
        app.tap("ll_end_time");
        app.tap("tv_type_item", 1);
        // Publishing here first asks for the info fee. The next step then opens the preview
        // screen, and only the preview's own publish stores the cargo.
        app.tap("tv_publish");
        app.type("et_info_fee", "20");
        app.tap("tv_next_step");
        app.current(PlanPublishDetailActivity.class);
        // The preview shows only province and city, separated by a space.
        assertEquals("河北省 石家庄市", app.text("tv_loading_address"));
        assertEquals("线下支付", app.text("payment_terms"));
        app.tap("tv_publish");

        app.current(MainActivity.class);
        JsonObject cargo = app.server.find("cargo", "cargo_name", "煤炭");
        assertEquals("1", cargo.get("status").getAsString());
        // Unlike the full form, this form stores the detail address where the district would be.
        assertEquals("河北省,石家庄市,中山路1号", cargo.get("loading_place_name").getAsString());
        assertEquals("中山路1号", cargo.get("loading_address").getAsString());
        assertEquals("山东省,临沂市,通达路2号", cargo.get("unloading_place_name").getAsString());
        assertEquals("3", cargo.get("payment").getAsString());
        assertEquals("1", cargo.get("settlement").getAsString());
        assertEquals("20", cargo.get("info_fee").getAsString());
        // No unit was picked on this form, and the stored unit is "1".
        assertEquals("1", cargo.get("cargo_unit").getAsString());
    }

    @Test
    public void uncertifiedUserIsSentToCertification() {
        // This account is not certified, so the first tap on tv_send raises the certification
        // prompt instead of the picker.
        login("13800003333");
        app.tap("tv_send");
        assertEquals("您还未认证，是否现在认证?", app.text("tv_content"));
        app.tap("tv_confirm");
        app.current(AuthActivity.class);
    }

    @Test
    public void simpleFormRefusesMissingFieldsAndAnEarlyDeadlineThenSavesADraft() {
        login("13800001111");
        app.tap("tv_publish");
        assertEquals("请输入装货地址", app.lastToast());
        pickAddress("tv_send", 1, 1, 1, "经十路100号");
        pickAddress("tv_receive", 1, 2, 1, "香港中路8号");
        app.type("et_cargo_name", "钢材");
        app.tap("tv_publish");
        assertEquals("请输入货物数量", app.lastToast());
        app.type("et_cargo_num", "30");
        app.tap("ll_time");
        // Confirming the wheel without moving it leaves a deadline within 3 hours, which the form
        // refuses.
        app.tap("tv_time_ensure");
        app.tap("tv_publish");
        assertEquals("装货截至时间必须大于当前时间3小时", app.lastToast());
        // A refused publish stores nothing on the server.
        assertNull(app.server.find("cargo", "cargo_name", "钢材"));

        pickTomorrow("ll_time");
        // Saving instead of publishing stores a draft, and the success dialog is closed rather
        // than used for sharing.
        app.tap("tv_save");
        app.tap("tv_success_close");
        JsonObject cargo = app.server.find("cargo", "cargo_name", "钢材");
        assertEquals("2", cargo.get("status").getAsString());
        assertEquals("0", cargo.get("pub_mode").getAsString());
        assertEquals("山东省,青岛市,市南区", cargo.get("unloading_place_name").getAsString());
    }
}
