/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), a native renderer that cannot run here: only
 * the factory method this app calls.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
