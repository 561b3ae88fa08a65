/*
 * Tracks one subscription's latest value and a pair of reusable sets, publishing pending data
 * under the lock held in a. e swaps the current and spare sets. j and g tear the state down.
 */
package unnamed;

public final class SingleSubscriptionManager extends nr {
    public Object latestValue;
    public Object pendingValue;
    public ScatterHashSet head;
    public ScatterHashSet spare;
    public rt1 subscription;
    public ar0 flowState;
    public i3 disposer;

    @Override // unnamed.nr
    public final void d(rt1 rt1Var) {
        this.pendingValue = null;
        this.spare = null;
    }

    @Override // unnamed.nr
    public final void e() {
        synchronized (this.a) {
            this.latestValue = this.pendingValue;
            // With no spare set nothing was recorded, so head is dropped. Otherwise head and spare
            // swap places. An empty head is created first, so the spare slot always gets a set
            // back for reuse.
            if (this.spare == null) {
                this.head = null;
            } else {
                if (this.head == null) {
                    ScatterHashSet empty = EmptyScatterSet.a;
                    this.head = new ScatterHashSet();
                }
                ScatterHashSet previous = this.head;
                this.head = this.spare;
                this.spare = previous;
            }
        }
    }

    @Override // unnamed.nr
    public final void g() {
        this.disposer.a();
        this.pendingValue = null;
        this.spare = null;
        synchronized (this.a) {
            this.subscription = null;
            this.latestValue = null;
            this.head = null;
        }
    }

    @Override // unnamed.nr
    public final OneArgLambda i(rt1 subscription) {
        rt1 rt1Var = this.subscription;
        // Requesting the same subscription again is accepted. A different one is rejected while
        // one is held.
        if (rt1Var != null && !rt1Var.equals(subscription)) {
            IllegalStateThrower.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = subscription;
        return this.flowState;
    }

    @Override // unnamed.nr
    public final void j(jm track) {
        this.subscription = null;
        this.pendingValue = null;
        this.spare = null;
        // Because spare was just cleared, e() publishes null as latestValue and drops head.
        e();
    }

    public SingleSubscriptionManager(int i) {
        super(i);
    }
}
