/*
 * Reads and writes strings, ints and booleans in the app-private preferences file "fz_sp". Each
 * write is applied asynchronously.
 */
package com.dorvelia.fz_tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取
 */
public class SPUtil {

    private final SharedPreferences mSp;

    private SPUtil(Context context) {
        // Using the application context means the wrapper never keeps a reference to an Activity.
        mSp = context.getApplicationContext().getSharedPreferences("fz_sp", Context.MODE_PRIVATE);
    }

    public static SPUtil getInstance(Context context) {
        // A new wrapper is made on every call, but each one opens the same preferences file.
        return new SPUtil(context);
    }

    public String read(String key, String def) {
        return mSp.getString(key, def);
    }

    public int read(String key, int def) {
        return mSp.getInt(key, def);
    }

    public boolean read(String key, boolean def) {
        return mSp.getBoolean(key, def);
    }

    public void save(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this sees the new value.
        mSp.edit().putString(key, value).apply();
    }

    public void save(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        mSp.edit().remove(key).apply();
    }
}
