/*
 * Drives the carrier's finance screens through AppDriver against an in-process server, checking
 * both on-screen text and the rows that server stores. Every test starts logged in from setUp. Two
 * helpers read state straight from the server: the balance of user "2", and the newest row of a
 * table. The flows cover a withdrawal to a card added mid-flow and a recharge that stays unpaid
 * until the server is told it was paid. They also cover refused withdrawals and card additions,
 * which must leave the balance and tables unchanged.
 */
package com.dorvelia.transportation_huold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorvelia.transportation_huold.activity.my.AccountRechargeActivity;
import com.dorvelia.transportation_huold.activity.my.MyBalanceActivity;
import com.dorvelia.transportation_huold.activity.my.NewAddBankActivity;
import com.dorvelia.transportation_huold.activity.my.RechargeSucceedActivity;
import com.dorvelia.transportation_huold.activity.my.SelectBankCardActivity;
import com.dorvelia.transportation_huold.activity.my.WithdrawActivity;
import com.dorvelia.transportation_huold.activity.my.WithdrawRecordActivity;
import com.dorvelia.transportation_huold.activity.my.WithdrawSucceedActivity;
import com.dorvelia.transportation_huold.utils.CodeActivity;
import com.dorvelia.transportation_huold.utils.CodeBankActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import freightserver.FinanceEndpoints;
import freightserver.FreightServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Balance, recharge, bank cards and withdrawal, as the carrier 李四 (balance 1000.00, pay password 123456). */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest {

    /**
     * Used both to add a card and to match the stored withdrawal; its last four digits reappear on
     * screen as the card's tail.
     */
    private static final String CARD = "6222021234567890128";

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh driver and logs in here, so tests that start a screen by intent
        // can assume a logged-in user.
        app = new AppDriver();
        app.launch();
        app.type("et_phone", "13800002222");
        app.type("et_password", "123456");
        app.tap("bt_login");
    }

    @After
    public void tearDown() {
        // Closing after every test keeps one test's server rows and app state from reaching the
        // next.
        app.close();
    }

    private void open(Class<?> screen) {
        // Starts the screen directly by intent, skipping the menus that would normally lead to it.
        app.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private String balance() {
        // Reads the stored balance of user "2" rather than the screen, so assertions prove what
        // the server actually recorded.
        return app.server.user("2").get("balance").getAsString();
    }

    /**
     * Returns the newest row, or null when the table is empty; tests use the null to show that
     * nothing was written.
     */
    private JsonObject last(String table) {
        JsonArray rows = app.server.table(table);
        return rows.size() == 0 ? null : rows.get(rows.size() - 1).getAsJsonObject();
    }

    @Test
    public void withdrawToANewCard() {
        open(MyBalanceActivity.class);
        assertEquals("￥1000.00", app.text("balance_money"));
        app.tap("balance_withdraw");
        app.current(WithdrawActivity.class);
        // The header action asks for the pay password before the add-card screen opens.
        app.tap("base_right_text");
        app.current(CodeBankActivity.class);
        app.type("code_pwd", "123456");
        app.tap("code_submit");
        app.current(NewAddBankActivity.class);
        app.type("bandcarEd_bank", CARD);
        // Requests a code, then reads it back from the server's sms_codes table, so the test never
        // depends on how codes are made.
        app.tap("tv_code_yz");
        app.tap("tv_set_code");
        app.type("et_code", last("sms_codes").get("code").getAsString());
        app.tap("tv_setBank");

        // Saving the card returns to the withdraw screen, but the card still has to be picked from
        // the list before the amount is entered.
        app.current(WithdrawActivity.class);
        app.tap("rl_bank");
        app.current(SelectBankCardActivity.class);
        app.tap("bank_card_note");
        assertEquals("尾号0128", app.text("tv_content"));
        app.type("et_with_draw_number", "300");
        app.tap("bt_start");
        app.current(CodeActivity.class);
        app.type("code_pwd", "123456");
        app.tap("code_submit");

        app.current(WithdrawSucceedActivity.class);
        // 1000.00 minus 300 leaves 700.00 on the server before the success screen is even left.
        assertEquals("700.00", balance());
        assertEquals(CARD, last("withdrawals").get("number").getAsString());
        app.tap("bt_succeed");
        assertEquals("￥700.00", app.text("balance_money"));
        app.tap("balance_record");
        app.current(WithdrawRecordActivity.class);
        assertEquals("300.00", app.text("bill_money"));
    }

    @Test
    public void rechargeStaysUnpaidUntilThePaymentNoticeComes() {
        open(MyBalanceActivity.class);
        app.tap("balance_recharge");
        app.type("et_money", "200");
        app.tap("rb_zfb");
        app.tap("bt_start");

        app.current(AccountRechargeActivity.class);
        // After the first payment choice, no payment completes: the screen toasts, the order stays
        // at pay_status 0 and the balance does not move.
        assertEquals("支付未完成", app.lastToast());
        assertEquals("0", last("recharges").get("pay_status").getAsString());
        assertEquals("1000.00", balance());

        app.tap("rb_yl");
        app.tap("bt_start");
        // The second choice leaves an external request pending; marking the order paid on the
        // server and then going back lets the app see the payment.
        assertTrue(app.pendingExternal());
        FinanceEndpoints.paid(app.server, last("recharges").get("order_sn").getAsString());
        app.back();
        app.current(RechargeSucceedActivity.class);
        app.tap("tv_card_succeed_comple");
        // 1000.00 plus the recharged 200 gives 1200.00.
        assertEquals("￥1200.00", app.text("balance_money"));
    }

    @Test
    public void withdrawRefusesTooMuchNoCardAndAWrongPayPassword() {
        // Inserts a card for user "2" directly on the server, so this test does not have to go
        // through the add-card flow.
        JsonObject card = new JsonObject();
        card.addProperty("user_id", "2");
        card.addProperty("number", CARD);
        card.addProperty("bankname", "中国工商银行");
        card.addProperty("icon", "");
        card.addProperty("note", "中国工商银行 借记卡");
        app.server.insert("bank_cards", card);
        open(WithdrawActivity.class);

        // 1000.01 is one cent over the 1000.00 balance, and the amount check fires before any card
        // is chosen.
        app.type("et_with_draw_number", "1000.01");
        app.tap("bt_start");
        assertEquals("可提现余额不足", app.lastToast());
        // A valid amount alone is not enough; submitting without a selected card is refused next.
        app.type("et_with_draw_number", "100");
        app.tap("bt_start");
        assertEquals("请选择银行卡", app.lastToast());
        app.tap("rl_bank");
        app.tap("bank_card_note");
        app.tap("bt_start");
        app.type("code_pwd", "654321");
        app.tap("code_submit");

        // A wrong pay password keeps the password screen open and writes no withdrawal row.
        app.current(CodeActivity.class);
        assertEquals("支付密码错误", app.lastToast());
        assertEquals("1000.00", balance());
        assertEquals(null, last("withdrawals"));
    }

    @Test
    public void withdrawWaitsForTheUsersBalance() {
        // With the user-info request failing, the screen never learns the balance, so both
        // withdraw-all and submit leave it in place with the balance untouched.
        app.server.route("App/Users/userInfo", req -> {
            throw new FreightServer.Fail("服务器繁忙");
        });
        open(WithdrawActivity.class);
        app.tap("withdraw_all");
        app.type("et_with_draw_number", "100");
        app.tap("bt_start");
        app.current(WithdrawActivity.class);
        assertEquals("1000.00", balance());
    }

    @Test
    public void addBankRefusesAWrongNumberAndAWrongCode() {
        open(NewAddBankActivity.class);
        // Differs from CARD only in its last digit; the screen writes the error into the button
        // instead of asking for a code.
        app.type("bandcarEd_bank", "6222021234567890127");
        app.tap("tv_code_yz");
        assertEquals("卡号有误", app.text("tv_code_yz"));

        app.type("bandcarEd_bank", CARD);
        app.tap("tv_code_yz");
        // A code is typed before one was ever sent, which must be refused without saving a card.
        app.type("et_code", "0"); // no code asked for yet
        app.tap("tv_setBank");
        assertEquals("验证码有误", app.lastToast());
        assertEquals(null, last("bank_cards"));
        app.tap("tv_set_code");
        String code = last("sms_codes").get("code").getAsString();
        // Picks a six-digit value that is certain to differ from the real code, whatever the
        // server generated.
        app.type("et_code", code.equals("111111") ? "222222" : "111111");
        app.tap("tv_setBank");

        app.current(NewAddBankActivity.class);
        assertEquals("验证码有误", app.lastToast());
        assertEquals(null, last("bank_cards"));
    }
}
