/*
 * Action that launches one of two coroutines in scope and returns Unit without waiting. When
 * isRunning is set, the coroutine is built from the flow, settings, state, action, session and
 * completion callback. Otherwise the coroutine executes content.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction implements ValueSupplier2 {
    public AnimationSpecHolder state;
    public ActionRef action;
    public boolean isRunning;
    public SessionState session;
    public CoroutineScope scope;
    public ValueSupplier2 onComplete;
    public ey flow;
    public ActionCallback content;
    public AnimatedValue settings;

    @Override
    public final Object invoke() {
        if (this.isRunning) {
            CoroutineBuilders.launch(this.scope, null, new LaunchCoroutine(this.flow, this.settings, this.state, this.action, this.session, this.onComplete, null), 3);
            return Unit.INSTANCE;
        }
        CoroutineBuilders.launch(this.scope, null, new ExecuteCoroutine(this.content, null, 1), 3);
        return Unit.INSTANCE;
    }
}
