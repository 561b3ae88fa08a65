package unnamed;

import kotlin.Unit;

/**
 * Merged log tasks, told apart by kind:
 * <ul>
 * <li>17: after a completed freezePids call, records a freeze in the statistics for each uid in
 * {@link #target} (a list of uids) with the reason {@link #argument}.</li>
 * </ul>
 */
public final class UidTask implements ValueSupplier2 {
    public final int kind;
    public Object target;
    public Object argument;

    public UidTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17: {
                String reason = (String) argument;
                for (Object uid : (Iterable) target) {
                    FreezeStats2.recordEvent(((Number) uid).intValue(), reason, null);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("UidTask kind " + kind);
        }
    }
}
