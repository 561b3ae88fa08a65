package unnamed;

/**
 * The items of the top bar's "more" menu (ComposeLambda kind 5, content kind 12). It captures the
 * menu's open state and the primary and secondary actions, but the items themselves are not in
 * this tree, so the content fails loudly instead of guessing them.
 */
public final class MoreMenuContent implements ThreeArgFunction {
    public final int kind;
    public Object captured1;
    public Object captured2;
    public Object captured3;

    public MoreMenuContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("MoreMenuContent kind " + this.kind + ": the menu items are not known");
    }
}
