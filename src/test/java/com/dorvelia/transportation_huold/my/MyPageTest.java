/*
 * Tests the my tab and the screens it opens against app.server: profile and balance display, the
 * gates for an uncertified user, pay and login password changes with picture and SMS codes, phone
 * change, logout, profile edit, customer service and invitations. setUp only builds the driver,
 * and each test logs in as the account it needs through login or myPage. Results are checked in
 * server rows through user and lastSmsCode. Some tests replace a route or deny a permission to
 * reach error paths.
 */
package com.dorvelia.transportation_huold.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.transportation_huold.AppDriver;
import com.dorvelia.transportation_huold.activity.LoginActivity;
import com.dorvelia.transportation_huold.activity.MainActivity;
import com.dorvelia.transportation_huold.activity.my.AlterPassWordActivity;
import com.dorvelia.transportation_huold.activity.my.AuthActivity;
import com.dorvelia.transportation_huold.activity.my.InviteFriendListActivity;
import com.dorvelia.transportation_huold.activity.my.MyBalanceActivity;
import com.dorvelia.transportation_huold.activity.my.MyCenterActivity;
import com.dorvelia.transportation_huold.activity.my.PayCodeActivity;
import com.dorvelia.transportation_huold.activity.my.SetPayCodeActivity;
import com.dorvelia.transportation_huold.activity.my.SetTelActivity;
import com.dorvelia.transportation_huold.activity.my.SettingActivity;
import com.dorvelia.transportation_huold.base.App;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import freightserver.FreightServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The my page and what it leads to: profile, settings and logout, security centre, customer service. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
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
     * Launches the app and submits the login form without checking the outcome, so callers assert
     * success or a refusal toast themselves.
     */
    private void login(String phone, String password) {
        app.launch();
        app.type("et_phone", phone);
        app.type("et_password", password);
        app.tap("bt_login");
    }

    /** Logs in and opens the my-page tab. */
    private void myPage(String phone) {
        login(phone, "123456");
        app.tap("tab_my");
    }

    private void open(Class<?> screen) {
        app.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private JsonObject user(String id) {
        return app.server.user(id);
    }

    /**
     * The code in the newest sms_codes row; call it only after tapping the button that sends a
     * code.
     */
    private String lastSmsCode() {
        JsonArray codes = app.server.table("sms_codes");
        return codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    @Test
    public void myPageShowsTheServersUserAndOpensItsEntries() {
        myPage("13800001111");
        assertEquals("货主张三", app.text("tv_name"));
        assertEquals("￥5000.00", app.text("balance"));
        assertEquals("120", app.text("integral"));
        assertEquals("已认证", app.text("tv_auth"));
        app.find("ll_zhengguan");
        // The balance changes on the server while MyBalanceActivity is open, and after back the
        // tab must show it: ￥5000.00 becomes ￥4800.00.
        app.tap("ll_balance");
        app.current(MyBalanceActivity.class);
        user("1").addProperty("balance", "4800.00");
        app.back();
        assertEquals("￥4800.00", app.text("balance"));
    }

    @Test
    public void entriesWorkBeforeTheFirstUserInfoArrives() {
        login("13800001111", "123456");
        // From here on every userInfo request fails, so the tab has no user data; the balance and
        // certification entries must still open their screens.
        app.server.route("App/Users/userInfo", req -> { throw new FreightServer.Fail("网络繁忙"); });
        app.tap("tab_my");
        app.tap("ll_balance");
        app.current(MyBalanceActivity.class);
        app.back();
        app.tap("ll_auth");
        app.current(AuthActivity.class);
    }

    @Test
    public void anUncertifiedUserIsStopped() {
        // User 3 is uncertified: the balance and vehicle entries each give 请先认证, and the app stays
        // on MainActivity.
        myPage("13800003333");
        assertEquals("未认证", app.text("tv_auth"));
        app.tap("ll_balance");
        assertEquals("请先认证", app.lastToast());
        app.tap("cheliang");
        app.current(MainActivity.class);
        assertEquals("请先认证", app.lastToast());
    }

    @Test
    public void changePayPasswordWithImageAndSmsCodes() {
        myPage("13800002222");
        app.tap("iv_setting");
        app.tap("tv_setting_center");
        app.tap("tv_paycode_r");
        app.current(SetPayCodeActivity.class);
        app.type("et_setcode_phone", "13800002222");
        // Picture code 0 is refused before any SMS is sent. The valid code is then read from the
        // captchas row the screen created.
        app.type("et_pic_code", "0");
        app.tap("tv_set_code");
        assertEquals("图形验证码错误", app.lastToast());

        app.type("et_pic_code", app.server.find("captchas", "imei", "860000000000001").get("code").getAsString());
        app.tap("tv_set_code");
        String code = lastSmsCode();
        app.type("et_set_code", code);
        app.type("et_new_pwd", "654321");
        app.type("et_confirm_pwd", "654321");
        app.tap("tv_setpaycode");

        app.current(MyCenterActivity.class);
        assertEquals("修改密码成功", app.lastToast());
        // The server stores the new pay password as typed, so 654321 is compared directly.
        assertEquals("654321", user("2").get("pay_password").getAsString());
    }

    @Test
    public void payPasswordResetRefusesAWrongCodeAndMismatchedPasswords() {
        login("13800002222", "123456");
        open(SetPayCodeActivity.class);
        app.type("et_setcode_phone", "13800002222");
        app.type("et_pic_code", app.server.find("captchas", "imei", "860000000000001").get("code").getAsString());
        app.tap("tv_set_code");
        String code = lastSmsCode();
        // Mismatched passwords are refused first. Next, a code that differs from the real one
        // (222222 if the real code is 111111, otherwise 111111) is refused, and the pay password
        // stays 123456.
        app.type("et_new_pwd", "654321");
        app.type("et_confirm_pwd", "654320");
        app.type("et_set_code", code);
        app.tap("tv_setpaycode");
        assertEquals("俩次输入的密码不相同", app.lastToast());
        app.type("et_confirm_pwd", "654321");
        app.type("et_set_code", code.equals("111111") ? "222222" : "111111");
        app.tap("tv_setpaycode");

        app.current(SetPayCodeActivity.class);
        assertEquals("验证码有误", app.lastToast());
        assertEquals("123456", user("2").get("pay_password").getAsString());
    }

    @Test
    public void aDeniedPhoneStatePermissionIsAskedForAgainFromThePictureCode() {
        login("13800002222", "123456");
        // With READ_PHONE_STATE denied, opening the screen makes no captcha and shows the
        // permission toast. After the permission is granted, tapping the picture code asks again
        // and a captcha row appears.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_PHONE_STATE);
        open(SetPayCodeActivity.class);
        assertEquals("没有权限，无法获取验证码，建议你允许！", app.lastToast());
        assertNull(app.server.find("captchas", "imei", "860000000000001"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        app.tap("iv_pic");
        app.current(SetPayCodeActivity.class);
        assertTrue(app.server.find("captchas", "imei", "860000000000001") != null);
    }

    @Test
    public void firstPayPasswordIsSetOnce() {
        // User 3 sets a first pay password from settings. A second attempt is refused with a toast
        // pointing to the security centre, and 111111 is kept.
        myPage("13800003333");
        app.tap("iv_setting");
        app.tap("tv_setting_paycode");
        app.type("et_paycode_pwd", "111111");
        app.type("et_paycode_qpwd", "111112");
        app.tap("tv_paycode");
        assertEquals("俩次输入的密码不相同", app.lastToast());
        app.type("et_paycode_qpwd", "111111");
        app.tap("tv_paycode");
        app.current(SettingActivity.class);
        assertEquals("111111", user("3").get("pay_password").getAsString());

        app.tap("tv_setting_paycode");
        app.type("et_paycode_pwd", "222222");
        app.type("et_paycode_qpwd", "222222");
        app.tap("tv_paycode");
        app.current(PayCodeActivity.class);
        assertEquals("已设置支付密码, 请在安全中心修改", app.lastToast());
        assertEquals("111111", user("3").get("pay_password").getAsString());
    }

    @Test
    public void changePhoneNeedsTheCodeSentToTheNewPhoneAndThePassword() {
        myPage("13800002222");
        app.tap("iv_setting");
        app.tap("tv_setting_center");
        app.tap("tv_pwd_tel");
        app.type("et_new_phone", "13900009999");
        app.tap("tv_set_code");
        String code = lastSmsCode();
        app.type("et_code", code);
        // Three tries follow: a wrong login password, then a wrong code, then a freshly sent code.
        // Only the last try changes mobile on the server.
        app.type("et_pwd", "1234567");
        app.tap("tv_setPhone");
        assertEquals("登录密码错误", app.lastToast());
        app.type("et_pwd", "123456");
        app.type("et_code", code.equals("111111") ? "222222" : "111111");
        app.tap("tv_setPhone");
        assertEquals("验证码有误", app.lastToast());
        app.current(SetTelActivity.class);

        app.tap("tv_set_code");
        app.type("et_code", lastSmsCode());
        app.tap("tv_setPhone");
        assertEquals("手机号修改成功", app.lastToast());
        assertEquals("13900009999", user("2").get("mobile").getAsString());
    }

    @Test
    public void changedLoginPasswordIsNeededAtTheNextLogin() {
        myPage("13800002222");
        app.tap("iv_setting");
        app.tap("tv_setting_center");
        app.tap("tv_pwd_r");
        app.current(AlterPassWordActivity.class);
        // A wrong old password is refused, and the correct one changes the login password to
        // abcdef.
        app.type("et_old_pwd", "000000");
        app.type("et_alter_pwd", "abcdef");
        app.type("et_alter_qpwd", "abcdef");
        app.tap("tv_alter_pwd");
        assertEquals("登录密码错误", app.lastToast());
        app.type("et_old_pwd", "123456");
        app.tap("tv_alter_pwd");
        assertEquals("密码修改成功", app.lastToast());

        // After logout, the old password 123456 is refused at login and abcdef is accepted.
        app.back();
        app.tap("tv_setting_logout");
        app.current(LoginActivity.class);
        app.type("et_phone", "13800002222");
        app.type("et_password", "123456");
        app.tap("bt_login");
        assertEquals("手机号或密码错误", app.lastToast());
        app.type("et_password", "abcdef");
        app.tap("bt_login");
        app.current(MainActivity.class);
    }

    @Test
    public void logoutReturnsToLoginAndClearsTheUser() {
        myPage("13800001111");
        // The certified owner has certificate flag 2. Logout clears the user entity and is_login,
        // a new login as user 3 sets the flag to 0, and back from the main screen leaves no
        // current activity.
        assertEquals("2", App.getUser_Certificate());
        app.tap("iv_setting");
        app.tap("tv_setting_logout");

        app.current(LoginActivity.class);
        assertNull(App.getUserEntity());
        assertFalse(SPUtil.getInstance(RuntimeEnvironment.getApplication()).read("is_login", false));
        app.type("et_phone", "13800003333");
        app.type("et_password", "123456");
        app.tap("bt_login");
        assertEquals("0", App.getUser_Certificate());
        app.back();
        assertNull(app.current());
    }

    @Test
    public void profileEditChangesNicknameAndAvatar() throws Exception {
        myPage("13800001111");
        app.tap("iv_head");
        assertEquals("货主张三", app.text("et_profile_name"));
        assertEquals("13800001111", app.text("tv_profile_phone"));
        // The avatar pick gets a real 4 by 4 PNG; after saving, the tab and the server both hold
        // the new nickname, and logo holds an uploads URL.
        app.tap("iv_profile_head");
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.pick(file);
        app.type("et_profile_name", "张老板");
        app.tap("tv_profile_save");

        assertEquals("保存成功", app.lastToast());
        assertEquals("张老板", app.text("tv_name"));
        assertEquals("张老板", user("1").get("nickname").getAsString());
        assertTrue(user("1").get("logo").getAsString().contains("/uploads/"));
    }

    @Test
    public void customerServiceDialsTheServicePhone() {
        myPage("13800001111");
        app.tap("ll_service");
        app.tap("tv_service_call");
        assertEquals("400-000-0000", app.text("tv_service_phone"));
        // The last logged intent must be a DIAL with a tel: uri.
        assertTrue(app.log.get(app.log.size() - 1).contains("act=android.intent.action.DIAL dat=tel:"));
    }

    @Test
    public void inviteFriendsSharesTheCodeAndListsTheFriends() {
        myPage("13800001111");
        app.tap("ll_share");
        // The invite code is four digits after the label. The count line shows 1 friend added and
        // 9 more needed, 10 in all.
        assertTrue(app.text("tv_invite_code").matches("分享码：\\d{4}"));
        assertEquals("你的通讯录已添加1位好友，还需要9位好友可以达到加V条件", app.text("tv_invite_num"));
        app.tap("tv_invite_share");
        app.tap("tv_share_pyq");
        // Sharing to 朋友圈 must target WEIXIN_CIRCLE and carry the same text the invite code view
        // shows.
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getLastShare().getPlatform());
        assertEquals(app.text("tv_invite_code"), ShareAction.getLastShare().getText());

        app.tap("base_right_text");
        app.current(InviteFriendListActivity.class);
        assertEquals("新用户王五", app.text("invite_name"));
    }
}
