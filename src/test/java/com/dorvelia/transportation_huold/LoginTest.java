/*
 * Tests the launcher's login screen against the in-process server. The driver is created fresh for
 * each test, and each test launches the app itself. A correct login must reach the main screen
 * with the server's user data. A wrong password must keep the login screen, show the server's
 * message and store no user. A saved login must skip the login screen on the next launch.
 */
package com.dorvelia.transportation_huold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvelia.fz_tools.entity.UserEntity;
import com.dorvelia.transportation_huold.activity.LoginActivity;
import com.dorvelia.transportation_huold.activity.MainActivity;
import com.dorvelia.transportation_huold.base.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher's login against the replacement server, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // Launching is left to each test, because the stored-login test needs two launches.
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void loginOpensMainScreenWithTheServersUser() {
        app.launch();
        app.current(LoginActivity.class);
        app.type("et_phone", "13800002222");
        app.type("et_password", "123456");
        app.tap("bt_login");

        app.current(MainActivity.class);
        UserEntity user = App.getUserEntity();
        // Each field is compared with the server's record for user "2", proving the app keeps what
        // login returned.
        assertEquals("2", user.getId());
        assertEquals("车主李四", user.getNickname());
        assertEquals("1000.00", user.getBalance());
        assertEquals("2", user.getIsUserCertificate());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        app.launch();
        app.type("et_phone", "13800002222");
        app.type("et_password", "654321");
        app.tap("bt_login");

        app.current(LoginActivity.class);
        // The toast shows the server's own message, and no user object is left behind.
        assertEquals("手机号或密码错误", app.lastToast());
        assertEquals(null, App.getUserEntity());
    }

    @Test
    public void aStoredLoginOpensTheMainScreenAtOnce() {
        app.launch();
        // Uses the other account; that login is what puts tab_publish in the selected state below.
        app.type("et_phone", "13800001111");
        app.type("et_password", "123456");
        app.tap("bt_login");
        // Finishing the main screen and settling clears the task, so the second launch starts cold
        // with only the stored login.
        app.current(MainActivity.class).finish();
        app.settle();

        app.launch();
        app.current(MainActivity.class);
        assertTrue(app.find("tab_publish").isSelected());
    }
}
