package unnamed;

/** The baseline of the first line of text: where two children give one, the higher wins. */
public final class LineDefaults {
    public static final LayoutLine baseline = new LayoutLine((first, second) -> Math.min(first, second));

    private LineDefaults() {
    }
}
