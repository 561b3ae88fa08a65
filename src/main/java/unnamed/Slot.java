package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Item content blocks of a lazy list, picked by kind. They are the blocks of ComposableBlocks and
 * get (item scope, index, composer, changed).
 * <ul>
 * <li>3: one item (HeaderNode.showHeader): runs content, a composable of the item scope, whatever
 * the index.</li>
 * </ul>
 */
public final class Slot implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public Object content;

    public Slot(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        switch (kind) {
            case 3:
                // Only the item scope's changed bits are passed on; the index is not an argument
                // of the content.
                ((ThreeArgFunction) content).invoke(itemScope, composer, ((Integer) changed) & 14);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Slot kind " + kind);
        }
    }
}
