package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A task of the module, picked by kind. Kind 11 runs when the app asks the service to enable the
 * pinner (binder transaction 8), kind 12 when PowerKeeper registers while the service is ready,
 * and kind 14 is the initializer of LazyHolder's two lazy values.
 *
 * The callers only post or hand over these tasks; none of the bodies can be read from them.
 * Kinds 11 and 12 run on the module's worker handler inside system_server, where an exception
 * would take the process down, so they log that they have no body; kind 14 fails its lazy read.
 */
public final class TaskRunnable implements Runnable, Function0<Object> {
    public final int kind;

    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 11:
            case 12:
                AppUtilKt.logError("TaskRunnable(" + this.kind + "): body not known, nothing done", null);
                return;
            default:
                throw new IllegalStateException("TaskRunnable kind " + this.kind + " is not a posted task");
        }
    }

    @Override
    public Object invoke() {
        if (this.kind == 14) {
            throw new UnsupportedOperationException("TaskRunnable(14): the lazy value's initializer is not known");
        }
        throw new IllegalStateException("TaskRunnable kind " + this.kind + " is not an initializer");
    }
}
