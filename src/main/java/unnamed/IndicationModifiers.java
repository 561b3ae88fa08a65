package unnamed;

/** Modifier.indication under the name StateProvider calls it by. */
public final class IndicationModifiers {
    private IndicationModifiers() {
    }

    /**
     * The indication (press look) of interactionSource drawn by indication. This runtime draws
     * no indication (see AppUtilKt.wrapWithHandler), so the modifier adds nothing.
     */
    public static ShapeSpec create(Fetcher interactionSource, ValueTransform indication) {
        return BaseModifier.EMPTY;
    }
}
