package unnamed;

/**
 * The layout node's companion under the obfuscated build's name: b is NodeDefaults.INSTANCE,
 * which emitting code touches before it creates a node.
 */
public final class pr {
    private pr() {
    }

    public static final NodeDefaults b = NodeDefaults.INSTANCE;
}
