/*
 * Tinker entry application whose constructor hands TinkerApplication the enable-all flag, the
 * delegate class name and the loader class, while onCreate stores the instance for getIntance.
 */
package com.dorvelia.transportation_huold.base;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class SampleApplication extends TinkerApplication {

    private static SampleApplication mApplication;

    public SampleApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.dorvelia.transportation_huold.base.SampleApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getIntance returns null until this line runs.
        mApplication = this;

    }

    public static SampleApplication getIntance() {
        return mApplication;
    }
}
