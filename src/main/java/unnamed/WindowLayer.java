package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lifts its node out of its parent onto the whole window, as a dialog's own window: the parent
 * gives it no room (it is 0x0 there), the rest of its chain is measured as the root node is and
 * placed at the window's origin, and the owner draws it over the rest of the window and gives it
 * the touches (see AppComposeView). It is the first element of its node's modifier.
 */
public final class WindowLayer extends LayoutModifier {
    public static final WindowLayer INSTANCE = new WindowLayer();

    private WindowLayer() {
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        LayoutNode root = ((NodeCoordinator) inner).layoutNode;
        while (root.parent != null) {
            root = root.parent;
        }
        Placeable placeable = inner.measure(root.constraints);
        return scope.layout(0, 0, null, (Function1<NodePlacement, Unit>) p -> {
            placeable.placeAt(0L, 0f, null);
            return Unit.INSTANCE;
        });
    }
}
