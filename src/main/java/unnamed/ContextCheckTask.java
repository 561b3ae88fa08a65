package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The two checks runContextChecks starts on the IO dispatcher (blocks of a CoroutineScope that
 * answer a Boolean), kinds 1 and 2, made with a Context. Nothing in the program starts
 * runContextChecks, and its call site does not say what either check tests, so neither is
 * written: running one fails with an UnsupportedOperationException.
 */
public final class ContextCheckTask implements Function2<Object, Object, Object> {
    public final Context context;
    public final int kind;

    /** completion is not needed by a block that does not suspend. */
    public ContextCheckTask(Context context, Continuation completion, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("ContextCheckTask kind " + kind + ": what it checks is not known");
    }
}
