package unnamed;

/** What applies a composition's changes to its nodes (ProcessHook.dispatch). */
public interface ApplierContext {
}
