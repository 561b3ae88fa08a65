package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Actions with four captured values, by kind:
 * <ul>
 * <li>4: the confirm action of the statistics page's reset dialog. first is the page's coroutine
 * scope, second the dialog's flag, third the Context and fourth the page's refresh counter. It
 * closes the dialog, asks the module to clear every statistic (binder code 18, FreezeStatsTask
 * kind 1) off the main thread, then says how that went in a toast (RebootFeedbackAction kind 1) and
 * counts the refresh counter up, so the page loads the statistics again.</li>
 * </ul>
 */
public final class SwitchAction implements ValueSupplier2 {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public SwitchAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 4: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MutableState dialog = (MutableState) this.second;
                Context context = (Context) this.third;
                MutableIntState refreshCounter = (MutableIntState) this.fourth;
                dialog.setValue(Boolean.FALSE);
                Function2<Object, Object, Object> reset = (receiver, continuation) -> {
                    // Kind 1 runs its binder call without suspending, so its body is run directly.
                    Object done = new FreezeStatsTask(2, null, 1).invokeSuspend(Unit.INSTANCE);
                    boolean ok = Boolean.TRUE.equals(done);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        new RebootFeedbackAction(context, ok, null, 1).invokeSuspend(Unit.INSTANCE);
                        refreshCounter.setIntValue(refreshCounter.getIntValue() + 1);
                    });
                    return Unit.INSTANCE;
                };
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) reset);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SwitchAction kind " + this.kind);
        }
    }
}
