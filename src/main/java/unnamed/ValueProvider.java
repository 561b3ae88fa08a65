package unnamed;

/**
 * Resolves a key to its value: a Kotlin Result-boxed value (a failure is Result.Failure), which
 * may itself be a state to read (TaskCallable kind 13 unwraps both).
 */
public interface ValueProvider {
    Object resolve(LookupKey key);
}
