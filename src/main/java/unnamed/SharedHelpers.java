package unnamed;

/** Small shared helpers: a state flow cell, and a modifier that draws behind its content. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** A state flow cell starting at value (null allowed). */
    public static StateFlowCell wrapNullable(Object value) {
        return new StateFlowCell(value);
    }

    /** modifier followed by a drawing step running block on each draw; see Modifiers.drawBehind. */
    public static ModifierChain withDrawing(UiModifier modifier, ActionCallback block) {
        return Modifiers.drawBehind(modifier, block);
    }
}
