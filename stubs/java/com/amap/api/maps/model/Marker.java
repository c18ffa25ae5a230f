/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), a native renderer that cannot run here: a
 * marker kept by the map, with the members this app calls. Its info window is shown and hidden by the
 * map that made it (the Host).
 */
package com.amap.api.maps.model;

public final class Marker {

    /** The map that owns the marker; AMap implements it. */
    public interface Host {
        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);

        void onMarkerChanged(Marker marker);

        void remove(Marker marker);
    }

    private final Host mHost;
    private final LatLng mPosition;
    private final String mTitle;
    private final String mSnippet;
    private BitmapDescriptor mIcon;

    public Marker(Host host, MarkerOptions options) {
        mHost = host;
        mPosition = options.mPosition;
        mTitle = options.mTitle;
        mSnippet = options.mSnippet;
        mIcon = options.mIcon;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
        mHost.onMarkerChanged(this);
    }

    /** The icon shown now. */
    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public void showInfoWindow() {
        mHost.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        mHost.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return mHost.isInfoWindowShown(this);
    }

    /** Takes the marker off its map. */
    public void remove() {
        mHost.remove(this);
    }
}
