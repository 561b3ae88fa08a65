package unnamed;

/** A value worked out from others each time it is asked for (a derived value: WeightedValue). */
public interface Computation {
    Object compute();
}
