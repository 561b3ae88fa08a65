package unnamed;

import kotlin.Unit;

/**
 * Log-thread tasks, told apart by kind:
 * <ul>
 * <li>3: a freeze the greezer reported as done: logs uid {@link #number} with its package name
 * (looked up here, off the hooked thread) and the reason {@link #text}.</li>
 * </ul>
 */
public final class LogTask implements ValueSupplier2 {
    public final int kind;
    public int number;
    public String text;

    public LogTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                AppUtilKt.logProcessEvent("冻结", AurogonHelper.getPackageNameForUid(number), number, text);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LogTask kind " + kind);
        }
    }
}
