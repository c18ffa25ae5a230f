/*
 * Shows one point on an AMap map. The caller passes coordinates as strings through openActivity;
 * onCreate parses them, adds a marker and centres the camera there. Each lifecycle callback is
 * passed on to the MapView, which the map SDK needs in order to create, pause, save and release
 * its state.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;

/**
 * 司机位置: 在地图上标出司机最后上传的位置
 */
public class DriverLocationActivity extends BaseActivity {

    private MapView mMapView;

    /**
     * Both values travel as strings in the "lat" and "log" extras and are parsed in onCreate.
     */
    public static void openActivity(Context context, String lat, String log) {
        Intent intent = new Intent(context, DriverLocationActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("log", log);
        context.startActivity(intent);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_driver_location);
        setTitle("司机位置");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = findViewById(R.id.driver_mapview);
        // The MapView must receive onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        AMap map = mMapView.getMap();
        // Double.parseDouble throws if either extra is missing or not numeric. "log" is passed as
        // the second, longitude, argument of LatLng.
        LatLng latLng = new LatLng(Double.parseDouble(getIntent().getStringExtra("lat")),
                Double.parseDouble(getIntent().getStringExtra("log")));
        map.addMarker(new MarkerOptions().position(latLng).title("司机位置"));
        // Zoom 14 with zero tilt and zero bearing, applied at once rather than animated.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 14, 0, 0)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
