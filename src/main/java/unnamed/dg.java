package unnamed;

/**
 * A composable body that reads a state supplier, as ContentLambda runs it:
 * b(state, composer, changed).
 */
public interface dg {
    void b(NoArgLambda state, ComposerState composer, int changed);
}
