package unnamed;

/** Where a ScopedResult's scope comes from (TaskCallable kind 22); the tree reads nothing from it. */
public interface ScopeSource {
}
