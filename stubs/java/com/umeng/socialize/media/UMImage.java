/*
 * Stand-in for the U-Share SDK (com.umeng.socialize), which Maven Central does not serve: an image
 * made from a drawable resource, kept by its resource id.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int mResId;

    public UMImage(Context context, int resId) {
        mResId = resId;
    }

    public int getResId() {
        return mResId;
    }
}
