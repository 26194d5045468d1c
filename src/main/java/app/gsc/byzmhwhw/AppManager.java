package app.gsc.byzmhwhw;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open screens in the order they started. BaseActivity adds and removes them.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<Activity>();

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes the screen on top.
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            activityStack.lastElement().finish();
        }
    }
}
