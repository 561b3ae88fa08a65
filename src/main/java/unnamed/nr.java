package unnamed;

/**
 * A manager of the subscriptions to a flow of state changes (its kind from the constructor; a is
 * its lock): i gives the read observer of a subscription, d drops a subscription, e takes in the
 * values seen since, j ends a tracking, g disposes the manager.
 */
public abstract class nr {
    public final Object a = new Object();
    public final int kind;

    public nr(int kind) {
        this.kind = kind;
    }

    public abstract void d(rt1 subscription);

    public abstract void e();

    public abstract void g();

    public abstract OneArgLambda i(rt1 subscription);

    public abstract void j(jm track);
}
