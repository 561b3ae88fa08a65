package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * Mutable box for one ValueSnapshot, which starts out null.
 */
public final class ValueHolder implements DisposableHandle {
    public ValueSnapshot value;
    /**
     * The kind when the holder is also what a disposable effect returns: kind 13 (ValueWriter kind
     * 17's effect) shares a state with the effect's writer and clears it (null) when disposed.
     */
    public final int kind;
    public MutableState state;

    public ValueHolder() {
        this(-1);
    }

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 13 && state != null) {
            state.setValue(null);
        }
    }
}
