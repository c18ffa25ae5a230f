/*
 * Stand-in for the U-Share SDK (com.umeng.socialize), which Maven Central does not serve: an image
 * made from a drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
