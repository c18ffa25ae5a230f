/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), a native renderer that cannot run here: this
 * app only declares a field of this type, so the class has no members.
 */
package com.amap.api.maps.model;

public class MultiPointOverlayOptions {
}
