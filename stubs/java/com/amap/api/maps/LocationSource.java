/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), a native renderer that cannot run here: the
 * source of fixes for the my-location layer. AMap.setMyLocationEnabled(true) activates it with a
 * listener that the source feeds; turning the layer off (or destroying the map) deactivates it.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
