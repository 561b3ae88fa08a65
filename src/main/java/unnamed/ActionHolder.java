package unnamed;

/** A semantics action: the function that performs it (an ActionCallback returning whether it was handled). */
public final class ActionHolder {
    public final Object action;
    /** The action's label (null: none). */
    public final String label;

    public ActionHolder(Object action) {
        this(null, action);
    }

    public ActionHolder(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
