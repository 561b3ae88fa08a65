package unnamed;

/** Sizes of the list divider, in dp: its thickness and the vertical padding around it. */
public final class SpecKt {
    private SpecKt() {
    }

    public static final float dividerThickness = 1f;
    public static final float dividerPadding = 8f;
}
