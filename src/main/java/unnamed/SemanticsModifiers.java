package unnamed;

/**
 * The semantics modifier (Modifier.semantics). This runtime has no accessibility tree, so the
 * properties block is kept with the element and never run: the modifier lays out and draws like
 * the one it wraps.
 */
public final class SemanticsModifiers extends BaseModifier {
    public final boolean mergeDescendants;
    public final ActionCallback properties;

    public SemanticsModifiers(boolean mergeDescendants, ActionCallback properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    /** {@code modifier} followed by a semantics element. */
    public static ModifierChain semantics(UiModifier modifier, boolean mergeDescendants, ActionCallback properties) {
        return (modifier == null ? BaseModifier.EMPTY : modifier).then(new SemanticsModifiers(mergeDescendants, properties));
    }

    /** The same, under the name the card content calls it by. */
    public static ModifierChain withProperties(UiModifier modifier, boolean mergeDescendants, ActionCallback properties) {
        return semantics(modifier, mergeDescendants, properties);
    }
}
