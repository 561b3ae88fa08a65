package unnamed;

/** Arrangements under the names some screens use (see {@link Arrangements}). */
public final class LayoutSupport {
    private LayoutSupport() {
    }

    public static final SpacedArrangement horizontalStart = Arrangements.start;
    public static final SpacedArrangement arrangementStart = Arrangements.start;
    public static final SpacedArrangement verticalTop = Arrangements.top;
    public static final SpacedArrangement arrangementTop = Arrangements.top;

    public static SpacedArrangement spacedBy(float spacing) {
        return Arrangements.spacedBy(spacing);
    }

    /** A float animatable starting at initialValue that rests within visibilityThreshold. */
    public static AnimatedValue animatable(float initialValue, float visibilityThreshold) {
        return new AnimatedValue(initialValue, Converters.floatConverter, visibilityThreshold, 0);
    }
}
