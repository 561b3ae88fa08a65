package unnamed;

/**
 * A spec that ends: every component reaches its target after durationNanos (tweens and springs).
 * Transition animations take only such specs (Kotlin callers name it SpecValue).
 */
public interface FiniteAnimSpec extends AnimSpec {
}
