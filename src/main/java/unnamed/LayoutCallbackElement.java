package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The element of ComposeSupport.withOnLayout: measures the rest of the node unchanged and, each
 * time it is laid out, calls {@link #callback} with the measured rest of the node (a
 * {@link Placeable}, whose width and height are its size).
 */
public final class LayoutCallbackElement extends LayoutModifier {
    public ActionCallback callback;

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        Placeable placeable = inner.measure(constraints);
        return scope.layout(placeable.width, placeable.height, null, (Function1<NodePlacement, Unit>) p -> {
            placeable.placeAt(IntSize.pack(0, 0), 0f, null);
            callback.invoke(placeable);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutCallbackElement && ((LayoutCallbackElement) other).callback == callback;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(callback);
    }
}
