package unnamed;

import android.os.Bundle;

/** When the activity becomes available, restores its result registry from the saved state. */
public final class ResultRestoreListener {
    public BaseActivity activity;

    public void onContextAvailable(BaseActivity context) {
        Bundle saved = this.activity.savedStateController.registry.consumeRestoredStateForKey("android:support:activity-result");
        if (saved != null) {
            this.activity.resultRegistry.onRestoreInstanceState(saved);
        }
    }
}
