/*
 * Tests certification in AuthActivity as an uncertified user (server user 3). It covers submitting
 * the personal form, resubmitting a rejected personal or company form, viewing an approved form,
 * and refusing a form without a region. setUp logs in. openAuth starts the screen by Intent, so a
 * test can reopen it to see the state its last submit left. storedForm and direct inserts into
 * user_auths, pictures and company_auths create earlier forms, and picture writes a real image for
 * the picker.
 */
package com.dorvelia.transportation_huold.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.dorvelia.transportation_huold.AppDriver;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.my.AuthActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

/** Certification through AuthActivity against the replacement server, as the uncertified user 13800003333. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.launch();
        app.type("et_phone", "13800003333");
        app.type("et_password", "123456");
        app.tap("bt_login");
    }

    @After
    public void tearDown() {
        app.close();
    }

    private void openAuth() {
        app.start(new Intent(RuntimeEnvironment.getApplication(), AuthActivity.class));
    }

    /**
     * Compresses a 4 by 4 ARGB bitmap to PNG in a new temp file, so the picker gets a decodable
     * image; each call creates a separate file.
     */
    private File picture() throws Exception {
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void personalCertificationIsSubmittedAndThenShownInReview() throws Exception {
        openAuth();
        app.type("tv_name", "王五");
        app.type("tv_detail_address", "经七路5号");
        app.type("et_number", "370102199003031234");
        app.tap("ll_address");
        // The three region picks are expected to store place_id 1,2,4, and the address text joins
        // the three names with commas.
        app.tap("tv_city_name", 1); // 山东省
        app.tap("tv_city_name", 1); // 济南市
        app.tap("tv_city_name", 2); // 市中区
        assertEquals("山东省,济南市,市中区", app.text("tv_address"));
        // The three uploads are stored as pictures 1 to 3, and the third becomes id_photo_hold 3.
        for (String slot : new String[]{"iv_pic1", "iv_pic2", "iv_pic3"}) {
            app.tap(slot);
            app.pick(picture());
        }
        app.tap("bt_submit");
        app.tap("tv_confirm");
        assertFalse(app.current() instanceof AuthActivity);

        JsonObject form = app.server.find("user_auths", "user_id", "3");
        assertEquals("王五", form.get("name").getAsString());
        assertEquals("1,2,4", form.get("place_id").getAsString());
        assertEquals("经七路5号", form.get("address").getAsString());
        // Status 1 is the review state that reopening shows as 审核中, and the user's
        // isUserCertificate becomes 1 as well.
        assertEquals("1", form.get("status").getAsString());
        assertEquals("3", form.get("id_photo_hold").getAsString());
        assertEquals("1", app.server.user("3").get("isUserCertificate").getAsString());

        // Reopened under review, the form is read-only: the name is not focusable and the pictures
        // are not clickable.
        openAuth();
        assertEquals("审核中", app.text("bt_submit"));
        assertEquals("王五", app.text("tv_name"));
        assertFalse(app.find("tv_name").isFocusable());
        assertFalse(app.find("iv_pic1").isClickable());
    }

    /** A stored personal form of user 3 with three uploaded pictures (ids 1 to 3), in that status. */
    private void storedForm(String status) {
        // Each picture row belongs to user 3 and has an oriImg under the server's uploads path.
        for (int i = 1; i <= 3; i++) {
            JsonObject pic = new JsonObject();
            pic.addProperty("user_id", "3");
            pic.addProperty("oriImg", app.server.url() + "uploads/pic" + i + ".jpg");
            app.server.insert("pictures", pic);
        }
        // Gson's JsonParser reads this single-quoted text leniently; the status argument is
        // spliced in as given.
        app.server.insert("user_auths", JsonParser.parseString("{'user_id':'3','name':'王五','place_id':'1,2,4',"
                + "'place_name':'山东省,济南市,市中区','address':'经七路5号','id_card':'370102199003031234','id_photo_front':'1',"
                + "'id_photo_back':'2','id_photo_hold':'3','permit_photo':'','permit_num':'','status':'" + status + "'}").getAsJsonObject());
    }

    @Test
    public void aRejectedFormIsResubmittedKeepingItsPictures() {
        // Status 3 is a rejected form, whose button reads 重新提交.
        storedForm("3");
        openAuth();
        assertEquals("重新提交", app.text("bt_submit"));
        app.type("et_number", "370102199003035678");
        // Only the ID number changes and no picture is picked again, yet the stored picture ids 1
        // and 3 must be kept and the status must return to 1.
        app.tap("bt_submit");
        app.tap("tv_confirm");

        JsonObject form = app.server.find("user_auths", "user_id", "3");
        assertEquals("370102199003035678", form.get("id_card").getAsString());
        assertEquals("1", form.get("id_photo_front").getAsString());
        assertEquals("3", form.get("id_photo_hold").getAsString());
        assertEquals("1", form.get("status").getAsString());
        assertEquals(3, app.server.table("user_auths").size()); // the two starting forms and this one
    }

    @Test
    public void aRejectedCompanyFormSendsThePictureUploadedAgain() throws Exception {
        storedForm("3"); // and pictures 1 to 3
        app.server.insert("company_auths", JsonParser.parseString("{'user_id':'3','name':'顺达物流','place_id':'1,2,4',"
                + "'place_name':'山东省,济南市,市中区','address':'通达路20号','license_num':'91371300MA3C000001','handler_name':'王五',"
                + "'handler_card':'370102199003031234','license_photo':'1','handler_photo_hold':'2','permit_photo':'','permit_num':'','status':'3'}").getAsJsonObject());
        openAuth();
        app.tap("tv_auth_company");
        // Only the licence picture is replaced. The upload becomes picture 4 after the three
        // inserted ones, the handler photo keeps 2 and the status returns to 1, giving 4/2/1.
        app.tap("iv_license_pic");
        app.pick(picture());
        app.tap("bt_submit");
        app.tap("tv_confirm");
        JsonObject form = app.server.find("company_auths", "user_id", "3");
        assertEquals("4/2/1", form.get("license_photo").getAsString() + "/" + form.get("handler_photo_hold").getAsString()
                + "/" + form.get("status").getAsString());
    }

    @Test
    public void anApprovedFormHasNoSubmitAndShowsItsPicturesLarge() {
        // Status 2 is an approved form: the fields are read-only and the submit button is GONE.
        storedForm("2");
        openAuth();
        assertFalse(app.find("tv_name").isFocusable());
        // Tapping a picture opens no outside picker and instead shows the large view iv_large_map.
        app.tap("iv_pic1");
        assertFalse(app.pendingExternal());
        app.find("iv_large_map");
        assertEquals(View.GONE, app.current().findViewById(R.id.bt_submit).getVisibility());
    }

    @Test
    public void anEmptyRegionIsRefusedBeforeAnyRequest() {
        openAuth();
        app.type("tv_name", "王五");
        app.type("tv_detail_address", "经七路5号");
        app.type("et_number", "370102199003031234");
        app.tap("bt_submit");
        assertEquals("请选择所在地区", app.lastToast());
        assertNull(app.server.find("user_auths", "user_id", "3"));
    }
}
