/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), a native renderer that cannot run here: one
 * point of a mass-point overlay, as this app builds it.
 */
package com.amap.api.maps.model;

public class MultiPointItem {

    private final LatLng mLatLng;
    private String mTitle;

    public MultiPointItem(LatLng latLng) {
        mLatLng = latLng;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
