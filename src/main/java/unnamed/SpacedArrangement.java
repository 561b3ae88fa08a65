package unnamed;

/**
 * How a row or column spreads its children along its main axis: packed at the start, end or
 * centre with a fixed gap between them, or with the free space between or around them.
 */
public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER = 2;
    public static final int SPACE_BETWEEN = 3;
    public static final int SPACE_AROUND = 4;
    public static final int SPACE_EVENLY = 5;

    public final int kind;
    /** Gap between children, in dp. */
    public final float spacing;

    public SpacedArrangement(int kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }

    /**
     * Writes into {@code out} the start of each child of {@code sizes} in a space of
     * {@code total} px; right to left, a row's start is on the right.
     */
    @Override
    public void arrange(MeasureScope scope, int total, int[] sizes, LayoutDirection direction, int[] out) {
        int n = sizes.length;
        int gap = scope.toPx(spacing);
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int free = total - used - (n > 1 ? gap * (n - 1) : 0);
        float lead = 0;
        float between = gap;
        switch (kind) {
            case END:
                lead = free;
                break;
            case CENTER:
                lead = free / 2f;
                break;
            case SPACE_BETWEEN:
                between = n > 1 ? gap + Math.max(0, free) / (float) (n - 1) : gap;
                break;
            case SPACE_AROUND:
                lead = n > 0 ? Math.max(0, free) / (float) n / 2f : 0;
                between = gap + lead * 2;
                break;
            case SPACE_EVENLY:
                lead = Math.max(0, free) / (float) (n + 1);
                between = gap + lead;
                break;
            default:
                break;
        }
        float position = lead;
        for (int i = 0; i < n; i++) {
            int start = Math.round(position);
            out[i] = direction == LayoutDirection.Rtl ? total - start - sizes[i] : start;
            position += sizes[i] + between;
        }
    }

    @Override
    public void arrange(MeasureScope scope, int total, int[] sizes, int[] out) {
        arrange(scope, total, sizes, LayoutDirection.Ltr, out);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).kind == kind
                && ((SpacedArrangement) other).spacing == spacing;
    }

    @Override
    public int hashCode() {
        return kind * 31 + Float.hashCode(spacing);
    }

    @Override
    public String toString() {
        return "Arrangement(" + kind + ", " + spacing + "dp)";
    }
}
