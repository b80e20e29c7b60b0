package com.daltaria.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import java.util.Stack;

/**
 * Stack of the open activities; the base activities add themselves on create and remove
 * themselves on destroy.
 */
public class AppManager {

    private static volatile AppManager instance;

    private final Stack<Activity> mActivityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityStack.remove(activity);
    }

    public Stack<Activity> getmActivityStack() {
        return mActivityStack;
    }

    /**
     * The activity added last, or null when none is open.
     */
    public Activity getTopActivity() {
        return mActivityStack.isEmpty() ? null : mActivityStack.lastElement();
    }

    public void killActivity(Activity activity) {
        if (activity != null) {
            mActivityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void killActivity(Class<?> cls) {
        Iterator<Activity> iterator = mActivityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    public void killAllActivity() {
        for (Activity activity : mActivityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivityStack.clear();
    }

    /**
     * Finishes every activity except those whose simple class name is the one given.
     */
    public void finishActivitysWithoutOne(String simpleName) {
        Iterator<Activity> iterator = mActivityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (!activity.getClass().getSimpleName().equals(simpleName)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * Closes every activity of the app.
     */
    public void AppExit(Context context) {
        killAllActivity();
    }
}
