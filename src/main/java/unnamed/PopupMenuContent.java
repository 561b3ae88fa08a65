package unnamed;

/**
 * The items of the top bar's popup menu (ComposeLambda kind 4, content kind 1). It captures the
 * menu's action, the box and row scopes, the context and the menu's open state, but the items
 * themselves are not in this tree, so the content fails loudly instead of guessing them.
 */
public final class PopupMenuContent implements ThreeArgFunction {
    public final int kind;
    public Object captured1;
    public Object captured2;
    public Object captured3;
    public Object captured4;
    public Object captured5;

    public PopupMenuContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("PopupMenuContent kind " + this.kind + ": the menu items are not known");
    }
}
