package unnamed;

/** The modifier a node gets for what the emitting code passes (see Modifiers.materialize). */
public final class ShapeResolver {
    private ShapeResolver() {
    }

    /**
     * {@code modifier} materialized for the node; anything that is not a modifier (the emitted
     * code passes the composer's empty marker for "no modifier") is the empty modifier.
     */
    public static ShapeSpec resolve(ComposerState composer, Object modifier) {
        return Modifiers.materialize(composer, modifier instanceof UiModifier ? (UiModifier) modifier : BaseModifier.EMPTY);
    }
}
