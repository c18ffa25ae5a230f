/*
 * Runs Robolectric UI tests that sign in as the cargo owner and drive the waybill tab's order
 * pages while a local test server holds the data. Each test starts logged in on the main screen.
 * It stages an order either by calling the server's pay endpoint as the carrier's app would, or by
 * editing stored rows directly. It then taps the app through agreeing, passing slips, settling
 * freight and evaluating, and checks both screen text and the server's rows and balances. The
 * tests rely on the server's seed data: users 1 and 2, cargo 1 and 2, truck 1 and driver 1.
 */
package com.dorvelia.transportation_huold.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvelia.transportation_huold.AppDriver;
import com.dorvelia.transportation_huold.activity.MainActivity;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.waybill.DriverLocationActivity;
import com.dorvelia.transportation_huold.activity.waybill.EditPlanPublishDetailActivity;
import com.dorvelia.transportation_huold.activity.waybill.OwnerInfoActivity;
import com.dorvelia.transportation_huold.activity.waybill.FreightPaymentSucceedActivity;
import com.dorvelia.transportation_huold.activity.waybill.PaymentFreightActivity;
import com.dorvelia.transportation_huold.activity.waybill.PublishEvaluateActivity;
import com.dorvelia.transportation_huold.activity.waybill.ReleasedActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillDetailActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillDetailActivityOne;
import com.dorvelia.transportation_huold.activity.waybill.WaybillDetailActivityTwo;
import com.dorvelia.transportation_huold.activity.waybill.WaybillListDetailActivity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import freightserver.FreightServer;

/**
 * The cargo owner 张三 (13800001111, balance 5000.00) handles his cargo 化肥 (id 1: freight 120.00 a tonne, cargo
 * 4000.00 a tonne, 3‰ loss allowed) from the waybill tab, 我的发单; the carrier 李四 grabs it through the server.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerWaybillTest {

    /**
     * The owner's order pages in tab order. page() turns a title into a tab position, so this
     * order must match the screen.
     */
    private static final String[] PAGES = {"已发布", "已保存", "待同意", "待装车", "待卸车", "待付款", "已完成"};

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // A fresh driver for each test, so no screen or server state carries over; tearDown closes
        // it.
        app = new AppDriver();
        app.launch();
        app.type("et_phone", "13800001111");
        app.type("et_password", "123456");
        app.tap("bt_login");
        // Every test assumes it starts here, on the main screen, logged in as user 1.
        app.current(MainActivity.class);
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Opens the waybill tab, then the page with this title at PAGES index plus 3. 已发布 at index 0
     * is position 3, and 待装车 at index 3 is position 6. A title not in PAGES gives index -1 and so
     * position 2.
     */
    private void page(String title) {
        app.tap("tab_waybill");
        // the waybill tab's own two tabs (我的发单 selected) come first
        app.tap("tv_tab_title", java.util.Arrays.asList(PAGES).indexOf(title) + 3);
    }

    /** 李四 grabs cargo 1 with his truck and driver, paying the 100.00 info fee: the order waits for consent. */
    private JsonObject grab() throws Exception {
        // Posts the form as user 2 with fee_status info_fee, grabbing cargo 1. Each call creates a
        // new order and takes a 100.00 info fee, so two grabs leave user 2 at 800.00.
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.url() + "index.php/App/Finance/pay").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("user_id=2&cargo_id=1&truck_id=1&driver_id=1&fee_status=info_fee".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject reply = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        // The reply's full text is the assertion message, so a refusal shows the server's reason;
        // code 1 means success.
        assertEquals(reply.toString(), 1, reply.get("code").getAsInt());
        // Returns the stored order row, not the reply, so tests can follow the status fields that
        // the app changes later.
        return order(reply.getAsJsonObject("data").get("id").getAsString());
    }

    private JsonObject order(String id) {
        // Tests both change this object to stage orders and read it after app actions, treating it
        // as the server's live row.
        return app.server.find("orders", "id", id);
    }

    private String balance(String userId) {
        return app.server.user(userId).get("balance").getAsString();
    }

    /** An agreed order whose loading slip 李四 has uploaded (30 tonnes), as his side of the server leaves it. */
    private JsonObject loadedOrder() throws Exception {
        JsonObject order = grab();
        // These values put the order past consent with its loading slip uploaded and waiting.
        // Status 1 is agreed and loading_status 1 is uploaded; nothing is unloaded or paid yet.
        // The 30 tonnes loaded is the weight the loss check starts from.
        for (String[] f : new String[][]{{"status", "1"}, {"transport_status", "0"}, {"loading_status", "1"}, {"unloading_status", "0"},
                {"pay_status", "0"}, {"loading_weight", "30"}, {"loading_time", "2026-01-02 08:00"}, {"loading_pic", "/uploads/slip.jpg"}}) {
            order.addProperty(f[0], f[1]);
        }
        return order;
    }

    private void unloaded(JsonObject order, String weight) {
        // Marks the unloading slip uploaded with the given weight. The slip still has to be
        // passed, through the screens or by setting unloading_status 2 directly.
        order.addProperty("unloading_status", "1");
        order.addProperty("unloading_weight", weight);
        order.addProperty("unloading_time", "2026-01-03 08:00");
    }

    @Test
    public void aPlaceNameWithoutACommaIsShownWhole() {
        // Cargo 2 supplies the row read below, and its unloading place has no comma to split on.
        app.server.find("cargo", "id", "2").addProperty("unloading_place_name", "北京");
        page("已发布");
        assertEquals("北京", app.text("tv_unloading_address"));
    }

    @Test
    public void ownerEditsAPublishedOfferIntoADraftAndPublishesTheDraft() {
        page("已发布");
        // newest first: 水泥 (negotiated freight), then 化肥
        assertEquals("  运费:120元/吨", ((android.widget.TextView) app.find("tv_company", 2)).getText().toString());
        // Position 2 is cargo 1, 化肥, second in the newest-first list.
        app.tap("tv_good_info", 2);
        app.current(EditPlanPublishDetailActivity.class);
        assertEquals("化肥", app.text("et_cargo_name"));
        app.type("et_cargo_name", "复合肥");
        // A new load time is chosen before saving, one step along the first wheel.
        app.tap("ll_time");
        app.tap("wheel_next", 1);
        app.tap("tv_time_ensure");
        app.tap("tv_save");
        app.tap("tv_success_close");
        // Saving stores a cargo row with status 2, the draft state, and keeps the offer's freight
        // price.
        JsonObject draft = app.server.find("cargo", "cargo_name", "复合肥");
        assertEquals("2", draft.get("status").getAsString());
        assertEquals("120.00", draft.get("freight_price").getAsString());

        app.current(MainActivity.class);
        page("已保存");
        app.tap("tv_good_info");
        app.current(EditPlanPublishDetailActivity.class);
        app.tap("tv_publish");
        app.tap("tv_confirm");
        app.tap("tv_success_close");
        // Publishing appends a row, so the published draft is the last row of the cargo table;
        // status 1 is published.
        JsonObject published = app.server.table("cargo").get(app.server.table("cargo").size() - 1).getAsJsonObject();
        assertEquals("复合肥", published.get("cargo_name").getAsString());
        assertEquals("1", published.get("status").getAsString());
    }

    @Test
    public void anEditedOfferKeepsItsProvinceAndTheChosenUnit() {
        // An empty unloading_address checks that saving still works when a place has no detail
        // part.
        app.server.find("cargo", "id", "1").addProperty("unloading_address", ""); // a place with no detail
        page("已发布");
        app.tap("tv_good_info", 2);
        app.current(EditPlanPublishDetailActivity.class);
        app.tap("tv_freight_price");
        // Position 2 in the unit list is 方, stored as cargo_unit 2.
        app.tap("tv_type_item", 2); // 方
        app.tap("ll_time");
        app.tap("wheel_next", 1);
        app.tap("tv_time_ensure");
        app.tap("tv_save");
        JsonObject draft = app.server.table("cargo").get(app.server.table("cargo").size() - 1).getAsJsonObject();
        assertEquals("2", draft.get("status").getAsString());
        assertEquals("2", draft.get("cargo_unit").getAsString());
        // Province 1 and city 2 are cargo 1's loading place and must come through the edit
        // unchanged.
        assertEquals("1", draft.get("loading_province_id").getAsString());
        assertEquals("2", draft.get("loading_city_id").getAsString());
    }

    @Test
    public void ownerAgreesToOneCarrierAndRefusesAnother() throws Exception {
        JsonObject first = grab();
        JsonObject second = grab();
        assertEquals("800.00", balance("2"));
        page("待同意");
        // Position 2 is the first grab, because the newer grab is listed first.
        app.tap("tv_product_info", 2); // the first grab (newest first)
        app.current(ReleasedActivity.class);
        assertEquals("李四", app.text("type_released_name"));
        assertEquals("鲁A12345", app.text("type_released_cheliang"));
        assertEquals("王师傅", app.text("type_released_sijiname"));
        app.tap("bt_released_ty");
        app.tap("tv_confirm");
        // Agreeing sets status 1 and transport_status 0, then leaves the list on 待装车, which is tab
        // position 6.
        assertEquals("同意订单成功", app.lastToast());
        assertEquals("1", first.get("status").getAsString());
        assertEquals("0", first.get("transport_status").getAsString());
        assertTrue(app.find("tv_tab_title", 6).isSelected()); // back on 待装车, where the order now is
        assertEquals("承运方:李四", app.text("logwaylist_cy"));

        page("待同意");
        app.tap("tv_product_info");
        app.tap("bt_released_bty");
        app.tap("tv_confirm");
        // Refusing sets status 2 and returns that grab's 100.00 fee, taking user 2 from 800.00 to
        // 900.00.
        assertEquals("2", second.get("status").getAsString());
        assertEquals("900.00", balance("2")); // the refused carrier's info fee is back
    }

    @Test
    public void ownerPassesTheSlipsPaysTheFreightAndEvaluates() throws Exception {
        JsonObject order = loadedOrder();
        page("待装车");
        assertEquals("已上传装车磅单", app.text("logwaylist_bangdan"));
        app.tap("ll_location");
        // AMap keeps markers in the order they were added, so get(0) is the driver's marker this
        // screen placed.
        assertEquals(new LatLng(36.65184, 117.12009), app.current(DriverLocationActivity.class)
                .<MapView>findViewById(R.id.driver_mapview).getMap().getMarkers().get(0).getPosition());
        app.back();
        app.tap("tv_product_info");
        app.current(WaybillListDetailActivity.class);
        app.tap("tv_owner_info");
        app.current(OwnerInfoActivity.class);
        assertEquals("13800002222", app.text("cargo_phone"));
        app.back();
        app.tap("tv_uploading");
        app.current(WaybillDetailActivityOne.class);
        assertEquals("等待通过", app.text("waybill_text_ysh"));
        app.tap("tv_owner_info_ty");
        app.tap("tv_confirm");
        // Passing the loading slip sets loading_status 2 and starts transport with
        // transport_status 1.
        assertEquals("2", order.get("loading_status").getAsString());
        assertEquals("1", order.get("transport_status").getAsString());

        // Staged directly, as if the carrier had uploaded the unloading slip.
        unloaded(order, "29.95");
        app.back();
        page("待卸车");
        app.tap("tv_product_info");
        app.tap("tv_uploading");
        app.tap("tv_owner_info_ty");
        app.tap("tv_confirm");
        // Passing the unloading slip sets transport_status 2, which moves the order to 待付款.
        assertEquals("2", order.get("transport_status").getAsString());

        app.back();
        page("待付款");
        app.tap("tv_product_info");
        app.current(WaybillDetailActivity.class);
        assertEquals("￥3594.00元", app.text("payment_money")); // 29.95 t × 120.00; 0.05 t lost, within 3‰
        app.tap("tv_pay_freight");
        app.current(PaymentFreightActivity.class);
        app.tap("bt_pay");
        // The payment is refused with a toast until the agreement box is checked.
        assertEquals("请先同意运费支付协议", app.lastToast());
        app.tap("is_checked");
        app.tap("bt_pay");
        app.current(FreightPaymentSucceedActivity.class);
        // The owner pays 3594.00 out of 5000.00, leaving 1406.00; user 2 goes from 900.00 after
        // the refunded fee to 4494.00.
        assertEquals("1406.00", balance("1"));
        assertEquals("4494.00", balance("2"));
        // Status 3 marks the order paid.
        assertEquals("3", order.get("status").getAsString());

        app.tap("bt_succeed");
        app.current(WaybillDetailActivity.class);
        app.tap("tv_evaluate");
        app.current(PublishEvaluateActivity.class);
        app.tap("bt_publish");
        // Publishing without choosing stars stores 0.0 as carrier_star.
        assertEquals("0.0", order.get("carrier_star").getAsString());
    }

    @Test
    public void aSlipFailsOnlyWithAReasonAndGoesBackWithIt() throws Exception {
        JsonObject order = loadedOrder();
        page("待装车");
        app.tap("tv_product_info");
        app.tap("tv_uploading");
        app.current(WaybillDetailActivityOne.class);
        app.tap("tv_driver_location_bty");
        // With no reason typed, the dialog sends nothing, the screen stays and loading_status
        // remains 1.
        app.tap("tv_confirm"); // no reason typed
        app.current(WaybillDetailActivityOne.class);
        assertEquals("1", order.get("loading_status").getAsString());

        app.tap("tv_driver_location_bty");
        app.type("tv_content", "磅单看不清");
        app.tap("tv_confirm");
        // With a reason typed, the slip moves to loading_status 3, the reason is saved as
        // load_reason, and the app returns to the list detail.
        assertEquals("3", order.get("loading_status").getAsString());
        assertEquals("磅单看不清", order.get("load_reason").getAsString());
        app.current(WaybillListDetailActivity.class);
        assertEquals("装车磅单: 未通过", app.text("tv_uploading"));
    }

    /** An order whose slips are passed: 30 t loaded, 29.95 t unloaded, 3594.00 of freight to pay. */
    private JsonObject unloadedOrder() throws Exception {
        JsonObject order = loadedOrder();
        unloaded(order, "29.95");
        // Both slips passed and transport done, which is the state that lists the order on 待付款.
        for (String[] f : new String[][]{{"loading_status", "2"}, {"unloading_status", "2"}, {"transport_status", "2"}}) {
            order.addProperty(f[0], f[1]);
        }
        return order;
    }

    /**
     * Goes from the 待付款 list through the order detail to WaybillDetailActivityTwo, whose
     * waybill_shengqing button opens the settlement form the tests fill in.
     */
    private void openSettlement() {
        page("待付款");
        app.tap("tv_product_info");
        app.tap("tr_wait_pay");
        app.current(WaybillDetailActivityTwo.class);
        app.tap("waybill_shengqing");
    }

    @Test
    public void theFreightSplitIsPaidFromTheBalanceButNotBeyondIt() throws Exception {
        JsonObject order = unloadedOrder();
        app.server.user("1").addProperty("balance", "100.00");
        openSettlement();
        app.type("et_cargo_youka", "1000");
        app.type("et_cargo_xianjin", "594");
        // The total is the freight less the fuel-card and cash parts: 3594.00 − 1000 − 594 =
        // 2000.00.
        assertEquals("2000.00", app.text("num_zongji"));
        app.tap("tv_next");
        // With only 100.00 the owner cannot cover 2000.00, so no money moves and pay_status stays
        // 0.
        assertEquals("支付失败", app.lastToast());
        assertEquals("100.00", balance("1"));
        assertEquals("0", order.get("pay_status").getAsString());

        // Restoring the balance and tapping again retries the same form.
        app.server.user("1").addProperty("balance", "5000.00");
        app.tap("tv_next");
        // Only the 2000.00 remainder moves between balances: the owner goes from 5000.00 to
        // 3000.00 and the carrier from 900.00 to 2900.00. The 1000 fuel-card part is recorded as
        // paid_fuel.
        assertEquals("3000.00", balance("1"));
        assertEquals("2900.00", balance("2"));
        assertEquals("1000.00", order.get("paid_fuel").getAsString());
        assertEquals("3", order.get("status").getAsString());
    }

    @Test
    public void aRoleThatMayNotPayAppliesForPayment() throws Exception {
        JsonObject order = unloadedOrder();
        // Storing work_type 2 in the app's preferences makes the owner's role one that applies for
        // payment instead of paying.
        SPUtil.getInstance(app.current()).save("work_type", "2");
        openSettlement();
        app.tap("tv_next");
        assertEquals("申请付款成功", app.lastToast());
        // An application sets pay_status 1 and moves no money.
        assertEquals("1", order.get("pay_status").getAsString());
        assertEquals("5000.00", balance("1"));
    }

    private void open(Class<?> screen, int type, JsonObject order) {
        // Opens a screen directly with its type and waybillId extras, skipping the lists.
        app.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type).putExtra("waybillId", order.get("id").getAsString()));
    }

    private boolean dialed() {
        // True when the last logged intent is a dial action; an empty log counts as not dialled.
        return !app.log.isEmpty() && app.log.get(app.log.size() - 1).contains("android.intent.action.DIAL");
    }

    @Test
    public void theAgreeOrPassDialogCancelledThePhoneIconStillDials() throws Exception {
        JsonObject grabbed = grab();
        page("待同意");
        app.tap("tv_product_info");
        app.tap("bt_released_ty");
        // Cancelling the agree dialog must leave the order untouched, while the phone icon still
        // dials.
        app.tap("tv_cancel");
        app.tap("released_phone");
        app.tap("tv_confirm");
        assertTrue(dialed());
        assertEquals("0", grabbed.get("status").getAsString());

        JsonObject loaded = loadedOrder();
        // Cargo 1's loading place has no comma and must show whole on the slip screen.
        app.server.find("cargo", "id", "1").addProperty("loading_place_name", "上海市"); // no comma
        open(WaybillDetailActivityOne.class, 1, loaded);
        assertEquals("上海市", app.text("tv_loading_address"));
        app.tap("tv_owner_info_ty");
        app.tap("tv_cancel");
        app.tap("phone");
        app.tap("tv_confirm");
        assertTrue(dialed());
        assertEquals("1", loaded.get("loading_status").getAsString());
    }

    @Test
    public void aDetailThatFailedToLoadShowsWhyAndItsButtonsWait() throws Exception {
        JsonObject order = unloadedOrder();
        // Every detail request now fails with this message, so both detail screens load nothing.
        app.server.route("App/Waybill/ownerWaybillDetails", req -> {
            throw new FreightServer.Fail("运单不存在");
        });
        open(WaybillDetailActivityOne.class, 1, order);
        // Tapping each button with no detail loaded must neither leave the screen nor fail.
        for (String button : new String[]{"tr_released_map", "phone", "tv_owner_info_ty", "waybill_text_ckbd"}) {
            app.tap(button);
        }
        app.current(WaybillDetailActivityOne.class);
        open(WaybillDetailActivityTwo.class, 3, order);
        app.tap("waybill_bangdan_zh");
        app.tap("waybill_bangdan_xh");
        app.current(WaybillDetailActivityTwo.class);
        assertEquals("运单不存在", app.lastToast());
    }

    @Test
    public void theSettlementBalanceIsExactToTheCentAndSkipsAPartialNumber() throws Exception {
        JsonObject order = unloadedOrder();
        // 1 t at 86652.98: five digits with cents, which single-precision floats round
        app.server.find("cargo", "id", "1").addProperty("freight_price", "86652.98");
        // With 1 t loaded and 1 t unloaded there is no loss, so the freight equals the price.
        order.addProperty("loading_weight", "1");
        order.addProperty("unloading_weight", "1");
        app.server.user("1").addProperty("balance", "100000.00");
        openSettlement();
        // A lone "." is not a number and is skipped, so the total stays at the full 86652.98.
        app.type("et_cargo_youka", ".");
        assertEquals("86652.98", app.text("num_zongji"));
        app.type("et_cargo_youka", "20463.81");
        // 86652.98 − 20463.81 = 66189.17, exact to the cent.
        assertEquals("66189.17", app.text("num_zongji"));
        app.tap("tv_next");
        // 100000.00 − 66189.17 = 33810.83.
        assertEquals("33810.83", balance("1"));
    }

    @Test
    public void anAdjustmentSwitchedUpwardIsPaidUpwardAndAPaidOrderOffersNoPayment() throws Exception {
        JsonObject order = unloadedOrder();
        openSettlement();
        app.type("et_cargo_num", "100");
        // An adjustment of 100 is subtracted at first: 3594.00 − 100 = 3494.00.
        assertEquals("3494.00", app.text("num_zongji"));
        app.tap("tv_amount_shunhao_ms");
        // Switching the adjustment's sign adds it instead: 3594.00 + 100 = 3694.00.
        assertEquals("3694.00", app.text("num_zongji"));
        app.tap("tv_next");
        // 5000.00 − 3694.00 = 1306.00, and the order records sign "+".
        assertEquals("1306.00", balance("1"));
        assertEquals("+", order.get("sign").getAsString());

        open(WaybillDetailActivityTwo.class, 3, order); // as a message about the order opens it
        // For a paid order the pay button reads 已付款 and is disabled.
        assertEquals("已付款", app.text("waybill_shengqing"));
        assertFalse(app.find("waybill_shengqing").isEnabled());
    }
}
