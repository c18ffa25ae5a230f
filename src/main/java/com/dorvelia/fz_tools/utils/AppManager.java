/*
 * Keeps a process-wide list of live activities in one shared instance so that every open activity
 * of a given class can be finished.
 */
package com.dorvelia.fz_tools.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开着的Activity, 用于按类关闭
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public void finishActivity(Class<?> cls) {
        // Iterates a copy so that removeActivity, which runs from onDestroy, cannot disturb the
        // loop.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // The class must match exactly; subclasses of cls are not finished.
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }
}
