package unnamed;

/** A one-argument function, as the merged lambda classes implement it. */
public interface vc0 {
    Object h(Object arg);
}
