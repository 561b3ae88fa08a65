package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The element of ComposeSupport.withPlacementCallback: measures the rest of the node unchanged
 * and, once the rest of the node has been placed, calls {@link #callback} with it (a
 * {@link Placeable}: its size, and its position inside this element).
 */
public final class PlacementCallbackElement extends LayoutModifier {
    public ActionCallback callback;

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        Placeable placeable = inner.measure(constraints);
        return scope.layout(placeable.width, placeable.height, null, (Function1<NodePlacement, Unit>) p -> {
            placeable.placeAt(IntSize.pack(0, 0), 0f, null);
            // Runs after placeAt, so the callback sees the placed position.
            callback.invoke(placeable);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlacementCallbackElement && ((PlacementCallbackElement) other).callback == callback;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(callback);
    }
}
