package com.ralsato.commonlibrary;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the open activities: bases add themselves when created and remove themselves when
 * destroyed.
 */
public class AppManager {

    private static final Stack<Activity> sActivityStack = new Stack<>();
    private static AppManager sInstance;

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (sInstance == null) {
            sInstance = new AppManager();
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        sActivityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        sActivityStack.remove(activity);
    }

    /**
     * Finishes the activity on top of the stack and takes it off.
     */
    public void finishAndRemoveActivity() {
        if (sActivityStack.isEmpty()) {
            return;
        }
        Activity activity = sActivityStack.pop();
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity on the stack and empties it.
     */
    public void finishAndRemoveAllActivity() {
        while (!sActivityStack.isEmpty()) {
            Activity activity = sActivityStack.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
