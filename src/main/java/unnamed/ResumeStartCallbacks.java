/*
 * Per-activity callbacks that raise AppInstance's resumed count (state) and started count
 * (retryCount), matching the decrements in ActivityLifecycleTracker.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

public final class ResumeStartCallbacks extends ActivityCallbacksAdapter {
    final AppInstance appInstance;

    public ResumeStartCallbacks(AppInstance appInstance) {
        this.appInstance = appInstance;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        AppInstance appInstance = this.appInstance;
        int resumed = appInstance.state + 1;
        appInstance.state = resumed;
        // Only the first resumed activity acts. With isEnabled false, it removes the taskQueue
        // post that the last pause scheduled; otherwise it sends ON_RESUME and clears isEnabled.
        if (resumed != 1) {
            return;
        }
        if (!appInstance.isEnabled) {
            Handler handler = appInstance.handler;
            handler.getClass();
            handler.removeCallbacks(appInstance.taskQueue);
            return;
        }
        appInstance.eventQueue.dispatchEvent(LifecycleEvent.ON_RESUME);
        appInstance.isEnabled = false;
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        AppInstance appInstance = this.appInstance;
        int started = appInstance.retryCount + 1;
        appInstance.retryCount = started;
        // ON_START is sent only for the first started activity after a stop event has set
        // isActive, and clearing isActive makes it fire once.
        if (started != 1 || !appInstance.isActive) {
            return;
        }
        appInstance.eventQueue.dispatchEvent(LifecycleEvent.ON_START);
        appInstance.isActive = false;
    }
}
