/*
 * Runnable that performs one of several deferred actions chosen by kind, casting target and
 * payload to the types that action needs. Kinds 0, 1, 4 and 5 hand work to node, activity,
 * saved-state and listener code. Kind 2 retries a binding and logs any failure, and kind 3 relays
 * a status pair. The remaining kinds report a scope-grant result to a callback as TRUE or FALSE
 * with a message. Both fields must be set with matching types before run, or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.LongSparseArray;

import io.github.obsara.millet.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class DispatchTask implements Runnable {
    public final int kind;
    public Object target;

    public Object payload;

    public DispatchTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ComposeSupport.applyTranslationResponses((NodeBoundsUpdater) this.target, (LongSparseArray) this.payload);

                break;

            case 1:
                final MainActivity activity = (MainActivity) this.target;
                final BackDispatcherOwner state = (BackDispatcherOwner) this.payload;

                final EventQueue eventQueue = activity.lifecycleTracker;

                final eq task = new eq();

                task.d = state;
                task.e = activity;

                // The fence keeps the stores to task.d and task.e ahead of any later store,
                // including those made while queueing the task.
                VarHandle.storeStoreFence();

                eventQueue.a(task);

                break;

            case 2:
                final SystemBinderManager powerKeeperBinder = (SystemBinderManager) this.target;
                final Context context = (Context) this.payload;

                Object result;
                try {
                    // Any Throwable, not only Exception, is caught and wrapped by jy0.B. mn1.a
                    // below then extracts the failure from either path, so a failure is only
                    // logged.
                    result = powerKeeperBinder.bindPowerKeeper(context);
                } catch (Throwable error) {
                    result = jy0.B(error);
                }

                final Throwable throwable = mn1.a(result);

                if (throwable != null) AppUtilKt.logError("PK绑定重试异常", throwable);

                break;

            case 3:
                final String key = (String) this.target;
                final String value = (String) this.payload;

                final StatusObserver observer = SystemBinderManager.statusObserver;

                // With no observer set, the status pair is dropped.
                if (observer != null) {
                    observer.onStatus(key, value);
                }


                break;

            case 4:
                final SavedStateController restorer = (SavedStateController) this.target;

                final Bundle bundle = (Bundle) this.payload;

                restorer.b(bundle);
                break;

            case 5:
                final DisposableLifecycleListener binder = (DisposableLifecycleListener) this.target;

                final EventQueue owner = (EventQueue) this.payload;

                // Nothing happens once binder.f is set. Otherwise g is assigned before the binder
                // is added to owner.
                if (!binder.f) {
                    binder.g = owner;

                    owner.a(binder);
                }

                break;

            case 6:
                final ScopeGrantCallback failureCallback = (ScopeGrantCallback) this.target;

                final Throwable throwable2 = (Throwable) this.payload;

                // Falls back to the exception's class name when it carries no message
                final String message = throwable2.getMessage();

                failureCallback.onResult(Boolean.FALSE, message == null ? throwable2.getClass().getSimpleName() : message);

                break;

            case 7:
                final ScopeGrantCallback successCallback = (ScopeGrantCallback) this.target;

                final ArrayList scopes = (ArrayList) this.payload;

                // The scope list goes to ao.n0 with a comma-space separator, and its result
                // follows the fixed granted-scopes prefix.
                successCallback.onResult(Boolean.TRUE, "已授权作用域: " + ao.n0(scopes, ", ", null, null, null, 62));

                break;

            // Covers every kind other than 0 to 7. When StringHelpers.w0 holds for the reason, a fixed
            // denial text replaces it.
            default:
                final ScopeGrantCallback deniedCallback = (ScopeGrantCallback) this.target;

                final String reason = (String) this.payload;

                deniedCallback.onResult(Boolean.FALSE, StringHelpers.w0(reason) ? "作用域授权被拒绝" : reason);
        }
    }
}
