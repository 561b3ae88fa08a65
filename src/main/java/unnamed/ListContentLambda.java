package unnamed;

/**
 * Lazy-list content of StatsSettingsLambda kind 1 (its items from context, items and state). No
 * call site builds that kind, and what the items show is not in the code, so it is not written.
 */
public final class ListContentLambda implements ActionCallback {
    public final int kind;
    public android.content.Context context;
    public java.util.List items;
    public MutableState state;

    public ListContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listScope) {
        throw new UnsupportedOperationException("ListContentLambda kind " + kind + ": its body is not known from the code");
    }
}
