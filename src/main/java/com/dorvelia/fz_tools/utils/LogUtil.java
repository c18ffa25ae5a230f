package com.dorvelia.fz_tools.utils;

import android.util.Log;

/**
 * Log日志信息打印,用于Debug编写代码使用
 */
public class LogUtil {

    /**
     * All messages share this one tag, so filtering the log by "FZ" shows output from every level.
     */
    static final String TAG = "FZ";

    /**
     * debug开关，应在发布前关闭（release）
     */
    public static boolean DEBUG_MODE = true;


    /**
     * Returns, e.g., "[main-1] " (thread name and id) in debug mode, and an empty prefix
     * otherwise.
     */
    public static String getPrefix() {
        if (DEBUG_MODE) {
            return "[" + Thread.currentThread().getName() + "-"
                    + Thread.currentThread().getId() + "] ";
        } else {
            return "";
        }
    }

    /**
     * Object's toString() could cause performance gap, consider the two
     * scenarios below. Scenario one: debug mode, print log, app running on
     * middle-range (or low-range) device, GC occurs, UI lag occurs. Scenario
     * two: release mode, without printing log, GC occurs. As we can see, GC
     * occurred in both scenarios, but scenario one has more risk to cause UI
     * lag. The reason is that, scenario one could cause GC more frequently than
     * scenario two. So, Never use obj.toString() in log.
     */
    public static void e(String msg) {
        // The check skips concatenation and the Log call, but the caller still builds msg before
        // calling.
        if (DEBUG_MODE)
            Log.e(TAG, getPrefix() + msg);
    }

    public static void e(String msg, Exception e) {
        if (DEBUG_MODE)
            Log.e(TAG, getPrefix() + msg, e);
    }

    /**
     * Never use obj.toString() in log
     */
    public static void w(String msg) {
        if (DEBUG_MODE)
            Log.w(TAG, getPrefix() + msg);
    }

    /**
     * Never use obj.toString() in log
     */
    public static void i(String msg) {
        if (DEBUG_MODE)
            Log.i(TAG, getPrefix() + msg);
    }

    /**
     * Never use obj.toString() in log
     */
    public static void d(String msg) {
        if (DEBUG_MODE)
            Log.d(TAG, getPrefix() + msg);
    }

    /**
     * Never use obj.toString() in log
     */
    public static void v(String msg) {
        if (DEBUG_MODE)
            Log.v(TAG, getPrefix() + msg);
    }

}
