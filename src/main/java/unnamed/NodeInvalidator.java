/*
 * Queues a deferred invalidateNodes call on the owning view, at most once while scheduled is true.
 */
package unnamed;

public final class NodeInvalidator {
    public boolean scheduled;
    public AppComposeView owner;
    public ScatterHashSet primarySet;
    public ScatterHashSet secondarySet;
    public n90 nodeTree;

    public final void scheduleInvalidation() {
        if (!this.scheduled) {
            final AppComposeView view = this.owner;

            final o4 invalidateCall = new o4(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 0, 3);

            final ListenerList pending = view.r0;

            // The call is added only when pending.g reports a negative value for it, which keeps
            // it from being listed twice.
            if (pending.g(invalidateCall) < 0) {
                pending.a(invalidateCall);
            }

            this.scheduled = true;
        }
    }
}
