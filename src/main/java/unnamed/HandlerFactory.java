package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument factories, picked by kind. Kind 29 makes the Handler of the main looper
 * (SystemBinderManager.mainHandlerLazy). Kind 2 (the default of DefaultsHolder.defaultProvider)
 * says nothing about what it makes, so it is not written.
 */
public final class HandlerFactory implements Function0<Object> {
    public final int kind;

    public HandlerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 29:
                return new Handler(Looper.getMainLooper());
            default:
                throw new IllegalStateException("HandlerFactory kind " + this.kind + " is not known");
        }
    }
}
