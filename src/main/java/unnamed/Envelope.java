package unnamed;

import java.util.Objects;
import kotlin.Unit;

/**
 * A small action that closes over one value; kind picks the body. Kind 25 dismisses a popup of
 * the overlay host when its visibility handler asks (item is the popup's ItemModel); kind 26 is
 * the deferred invalidation task a SubtreeVisitor queues on its host view (target is the visitor).
 * Two envelopes of the same kind over the same value are equal, so the host's task list can skip
 * a task that is already queued.
 */
public final class Envelope implements ValueSupplier2 {
    public final int kind;
    public Object target;
    public ItemModel item;

    public Envelope(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 25:
                // The popup's shown state belongs to its caller; clearing it dismisses the popup.
                this.item.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                // SubtreeVisitor gives no method that runs its pending lists, and nothing queues
                // this task yet, so its body cannot be read from the code.
                throw new UnsupportedOperationException("Envelope kind 26: the invalidation body is not known");
            default:
                throw new IllegalStateException("Envelope kind " + this.kind + " is not used");
        }
    }

    /**
     * Releases what the envelope holds. No caller shows which kind reaches here (ActionDispatcher2
     * kind 25 takes it from a Wrapper nobody builds), so it fails instead of guessing.
     */
    public void dispose() {
        throw new UnsupportedOperationException("Envelope.dispose: kind " + this.kind + " has no known release");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Envelope)) {
            return false;
        }
        Envelope o = (Envelope) other;
        return o.kind == this.kind && o.target == this.target && o.item == this.item;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.kind, System.identityHashCode(this.target), System.identityHashCode(this.item));
    }
}
