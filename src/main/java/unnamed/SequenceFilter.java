package unnamed;

/**
 * Merged element predicates, told apart by kind:
 * <ul>
 * <li>3: true for a null element (with keep-when false it drops the nulls, as mapNotNull does).</li>
 * </ul>
 */
public final class SequenceFilter implements ActionCallback {
    public final int kind;

    public SequenceFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        switch (kind) {
            case 3:
                return Boolean.valueOf(element == null);
            default:
                throw new IllegalStateException("SequenceFilter kind " + kind);
        }
    }
}
