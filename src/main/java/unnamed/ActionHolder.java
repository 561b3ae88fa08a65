package unnamed;

/** A semantics action: the function that performs it (an ActionCallback returning whether it was handled). */
public final class ActionHolder {
    public final Object action;

    public ActionHolder(Object action) {
        this.action = action;
    }
}
