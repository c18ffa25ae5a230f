/*
 * Drives the oil-card screens through AppDriver as the carrier account and checks both the widgets
 * and the rows held by app.server. setUp logs in and starts OilCardActivity, and tearDown closes
 * the driver, so no two tests share a driver. The helpers apply and balance read server rows
 * directly, so a test can confirm that a tap reached the server and did not only change the
 * screen. Failure paths are staged by replacing server routes with handlers that throw
 * FreightServer.Fail.
 */
package com.dorvelia.transportation_huold.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorvelia.transportation_huold.AppDriver;
import com.dorvelia.transportation_huold.pay.BankCardsListActivity;
import com.google.gson.JsonArray;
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

/**
 * Oil cards of the carrier 李四 (balance 1000.00; one Sinopec card; applications: 2 refused, 1 passed), from the
 * card list: applying, the records, detail, edit and delete; topping a card up.
 */
@RunWith(RobolectricTestRunner.class)
public class OilCardTest {

    private AppDriver app;

    /**
     * Logs in through the login form first, then starts OilCardActivity directly by Intent instead
     * of navigating there, so every test begins on the card screen with the carrier session in
     * place.
     */
    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.launch();
        app.type("et_phone", "13800002222");
        app.type("et_password", "123456");
        app.tap("bt_login");
        app.start(new Intent(RuntimeEnvironment.getApplication(), OilCardActivity.class));
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Returns the oilcard_applies row with this id; the delete step relies on it giving null once
     * the row is gone.
     */
    private JsonObject apply(String id) {
        return app.server.find("oilcard_applies", "id", id);
    }

    /**
     * Balance of server user 2, the account setUp logs in with, as formatted text such as 1000.00,
     * so it is compared as a string.
     */
    private String balance() {
        return app.server.user("2").get("balance").getAsString();
    }

    @Test
    public void applyThenSeeEditAndDeleteTheApplication() throws Exception {
        // A small temp file with a .jpg name, picked for both licence slots; the test only checks
        // that some upload reference is stored, never its value.
        File pic = File.createTempFile("pic", ".jpg");
        Files.write(pic.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        app.tap("tv_oil");
        app.current(AddOilCardActivity.class);
        assertEquals("李四", app.text("tv_name"));
        app.tap("tv_card_type");
        // The card type at index 1 is saved as card_type 1, as asserted below; index 2, chosen in
        // the editor, later shows as 气卡.
        app.tap("tv_type_item", 1);
        // The plate field is tapped, not typed into: it opens a list, and item 1 fills 鲁A12345.
        app.tap("et_plate_number");
        app.tap("tv_type_item", 1);
        app.tap("iv_license_p");
        app.pick(pic);
        app.tap("iv_license_f");
        app.pick(pic);
        app.tap("tv_next_step");

        app.current(OilCardRecordActivity.class);
        // The new application is expected under id 3; neither the plate nor the ID number was
        // typed, so both come from the carrier's own data.
        JsonObject added = apply("3");
        assertEquals("1", added.get("card_type").getAsString());
        assertEquals("鲁A12345", added.get("plate_num").getAsString());
        assertEquals("370102198502021234", added.get("id_num").getAsString());
        assertNotEquals("", added.get("license_pic2").getAsString());
        // The newest row is first: row 1 is the pending new application, row 2 the refused one.
        assertEquals("待审核", app.text("tv_status"));
        assertEquals("审核未通过", ((android.widget.TextView) app.find("tv_status", 2)).getText().toString());

        // Opening the refused row shows its refusal reason and no editor; back returns to the
        // records list.
        app.tap("tv_type", 2);
        assertEquals("行驶证照片不清晰, 请重新上传", app.text("tv_status_oil_no"));
        app.back();
        app.tap("tv_type", 1);
        app.current(OilCardDetailsActivity.class);
        assertEquals("鲁A12345", app.text("et_plate_number"));
        app.tap("tv_next_e");
        app.current(EditOilCardActivity.class);
        app.tap("tv_card_type");
        app.tap("tv_type_item", 2);
        app.type("et_phone_number", "13900009999");
        app.tap("tv_next_step");
        app.current(OilCardRecordActivity.class);
        assertEquals("气卡", app.text("tv_type"));
        // Only the type and phone were edited, so license_pic must still equal the value first
        // stored.
        assertEquals("13900009999", apply("3").get("tel_num").getAsString());
        assertEquals(added.get("license_pic").getAsString(), apply("3").get("license_pic").getAsString());

        app.tap("tv_type", 1);
        // After the delete confirm, the list's first row is the refused application again, so the
        // row is gone from both the list and the server.
        app.tap("tv_next_del");
        app.tap("tv_confirm");
        app.current(OilCardRecordActivity.class);
        assertNull(apply("3"));
        assertEquals("审核未通过", app.text("tv_status"));
    }

    /**
     * Pays 300 from the balance: 1000.00 - 300 = 700.00 on the server. The history row shows
     * ¥300.00元 awaiting confirmation, and its result screen reports paid by balance.
     */
    @Test
    public void topUpByBalance() {
        // tv_card opens the card's top-up history, and the history's submit button opens the
        // top-up form.
        app.tap("tv_card");
        app.tap("act_distribution_oil_history_submit");
        app.current(DistributionOilActivity.class);
        assertEquals("卡种:油卡", app.text("act_oil_distribution_type"));
        app.type("act_oil_distribution_price_input", "300");
        app.tap("act_oil_distribution_radio_balance");
        app.tap("act_oil_distribution_submit");
        app.tap("tv_confirm");

        app.current(DistributionOilHistoryActivity.class);
        assertEquals("700.00", balance());
        assertEquals("¥300.00元", app.text("item_distribution_oil_view_price"));
        assertEquals("待确认", app.text("item_distribution_oil_view_state"));
        app.tap("item_distribution_oil_view_price");
        assertEquals("已付款", app.text("act_oil_results_payState"));
        assertEquals("余额支付", app.text("act_oil_results_payType"));
    }

    /**
     * With no amount chosen, submit is refused by a toast before any confirm dialog. price_two is
     * a preset above the 1000.00 balance, so the confirmed payment is refused, the form stays
     * open, the balance is unchanged and no recharge row is stored.
     */
    @Test
    public void anEmptyAmountOrOneOverTheBalanceIsRefused() {
        app.tap("tv_card");
        app.tap("act_distribution_oil_history_submit");
        app.tap("act_oil_distribution_radio_balance");
        app.tap("act_oil_distribution_submit");
        assertEquals("请选择支付金额", app.lastToast());
        app.tap("act_oil_distribution_price_two");
        app.tap("act_oil_distribution_submit");
        app.tap("tv_confirm");
        assertEquals("余额不足", app.lastToast());
        app.current(DistributionOilActivity.class);
        assertEquals("1000.00", balance());
        assertEquals(0, app.server.table("oil_recharges").size());
    }

    /**
     * price_one is the 1000.00 preset, as the stored amount shows. A WeChat top-up is saved as
     * order 1 with pay_status 0 and leaves the balance alone.
     */
    @Test
    public void aWechatTopUpStaysUnpaid() {
        app.tap("tv_card");
        app.tap("act_distribution_oil_history_submit");
        app.tap("act_oil_distribution_price_one");
        app.tap("act_oil_distribution_radio_wechat");
        app.tap("act_oil_distribution_submit");

        app.current(DistributionOilHistoryActivity.class);
        assertEquals("待付款", app.text("item_distribution_oil_view_state"));
        app.tap("item_distribution_oil_view_state");
        assertEquals("微信支付", app.text("act_oil_results_payType"));
        // Tapping pay on the result screen must not add a second order: the table still holds one
        // row, unpaid.
        app.tap("act_oil_results_pay");
        JsonObject order = app.server.find("oil_recharges", "id", "1");
        assertEquals("1000.00", order.get("amount").getAsString());
        assertEquals("0", order.get("pay_status").getAsString());
        assertEquals(1, app.server.table("oil_recharges").size());
        assertEquals("1000.00", balance());
    }

    /**
     * Both the recharge index and the application detail requests fail. The history submit then
     * stays on the history screen. An application whose detail failed shows the error toast, and
     * its edit button does not leave the details screen.
     */
    @Test
    public void aCardOrApplicationThatFailedToLoadOpensNoTopUpOrEditor() {
        app.server.route("App/FuelcardRecharge/index", req -> {
            throw new FreightServer.Fail("服务器繁忙");
        });
        app.server.route("App/FuelcardApply/detail", req -> {
            throw new FreightServer.Fail("服务器繁忙");
        });
        app.tap("tv_card");
        app.tap("act_distribution_oil_history_submit");
        app.current(DistributionOilHistoryActivity.class);
        app.back();
        // Back on the card screen, the right icon leads to the application records.
        app.tap("base_right_icon");
        app.tap("tv_type", 1);
        assertEquals("服务器繁忙", app.lastToast());
        app.tap("tv_next_e");
        app.current(OilCardDetailsActivity.class);
    }

    @Test
    public void aUnionPayTopUpListsACardAddedFromThereAndComesBackCancelled() {
        app.tap("tv_card");
        app.tap("act_distribution_oil_history_submit");
        app.tap("act_oil_distribution_price_one");
        app.tap("act_oil_distribution_radio_unionpay");
        app.tap("act_oil_distribution_submit");
        app.current(BankCardsListActivity.class);
        // Adding a card from the payment list asks for the pay password first, then the card
        // number and an SMS code.
        app.tap("base_right_text");
        app.type("code_pwd", "123456");
        app.tap("code_submit");
        app.type("bandcarEd_bank", "6222020200112233446");
        app.tap("tv_code_yz");
        app.tap("tv_set_code");
        // The SMS code is read from the newest sms_codes row, written after tv_set_code is tapped.
        JsonArray codes = app.server.table("sms_codes");
        app.type("et_code", codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString());
        app.tap("tv_setBank");

        app.current(BankCardsListActivity.class);
        // Only the last four digits of 6222020200112233446 are shown, as 尾号3446.
        assertEquals("尾号3446", app.text("bank_card_number"));
        app.tap("bank_card_number");
        // Choosing the card must leave pendingExternal true. Backing out then gives the cancelled
        // toast, and order 1 keeps pay_status 0.
        assertTrue(app.pendingExternal());
        app.back();
        assertEquals("支付已取消", app.lastToast());
        assertEquals("0", app.server.find("oil_recharges", "id", "1").get("pay_status").getAsString());
    }
}
