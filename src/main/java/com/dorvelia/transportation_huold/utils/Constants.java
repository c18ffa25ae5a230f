/*
 * Builds the download directory path as a downloadtools folder under the external storage root,
 * fixed at class load.
 */
package com.dorvelia.transportation_huold.utils;

import android.os.Environment;

import java.io.File;

public class Constants {
    public static String APK_DIRS = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "downloadtools";
}
