/*
 * Logs in as the carrier account and opens the cargo hall, CarSourceActivity, directly by Intent,
 * so every test starts on the list. The list is newest first: cargo 2 is row 1 and cargo 1 (化肥) is
 * row 2. openConfirm walks row 2's detail to the confirm screen. The tests then read the orders
 * and bills tables and the user's balance through app.server. Where a test changes the balance
 * relative to those steps decides which check fires: before the grab button gives the recharge
 * prompt, after the confirm screen gives the server refusal.
 */
package com.dorvelia.transportation_huold.supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.dorvelia.transportation_huold.AppDriver;
import com.dorvelia.transportation_huold.activity.MainActivity;
import com.dorvelia.transportation_huold.activity.home.CarriageListActivity;
import com.dorvelia.transportation_huold.activity.home.SearchLogisticsActivity;
import com.dorvelia.transportation_huold.activity.my.AccountRechargeActivity;
import com.dorvelia.transportation_huold.activity.my.CarSourceActivity;
import com.dorvelia.transportation_huold.activity.waybill.ConfirmOrderActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillDetailActivitys;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The carrier 李四 (balance 1000.00, truck 鲁A12345, driver 王师傅) finds 张三's cargo and grabs it. */
@RunWith(RobolectricTestRunner.class)
public class GrabTest {

    /**
     * A fresh driver per test, launched and logged in by setUp and closed in tearDown.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.launch();
        app.type("et_phone", "13800002222");
        app.type("et_password", "123456");
        app.tap("bt_login");
        // Opening the hall by Intent skips navigating there through the main screen's tabs.
        app.start(new Intent(RuntimeEnvironment.getApplication(), CarSourceActivity.class));
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Opens 化肥 (info fee 100.00; the second row: the list is newest first) and goes on to the confirm screen. */
    private void openConfirm() {
        app.tap("tv_info", 2);
        app.current(WaybillDetailActivitys.class);
        app.tap("bt_start");
        app.tap("tv_confirm");
        app.current(ConfirmOrderActivity.class);
        // The first entry in each picker is taken, so the order stores truck_id and driver_id 1.
        app.tap("confirm_truck");
        app.tap("tv_type_item", 1);
        app.tap("confirm_driver");
        app.tap("tv_type_item", 1);
    }

    /**
     * Returns the whole table. The tests check its size or take its first row.
     */
    private JsonArray orders() {
        return app.server.table("orders");
    }

    @Test
    public void grabACargoPayingTheInfoFee() {
        // The row text combines the cargo name and the remaining tonnage.
        assertEquals("化肥/剩余30吨", ((TextView) app.find("tv_info", 2)).getText().toString());
        openConfirm();
        assertEquals("100.00 元", app.text("confirm_info_fee"));
        app.tap("confirm_pay");

        app.current(MainActivity.class);
        JsonObject order = orders().get(0).getAsJsonObject();
        // Eight fields joined with "/" are checked in one assertion. For example, user_id 2 is the
        // carrier, owner_id 1 is the cargo's owner, info_fee 100.00 is paid (info_fee_status 1),
        // and status 0 means waiting for the owner.
        assertEquals("1/2/1/1/1/100.00/1/0", String.join("/", order.get("cargo_id").getAsString(), order.get("user_id").getAsString(),
                order.get("owner_id").getAsString(), order.get("truck_id").getAsString(), order.get("driver_id").getAsString(),
                order.get("info_fee").getAsString(), order.get("info_fee_status").getAsString(), order.get("status").getAsString()));
        // Paying the fee leaves 1000.00 - 100.00 = 900.00, and the bill records the same amount as
        // a negative value.
        assertEquals("900.00", app.server.user("2").get("balance").getAsString());
        assertEquals("-100.00", app.server.find("bills", "type", "info_fee").get("money").getAsString());

        // The owner's list for cargo 1 shows the carrier's name, phone, status, truck and driver.
        app.start(new Intent(RuntimeEnvironment.getApplication(), CarriageListActivity.class).putExtra("id", "1"));
        assertEquals("李四  13800002222  待同意", app.text("tv_search_title"));
        assertEquals("鲁A12345  司机:王师傅", app.text("tv_search_info"));
    }

    @Test
    public void eachRowShowsItsOwnPlacesAndAddresses() {
        // Edits cargo 2, the first row, in place on the server. onRefresh reloads the list, and
        // settle lets the reply arrive before reading the row.
        JsonObject cargo = app.server.find("cargo", "id", "2");
        cargo.addProperty("loading_address", "");
        cargo.addProperty("loading_place_name", "北京");
        CarSourceActivity hall = app.current(CarSourceActivity.class);
        hall.onRefresh(null);
        app.settle();
        // With an empty detail address, the row shows the place name alone.
        assertEquals("北京", app.text("tv_loading_address"));
        cargo.addProperty("loading_address", "人民路1号");
        hall.onRefresh(null);
        app.settle();
        // After the address is restored and the list reloaded, the lookup expects a second row to
        // still be shown.
        app.find("item_supply_layout", 2);
    }

    @Test
    public void aBalanceBelowTheInfoFeeOffersARecharge() {
        // This balance is one cent under the 100.00 fee, so the grab button offers a recharge and
        // no order is created.
        app.server.user("2").addProperty("balance", "99.99");
        app.tap("tv_info", 2);
        app.tap("bt_start");
        assertEquals("您余额不足支付信息费，是否前往充值？", app.text("tv_content"));
        app.tap("tv_confirm");
        app.current(AccountRechargeActivity.class);
        assertEquals(0, orders().size());
    }

    @Test
    public void refusedGrabs() {
        // the balance falls below the fee while the carrier confirms: the server refuses and takes nothing
        openConfirm();
        // The balance drops only after the confirm screen is open. The server refuses the payment,
        // leaves the balance as set and writes no order, and the confirm screen stays open.
        app.server.user("2").addProperty("balance", "50.00");
        app.tap("confirm_pay");
        assertEquals("余额不足", app.lastToast());
        app.current(ConfirmOrderActivity.class);
        assertEquals("50.00", app.server.user("2").get("balance").getAsString());
        assertEquals(0, orders().size());
        app.back();

        // own cargo
        app.server.find("cargo", "id", "1").addProperty("f_uid", "2");
        app.tap("tv_info", 2);
        app.tap("bt_start");
        assertEquals("自己不能抢自己或者本公司的货哦！", app.text("tv_content"));
        app.tap("tv_confirm");
        app.current(CarSourceActivity.class);

        // simple-mode cargo (议价): call only, no grab button
        app.tap("tv_info", 1);
        // screen() gives a text dump of the view tree, and the grab button must be absent from it.
        assertFalse(app.screen().contains("#bt_start"));
    }

    @Test
    public void searchKeepsTheKeywords() {
        app.tap("base_right_text");
        app.current(SearchLogisticsActivity.class);
        // The keyword matches the unloading city. The result row shows the route from loading to
        // unloading place.
        app.type("et_search", "青岛");
        app.tap("tv_next");
        assertEquals("济南市历下区 → 青岛市市南区", app.text("tv_search_title"));
        app.tap("tv_search_title");
        app.current(WaybillDetailActivitys.class);
        assertEquals("化肥", app.text("cargo_name"));
        app.back();
        app.back();

        // Reopening the search lists the last keyword as a row, and tapping that row runs the
        // search again.
        app.tap("base_right_text");
        assertEquals("青岛", app.text("tv_search_title"));
        app.tap("tv_search_title");
        assertEquals("济南市历下区 → 青岛市市南区", app.text("tv_search_title"));
    }
}
