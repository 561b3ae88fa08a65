package unnamed;

/** Outlined layout-node helpers of the emitted code. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Sets the node's composite key hash; see NodeUpdater.setKeyHash. */
    public static void setKeyHash(int hash, ComposerState composer, Object setter, ComposerState same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }

    /** The same as setKeyHash. */
    public static void setHash(int hash, ComposerState composer, Object setter, ComposerState same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }
}
