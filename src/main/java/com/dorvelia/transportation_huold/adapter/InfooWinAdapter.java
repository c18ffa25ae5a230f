/*
 * Builds the map marker's info window by inflating view_infowin from the application context and
 * writing the marker's title and snippet into its two text views.
 */
package com.dorvelia.transportation_huold.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.base.SampleApplication;

/**
 * 地图标记的信息窗口: 站点名称(title)和电话(snippet)
 */
public class InfooWinAdapter implements AMap.InfoWindowAdapter {

    @Override
    public View getInfoWindow(Marker marker) {
        // A fresh view is inflated with no parent on every call, so nothing is shared between
        // markers.
        View view = LayoutInflater.from(SampleApplication.getIntance()).inflate(R.layout.view_infowin, null);
        ((TextView) view.findViewById(R.id.tv_infowin_name)).setText(marker.getTitle());
        ((TextView) view.findViewById(R.id.tv_infowin_phone)).setText(marker.getSnippet());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here is fine because getInfoWindow always supplies a complete view.
        return null;
    }
}
