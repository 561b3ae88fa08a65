package unnamed;

/** The node of an ItemKeyHolder element: it holds the element's key (r). */
public final class ItemKeyNode extends ModifierNodeBase {
    public ItemKey r;
}
