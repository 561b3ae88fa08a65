package unnamed;

import java.util.List;

/**
 * A modifier element that works through a node: {@link #create} makes the node the first time the
 * element is applied, {@link #update} gives an existing node this element's values. When the
 * element is collected into a node's chain it adds what its node does: a drawing element for a
 * {@link ModifierNodeBase#DRAW} node and a layout element for a {@link ModifierNodeBase#LAYOUT}
 * node (see {@link NodeDrawElement} and {@link NodeLayoutElement}); both are equal when their
 * elements are, so an unchanged element leaves the node's chain as it is.
 */
public abstract class NodeElement extends BaseModifier {
    /** The node of this element, made when first collected. */
    public ModifierNodeBase node;

    public abstract ModifierNodeBase create();

    public abstract void update(ModifierNodeBase node);

    @Override
    public void collect(List<BaseModifier> out) {
        if (node == null) {
            node = create();
            node.e1();
        }
        if ((node.kinds & ModifierNodeBase.DRAW) != 0) {
            out.add(new NodeDrawElement(this));
        }
        if ((node.kinds & ModifierNodeBase.LAYOUT) != 0) {
            out.add(new NodeLayoutElement(this));
        }
    }
}
