package unnamed;

/** A test on one element, picked by kind. Kind 3: the element is null (filterNotNull drops those). */
public final class EntryPredicate implements ActionCallback {
    public final int kind;

    public EntryPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        switch (kind) {
            case 3:
                return element == null;
            default:
                throw new IllegalStateException("EntryPredicate kind " + kind);
        }
    }
}
