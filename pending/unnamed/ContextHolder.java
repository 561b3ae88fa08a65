package unnamed;

/**
 * Callbacks that give back a captured value, picked by kind.
 * <ul>
 * <li>1: the key of a lazy list's single item (HeaderNode.showHeader): value, whatever the
 * index.</li>
 * </ul>
 */
public final class ContextHolder implements ActionCallback {
    public final int kind;
    public Object value;

    public ContextHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        switch (kind) {
            case 1:
                return value;
            default:
                throw new IllegalStateException("ContextHolder kind " + kind);
        }
    }
}
