/*
 * Keeps one process-wide list of activities in push order, with the last one pushed treated as the
 * top. Callers push and remove activities themselves. The finish methods both call finish() and
 * drop the entries from the list.
 */
package cn.rallera.cplibrary.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 已打开的 Activity 栈。
 */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Returns null when the list is empty.
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** 结束并移除该类的每个实例 */
    public void finishActivity(Class cls) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Only an exact class match counts, so subclasses of cls are left alone; removing
            // through the iterator before finish() keeps the loop valid.
            if (activity.getClass() == cls) {
                it.remove();
                activity.finish();
            }
        }
    }

    public void finishAll() {
        // Loops over a copy, so a remove() that reaches the list while activities are finishing
        // cannot disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void traverseActivities() {
        for (Activity activity : activities) {
            LogUtils.logDebug("ActivityStack", activity.getClass().getName());
        }
    }
}
