package unnamed;

/** A key a ValueProvider resolves (TaskCallable kind 13). */
public interface LookupKey {
}
