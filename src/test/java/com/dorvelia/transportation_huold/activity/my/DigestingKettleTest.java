/*
 * Checks the washing-station map screen after a normal login. On opening, the screen toasts that
 * location permission is missing. It places one marker per station from the server's data, 75 in
 * all. Tapping markers one after another must leave only the last one highlighted, with its name
 * and phone in the info window.
 */
package com.dorvelia.transportation_huold.activity.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.dorvelia.transportation_huold.AppDriver;
import com.dorvelia.transportation_huold.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tank-washing station map: its stations as markers; a tap shows a station's name and phone. */
@RunWith(RobolectricTestRunner.class)
public class DigestingKettleTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void stationsAreMarkedAndATapShowsNameAndPhone() {
        app.launch();
        app.type("et_phone", "13800002222");
        app.type("et_password", "123456");
        app.tap("bt_login");
        app.start(new Intent(RuntimeEnvironment.getApplication(), DigestingKettleActivity.class));
        app.current(DigestingKettleActivity.class);
        // The test run grants no location permission, so this toast is expected as soon as the
        // screen opens.
        assertEquals("没有定位权限，无法显示你的位置，建议你允许！", app.lastToast());

        AMap map = ((MapView) app.find("dk_mapview")).getMap();
        assertEquals(75, map.getMarkers().size());
        Marker first = map.getMarkers().get(0);
        Marker second = map.getMarkers().get(1);
        // Tapping two markers in turn checks that selecting one clears the previous selection, not
        // just that one tap works.
        map.performMarkerClick(first);
        map.performMarkerClick(second);
        app.settle();

        // The info window reflects the second, most recently tapped station.
        assertEquals("杭锦旗汇通蒸罐", app.text("tv_infowin_name"));
        assertEquals("13800000002", app.text("tv_infowin_phone"));
        assertEquals(R.drawable.marker_selected, second.getIcon().getResourceId());
        assertEquals(R.drawable.marker_normal, first.getIcon().getResourceId());
    }
}
