/*
 * Node element whose instances all compare equal and hash to 0, so a new instance never differs
 * from the old one. f creates an ac1 with no handler. g passes any existing handler to n1 and then
 * clears it.
 */
package unnamed;

final class RecycledStateFactory extends NodeElementAdapter {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RecycledStateFactory);
    }

    @Override
    public final ModifierNodeBase f() {
        ac1 newNode = new ac1();
        newNode.t = null;
        return newNode;
    }

    @Override
    public final void g(ModifierNodeBase qVar) {
        ac1 node = (ac1) qVar;
        ux handler = node.t;
        if (handler != null) {
            node.n1(handler);
        }

        node.t = null;
        node.t = null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public RecycledStateFactory() {}
}
