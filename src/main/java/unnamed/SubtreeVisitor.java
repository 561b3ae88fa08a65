/*
 * Walks attached modifier nodes whose kind bitmask contains 32, depth first with an explicit
 * stack. It hands each VisitableNode match to a visitor and expands DelegateChainNode matches into
 * their delegates. scheduleInvalidate separately queues an Envelope task on the owner's deferred
 * list.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SubtreeVisitor {
    public AppComposeView owner;
    public EntryList pendingSemantics;
    public EntryList pendingMeasure;
    public EntryList pendingLayout;
    public EntryList pendingDraw;
    public boolean scheduled;

    /**
     * Requires root.node to be attached, and calls Preconditions.fail otherwise.
     */
    public static void visitSubtreeIf(ModifierNodeBase root, NodeVisitor visitor) {
        if (!root.node.attached) {
            Preconditions.fail("visitSubtreeIf called on an unattached node");
        }

        HandlerTable stack = new HandlerTable(new ModifierNodeBase[16]);
        ModifierNodeBase firstChild = root.node.child;

        // With no child under root.node, the walk starts from whatever ArrayFactory.pushChildren
        // pushes for it; otherwise it starts from that single child.
        if (firstChild == null) {
            ArrayFactory.pushChildren(stack, root.node);
        } else {
            stack.add(firstChild);
        }

        ModifierNodeBase delegate;
        nextNode:
        while (stack.size != 0) {
            ModifierNodeBase current = (ModifierNodeBase) stack.removeAt(stack.size - 1);
            // Entries whose aggregateKinds lacks bit 32 skip the scan, but their children are
            // still pushed below.
            if ((current.aggregateKinds & 32) != 0) {
                // Follows child links from current, stopping at the first detached node.
                for (ModifierNodeBase node = current; node != null && node.attached; node = node.child) {
                    if ((node.kinds & 32) != 0) {
                        ModifierNodeBase candidate = node;
                        HandlerTable pending = null;
                        while (candidate != null) {
                            if (candidate instanceof VisitableNode) {
                                // A true result jumps to the next stack entry, so current's
                                // children are not pushed and that subtree is pruned.
                                if (((VisitableNode) candidate).traversal().visit(visitor))
                                    continue nextNode;
                            } else if ((candidate.kinds & 32) != 0 && candidate instanceof DelegateChainNode) {
                                DelegateChainNode delegating = (DelegateChainNode) candidate;
                                delegate = delegating.delegateHead;

                                // A single delegate with bit 32 becomes the next candidate
                                // directly. From the second match on, the earlier candidate and
                                // each further match go to a lazily created pending stack.
                                // Example: delegates A(32), B, C(32) leave candidate null and
                                // pending holding A then C.
                                int matches = 0;
                                while (delegate != null) {
                                    if ((delegate.kinds & 32) != 0) {
                                        ++matches;

                                        if (matches == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new HandlerTable(new ModifierNodeBase[16]);
                                            }

                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }

                                            pending.add(delegate);
                                        }
                                    }

                                    delegate = delegate.child;
                                }

                                if (matches == 1) {
                                    continue;
                                }
                            }

                            // Reached after a false visit, or after zero or several delegate
                            // matches.
                            candidate = ArrayFactory.pop(pending);
                        }
                    }
                }
            }

            ArrayFactory.pushChildren(stack, current);
        }
    }

    /**
     * scheduled is never cleared in this class, so this enqueues at most once. indexOf also skips
     * adding when deferredTasks already holds an equal entry.
     */
    public final void scheduleInvalidate() {
        if (!this.scheduled) {
            this.scheduled = true;
            AppComposeView owner = this.owner;
            Envelope task = new Envelope(26);
            task.target = this;
            VarHandle.storeStoreFence();
            EntryList tasks = owner.deferredTasks;

            if (tasks.indexOf(task) < 0) {
                tasks.add(task);
            }
        }
    }
}
