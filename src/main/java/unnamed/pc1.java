package unnamed;

/** The node of an ItemKeyHolder element: it holds the element's key (r). */
public final class pc1 extends ModifierNodeBase {
    public mc1 r;
}
