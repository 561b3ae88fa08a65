package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * Disposable effects of a transition (invoked by Effects.disposableEffect). Kind 0 is the effect
 * of a remembered transition (ComposeHelpersKt.rememberStateHolder): when it leaves the
 * composition the transition's current segment ends (TransitionState.onDisposed).
 */
public final class TransitionEffect implements ActionCallback {
    public final int kind;
    public TransitionState state;

    public TransitionEffect(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown lambda kind " + kind);
        }
        TransitionState transition = this.state;
        return (DisposableHandle) transition::onDisposed;
    }
}
