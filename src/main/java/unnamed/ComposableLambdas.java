package unnamed;

/**
 * rememberComposableLambda under the names callers use: the ComposableBlock remembered at this
 * point of the composition, holding block (see ComposableBlock.remember).
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock rememberLambda(int key, Object block, ComposerState composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    public static ComposableBlock create(int key, Object block, ComposerState composer) {
        return ComposableBlock.remember(key, block, composer);
    }
}
