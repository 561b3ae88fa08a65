package unnamed;

import android.os.Build;
import android.window.OnBackInvokedDispatcher;

/**
 * Hands the platform's back gesture to the activity's back dispatcher d once the activity e is
 * created (API 33 and later; DispatchTask kind 1 adds it to the activity's lifecycle).
 */
public final class eq implements LifecycleListener {
    public BackDispatcherOwner d;
    public BaseActivity e;

    @Override
    public void onStateChanged(OwnerHandle source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            BackDispatcherOwner dispatcher = this.d;
            this.e.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT, dispatcher::onBackPressed);
        }
    }
}
