/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), a native renderer that cannot run here: one
 * camera change made by CameraUpdateFactory, which AMap.moveCamera applies to the kept camera.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {

    static final int ZOOM_TO = 0;
    static final int ZOOM_BY = 1;
    static final int NEW_POSITION = 2;

    private final int mKind;
    private final float mZoom;
    private final CameraPosition mPosition;

    CameraUpdate(int kind, float zoom, CameraPosition position) {
        mKind = kind;
        mZoom = zoom;
        mPosition = position;
    }

    CameraPosition applyTo(CameraPosition current) {
        switch (mKind) {
            case ZOOM_TO:
                return new CameraPosition(current.target, mZoom, current.tilt, current.bearing);
            case ZOOM_BY:
                return new CameraPosition(current.target, current.zoom + mZoom, current.tilt, current.bearing);
            default:
                return mPosition;
        }
    }
}
