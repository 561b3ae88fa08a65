/*
 * A two-argument suspend function over an old and a new FocusResult, bound to a ToggleNode
 * receiver. It acts only when the node is enabled and isSuccess differs between the two results. A
 * change to success launches a coroutine, pins the item produced through ClampMath.callIn as the
 * node's lease and may refresh the node. A change away from success releases the lease and
 * refreshes. In both directions the node is invalidated through KeySets, and its fetcher marker is
 * reset or cleared.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class VisibilityChangeHandler extends BaseHandler implements SuspendFunction2 {
    public VisibilityChangeHandler(int kind, Object target, Class owner, String name, String signature, int argumentCount, int flags) {
        super(kind, target, owner, name, signature, argumentCount, flags);
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        FocusResult previous = (FocusResult) p0;
        FocusResult current = (FocusResult) p1;
        ToggleNode node = (ToggleNode) this.receiver;
        if (!node.enabled) {
            return Unit.INSTANCE;
        } else {
            // Only a change in isSuccess counts. When both sides match, the method returns without
            // any side effect.
            boolean visible = current.isSuccess();
            if (visible == previous.isSuccess()) {
                return Unit.INSTANCE;
            } else {
                ActionCallback callback = node.onChanged;
                if (callback != null) {
                    callback.invoke(visible);
                }

                if (visible) {
                    CoroutineScope scope = node.getCoroutineScope();
                    CoroutineStart start = CoroutineStart.DEFAULT;
                    // The coroutine is launched in the node's own scope, running a
                    // DispatchContinuation built over the node.
                    CoroutineBuilders.launch(scope, null, new DispatchContinuation(node, null, 2), 1);
                    StopHolder holder = new StopHolder();
                    Invocation invocation = new Invocation(16);
                    invocation.target = holder;
                    invocation.argument = node;
                    VarHandle.storeStoreFence();
                    // Whatever the invocation leaves in holder.value is pinned and becomes the
                    // lease. If it leaves null, there is no lease.
                    ClampMath.callIn(node, invocation);
                    RefCountedItem item = (RefCountedItem) holder.value;
                    RefCountedItem pinned = null;
                    if (item != null) {
                        item.pin();
                        pinned = item;
                    }

                    node.lease = pinned;
                    Host host = node.host;
                    // On this path the node refreshes only when a host is attached and its state
                    // holder is enabled. The release path always refreshes.
                    if (host != null && host.getStateHolder().enabled) {
                        node.refresh();
                    }
                } else {
                    // The lease is released before the field is cleared, so each pin is matched by
                    // exactly one release.
                    RefCountedItem lease = node.lease;
                    if (lease != null) {
                        lease.release();
                    }

                    node.lease = null;
                    node.refresh();
                }

                KeySets.invalidate(node);
                Fetcher fetcher = node.fetcher;
                if (fetcher != null) {
                    SetMarker currentMarker = node.marker;
                    // Before a new SetMarker is applied, any existing marker is cleared, so at
                    // most one marker stays applied to the fetcher. Losing success only clears it.
                    if (visible) {
                        if (currentMarker != null) {
                            ClearMarker cleanup = new ClearMarker();
                            node.applyMarker(fetcher, cleanup);
                            node.marker = null;
                        }

                        SetMarker prefetch = new SetMarker();
                        node.applyMarker(fetcher, prefetch);
                        node.marker = prefetch;
                    } else if (currentMarker != null) {
                        ClearMarker cleanup = new ClearMarker();
                        node.applyMarker(fetcher, cleanup);
                        node.marker = null;
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
