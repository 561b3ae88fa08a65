package unnamed;

/**
 * The value of a text field: its styled text, the selection (a packed text range: start in the
 * high 32 bits, end in the low 32) and the range being composed by the input method (a boxed
 * text range, or null when nothing is being composed).
 */
public final class Launcher {
    public final StyledText annotated;
    public final long packed;
    /** The packed selection, under the short name the selection code reads. */
    public final long b;
    public final Object composingRange;

    public Launcher(StyledText annotated, long packed, Object composingRange) {
        this.annotated = annotated;
        this.packed = packed;
        this.b = packed;
        this.composingRange = composingRange;
    }

    /**
     * copy(annotated, selection, composition) with defaulted arguments: mask bit 1 keeps the
     * value's text, bit 2 its selection and bit 4 its composing range.
     */
    public static Launcher copy(Launcher value, StyledText annotated, long packed, int mask) {
        return new Launcher((mask & 1) != 0 ? value.annotated : annotated, (mask & 2) != 0 ? value.packed : packed,
                value.composingRange);
    }
}
