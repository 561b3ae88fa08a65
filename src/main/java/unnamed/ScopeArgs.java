package unnamed;

/** The arguments a ScopedResult's scope runs with (TaskCallable kind 22); the tree reads nothing from it. */
public interface ScopeArgs {
}
