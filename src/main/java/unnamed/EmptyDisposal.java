package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** An effect's disposal that has nothing to undo (kind 0, returned by TaggedLambda kind 3). */
public final class EmptyDisposal implements DisposableHandle {
    public final int kind;

    public EmptyDisposal(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
