/*
 * Wraps an optional delegate node and forwards kind, activity, size, flush, bind and resolve to
 * it. When the delegate is null, these go to Nodes.fallback instead. The node keeps its own
 * target, resolved at construction from the given target and the delegate's target, or the
 * fallback's target if that is null. It also records its creation time. prepare and dispose never
 * return normally.
 */
package unnamed;

public final class DelegatingNode extends NodeBase {
    public final NodeBase delegate;
    public final long createdTime;
    public ActionCallback resolvedTarget;
    /**
     * useLast is passed to Nodes.resolveTarget in the constructor. It also decides in resolve
     * whether the delegate receives the merged target itself.
     */
    public final boolean useLast;
    public final boolean propagateCancel;

    public DelegatingNode(NodeBase delegate, ActionCallback target, boolean useLast, boolean propagateCancel) {
        super(0L, Priority.high);
        NodeDefaults defaults = Nodes.defaults;
        this.delegate = delegate;
        this.useLast = useLast;
        this.propagateCancel = propagateCancel;
        ActionCallback fallbackTarget = delegate != null ? delegate.getTarget() : null;
        if (fallbackTarget == null) {
            fallbackTarget = Nodes.fallback.target;
        }
        this.resolvedTarget = Nodes.resolveTarget(target, fallbackTarget, useLast);
        this.createdTime = VelocityUtils.now();
    }

    @Override // unnamed.NodeBase
    public final void cancel() {
        // This node is always marked cancelled. The cancel reaches the delegate only when
        // propagateCancel is set and a delegate exists, never the fallback.
        this.cancelled = true;
        if (this.propagateCancel) {
            NodeBase nodeBase = this.delegate;
            if (nodeBase != null) {
                nodeBase.cancel();
            }
        }
    }

    @Override // unnamed.NodeBase
    public final Priority getKind() {
        return delegateOrDefault().getKind();
    }

    @Override // unnamed.NodeBase
    public final ActionCallback getTarget() {
        return this.resolvedTarget;
    }

    @Override // unnamed.NodeBase
    public final boolean isActive() {
        return delegateOrDefault().isActive();
    }

    @Override // unnamed.NodeBase
    public final long getSize() {
        return delegateOrDefault().getSize();
    }

    @Override // unnamed.NodeBase
    public final ActionCallback getNext() {
        return null;
    }

    @Override // unnamed.NodeBase
    public final void prepare() {
        InstanceChecker.fail();
        throw null;
    }

    @Override // unnamed.NodeBase
    public final void dispose() {
        InstanceChecker.fail();
        throw null;
    }

    @Override // unnamed.NodeBase
    public final void flush() {
        delegateOrDefault().flush();
    }

    @Override // unnamed.NodeBase
    public final void bind(Visitor bridge) {
        delegateOrDefault().bind(bridge);
    }

    @Override // unnamed.NodeBase
    public final NodeBase resolve(ActionCallback listenerCallback) {
        // The listener's target is merged over this node's resolved target with the flag true,
        // whatever useLast is.
        ActionCallback resolvedTargetForResolve = Nodes.resolveTarget(listenerCallback, this.resolvedTarget, true);
        if (!this.useLast) {
            // Without useLast, the delegate resolves with no target and the result is wrapped with
            // the merged target. With useLast, the delegate receives the merged target directly.
            return Nodes.wrap(delegateOrDefault().resolve(null), resolvedTargetForResolve, true);
        }
        return delegateOrDefault().resolve(resolvedTargetForResolve);
    }

    public final NodeBase delegateOrDefault() {
        NodeBase delegateNode = this.delegate;
        if (delegateNode != null) {
            return delegateNode;
        }
        return Nodes.fallback;
    }
}
