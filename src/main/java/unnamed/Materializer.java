package unnamed;

/** See {@link Modifiers#materialize}. */
public final class Materializer {
    private Materializer() {
    }

    public static ModifierChain materialize(ComposerState composer, UiModifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
