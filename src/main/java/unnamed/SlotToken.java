package unnamed;

/**
 * An alignment line of a layout (ComposeSupport.NullSlotZero and NullSlotOne): a position, such
 * as a text baseline, that a child reports to its parent. Kind 0 is the first line, merged from
 * several children by taking the smallest position, and kind 1 the last line, merged by taking the
 * largest.
 */
public final class SlotToken {
    public final int kind;
    /** How positions of several children merge; null means by kind (min for 0, max for 1). */
    public final Object merger;

    public SlotToken(int kind, Object merger) {
        this.kind = kind;
        this.merger = merger;
    }

    @Override
    public String toString() {
        return kind == 0 ? "FirstBaseline" : "LastBaseline";
    }
}
