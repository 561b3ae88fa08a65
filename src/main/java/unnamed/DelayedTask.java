/*
 * A Runnable whose behaviour is chosen by kind, using the public target and uid fields, which must
 * be set before run. Kind 0 hands uid to an IntConsumer target. Kind 1 delivers a true result for
 * request code uid through a ResultRegistry, either to a live callback or into its parsed pending
 * results. Any other kind asks the target, through reflection, to thaw uid unless an immobulus
 * launch mode reports that it is running. Errors on that last path are logged rather than
 * rethrown.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.IntConsumer;

public final class DelayedTask implements Runnable {
    public final int kind;
    public Object target;
    public int uid;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                IntConsumer consumer = (IntConsumer) this.target;
                consumer.accept(this.uid);
                break;
            }
            case 1: {
                ResultRegistry tracker = (ResultRegistry) this.target;
                int idx = this.uid;
                Boolean result = Boolean.TRUE;
                // The request code is mapped to its key. An unknown code makes the task do
                // nothing.
                String name = (String) tracker.requestCodeToKey.get(idx);
                if (name != null) {
                    ServiceHolder record = (ServiceHolder) tracker.keyToCallback.get(name);
                    ServiceBinding service = null;
                    if (record != null) {
                        service = record.service;
                    }
                    // With no bound service, the result is parked: the key's pending entry is
                    // dropped and TRUE is stored under the key in parsedPendingResults.
                    if (service == null) {
                        tracker.pendingResults.remove(name);
                        tracker.parsedPendingResults.put(name, result);
                    } else {
                        // The callback runs only when the key was still in launchedKeys. Because
                        // the key is removed first, a second run for the same key does nothing.
                        if (tracker.launchedKeys.remove(name)) {
                            ActionCallback callback = (ActionCallback) ((MutableState) service.flow).getValue();
                            callback.invoke(result);
                        }
                    }
                }
                break;
            }
            default: {
                Object target = this.target;
                int uid = this.uid;
                try {
                    // AurogonHelper.aurogonService is used when it is set. Only when it is null is
                    // the mImmobulusMode field read from the target by reflection, and a failed
                    // read is turned into null.
                    Object immobulusMode = AurogonHelper.aurogonService;
                    if (immobulusMode == null) {
                        try {
                            immobulusMode = ReflectHelper.getFieldValue(target, "mImmobulusMode");
                        } catch (Throwable error) {
                            immobulusMode = ResultHelper.createFailure(error);
                        }
                        if (immobulusMode instanceof FailureResult) {
                            immobulusMode = null;
                        }
                    }
                    boolean isRunningLaunchMode = false;
                    if (immobulusMode != null) {
                        Object isRunning;
                        try {
                            Object value = ReflectHelper.callMethod(immobulusMode, "isRunningLaunchMode");
                            if (value instanceof Boolean) {
                                isRunning = (Boolean) value;
                            } else {
                                isRunning = null;
                            }
                        } catch (Throwable error) {
                            isRunning = ResultHelper.createFailure(error);
                        }
                        // A failed call or a non-Boolean result leaves isRunningLaunchMode false,
                        // so the thaw still goes ahead.
                        Boolean runningMode = (Boolean) (!(isRunning instanceof FailureResult) ? isRunning : null);
                        if (runningMode != null) {
                            isRunningLaunchMode = runningMode;
                        }
                    }
                    if (!isRunningLaunchMode) {
                        ConcurrentHashMap methodCache = ReflectHelper.methodCache;
                        // Calls the target's thawUid method reflectively with uid, 1000 and a
                        // reason string.
                        ReflectHelper.callMethod(target, "thawUid", uid, 1000, "Excute Service");
                    }
                } catch (Throwable error) {
                    // Any failure from the reflective calls ends here and is logged together with
                    // the uid.
                    AppUtilKt.logError("handleNotifyExecuteServiceForDualUid post failed(" + uid + ")", error);
                }
            }
        }
    }
}
