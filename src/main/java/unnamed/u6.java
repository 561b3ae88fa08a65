package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Interaction collectors of an {@link InteractionWatch} (e), by kind. Kinds 2 and 5 (the two
 * watches DispatchContinuation kinds 7 and 10 run) both track presses: a DefaultMarker starts a
 * press, its ConfirmedMarker or CancelledMarker ends it, and the watch's pressed state says
 * whether any press is still in progress.
 */
public final class u6 implements FlowCollector<Object> {
    public final int kind;
    public InteractionWatch e;

    public u6(int kind) {
        this.kind = kind;
    }

    @Override
    public Object emit(Object interaction, Continuation<? super Unit> completion) {
        switch (kind) {
            case 2:
            case 5:
                if (interaction instanceof DefaultMarker) {
                    e.presses.add(interaction);
                } else if (interaction instanceof ConfirmedMarker) {
                    e.presses.remove(((ConfirmedMarker) interaction).press);
                } else if (interaction instanceof CancelledMarker) {
                    e.presses.remove(((CancelledMarker) interaction).press);
                }
                e.pressed.setValue(!e.presses.isEmpty());
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown collector kind " + kind);
        }
    }
}
