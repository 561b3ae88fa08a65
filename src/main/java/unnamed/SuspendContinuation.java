/*
 * Continuation for SuspendOwner.runSuspend: r stores the resumed value, sets the top bit of state
 * and calls runSuspend(0L, this) again.
 */
package unnamed;

/**
 * [SuspendOwner.runSuspend] 的挂起续体。
 */
public final class SuspendContinuation extends xt {

    public final SuspendOwner owner;
    public Object result;
    public int state;
    public long label;

    public SuspendContinuation(SuspendOwner owner, xt params) {
        super(params);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.runSuspend(0L, this);
    }
}
