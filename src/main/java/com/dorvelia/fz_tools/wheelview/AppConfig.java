/*
 * Compile-time settings for WheelView debug logging, which is switched off.
 */
package com.dorvelia.fz_tools.wheelview;

public class AppConfig {

    public static final boolean DEBUG_ENABLE = false;
    public static final String DEBUG_TAG = "WheelView";
}
