package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Holds a drag callback: onDrag is a suspend function of the drag scope and the dragged amount
 * along the axis (invoked with its completion as third argument).
 */
public final class DragHandlerHolder {
    public Function3 onDrag;

    public DragHandlerHolder(Function3 onDrag) {
        this.onDrag = onDrag;
    }
}
