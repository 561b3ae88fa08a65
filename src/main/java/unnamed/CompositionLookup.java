package unnamed;

/** Looks things up in one composition (TaskCallable kind 12 searches its groups for a target). */
public final class CompositionLookup {
    public final ComposerState state;

    public CompositionLookup(ComposerState state) {
        this.state = state;
    }
}
