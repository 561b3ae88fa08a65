package unnamed;

/**
 * The scope of content laid out in a row (ScreenRenderer kind 7): its children can take a share
 * of the row's width with fillWeight.
 */
public final class RowItemScope {
    public static final RowItemScope INSTANCE = new RowItemScope();

    private RowItemScope() {
    }

    /** The modifier followed by a weight of 1: the child takes the width left by the others (all of it with fill). */
    public ModifierChain fillWeight(UiModifier modifier, boolean fill) {
        return modifier.then(new WeightModifier(1f, fill));
    }

    /**
     * The modifier centred vertically in the row. The row layout here places every child by the
     * row's own vertical alignment and keeps no alignment per child, so the modifier is returned
     * as it is.
     */
    public UiModifier alignCenter(UiModifier modifier) {
        return modifier;
    }
}
