/*
 * Shows a map of fixed service stations as markers and centers it on the device's position.
 * onCreate inflates the layout, passes creation to the MapView, then builds the map and only then
 * sets up the location layer, because initLocation uses the map that initMap fetched. Enabling the
 * location layer with this class as the source lets the map call activate, which starts one
 * high-accuracy fix. onLocationChanged passes the fix to the map's location listener, moves the
 * camera and stores the coordinates, city and address. Marker clicks switch icons between a normal
 * and a selected drawable through oldMarker, and a map click puts the normal icon back.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.adapter.InfooWinAdapter;
import com.dorvelia.transportation_huold.utils.CheckPermissionsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own location source and as the listener for location fixes, marker clicks, map
 * clicks and map loading, so the map and the location client call back into the methods below.
 */
public class DigestingKettleActivity extends CheckPermissionsActivity implements AMapLocationListener, LocationSource, AMap.OnMarkerClickListener, AMap.OnMapClickListener, AMap.OnMapLoadedListener {

    private AMapLocationClientOption mLocationOption;

    private AMap map;
    MapView mapView;
    private LatLng myLatLng;
    /**
     * Handed over by the map in activate; onLocationChanged passes each fix to it, and deactivate
     * sets it to null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Created lazily in activate and destroyed and set to null in deactivate, so between those
     * calls at most one client exists.
     */
    public AMapLocationClient mLocationClient;
    private AMapLocationClientOption aMapLocationClientOption;
    private AMapLocationClient aMapLocationClient;
    /**
     * Latitude and longitude of the last successful fix, kept as text by String.valueOf;
     * onMapLoaded parses them back into doubles.
     */
    private String lat;
    private String lng;
    private LocationSource.OnLocationChangedListener listener;
    private Marker marker;
    private MarkerOptions markerOption;
    private String city;
    private String address;
    private MultiPointOverlay multiPointOverlay;
    private List<MultiPointItem> list;
    private InfooWinAdapter adapter;
    /**
     * Marker that last got the selected icon; marker clicks and map clicks reset it to the normal
     * drawable.
     */
    private Marker oldMarker;
    private MultiPointOverlayOptions overlayOptions;
    private UiSettings uiSettings;
    /**
     * Keys join a point's string form with the snippet, so two entries collide only when both
     * coordinates and snippet match; titles play no part in the key.
     */
    private final Map<String, Marker> stationMarkers = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digestingkettle);
        initView();
        // mapView.onCreate runs after initView has found the view and before initOperation touches
        // the map.
        mapView.onCreate(savedInstanceState);
        initOperation();
    }

    private void initView() {
        mapView = (MapView) initV(R.id.dk_mapview);
    }

    private void initOperation() {
        initMap();
        initLocation();
    }

    private void initMap() {
        // The null guard keeps a second call from fetching the map again and re-applying the
        // startup zoom; uiSettings is first set inside it, so the lines below rely on an earlier
        // pass through this block.
        if (map == null) {
            map = mapView.getMap();
            // zoomTo(6) followed by zoomBy(6) leaves the camera at level 12 (6 + 6) until a
            // location fix resets it to 6.
            map.moveCamera(CameraUpdateFactory.zoomTo(6));
            map.moveCamera(CameraUpdateFactory.zoomBy(6));

            uiSettings = map.getUiSettings();
            map.setOnMapClickListener(this);
        }
        uiSettings.setZoomControlsEnabled(false);
        // The listener and the info window adapter are set before infoLatLng adds markers, so
        // every marker it adds uses them.
        map.setOnMarkerClickListener(this);
        adapter = new InfooWinAdapter();
        map.setInfoWindowAdapter(adapter);
        // infoLatLng calls map.addMarker for each station, so map must already be set, which the
        // guarded block above ensures.
        infoLatLng();
        // 比例尺控件
        uiSettings = map.getUiSettings();
        uiSettings.setScaleControlsEnabled(true);
    }

    /**
     * 初始化waypoints列表
     */
    private void infoLatLng() {
        /**步骤1：初始化LatLng列表*/
        LatLng lng1 = new LatLng(46.517320, 125.096750);

        // lng1 to lng36 are only built here; their markers are added near the end of this method,
        // after lng37 to lng93, which are added as soon as they are built.
        LatLng lng2 = new LatLng(41.305300, 121.894260);
        LatLng lng3 = new LatLng(41.260600, 121.991280);
        LatLng lng4 = new LatLng(41.866980, 123.993790);

        LatLng lng5 = new LatLng(40.314360, 110.045940);
        LatLng lng6 = new LatLng(40.503650, 108.714560);
        LatLng lng7 = new LatLng(40.990600, 113.124010);

        LatLng lng8 = new LatLng(37.348910, 111.971880);
        LatLng lng9 = new LatLng(37.341310, 111.955120);

        LatLng lng10 = new LatLng(38.008610, 115.392850);
        LatLng lng11 = new LatLng(38.039960, 115.401620);
        LatLng lng12 = new LatLng(38.059080, 115.225190);
        LatLng lng13 = new LatLng(38.022320, 115.215810);

        LatLng lng14 = new LatLng(36.737780, 114.554900);
        LatLng lng15 = new LatLng(39.678960, 118.406150);

        LatLng lng16 = new LatLng(36.331370, 116.267390);

        LatLng lng17 = new LatLng(36.798030, 116.754100);
        LatLng lng18 = new LatLng(37.082030, 117.917670);
        LatLng lng19 = new LatLng(37.436830, 118.084810);
        LatLng lng20 = new LatLng(37.174110, 118.046020);
        LatLng lng21 = new LatLng(37.193730, 118.213020);

        LatLng lng22 = new LatLng(34.979280, 117.276750);

        LatLng lng23 = new LatLng(37.796150, 118.695320);

        LatLng lng24 = new LatLng(37.359470, 118.490740);
        LatLng lng25 = new LatLng(36.977250, 118.475270);
        LatLng lng26 = new LatLng(36.776900, 118.236520);

        LatLng lng27 = new LatLng(34.764640, 113.448600);
        LatLng lng28 = new LatLng(35.765830, 115.010290);

        LatLng lng29 = new LatLng(33.710200, 113.360570);

        LatLng lng30 = new LatLng(36.108490, 114.355110);

        LatLng lng31 = new LatLng(34.939670, 112.629660);

        LatLng lng32 = new LatLng(35.547190, 110.482380);

        LatLng lng33 = new LatLng(37.958710, 109.293150);

        LatLng lng34 = new LatLng(33.612900, 116.556390);

        LatLng lng35 = new LatLng(32.350960, 119.893240);

        /**步骤2：添加marker*/
        LatLng lng36 = new LatLng(31.846910, 120.387430);

        LatLng lng37 = new LatLng(40.307949, 107.036659);
        // Some later entries repeat an earlier point and snippet, such as lng42 and lng61;
        // addMarkerToMap keeps one marker for each such pair.
        addMarkerToMap(lng37, "内蒙古飞耀蒸罐", "13800000001");
        LatLng lng38 = new LatLng(38.644620, 108.826500);
        addMarkerToMap(lng38, "杭锦旗汇通蒸罐", "13800000002");
        LatLng lng39 = new LatLng(40.471680, 108.874620);
        addMarkerToMap(lng39, "飞跃蒸罐", "13800000003");

        LatLng lng40 = new LatLng(35.226871, 115.444267);
        addMarkerToMap(lng40, "东明鑫菲德蒸罐洗罐", "13800000004");

        LatLng lng41 = new LatLng(43.806702, 87.616318);
        addMarkerToMap(lng41, "新疆库尔勒蒸罐", "13800000005");

        LatLng lng42 = new LatLng(39.830261, 106.877892);
        addMarkerToMap(lng42, "千里山工业园蒸罐", "13800000006");

        LatLng lng43 = new LatLng(41.4411178526, 113.1760346889);
        addMarkerToMap(lng43, "白音察干蒸罐", "13800000007");

        LatLng lng44 = new LatLng(34.9837900793, 117.278881073);
        addMarkerToMap(lng44, "枣庄蒸洗罐", "13800000008");

        LatLng lng45 = new LatLng(37.167261, 118.098783);
        addMarkerToMap(lng45, "博兴清罐蒸罐", "13800000009");

        LatLng lng46 = new LatLng(36.833415, 118.190017);
        addMarkerToMap(lng46, "淄博凯业蒸罐", "13800000010");

        LatLng lng47=new LatLng(35.747835808, 115.3782892227);
        addMarkerToMap(lng47,"河南濮阳市濮城蒸罐","13800000011");

        LatLng lng48 = new LatLng(41.740580, 83.154530);
        addMarkerToMap(lng48, "库车中亚蒸罐", "13800000012");

        LatLng lng49 = new LatLng(38.0420076132, 115.3709936142);
        addMarkerToMap(lng49, "辛集大妞蒸罐", "13800000013");

        LatLng lng50 = new LatLng(38.573292, 109.924454);
        addMarkerToMap(lng50, "银兴快速蒸罐", "13800000014");

        LatLng lng51 = new LatLng(34.3776582757, 108.7843036652);
        addMarkerToMap(lng51, "陕西青虎蒸罐", "13800000015");

        LatLng lng52 = new LatLng(37.577074235, 108.8322240114);
        addMarkerToMap(lng52, "靖边通铃蒸罐", "13800000016");

        LatLng lng53 = new LatLng(40.796879, 122.163933);
        addMarkerToMap(lng53, "营口水源蒸罐", "13800000017");

        LatLng lng54 = new LatLng(29.4143951065, 113.1940859556);
        addMarkerToMap(lng54, "金润洗罐", "13800000018");

        LatLng lng55 = new LatLng(36.763458, 118.23325);
        addMarkerToMap(lng55, "淄博中环蒸罐", "13800000019");
        LatLng lng56 = new LatLng(37.639111, 118.374321);
        addMarkerToMap(lng56, "利津清罐洗罐", "13800000020");
        LatLng lng57 = new LatLng(41.090443, 108.303993);
        addMarkerToMap(lng57, "五原蒸罐", "13800000021");
        LatLng lng58 = new LatLng(37.400558, 118.365837);
        addMarkerToMap(lng58, "利津清罐洗罐", "13800000022");
        LatLng lng59 = new LatLng(39.7416793404, 115.9819149971);
        addMarkerToMap(lng59, "北京燕山蒸罐", "13800000023");
        LatLng lng60 = new LatLng(37.428170, 106.672800);
        addMarkerToMap(lng60, "专业高压洗车蒸罐", "13800000024");

        LatLng lng61 = new LatLng(39.830261, 106.877892);
        addMarkerToMap(lng61, "千里山工业园蒸罐", "13800000006");

        LatLng lng62 = new LatLng(41.4411178526, 113.1760346889);
        addMarkerToMap(lng62, "白音察干蒸罐", "13800000007");

        LatLng lng63 = new LatLng(39.459334, 106.669331);
        addMarkerToMap(lng63, "洁顺高温蒸罐", "13800000025");

        LatLng lng64 = new LatLng(37.167261, 118.098783);
        // Same point and snippet as lng45 but a different title; because the key ignores titles,
        // the lng45 marker is removed and this title is the one shown.
        addMarkerToMap(lng64, "博兴清罐、蒸罐", "13800000009");

        LatLng lng65 = new LatLng(36.833415, 118.190017);
        addMarkerToMap(lng65, "淄博凯业蒸罐洗罐", "13800000010");

        LatLng lng66 = new LatLng(36.9537414483, 117.7069830894);
        addMarkerToMap(lng66, "邹平县韩店镇蒸罐洗罐", "13800000026");
        LatLng lng67 = new LatLng(37.0867993087, 118.4231114388);
        addMarkerToMap(lng67, "蒸罐洗罐", "13800000027");
        LatLng lng68 = new LatLng(36.969895, 118.514125);
        addMarkerToMap(lng68, "蒸罐洗罐", "13800000028");
        LatLng lng69 = new LatLng(35.747835808, 115.3782892227);
        addMarkerToMap(lng69, "蒸罐洗罐", "13800000011");
        LatLng lng70 = new LatLng(35.7709899846, 114.9780124426);
        addMarkerToMap(lng70, "濮阳市化学物流综合服务中心", "13800000029");
        LatLng lng71 = new LatLng(41.740580, 83.154530);
        addMarkerToMap(lng71, "库车中亚蒸罐洗罐", "13800000012");
        LatLng lng72 = new LatLng(38.0420076132, 115.3709936142);
        addMarkerToMap(lng72, "辛集大妞蒸罐", "13800000013");
        LatLng lng73 = new LatLng(37.3981701528, 114.5781326294);
        addMarkerToMap(lng73, "蒸罐洗罐", "13800000030");
        LatLng lng74 = new LatLng(38.0395783149, 115.4019033909);
        addMarkerToMap(lng74, "来来洗车", "13800000031");
        LatLng lng75 = new LatLng(38.0773521754, 115.2243304253);
        addMarkerToMap(lng75, "蒸罐洗罐", "13800000032");
        LatLng lng76 = new LatLng(38.059648238, 115.1993966103);
        addMarkerToMap(lng76, "蒸罐洗罐", "13800000033");
        LatLng lng77 = new LatLng(38.0784880881, 115.2240300179);
        addMarkerToMap(lng77, "百福洗罐蒸罐", "13800000034");
        LatLng lng78 = new LatLng(38.573292, 109.924454);
        addMarkerToMap(lng78, "银兴快速蒸罐", "13800000014");
        LatLng lng79 = new LatLng(34.3776582757, 108.7843036652);
        addMarkerToMap(lng79, "陕西青虎油罐厂", "13800000015");
        LatLng lng80 = new LatLng(37.577074235, 108.8322240114);
        addMarkerToMap(lng80, "靖边通铃汽修厂", "13800000016");
        LatLng lng81 = new LatLng(34.3021542223, 108.5905998945);
        addMarkerToMap(lng81, "天天靓蒸清罐", "13800000035");
        LatLng lng82 = new LatLng(34.374355344, 108.7652492523);
        addMarkerToMap(lng82, "蒸罐洗罐", "13800000036");
        LatLng lng83 = new LatLng(40.796879, 122.163933);
        addMarkerToMap(lng83, "营口水源蒸罐", "13800000017");
        LatLng lng84 = new LatLng(41.328060, 121.870163);
        // lng84 and lng2 share a snippet but not a point, so their keys differ and both markers
        // stay.
        addMarkerToMap(lng84, "蒸罐洗罐", "13800000037");
        LatLng lng85 = new LatLng(29.4143951065, 113.1940859556);
        addMarkerToMap(lng85, "金润洗罐", "13800000018");
        LatLng lng86 = new LatLng(37.340260, 111.952950);
        addMarkerToMap(lng86, "汾阳市江江蒸，洗罐", "13800000038");
        LatLng lng87 = new LatLng(37.342140, 111.960098);
        addMarkerToMap(lng87, "兴隆蒸罐", "13800000039");
        LatLng lng88 = new LatLng(36.763458, 118.23325);
        addMarkerToMap(lng88, "淄博中环清洗有限公司", "13800000019");
        LatLng lng89 = new LatLng(37.639111, 118.374321);
        addMarkerToMap(lng89, "利津清罐洗罐", "13800000020");
        LatLng lng90 = new LatLng(41.090443, 108.303993);
        addMarkerToMap(lng90, "五原蒸罐", "13800000021");
        LatLng lng91 = new LatLng(37.400558, 118.365837);
        addMarkerToMap(lng91, "利津清罐洗罐", "13800000022");

        LatLng lng92 = new LatLng(39.7416793404, 115.9819149971);
        addMarkerToMap(lng92, "北京燕山蒸罐", "13800000023");
        LatLng lng93 = new LatLng(37.428170, 106.672800);
        addMarkerToMap(lng93, "专业高压洗车蒸罐", "13800000024");

        // The first thirty-six points are added last; lng18 and lng21, for example, share a
        // snippet but not a point, so both keep their markers.
        addMarkerToMap(lng1, "蒸罐", "13800000040");
        addMarkerToMap(lng2, "蒸罐", "13800000037");
        addMarkerToMap(lng3, "蒸罐", "13800000041");
        addMarkerToMap(lng4, "蒸罐洗罐", "13800000042");
        addMarkerToMap(lng5, "蒸罐洗罐", "13800000043");
        addMarkerToMap(lng6, "蒸罐", "13800000001");
        addMarkerToMap(lng7, "蒸罐", "13800000044");
        addMarkerToMap(lng8, "蒸罐", "13800000045");
        addMarkerToMap(lng9, "蒸罐", "13800000038");
        addMarkerToMap(lng10, "蒸罐", "13800000046");
        addMarkerToMap(lng11, "蒸罐", "13800000031");
        addMarkerToMap(lng12, "蒸罐洗罐", "13800000047");
        addMarkerToMap(lng13, "蒸罐洗罐", "13800000048");
        addMarkerToMap(lng14, "蒸罐", "13800000049");
        addMarkerToMap(lng15, "蒸罐洗罐", "13800000050");
        addMarkerToMap(lng16, "洗罐", "13800000051");
        addMarkerToMap(lng17, "蒸罐洗罐", "13800000052");
        addMarkerToMap(lng18, "蒸罐洗罐", "13800000053");
        addMarkerToMap(lng19, "蒸罐洗罐", "13800000054");
        addMarkerToMap(lng20, "蒸罐", "13800000055");
        addMarkerToMap(lng21, "蒸罐洗罐", "13800000053");
        addMarkerToMap(lng22, "蒸罐", "13800000008");
        addMarkerToMap(lng23, "洗罐", "13800000022");
        addMarkerToMap(lng24, "蒸罐", "13800000027");
        addMarkerToMap(lng25, "蒸罐", "13800000056");
        addMarkerToMap(lng26, "蒸罐洗罐", "13800000057");
        addMarkerToMap(lng27, "蒸罐", "13800000058");
        addMarkerToMap(lng28, "蒸罐", "13800000059");
        addMarkerToMap(lng29, "蒸罐", "13800000060");
        addMarkerToMap(lng30, "蒸罐洗罐", "13800000061");
        addMarkerToMap(lng31, "蒸罐", "13800000062");
        addMarkerToMap(lng32, "蒸罐", "13800000063");
        addMarkerToMap(lng33, "蒸罐", "13800000064");
        addMarkerToMap(lng34, "蒸罐", "13800000065");
        addMarkerToMap(lng35, "蒸罐", "13800000066");
        addMarkerToMap(lng36, "蒸罐洗罐", "13800000067");

        // 海量点列表
        MultiPointItem multiPointItem36 = new MultiPointItem(lng36);
        // list ends up holding only this one item, whose title joins the label and snippet of
        // lng36 with a colon.
        multiPointItem36.setTitle("蒸罐洗罐:13800000067");
        list = new ArrayList<>();
        list.add(multiPointItem36);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each MapView lifecycle call follows the activity's own call, so the map view is created,
        // resumed, paused and destroyed together with the activity.
        mapView.onDestroy();
    }

    @Override

    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView writes its state into the same bundle that onCreate later passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix is ignored entirely, with no forwarding and no logging.
        if (aMapLocation != null) {
            // The fix reaches the map's listener before the error check, so failed fixes are
            // passed on too.
            if (mListener != null) {
                mListener.onLocationChanged(aMapLocation);
            }
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // The camera briefly goes to level 12, then the CameraPosition with zoom 6, tilt 0
                // and bearing 0 centers it on the fix at level 6.
                map.moveCamera(CameraUpdateFactory.zoomTo(6));
                map.moveCamera(CameraUpdateFactory.zoomBy(6));
                map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(aMapLocation.getLatitude(),
                        aMapLocation.getLongitude()), 6, 0, 0)));
                // Written only on success, so after a failed fix lat, lng, city and address keep
                // earlier values or stay null.
                lat = String.valueOf(aMapLocation.getLatitude());
                lng = String.valueOf(aMapLocation.getLongitude());
                // activate sets setNeedAddress(true) so that the fix carries a city and an address
                // to store here.
                city = aMapLocation.getCity();
                address = aMapLocation.getAddress();
            } else {
                // The error code and text are only logged; the camera and stored fields stay as
                // they were.
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The null check keeps repeated activations from creating a second client; the listener is
        // still replaced each time.
        mListener = onLocationChangedListener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mLocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption
                    .AMapLocationMode.Hight_Accuracy);
            // 设置为单次定位
            mLocationOption.setOnceLocation(true);
            // Address lookup is requested so onLocationChanged has a city and address to read.
            mLocationOption.setNeedAddress(true);
            // Options must be set on the client before startLocation so the single high-accuracy
            // request uses them.
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener stops forwarding; setting the client to null after destroying it
        // lets the next activate build a new one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // Clicks on a marker at myLatLng leave every icon as it is; any other marker becomes the
        // selected one.
        if (!marker.getPosition().equals(myLatLng)) {
            // Clicking the same marker twice sets its icon to normal and then straight back to
            // selected, so it stays selected.
            if (oldMarker != null) {
                oldMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.marker_normal));
            }
            oldMarker = marker;
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.marker_selected));
        }
        // Returning false does not consume the click, so the map still runs its default marker
        // handling.
        return false;
    }

    private void addMarkerToMap(LatLng latlonPoint, String title, String snippet) {
        // anchor(0.5f, 0.5f) puts the center of the icon image on the station's point.
        Marker marker = map.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .position(latlonPoint)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_normal)));
        // A station listed again at the same point with the same phone replaces its earlier
        // marker, which would lie hidden under the new one.
        Marker earlier = stationMarkers.put(latlonPoint + snippet, marker);
        // put returns the marker stored earlier under the same key, or null for a new key; only a
        // replaced marker is taken off the map.
        if (earlier != null) {
            earlier.remove();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // With no marker selected yet a map click does nothing; oldMarker is kept, so the next
        // marker click sets its normal icon again.
        if (oldMarker != null) {
            oldMarker.hideInfoWindow();
            oldMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.marker_normal));
        }
    }

    private void initLocation() {
        //定位样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The custom icon, blue border and fill set here replace the map's default look for the
        // location layer.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.mylocation));
        myLocationStyle.strokeColor(getResources().getColor(R.color.blue));// 设置圆形的边框颜色
        // Alpha 100 out of 255 makes the accuracy circle's fill about 39 percent opaque.
        myLocationStyle.radiusFillColor(Color.argb(100, 29, 161, 242));
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        map.setMyLocationStyle(myLocationStyle);
        // This zoom applies before any fix arrives; onLocationChanged later centers the camera on
        // the device.
        map.moveCamera(CameraUpdateFactory.zoomTo(6));
        //设置定位资源。如果不设置此定位资源则定位按钮不可点击
        map.setLocationSource(this);
        //设置默认定位按钮是否显示
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.getUiSettings().setCompassEnabled(true);
        // Scale controls were already turned on in initMap; this call sets the same value again.
        map.getUiSettings().setScaleControlsEnabled(true);
        //设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        map.setMyLocationEnabled(true);
    }

    @Override
    public void onMapLoaded() {
        // Parses the text stored by a successful fix in onLocationChanged, so it relies on such a
        // fix having arrived; it then centers there at level 6 and sets zoom 6 again.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), 6, 0, 0)));
        map.moveCamera(CameraUpdateFactory.zoomTo(6));
    }
}
