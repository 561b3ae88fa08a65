package unnamed;

/** Counts the child compositions running inside a composition ({@link CounterAdjuster}). */
public final class CompositionCounter {
    public int childrenComposing;
}
