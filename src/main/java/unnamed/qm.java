package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Interaction collectors, by kind. Kind 2 counts the presses (e), hovers (f) and focuses (g) in
 * progress and sets the pressed, hovered and focused flags of the highlight h from the counts. A
 * press starts with a DefaultMarker and ends with its ConfirmedMarker (release) or
 * CancelledMarker; the interaction source of this program reports no hover or focus
 * interactions, so f and g stay at zero.
 */
public final class qm implements FlowCollector<Object> {
    public final int kind;
    public MutableIntRef e;
    public MutableIntRef f;
    public MutableIntRef g;
    public ModuleHighlight h;

    public qm(int kind) {
        this.kind = kind;
    }

    @Override
    public Object emit(Object interaction, Continuation<? super Unit> completion) {
        switch (kind) {
            case 2:
                if (interaction instanceof DefaultMarker) {
                    e.d++;
                } else if (interaction instanceof ConfirmedMarker || interaction instanceof CancelledMarker) {
                    e.d--;
                }
                h.pressed = e.d > 0;
                h.hovered = f.d > 0;
                h.focused = g.d > 0;
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown collector kind " + kind);
        }
    }
}
