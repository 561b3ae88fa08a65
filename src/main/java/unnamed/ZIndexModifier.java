package unnamed;

/**
 * Gives its node a z index: when the parent places the node, the node's z index is the one it
 * was placed with plus those of its z-index modifiers (see NodeCoordinator.placeAt), and the
 * parent draws and hit-tests its children in z order. As a level it only passes the content through.
 */
public final class ZIndexModifier extends LayoutModifier {
    public final float zIndex;

    public ZIndexModifier(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        Placeable placeable = inner.measure(constraints);
        return scope.layout(placeable.width, placeable.height, null, (kotlin.jvm.functions.Function1<NodePlacement, kotlin.Unit>) p -> {
            placeable.placeAt(0L, 0f, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZIndexModifier && ((ZIndexModifier) other).zIndex == zIndex;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(zIndex);
    }
}
