package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Lazy list content that shows each of the captured children as one item, keyed by its position.
 * A child is a composable: of (item scope) like a {@link ComposableBlock} item, or of nothing.
 */
public final class ListContent implements ActionCallback {
    public final int kind;
    /** The children, one item each. */
    public Object captured1;

    public ListContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        HeaderNode scope = (HeaderNode) arg;
        List children = (List) captured1;
        Function4<Object, Object, Object, Object, Object> item = (itemScope, index, composer, changed) -> {
            Object child = children.get((Integer) index);
            if (child instanceof ComposableBlock) {
                ((ComposableBlock) child).invoke(itemScope, composer, changed);
            } else {
                ((kotlin.jvm.functions.Function2) child).invoke(composer, changed);
            }
            return Unit.INSTANCE;
        };
        scope.getHost().addInterval(children.size(), new HeaderPayload(null, null, item));
        return Unit.INSTANCE;
    }
}
