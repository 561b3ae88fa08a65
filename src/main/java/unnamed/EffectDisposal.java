package unnamed;

import java.util.List;
import kotlinx.coroutines.DisposableHandle;

/**
 * What a disposable effect of TaggedLambda returns, undone when the effect leaves the composition;
 * kind picks the undo and first/second hold what the effect captured.
 * Kind 1 (a ToggleHolder and an Observer): takes the observer out of the holder's registry and
 * turns the flag off, undoing the attach and flag-on of the effect.
 * Kind 2 (a Store and a value): takes the value out of the store's backing, undoing the put of
 * the effect.
 * Kind 5 (the host's two model lists): empties both lists, so no model registered into the host
 * outlives it.
 * Kinds 0, 4 and 6 are built by TaggedLambda kinds that nothing in the tree constructs, and
 * their undo cannot be read from the effect bodies; they fail loudly instead of guessing.
 */
public final class EffectDisposal implements DisposableHandle {
    public final int kind;
    public Object first;
    public Object second;

    public EffectDisposal(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 1: {
                ToggleHolder holder = (ToggleHolder) this.first;
                holder.controller.remove(this.second);
                holder.flag.setValue(false);
                return;
            }
            case 2:
                ((Store) this.first).backing.remove(this.second);
                return;
            case 5:
                ((List) this.first).clear();
                ((List) this.second).clear();
                return;
            default:
                throw new UnsupportedOperationException("EffectDisposal kind " + this.kind + ": the undo is not known");
        }
    }
}
