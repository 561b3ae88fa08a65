/*
 * Tail marker node that prints as "<tail>"; e1 sets linked and f1 clears it.
 */
package unnamed;

public final class TailNode extends ModifierNodeBase {
    public boolean linked;

    @Override // unnamed.q01
    public final void e1() {
        this.linked = true;
    }

    @Override // unnamed.q01
    public final void f1() {
        this.linked = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
