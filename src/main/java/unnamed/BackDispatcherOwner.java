package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * An activity's back dispatcher: back presses go to the most recently added enabled callback,
 * or to the fallback when none is enabled.
 */
public final class BackDispatcherOwner {
    /** One back callback: enabled flag and the function run on back. */
    public static final class Callback {
        public boolean enabled;
        public Function0 onBack;

        public Callback(boolean enabled, Function0 onBack) {
            this.enabled = enabled;
            this.onBack = onBack;
        }
    }

    public final Runnable fallback;
    private final List<Callback> callbacks = new ArrayList<>();

    public BackDispatcherOwner(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(Callback callback) {
        this.callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        this.callbacks.remove(callback);
    }

    public void onBackPressed() {
        for (int i = this.callbacks.size() - 1; i >= 0; i--) {
            Callback callback = this.callbacks.get(i);
            if (callback.enabled) {
                callback.onBack.invoke();
                return;
            }
        }
        if (this.fallback != null) {
            this.fallback.run();
        }
    }
}
