package unnamed;

import kotlin.Unit;

/**
 * The click of one statistics summary figure: kind 0 the background wakeups, 1 the intercepted
 * wakeups, 2 the tombstone total. It runs the matching action of firstCapture (StatsActions).
 */
public final class StatsClickLambda implements ValueSupplier2 {
    public final int kind;
    public Object firstCapture;

    public StatsClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        StatsActions actions = (StatsActions) this.firstCapture;
        ValueSupplier2 action;
        switch (kind) {
            case 0:
                action = actions.showWakeups;
                break;
            case 1:
                action = actions.showIntercepts;
                break;
            default:
                action = actions.showTombstones;
                break;
        }
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
