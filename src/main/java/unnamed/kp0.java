package unnamed;

/** The layout-node factory under the name the obfuscated call sites read (S). */
public final class kp0 {
    public static final NodeFactory S = LayoutNode.FACTORY;

    private kp0() {
    }
}
