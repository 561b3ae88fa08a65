/*
 * Counts resumed and started activities in the shared AppInstance and turns the moments those
 * counts fall to zero into a delayed task or an ON_STOP event. Before each activity is created, a
 * ResumeStartCallbacks is registered on it, and that class raises the same counters that the pause
 * and stop handlers here lower.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityLifecycleTracker extends ActivityCallbacksAdapter {
    final AppInstance appInstance;

    public ActivityLifecycleTracker(AppInstance appInstance) {
        this.appInstance = appInstance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        AppInstance appInstance = this.appInstance;
        appInstance.state--;
        // When the last resumed activity pauses, taskQueue is posted with a 700 ms delay, and
        // ResumeStartCallbacks removes it if an activity resumes first while isEnabled is false.
        if (appInstance.state == 0) {
            Handler handler = appInstance.handler;
            handler.getClass();
            handler.postDelayed(appInstance.taskQueue, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        activity.registerActivityLifecycleCallbacks(new ResumeStartCallbacks(this.appInstance));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        AppInstance appInstance = this.appInstance;
        int started = appInstance.retryCount - 1;
        appInstance.retryCount = started;
        // ON_STOP is sent only when the started count reaches zero and isEnabled is set; setting
        // isActive lets the next first start send ON_START.
        if (started != 0 || !appInstance.isEnabled) {
            return;
        }
        appInstance.eventQueue.dispatchEvent(LifecycleEvent.ON_STOP);
        appInstance.isActive = true;
    }
}
