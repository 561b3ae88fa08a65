package unnamed;

/**
 * The node of a placement-callback modifier: each time its node is laid out, the callback gets the
 * node's {@link LayoutCoordinates} (size, position, parent).
 */
public final class CallbackNode extends ModifierNodeBase {
    public ActionCallback callback;

    public CallbackNode() {
        super(LAYOUT);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        MeasureResult inside = super.measure(scope, inner, constraints);
        LayoutNode measured = layoutNode;
        return scope.layout(inside.width, inside.height, null, (kotlin.jvm.functions.Function1<NodePlacement, kotlin.Unit>) p -> {
            inside.placeChildren(p);
            if (measured != null) {
                callback.invoke(new LayoutCoordinates(measured));
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
