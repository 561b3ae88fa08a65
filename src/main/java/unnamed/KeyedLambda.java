package unnamed;

/**
 * A composable lambda built once, outside any composition (a static singleton of ComposeSupport):
 * the same thing as {@link ComposableBlock}, made with its key, tracking flag and block.
 */
public class KeyedLambda extends ComposableBlock {
    public KeyedLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
