package unnamed;

/**
 * Card content of StatsSettingsLambda kind 3 (a column over items). No call site builds that kind,
 * and the rows it draws are not in the code, so it is not written.
 */
public final class ItemsContentLambda implements FreezeCallback {
    public final int kind;
    public java.util.List items;

    public ItemsContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object changed) {
        throw new UnsupportedOperationException("ItemsContentLambda kind " + kind + ": its body is not known from the code");
    }
}
