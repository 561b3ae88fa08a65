package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/** Kind lambda of ScreenContentLambda's gesture start (kind 0): launches action in scope, handed the launched coroutine's scope. */
public final class LaunchActionLambda implements ValueSupplier2 {
    public final int kind;
    public CoroutineScope scope;
    public ActionCallback action;

    public LaunchActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ActionCallback action = this.action;
        return BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launched, continuation) -> action.invoke(launched));
    }
}
