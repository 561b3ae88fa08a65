package unnamed;

/** The receiver of a gesture's release callback (TaggedLambda kind 5); it carries nothing. */
public final class EffectScope {
}
