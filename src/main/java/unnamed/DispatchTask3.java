package unnamed;

import kotlin.Unit;

/**
 * Statistics tasks handed to the tracker's dispatcher (the log thread), told apart by kind:
 * <ul>
 * <li>0: after a reset of {@link #tracker}, writes the emptied state to its file.</li>
 * <li>1: writes {@link #owner}'s state to its file if it is dirty (flushIfDirty).</li>
 * </ul>
 */
public final class DispatchTask3 implements ValueSupplier2 {
    public final int kind;
    public UsageTracker tracker;
    public UsageTracker owner;

    public DispatchTask3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                tracker.saveToFile(false);
                return Unit.INSTANCE;
            case 1:
                owner.saveToFile(false);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DispatchTask3 kind " + kind);
        }
    }
}
