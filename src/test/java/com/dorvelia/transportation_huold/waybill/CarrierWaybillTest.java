/*
 * Follows an order through the carrier's waybill screens. Each order is created by posting
 * straight to the server's pay endpoint with post instead of through the grab UI. login clears the
 * saved user and relaunches, so one test can switch between carrier and owner. The loading-slip
 * path runs in order: the owner agrees through log_agency, then the tab's 3-second check reveals
 * tv_ts, the carrier uploads a slip, and the owner passes it before unloading opens. Other tests
 * cover cancelling with or without a refund, the check stopping when the screen closes, and detail
 * screens whose loads fail.
 */
package com.dorvelia.transportation_huold.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.dorvelia.transportation_huold.AppDriver;
import com.dorvelia.transportation_huold.activity.MainActivity;
import com.dorvelia.transportation_huold.activity.waybill.LoadingBillActivity;
import com.dorvelia.transportation_huold.activity.waybill.TypeWaybillListActivity;
import com.dorvelia.transportation_huold.activity.waybill.UnloadBillActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillDetailActivityOne;
import com.dorvelia.transportation_huold.activity.waybill.WaybillDetailActivitys;
import com.dorvelia.transportation_huold.activity.waybill.WaybillListDetailOneActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillListDetailThereActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillListDetailTwoActivity;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.LoadEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import freightserver.FreightServer;

/**
 * The carrier 李四 (13800002222, balance 1000.00) follows his grab of 张三's 化肥 (info fee 100.00) from the waybill
 * tab, 我的运单 (tabs after the waybill tab's own two: 抢单 3, 待装货 4, 待卸货 5, 待结算 6, 已完成 7).
 */
@RunWith(RobolectricTestRunner.class)
public class CarrierWaybillTest {

    /**
     * Holds the generated picture files. JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // setUp does not call launch itself, because login launches the app.
        login("13800002222");
    }

    @After
    public void tearDown() {
        app.close();
    }

    private void login(String phone) {
        // Clearing the saved user first makes the relaunch show the login form again, so a second
        // call in the same test can change accounts.
        App.getInstance(RuntimeEnvironment.getApplication()).deleteUserInfo();
        app.launch();
        app.type("et_phone", phone);
        app.type("et_password", "123456");
        app.tap("bt_login");
    }

    /**
     * Writing a body with setDoOutput makes HttpURLConnection send a POST to server url +
     * "index.php/" + path. The reply must carry code 1, and the full reply is the assertion
     * message when it does not.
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

    /** 李四 grabs cargo 1 with his truck and driver: order 1, waiting for the owner's consent. */
    private JsonObject grab() throws Exception {
        // The tests keep the returned order object and read it again after later actions,
        // expecting the server's changes to show in it.
        post("App/Finance/pay", "user_id=2&cargo_id=1&truck_id=1&driver_id=1&fee_status=info_fee");
        return app.server.find("orders", "id", "1");
    }

    private void waybillTab(int tab) {
        // The type 3 extra opens MainActivity on the waybill tab. Tapping title 2 comes before the
        // numbered tab is chosen.
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 3));
        assertTrue(app.find("tab_waybill").isSelected());
        app.tap("tv_tab_title", 2);
        app.tap("tv_tab_title", tab);
    }

    private String balance() {
        return app.server.user("2").get("balance").getAsString();
    }

    @Test
    public void cancelAGrabWaitingForConsentGivesTheInfoFeeBack() throws Exception {
        JsonObject order = grab();
        // Order creation already took the 100.00 fee: 1000.00 becomes 900.00.
        assertEquals("900.00", balance());
        waybillTab(3);
        assertEquals("车牌号:鲁A12345", app.text("tv_cargo_info"));
        app.tap("itme_zhuangtai");
        app.current(TypeWaybillListActivity.class);
        assertEquals("等待同意", app.text("type_if"));
        assertEquals("化肥", app.text("type_loading_name"));
        // The delta is 0, so the rating must equal exactly 4.5.
        assertEquals(4.5f, ((RatingBar) app.find("type_xingpin")).getRating(), 0); // 张三's stars
        app.tap("tybewaydel");
        app.tap("tv_confirm");
        assertEquals("删除成功", app.lastToast());
        app.current(MainActivity.class);
        // Status 4 marks the cancelled order. The refund restores 1000.00 and writes a "+100.00"
        // bill.
        assertEquals("4", order.get("status").getAsString());
        assertEquals("1000.00", balance());
        assertEquals("+100.00", app.server.find("bills", "title", "信息费退回").get("money").getAsString());
    }

    @Test
    public void loadingSlipGoesToTheOwnersReviewAndOnToUnloading() throws Exception {
        JsonObject order = grab();
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 3));
        // Before the owner agrees, the slip notice is hidden.
        assertEquals(View.GONE, app.find("tab").getRootView().findViewById(com.dorvelia.transportation_huold.R.id.tv_ts).getVisibility());
        post("App/Waybill/log_agency", "order_id=1");
        // the tab checks every 3 seconds for an order waiting for a slip
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        app.settle();
        app.tap("tv_ts");
        app.current(LoadingBillActivity.class);
        assertTrue(app.text("bill_order").startsWith("运单号:" + order.get("order_number").getAsString()));

        // Submit checks the picture before the weight, so each missing field gives its own toast
        // in that order.
        app.tap("bill_submit");
        assertEquals("请上传磅单", app.lastToast());
        app.tap("bill_pic");
        app.pick(picture());
        app.tap("bill_submit");
        assertEquals("请输入装货重量", app.lastToast());
        app.type("bill_weight", "30");
        app.tap("bill_submit");
        app.current(MainActivity.class);
        // For example, "1/30/0" means a slip submitted but not yet reviewed, 30 as the loading
        // weight, and transport not yet started.
        assertEquals("1/30/0", order.get("loading_status").getAsString() + "/" + order.get("loading_weight").getAsString()
                + "/" + order.get("transport_status").getAsString());
        assertTrue(order.get("loading_pic").getAsString().contains("/uploads/"));

        // 张三 passes the slip on his review screen
        login("13800001111");
        // Opens the owner's waybill screen for order 1 with type 1 to reach the slip review.
        app.start(new Intent(RuntimeEnvironment.getApplication(), WaybillDetailActivityOne.class).putExtra("type", 1).putExtra("waybillId", "1"));
        app.tap("tv_owner_info_ty");
        app.tap("tv_confirm");
        // A passed slip gives loading_status 2 and moves transport_status to 1.
        assertEquals("2/1", order.get("loading_status").getAsString() + "/" + order.get("transport_status").getAsString());

        login("13800002222");
        waybillTab(5);
        app.tap("tv_cargo_info");
        app.current(WaybillListDetailOneActivity.class);
        assertEquals("通过", app.text("waybill_text_ysh"));
        app.tap("qiangdan_scbd");
        app.current(UnloadBillActivity.class);
    }

    @Test
    public void cancelBeforeLoadingKeepsTheInfoFee() throws Exception {
        JsonObject order = grab();
        // log_agency stands for the owner's consent. From then on, the cancel button on the grab
        // screen is hidden.
        post("App/Waybill/log_agency", "order_id=1");
        // once agreed, the grab can no longer be cancelled with a refund
        app.start(new Intent(RuntimeEnvironment.getApplication(), TypeWaybillListActivity.class).putExtra("waybill_id", "1"));
        assertEquals("已同意", app.text("type_if"));
        assertEquals(View.GONE, app.current().findViewById(com.dorvelia.transportation_huold.R.id.tybewaydel).getVisibility());
        app.back();

        waybillTab(4);
        app.tap("tv_cargo_info");
        app.current(WaybillListDetailOneActivity.class);
        assertEquals("删除订单", app.text("base_right_text")); // no slip uploaded yet
        app.tap("base_right_text");
        app.tap("tv_confirm");
        assertEquals("删除成功", app.lastToast());
        assertEquals("4", order.get("status").getAsString());
        // A cancel after consent keeps the fee: the balance stays at 900.00.
        assertEquals("900.00", balance());
    }

    @Test
    public void theSlipCheckTakesNoWaybillAndStopsWithTheTab() {
        // The isLoading check returns an empty array, so no waybill is found and the notice stays
        // hidden.
        app.server.route("App/Waybill/isLoading", req -> new JsonArray());
        app.tap("tab_waybill");
        assertEquals(View.GONE, app.current().findViewById(com.dorvelia.transportation_huold.R.id.tv_ts).getVisibility());
        app.back();
        // Backing out of the main screen leaves no activity.
        assertNull(app.current());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After 10 idle seconds, no task is left scheduled on the main looper, which shows the
        // repeating check stopped with the tab.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    private void longPress(String id) {
        // Walks up from the view until its parent is the RecyclerView, so the long click lands on
        // the whole item view. The view must sit inside a RecyclerView.
        View row = app.find(id);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        app.settle();
    }

    @Test
    public void aLongPressCancelsAGrabNotYetAgreed() throws Exception {
        JsonObject order = grab();
        // Forcing status 1 makes the order look agreed, so the long press is refused and the
        // status stays 1.
        order.addProperty("status", "1");
        waybillTab(3);
        longPress("tv_cargo_info");
        assertEquals("该订单已经同意,请在待装货中删除！", app.text("tv_content"));
        app.tap("tv_confirm");
        assertEquals("1", order.get("status").getAsString());

        order.addProperty("status", "0");
        // Posting a LoadEvent on EventBus makes the list reload, and the long press then sees
        // status 0 again. The cancel sets status 4 and refunds the fee.
        EventBus.getDefault().post(new LoadEvent());
        app.settle();
        longPress("tv_cargo_info");
        app.tap("tv_confirm");
        assertEquals("4", order.get("status").getAsString());
        assertEquals("1000.00", balance());
    }

    private File picture() throws Exception {
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4x4 bitmap compressed to PNG gives a real image file that the picker can return.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void detailsThatFailedToLoadShowWhyAndTheirButtonsWait() throws Exception {
        grab();
        // Every call to these routes fails with the given message, which the app shows as a toast.
        app.server.route("App/Waybill/waybill_details", req -> {
            throw new FreightServer.Fail("运单不存在");
        });
        app.server.route("App/TruckOwner/cargo_list_detail", req -> {
            throw new FreightServer.Fail("货源不存在");
        });
        app.start(new Intent(RuntimeEnvironment.getApplication(), WaybillListDetailOneActivity.class).putExtra("waybill_id", "1").putExtra("mType", 1));
        // Each button is tapped while the details are missing. The screen must stay open
        // afterwards, with the load failure's message as the last toast.
        for (String button : new String[]{"tr_released_map", "phone_siji", "waybill_text_ckbd", "qiangdan_scbd"}) {
            app.tap(button);
        }
        app.current(WaybillListDetailOneActivity.class);
        assertEquals("运单不存在", app.lastToast());
        // The second and third detail screens must also stay put when their slip buttons are
        // tapped without loaded data.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(WaybillListDetailTwoActivity.class, WaybillListDetailThereActivity.class)) {
            app.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("waybill_id", "1"));
            app.tap("waybill_bangdan_zh");
            app.tap("waybill_bangdan_xh");
            app.current(screen);
        }
        app.start(new Intent(RuntimeEnvironment.getApplication(), WaybillDetailActivitys.class).putExtra("id", "1"));
        // Neither the phone nor the grab button leaves the cargo detail once its load has failed.
        app.tap("phone");
        app.tap("bt_start");
        app.current(WaybillDetailActivitys.class);
        assertEquals("货源不存在", app.lastToast());
    }
}
