package unnamed;

/** The owner of a recompose scope (PointerHandler): handles the scope's invalidation by a changed value, and hears when the scope is let go. */
public interface PointerNode {
    DispatchResult handle(PointerHandler scope, Object value);

    void onDetached();
}
