/*
 * Stand-in for the U-Share SDK (com.umeng.socialize), which Maven Central does not serve: only the
 * members this app calls. No share app is ever started here, so there is no activity result to take
 * and nothing to release.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
