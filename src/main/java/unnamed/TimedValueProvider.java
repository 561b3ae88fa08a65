/*
 * An interface exposing a timing spec, a resolve step that takes a continuation, a size
 * measurement and a readiness check.
 */
package unnamed;

public interface TimedValueProvider {
    TimingSpec getSpec();
    Object resolve(long j, DoubleDelayCoroutine doubleDelayCoroutine, ContinuationBase continuationBase);
    long measureSize(long j, int i, ActionDispatcher actionDispatcher);
    boolean isReady();
}
