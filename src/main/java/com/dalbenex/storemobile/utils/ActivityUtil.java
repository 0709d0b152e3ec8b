/*
 * Keeps a process-wide list of activities behind a lazily created singleton. Each addActivity
 * first drops entries that are finishing or destroyed, then appends the new one.
 */
package com.dalbenex.storemobile.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈
 */
public class ActivityUtil {
    private static ActivityUtil instance;
    private final List<Activity> activityList = new ArrayList<>();

    public static synchronized ActivityUtil getInstance() {
        if (instance == null) {
            instance = new ActivityUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Walks from the end so that removing index i does not shift entries not yet checked.
        for (int i = activityList.size() - 1; i >= 0; i--) {
            Activity old = activityList.get(i);
            if (old.isFinishing() || old.isDestroyed()) {
                activityList.remove(i);
            }
        }
        activityList.add(activity);
    }
}
